/*
 * Carries the remote transport address for a permission request together with optional completion,
 * failure and success callbacks, each null until set; the constructor refuses a null address.
 */
package fm.icelink;

import fm.Dynamic;
import fm.SingleAction;

class ICECreatePermissionArgs extends Dynamic
{
    private SingleAction _onComplete;
    public SingleAction getOnComplete()
    {
        return _onComplete;
    }

    private SingleAction _onFailure;
    public SingleAction getOnFailure()
    {
        return _onFailure;
    }

    private SingleAction _onSuccess;
    public SingleAction getOnSuccess()
    {
        return _onSuccess;
    }

    private TransportAddress _remoteAddress;
    public TransportAddress getRemoteAddress()
    {
        return _remoteAddress;
    }


    public ICECreatePermissionArgs(TransportAddress remoteAddress)
    {
        if (remoteAddress == null)
        {
            // rethrow always throws, so this throw never completes; the plain Exception reaches
            // the caller although the constructor declares none.
            throw rethrow(new Exception("remoteAddress cannot be null."));
        }
        this.setRemoteAddress(remoteAddress);
    }

    public void setOnComplete(SingleAction value)
    {
        _onComplete = value;
    }

    public void setOnFailure(SingleAction value)
    {
        _onFailure = value;
    }

    public void setOnSuccess(SingleAction value)
    {
        _onSuccess = value;
    }

    public void setRemoteAddress(TransportAddress value)
    {
        _remoteAddress = value;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type parameter is erased, so no cast check happens here and the compiler
        // demands no throws clause for a checked exception.
        throw (T)thrown;
    }
}
