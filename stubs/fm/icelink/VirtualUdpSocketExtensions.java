// Stand-in for the video library's fm.icelink.VirtualUdpSocketExtensions (outside code): tags socket event arguments
// with the virtual socket that raised them.
package fm.icelink;

import fm.Dynamic;

public class VirtualUdpSocketExtensions
{
    private static final String _virtualSocketKey = "fm.icelink.virtualSocket";

    public static void setVirtualSocket(Dynamic args, VirtualUdpSocket socket)
    {
        args.setDynamicValue(_virtualSocketKey, socket);
    }
}
