package fm;

import java.util.Iterator;

public class EmptyFunction extends BaseDelegate<EmptyFunction>
{
  public Object invoke()
  {
    Object result;
    Iterator<EmptyFunction> delegates;

    delegates = getDelegates().iterator();
    // Only the first delegate runs and its result is returned, or null if there is none.
    if (delegates.hasNext())
      result = delegates.next().invoke();
    else
      result = null;

    return result;
  }

  @Override
  public EmptyFunction newInstance()
  {
    return new EmptyFunction();
  }

  @Override
  public EmptyFunction self()
  {
    return this;
  }
}
