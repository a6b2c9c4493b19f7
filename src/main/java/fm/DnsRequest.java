/*
 * Looks up every IP address for a host name and passes them, as strings, to a two-argument
 * callback together with the caller's state. resolve() wraps the lookup in a ManagedThread and
 * starts it, so the callback runs from that lambda-style action and not within resolve() itself.
 */
package fm;

import java.net.InetAddress;
import java.util.ArrayList;

public class DnsRequest
{
  ////////////////////////////////////////////////////////////////////////////
  // private fields
  ////////////////////////////////////////////////////////////////////////////
  String _name;
  DoubleAction _callback;
  Object _state;

  ////////////////////////////////////////////////////////////////////////////
  // constructors
  ////////////////////////////////////////////////////////////////////////////
  public DnsRequest(String name, DoubleAction callback, Object state)
  {
    _name = name;
    _callback = callback;
    _state = state;
  }

  ////////////////////////////////////////////////////////////////////////////
  // property accessors
  ////////////////////////////////////////////////////////////////////////////
  public DoubleAction getCallback()
  {
    return _callback;
  }

  public String getName()
  {
    return _name;
  }

  public Object getState()
  {
    return _state;
  }

  ////////////////////////////////////////////////////////////////////////////
  // public methods
  ////////////////////////////////////////////////////////////////////////////
  public void resolve()
  {
    new ManagedThread(new SingleAction()
    {
      @Override
      public void invoke(Object arg)
      {
        ArrayList<String> hostAddresses;
        InetAddress[] dnsAddresses;

        hostAddresses = new ArrayList<String>();
        try
        {
          // A name can map to several addresses; each one is added in textual form, in the order
          // returned.
          dnsAddresses = InetAddress.getAllByName(_name);
          for (InetAddress dnsAddress : dnsAddresses)
            hostAddresses.add(dnsAddress.getHostAddress());
        }
        catch (Exception ex)
        {
          // After a failed lookup the error is logged and the callback still runs, with an empty
          // array.
          Log.error(StringExtensions.format("Could not resolve DNS name '{0}'.", _name), ex);
        }

        _callback.invoke(hostAddresses.toArray(new String[hostAddresses.size()]), _state);
      }
    }).start();
  }
}
