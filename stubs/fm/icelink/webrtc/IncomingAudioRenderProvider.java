// Stand-in for the video library's fm.icelink.webrtc.IncomingAudioRenderProvider (outside code): an audio render that hands each frame on to outgoing capture providers.
package fm.icelink.webrtc;

import java.util.ArrayList;

class IncomingAudioRenderProvider extends AudioRenderProvider
{
    private ArrayList<OutgoingAudioCaptureProvider> _outgoing = new ArrayList<OutgoingAudioCaptureProvider>();

    public synchronized void addOutgoingCaptureProvider(OutgoingAudioCaptureProvider provider)
    {
        _outgoing.add(provider);
    }

    public synchronized void removeOutgoingCaptureProvider(OutgoingAudioCaptureProvider provider)
    {
        _outgoing.remove(provider);
    }

    public void render(AudioBuffer buffer)
    {
        OutgoingAudioCaptureProvider[] outgoing;
        synchronized (this)
        {
            outgoing = _outgoing.toArray(new OutgoingAudioCaptureProvider[0]);
        }
        for (OutgoingAudioCaptureProvider provider : outgoing)
        {
            provider.addFrame(buffer);
        }
    }

    public void destroy()
    {
    }
}
