// Stand-in for the video library's fm.icelink.webrtc.AudioStream (outside code): a conference's audio stream; on each link it sends the local audio.
package fm.icelink.webrtc;

import java.util.ArrayList;

import fm.EmptyFunction;
import fm.icelink.Link;
import fm.icelink.Stream;
import fm.icelink.StreamType;

public class AudioStream extends Stream
{
    private static final String SENDER_KEY = "fm.icelink.webrtc.audioSender";
    private static ArrayList<AudioRegistration> __registrations = new ArrayList<AudioRegistration>();

    /**
     * A preferred codec is offered first. Registering the same name, rate and channels again
     * replaces it.
     */
    public static synchronized void registerCodec(String encodingName, int clockRate, int channels, EmptyFunction<AudioCodec> createCodec, boolean preferred)
    {
        AudioRegistration registration = new AudioRegistration(encodingName, clockRate, channels, createCodec);
        Registration.register(__registrations, registration, preferred);
    }

    private LocalMediaStream _localStream;
    private boolean _bypassCodec;
    private AudioRegistration[] _registrations;

    /**
     * Offers one format per codec registered so far; the channel count is its encoding parameter.
     */
    public AudioStream(LocalMediaStream localStream, boolean bypassCodec)
    {
        _localStream = localStream;
        _bypassCodec = bypassCodec;
        synchronized (AudioStream.class)
        {
            _registrations = __registrations.toArray(new AudioRegistration[0]);
        }
        setType(StreamType.Audio);
        setFormats(Registration.createFormats(_registrations));
    }

    public boolean getBypassCodec()
    {
        return _bypassCodec;
    }

    /**
     * The local audio track gets a render that sends to the link with the first format.
     */
    @Override
    protected void onLinkInit(Link link)
    {
        if (getFormats().length > 0)
        {
            RemoteAudioRenderProvider sender = new RemoteAudioRenderProvider(link, this, getFormats()[0], _registrations[0]);
            for (MediaStreamTrack track : _localStream.getAudioTracks())
            {
                track.addAudioRender(sender);
            }
            link.setDynamicValue(SENDER_KEY, sender);
        }
    }

    @Override
    protected void onLinkDown(Link link)
    {
        RemoteAudioRenderProvider sender = (RemoteAudioRenderProvider)link.getDynamicValue(SENDER_KEY);
        if (sender != null)
        {
            for (MediaStreamTrack track : _localStream.getAudioTracks())
            {
                track.removeAudioRender(sender);
            }
            sender.destroyInternal();
        }
    }
}
