// Stand-in for the video library's fm.TcpReceiveFailureArgs (outside code): the arguments of a failed stream receive.
package fm;

public class TcpReceiveFailureArgs extends Dynamic
{
}
