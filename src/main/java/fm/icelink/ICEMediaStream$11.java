package fm.icelink;

import fm.ManagedThread;
import fm.SingleAction;

class ICEMediaStream$11 extends SingleAction
{
    private final ICEMediaStream owner;
    private final ICEMediaStream mediaStream;
    ICEMediaStream$11(ICEMediaStream owner, ICEMediaStream mediaStream) {
        super();
        this.owner = owner;
        this.mediaStream = mediaStream;
    }

    /**
     * Invoke the event proxy.
     *
     * @param args The event arguments.
     */
    public void invoke(ManagedThread args)
    {
        // Exceptions from doDtls are discarded here and never reach the thread's caller.
        try
        {
            mediaStream.doDtls(args);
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
        // An argument that is not a ManagedThread throws ClassCastException here, outside the try,
        // so it propagates.
        invoke((ManagedThread) args);
    }
}
