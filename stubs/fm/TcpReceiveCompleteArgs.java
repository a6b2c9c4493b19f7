// Stand-in for the video library's fm.TcpReceiveCompleteArgs (outside code): the arguments of a finished stream
// receive.
package fm;

public class TcpReceiveCompleteArgs extends Dynamic
{
}
