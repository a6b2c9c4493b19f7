/*
 * Describes a WebSocket close request: a status code, a reason text and an optional completion
 * callback. A new instance starts as a normal closure with an empty reason, so callers set only
 * what differs from that.
 */
package fm;

public class WebSocketCloseArgs extends Dynamic
{
    public WebSocketCloseArgs()
    {
        // by default send a normal closure message with an empty reason string.

        setStatusCode(WebSocketStatusCode.Normal);
        setReason(StringExtensions.empty);
    }

    public SingleAction getOnComplete()
    {
        return _onComplete;
    }

    public String getReason()
    {
        return _reason;
    }

    public WebSocketStatusCode getStatusCode()
    {
        return _statusCode;
    }

    public void setOnComplete(SingleAction onComplete)
    {
        _onComplete = onComplete;
    }

    public void setReason(String reason)
    {
        _reason = reason;
    }

    public void setStatusCode(WebSocketStatusCode statusCode)
    {
        _statusCode = statusCode;
    }

    /**
     * Null until set, in which case getOnComplete returns null.
     */
    private SingleAction _onComplete;
    private String _reason;
    private WebSocketStatusCode _statusCode;
}
