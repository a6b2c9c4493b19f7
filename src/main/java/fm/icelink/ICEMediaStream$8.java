package fm.icelink;

import fm.SingleAction;

class ICEMediaStream$8 extends SingleAction
{
    private final ICEMediaStream owner;
    private final ICEMediaStream mediaStream;
    ICEMediaStream$8(ICEMediaStream owner, ICEMediaStream mediaStream) {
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
        // Exceptions from serverAllocateFailure are discarded here and never reach whoever raised
        // the event.
        try
        {
            mediaStream.serverAllocateFailure(args);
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
        // An argument of another type throws ClassCastException here, outside the try, so it
        // propagates.
        invoke((ICESendRequestFailureArgs) args);
    }
}
