/*
 * A two-argument multicast action: invoke passes the same pair to each delegate from getDelegates,
 * in order.
 */
package fm;

public class DoubleAction<T1, T2> extends BaseDelegate<DoubleAction<T1, T2>>
{
  public void invoke(T1 arg1, T2 arg2)
  {
    for (DoubleAction<T1, T2> delegate : getDelegates())
      delegate.invoke(arg1, arg2);
  }

  @Override
  public DoubleAction<T1, T2> newInstance()
  {
    return new DoubleAction<T1, T2>();
  }

  @Override
  public DoubleAction<T1, T2> self()
  {
    return this;
  }
}
