// Stand-in for the video library's fm.icelink.ICECreatePermissionSuccessArgs (outside code): the arguments of a
// granted TURN permission.
package fm.icelink;

import fm.Dynamic;

class ICECreatePermissionSuccessArgs extends Dynamic
{
    private TransportAddress _remoteAddress;

    public void setRemoteAddress(TransportAddress value)
    {
        _remoteAddress = value;
    }
}
