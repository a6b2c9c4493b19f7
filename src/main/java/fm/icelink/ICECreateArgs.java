/*
 * Holds three optional callbacks, for completion, failure and success, that a create operation can
 * read; each stays null until its setter is called, since the no-argument constructor sets
 * nothing.
 */
package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

class ICECreateArgs extends Dynamic
{
    private SingleAction _onComplete;
    public SingleAction getOnComplete()
    {
        return _onComplete;
    }

    private SingleAction _onFailure;
    public SingleAction getOnFailure()
    {
        return _onFailure;
    }

    private SingleAction _onSuccess;
    public SingleAction getOnSuccess()
    {
        return _onSuccess;
    }


    public ICECreateArgs()
    {
    }

    public void setOnComplete(SingleAction value)
    {
        _onComplete = value;
    }

    public void setOnFailure(SingleAction value)
    {
        _onFailure = value;
    }

    public void setOnSuccess(SingleAction value)
    {
        _onSuccess = value;
    }
}
