/*
 * A no-argument multicast action: invoke calls each delegate from getDelegates in turn.
 */
package fm;

public class EmptyAction extends BaseDelegate<EmptyAction>
{
  public void invoke()
  {
    for (EmptyAction delegate : getDelegates())
      delegate.invoke();
  }

  @Override
  public EmptyAction newInstance()
  {
    return new EmptyAction();
  }

  @Override
  public EmptyAction self()
  {
    return this;
  }
}
