package fm;

public class DoubleAction extends BaseDelegate<DoubleAction>
{
  /**
   * Forwards both arguments to each registered delegate.
   */
  public void invoke(Object arg1, Object arg2)
  {
    for (DoubleAction delegate : getDelegates())
      delegate.invoke(arg1, arg2);
  }

  @Override
  public DoubleAction newInstance()
  {
    return new DoubleAction();
  }

  @Override
  public DoubleAction self()
  {
    return this;
  }
}
