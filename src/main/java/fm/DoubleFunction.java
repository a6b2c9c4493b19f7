/*
 * A two-argument function delegate: invoke calls only the first delegate from getDelegates and
 * returns its result, or null when there is none. Any later delegates are not called.
 */
package fm;

import java.util.Iterator;

public class DoubleFunction<T1, T2, R> extends BaseDelegate<DoubleFunction<T1, T2, R>>
{
  public R invoke(T1 arg1, T2 arg2)
  {
    R result;
    Iterator<DoubleFunction<T1, T2, R>> delegates;

    delegates = getDelegates().iterator();
    if (delegates.hasNext())
      result = delegates.next().invoke(arg1, arg2);
    else
      result = null;

    return result;
  }

  @Override
  public DoubleFunction<T1, T2, R> newInstance()
  {
    return new DoubleFunction<T1, T2, R>();
  }

  @Override
  public DoubleFunction<T1, T2, R> self()
  {
    return this;
  }
}
