package fm.icelink;

import fm.SingleAction;

class ICEMediaStream$10 extends SingleAction
{
    private final ICEMediaStream owner;
    private final ICEMediaStream mediaStream;
    ICEMediaStream$10(ICEMediaStream owner, ICEMediaStream mediaStream) {
        super();
        this.owner = owner;
        this.mediaStream = mediaStream;
    }

    /**
     * Invoke the event proxy.
     *
     * @param args The event arguments.
     */
    public void invoke(ICESendRequestFailureArgs args)
    {
        // Exceptions from serverBindFailure are discarded here and never reach whoever raised the
        // event.
        try
        {
            mediaStream.serverBindFailure(args);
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
        // exception does propagate.
        invoke((ICESendRequestFailureArgs) args);
    }
}
