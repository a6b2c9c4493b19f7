/*
 * Holds the caller's state object and the completion, failure and success callbacks for one UDP
 * receive. The state is set at construction and can be replaced later. Each callback stays null
 * until it is set.
 */
package fm;

public class UdpReceiveArgs extends Dynamic
{
    // Constructors

    public UdpReceiveArgs(Object state)
    {
        setState(state);
    }

    // Properties

    public SingleAction getOnComplete()
    {
        return _onComplete;
    }

    public SingleAction getOnFailure()
    {
        return _onFailure;
    }

    public SingleAction getOnSuccess()
    {
        return _onSuccess;
    }

    public Object getState()
    {
        return _state;
    }

    public void setOnComplete(SingleAction onComplete)
    {
        _onComplete = onComplete;
    }

    public void setOnFailure(SingleAction onFailure)
    {
        _onFailure = onFailure;
    }

    public void setOnSuccess(SingleAction onSuccess)
    {
        _onSuccess = onSuccess;
    }

    public void setState(Object state)
    {
        _state = state;
    }

    // Members

    private SingleAction _onComplete;
    private SingleAction _onFailure;
    private SingleAction _onSuccess;
    /**
     * An opaque value for the caller, stored and returned exactly as given.
     */
    private Object _state;
}
