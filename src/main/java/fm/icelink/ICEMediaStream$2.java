package fm.icelink;

import fm.SingleAction;

class ICEMediaStream$2 extends SingleAction
{
    private final ICEMediaStream owner;
    private final ICEMediaStream mediaStream;
    ICEMediaStream$2(ICEMediaStream owner, ICEMediaStream mediaStream) {
        super();
        this.owner = owner;
        this.mediaStream = mediaStream;
    }

    /**
     * Invoke the event proxy.
     *
     * @param args The event arguments.
     */
    public void invoke(ICEServerBindSuccessArgs args)
    {
        // Exceptions from the bind success handler are discarded here and never reach whoever
        // raised the event.
        try
        {
            mediaStream.discoverCandidatesServerBindSuccess(args);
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
        invoke((ICEServerBindSuccessArgs) args);
    }
}
