/*
 * Carries the bytes, destination address, port, caller state and callbacks for one UDP send. The
 * constructor rejects a null buffer or address. The setters accept any value afterwards, and no
 * port value is checked.
 */
package fm;

public class UdpSendArgs extends Dynamic
{
    // Constructors

    public UdpSendArgs(byte[] buffer, String ipAddress, int port, Object state)
    {
        // Throws the checked Exception with no throws clause, so callers meet it as if it were
        // unchecked; the message names the null argument.
        if (buffer == null) {throw sneakyThrow(new java.lang.Exception("buffer cannot be null."));}
        if (ipAddress == null) {throw sneakyThrow(new java.lang.Exception("ipAddress cannot be null."));}

        setBuffer(buffer);
        setIPAddress(ipAddress);
        setPort(port);
        setState(state);
    }

    // Properties

    public byte[] getBuffer()
    {
        // Returns the array held here, not a copy, so changes made by either side are shared.
        return _buffer;
    }

    public String getIPAddress()
    {
        return _ipAddress;
    }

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

    public int getPort()
    {
        return _port;
    }

    public Object getState()
    {
        return _state;
    }

    public void setBuffer(byte[] buffer)
    {
        _buffer = buffer;
    }

    public void setIPAddress(String ipAddress)
    {
        _ipAddress = ipAddress;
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

    public void setPort(int port)
    {
        _port = port;
    }

    public void setState(Object state)
    {
        _state = state;
    }

    // throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw,
        // while the erased cast lets the original checked exception propagate unchanged.
        throw (T) thrown;
    }

    // Members

    private byte[] _buffer;
    private String _ipAddress;
    private SingleAction _onComplete;
    private SingleAction _onFailure;
    private SingleAction _onSuccess;
    /**
     * Stored as given; zero or negative values are not rejected here.
     */
    private int _port;
    private Object _state;
}
