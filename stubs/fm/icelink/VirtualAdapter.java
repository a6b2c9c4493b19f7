// Stand-in for the video library's fm.icelink.VirtualAdapter (outside code): a network adapter on a VirtualNetwork.
package fm.icelink;

import java.util.ArrayList;

public class VirtualAdapter
{
    private VirtualNetwork _network;
    private String _ipAddress;
    private ArrayList<VirtualPacket> _packets = new ArrayList<VirtualPacket>();
    private ArrayList<Integer> _ports = new ArrayList<Integer>();

    public VirtualAdapter(VirtualNetwork network, String ipAddress)
    {
        _network = network;
        _ipAddress = ipAddress;
        network.addAdapter(this);
    }

    public VirtualNetwork getNetwork()
    {
        return _network;
    }

    public String getIPAddress()
    {
        return _ipAddress;
    }

    synchronized void deliver(VirtualPacket packet, int port)
    {
        _packets.add(packet);
        _ports.add(port);
    }

    /**
     * Takes the oldest packet delivered to port, or null if there is none.
     */
    public synchronized VirtualPacket getDelivery(int port)
    {
        int i = _ports.indexOf(port);
        if (i < 0)
            return null;
        _ports.remove(i);
        return _packets.remove(i);
    }
}
