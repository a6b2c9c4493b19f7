/*
 * Carries the reason for a disconnect, stored as given with no null check, plus an optional
 * completion callback that stays null until set.
 */
package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

class ICEDisconnectArgs extends Dynamic
{
    private SingleAction _onComplete;
    public SingleAction getOnComplete()
    {
        return _onComplete;
    }

    private String _reason;
    public String getReason()
    {
        return _reason;
    }

    public ICEDisconnectArgs(String reason)
    {
        this.setReason(reason);
    }

    public void setOnComplete(SingleAction value)
    {
        _onComplete = value;
    }

    public void setReason(String value)
    {
        _reason = value;
    }
}
