/*
 * Pairs a one-argument callback with a state object so it can run later: execute() passes the
 * stored state to the stored callback. Both values go through the public setters and can be
 * replaced after construction.
 */
package fm;

public class CallbackState
{
  ////////////////////////////////////////////////////////////////////////////
  // private fields
  ////////////////////////////////////////////////////////////////////////////
  private SingleAction _callback;
  private Object _state;

  ////////////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////////////
  public CallbackState(SingleAction callback, Object state)
  {
    setCallback(callback);
    setState(state);
  }

  public void execute()
  {
    // With no callback set, execute() does nothing instead of throwing.
    if (getCallback() != null)
      getCallback().invoke(getState());
  }

  ////////////////////////////////////////////////////////////////////////////
  // property accessors
  ////////////////////////////////////////////////////////////////////////////
  public SingleAction getCallback()
  {
    return _callback;
  }

  public Object getState()
  {
    return _state;
  }

  public void setCallback(SingleAction value)
  {
    _callback = value;
  }

  public void setState(Object value)
  {
    _state = value;
  }
}
