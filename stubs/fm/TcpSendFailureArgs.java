// Stand-in for the video library's fm.TcpSendFailureArgs (outside code): the arguments of a failed stream send.
package fm;

public class TcpSendFailureArgs extends Dynamic
{
    private Object _state;
    private Exception _exception;

    public Object getState()
    {
        return _state;
    }

    public Exception getException()
    {
        return _exception;
    }
}
