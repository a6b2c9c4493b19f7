/*
 * Holds a WebSocket status code and a reason text for a completed close; both are null until their
 * setters are called.
 */
package fm;

public class WebSocketCloseCompleteArgs extends Dynamic
{
    public String getReason()
    {
        return _reason;
    }

    public WebSocketStatusCode getStatusCode()
    {
        return _statusCode;
    }

    public void setReason(String reason)
    {
        _reason = reason;
    }

    public void setStatusCode(WebSocketStatusCode statusCode)
    {
        _statusCode = statusCode;
    }

    private String _reason;
    private WebSocketStatusCode _statusCode;
}
