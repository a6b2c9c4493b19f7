// Stand-in for the video library's fm.icelink.ICECreatePermissionFailureArgs (outside code): the arguments of a
// failed TURN permission request.
package fm.icelink;

import fm.Dynamic;

class ICECreatePermissionFailureArgs extends Dynamic
{
    private Exception _exception;
    private TransportAddress _remoteAddress;

    public Exception getException()
    {
        return _exception;
    }

    public void setException(Exception value)
    {
        _exception = value;
    }

    public void setRemoteAddress(TransportAddress value)
    {
        _remoteAddress = value;
    }
}
