// Stand-in for the video library's fm.icelink.webrtc.IncomingVideoRenderProvider (outside code): a video render that hands each frame on to outgoing capture providers.
package fm.icelink.webrtc;

import java.util.ArrayList;

class IncomingVideoRenderProvider extends VideoRenderProvider
{
    private ArrayList<OutgoingVideoCaptureProvider> _outgoing = new ArrayList<OutgoingVideoCaptureProvider>();

    public synchronized void addOutgoingCaptureProvider(OutgoingVideoCaptureProvider provider)
    {
        _outgoing.add(provider);
    }

    public synchronized void removeOutgoingCaptureProvider(OutgoingVideoCaptureProvider provider)
    {
        _outgoing.remove(provider);
    }

    public Object getControl()
    {
        return null;
    }

    public void initialize(VideoRenderInitializeArgs args)
    {
    }

    public void render(VideoBuffer buffer)
    {
        OutgoingVideoCaptureProvider[] outgoing;
        synchronized (this)
        {
            outgoing = _outgoing.toArray(new OutgoingVideoCaptureProvider[0]);
        }
        for (OutgoingVideoCaptureProvider provider : outgoing)
        {
            provider.addFrame(buffer);
        }
    }

    public void destroy()
    {
    }
}
