// Stand-in for the video library's fm.TcpSendSuccessArgs (outside code): the arguments of a finished stream send.
package fm;

public class TcpSendSuccessArgs extends Dynamic
{
    private Object _state;

    public Object getState()
    {
        return _state;
    }
}
