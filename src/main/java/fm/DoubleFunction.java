package fm;

import java.util.Iterator;

public class DoubleFunction extends BaseDelegate<DoubleFunction>
{
  public Object invoke(Object arg1, Object arg2)
  {
    Object result;
    Iterator<DoubleFunction> delegates;

    delegates = getDelegates().iterator();
    // Only the first delegate runs and its result is returned; with none registered, the result is
    // null.
    if (delegates.hasNext())
      result = delegates.next().invoke(arg1, arg2);
    else
      result = null;

    return result;
  }

  @Override
  public DoubleFunction newInstance()
  {
    return new DoubleFunction();
  }

  @Override
  public DoubleFunction self()
  {
    return this;
  }
}
