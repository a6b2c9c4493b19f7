package fm.icelink;

import fm.SingleAction;

class ICEMediaStream$6 extends SingleAction
{
    private final ICEMediaStream owner;
    private final ICEMediaStream mediaStream;
    ICEMediaStream$6(ICEMediaStream owner, ICEMediaStream mediaStream) {
        super();
        this.owner = owner;
        this.mediaStream = mediaStream;
    }

    /**
     * Invoke the event proxy.
     *
     * @param args The event arguments.
     */
    public void invoke(TLSServerCertificateReceivedArgs args)
    {
        // Exceptions from the certificate check are discarded here and never reach whoever raised
        // the event.
        try
        {
            mediaStream.verifyRemoteServerCertificate(args);
        }
        catch (final Exception ex)
        {

        }
    }

    /**
     * Invoke the event proxy.
     *
     * @param args The event arguments.
     */
    @Override
    public void invoke(Object args)
    {
        // An argument of another type throws ClassCastException here, outside the try, so that
        // exception propagates.
        invoke((TLSServerCertificateReceivedArgs) args);
    }
}
