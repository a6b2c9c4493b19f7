// Stand-in for the video library's virtual network behind fm.icelink.VirtualAdapter.getNetwork() (outside code):
// hands packets to the adapter that has the destination address.
package fm.icelink;

import java.util.HashMap;

public class VirtualNetwork
{
    private HashMap<String, VirtualAdapter> _adapters = new HashMap<String, VirtualAdapter>();

    synchronized void addAdapter(VirtualAdapter adapter)
    {
        _adapters.put(adapter.getIPAddress(), adapter);
    }

    /**
     * Packets for an address that no adapter has are dropped, as on a real network.
     */
    public void send(VirtualPacket packet, String ipAddress, int port)
    {
        VirtualAdapter adapter;
        synchronized (this)
        {
            adapter = _adapters.get(ipAddress);
        }
        if (adapter != null)
            adapter.deliver(packet, port);
    }
}
