// Stand-in for the video library's fm.icelink.webrtc.GetMediaFailureArgs (outside code): raised when user media could not be got.
package fm.icelink.webrtc;

public class GetMediaFailureArgs
{
    private Exception _exception;

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }
}
