// Stand-in for the video library's fm.icelink.ICECreateFailureArgs (outside code): the arguments of a failed ICE
// create.
package fm.icelink;

import fm.Dynamic;

class ICECreateFailureArgs extends Dynamic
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
