// Stand-in for the video library's fm.icelink.VirtualTcpSocket (outside code): a plain stand-in with no network
// behind it; sends and receives fail as on a closed socket.
package fm.icelink;

import fm.TcpSocket;

public class VirtualTcpSocket extends TcpSocket
{
}
