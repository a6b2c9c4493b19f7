// Stand-in for the video library's fm.icelink.webrtc.AudioStream (outside code): a conference's audio stream; on each link it sends the local audio.
package fm.icelink.webrtc;

import java.util.ArrayList;

import fm.EmptyFunction;
import fm.IntegerExtensions;
import fm.icelink.Link;
import fm.icelink.Stream;
import fm.icelink.StreamFormat;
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
        for (int i = __registrations.size() - 1; i >= 0; i--)
        {
            if (__registrations.get(i).getKey().equals(registration.getKey()))
            {
                __registrations.remove(i);
            }
        }
        __registrations.add(preferred ? 0 : __registrations.size(), registration);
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
        StreamFormat[] formats = new StreamFormat[_registrations.length];
        for (int i = 0; i < formats.length; i++)
        {
            formats[i] = new StreamFormat();
            formats[i].setEncodingName(_registrations[i].getEncodingName());
            formats[i].setClockRate(_registrations[i].getClockRate());
            formats[i].setEncodingParameters(IntegerExtensions.toString(_registrations[i].getChannels()));
        }
        setType(StreamType.Audio);
        setFormats(formats);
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
