// Stand-in for the video library's fm.icelink.ICECreatePermissionCompleteArgs (outside code): the arguments of a
// finished TURN permission request.
package fm.icelink;

import fm.Dynamic;

class ICECreatePermissionCompleteArgs extends Dynamic
{
    private TransportAddress _remoteAddress;

    public void setRemoteAddress(TransportAddress value)
    {
        _remoteAddress = value;
    }
}
