/*
 * A no-argument function delegate: invoke returns the first delegate's result, or null when none
 * is registered. Any other delegates are skipped.
 */
package fm;

import java.util.Iterator;

public class EmptyFunction<R> extends BaseDelegate<EmptyFunction<R>>
{
  public R invoke()
  {
    R result;
    Iterator<EmptyFunction<R>> delegates;

    delegates = getDelegates().iterator();
    if (delegates.hasNext())
      result = delegates.next().invoke();
    else
      result = null;

    return result;
  }

  @Override
  public EmptyFunction<R> newInstance()
  {
    return new EmptyFunction<R>();
  }

  @Override
  public EmptyFunction<R> self()
  {
    return this;
  }
}
