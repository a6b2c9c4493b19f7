package fm.icelink;

import fm.SingleAction;

class ICEMediaStream$9 extends SingleAction
{
    private final ICEMediaStream owner;
    private final ICEMediaStream mediaStream;
    ICEMediaStream$9(ICEMediaStream owner, ICEMediaStream mediaStream) {
        super();
        this.owner = owner;
        this.mediaStream = mediaStream;
    }

    /**
     * Invoke the event proxy.
     *
     * @param args The event arguments.
     */
    public void invoke(ICESendRequestSuccessArgs args)
    {
        // Exceptions from serverBindSuccess are discarded here and never reach whoever raised the
        // event.
        try
        {
            mediaStream.serverBindSuccess(args);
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
        invoke((ICESendRequestSuccessArgs) args);
    }
}
