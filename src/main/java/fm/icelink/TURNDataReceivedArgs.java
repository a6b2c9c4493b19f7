/*
 * Carries one datagram received on an allocation to the onReceive handler: the allocation, the
 * sender's transport address and the payload bytes. The private setters are used only by the
 * constructor, so the values cannot change after construction.
 */
package fm.icelink;

class TURNDataReceivedArgs
{
    /**
     * All three arguments must be non-null; a null one raises a checked Exception through rethrow
     * without the constructor declaring it.
     */
    public TURNDataReceivedArgs(TURNAllocation allocation, TransportAddress remoteAddress, byte[] data)

    {
        try
        {
            if (allocation == null)
            {
                throw new Exception("allocation cannot be null.");
            }
            if (remoteAddress == null)
            {
                throw new Exception("remoteAddress cannot be null.");
            }
            if (data == null)
            {
                throw new Exception("data cannot be null.");
            }
            this.setAllocation(allocation);
            this.setRemoteAddress(remoteAddress);
            this.setData(data);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private TURNAllocation _allocation;

    private TransportAddress _remoteAddress;

    /**
     * Holds the array reference exactly as passed in by the receive path, without making a copy.
     */
    private byte[] _data;

    private void setAllocation(TURNAllocation value)
    {
        _allocation = value;
    }

    private void setData(byte[] value)
    {
        _data = value;
    }

    private void setRemoteAddress(TransportAddress value)
    {
        _remoteAddress = value;
    }

    public TURNAllocation getAllocation()
    {
        return _allocation;
    }

    public byte[] getData()
    {
        return _data;
    }

    public TransportAddress getRemoteAddress()
    {
        return _remoteAddress;
    }

    // Lets checked exceptions pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
