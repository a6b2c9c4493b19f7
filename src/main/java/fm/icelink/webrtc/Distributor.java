/*
 * Links one receive stream to any number of send streams. The constructor obtains the receive
 * stream once, with render-provider factories that hand back two shared incoming render providers.
 * Each getSendMediaStream call creates new outgoing capture providers, registers them with those
 * incoming providers for the enabled media kinds, and obtains a send stream whose render providers
 * output nothing. A disconnected outgoing capture provider is unregistered again. Both streams
 * come from DistributorMedia, so either can be null when retrieval has not succeeded by the time
 * it returns.
 */
package fm.icelink.webrtc;

import fm.Log;
import fm.SingleAction;
import fm.SingleFunction;

/**
 * Defines a distributor that can forward media between peers.
 */
public class Distributor
{
    /**
     * Fixed at construction; decides which kinds of media both streams request and which outgoing
     * providers get registered.
     */
    private boolean audio;
    private boolean video;
    private LocalMediaStream receiveMediaStream;
    /**
     * Shared with the receive stream as its render provider, and holds the outgoing capture
     * providers of every live send stream until each disconnects.
     */
    private IncomingAudioRenderProvider _receiveAudioRenderProvider;
    private IncomingVideoRenderProvider _receiveVideoRenderProvider;

    /**
     * Gets whether the distributor captures audio for distributing.
     */
    public boolean getAudio()
    {
        return audio;
    }

    /**
     * Gets the receive media stream of the distributor.
     */
    public LocalMediaStream getReceiveMediaStream()
    {
        return receiveMediaStream;
    }

    /**
     * Gets the send media stream of the distributor.
     */
    public LocalMediaStream getSendMediaStream()
    {
        // New providers on every call give each send stream its own pair, so a disconnect removes
        // only that stream's provider.
        OutgoingAudioCaptureProvider outgoingAudioCaptureProvider = new OutgoingAudioCaptureProvider();
        OutgoingVideoCaptureProvider outgoingVideoCaptureProvider = new OutgoingVideoCaptureProvider();

        // When audio is off, the provider is still put into the args below but is never registered
        // or watched.
        if (getAudio())
        {
            _receiveAudioRenderProvider.addOutgoingCaptureProvider(outgoingAudioCaptureProvider);
            // Exceptions from the handler, including a failed cast in it, are caught and dropped,
            // so they do not leave this callback.
            outgoingAudioCaptureProvider.addOnDisconnected(new SingleAction<AudioCaptureDisconnectedArgs>()
            {
                public void invoke(AudioCaptureDisconnectedArgs e)
                {
                    try
                    {
                        onSendAudioCaptureProviderDisconnected(e);
                    }
                    catch (Exception ex)
                    {

                    }
                }
            });
        }

        if (getVideo())
        {
            _receiveVideoRenderProvider.addOutgoingCaptureProvider(outgoingVideoCaptureProvider);
            outgoingVideoCaptureProvider.addOnDisconnected(new SingleAction<VideoCaptureDisconnectedArgs>()
            {
                public void invoke(VideoCaptureDisconnectedArgs e)
                {
                    try
                    {
                        onSendVideoCaptureProviderDisconnected(e);
                    }
                    catch (Exception ex)
                    {

                    }
                }
            });
        }

        // Requests the same media kinds as the receive stream.
        GetMediaArgs getMediaArgs = new GetMediaArgs(getAudio(), getVideo());
        getMediaArgs.setAudioCaptureProvider(outgoingAudioCaptureProvider);
        getMediaArgs.setVideoCaptureProvider(outgoingVideoCaptureProvider);

        // If creating the provider throws, the factory returns null instead of propagating the
        // exception.
        getMediaArgs.setCreateAudioRenderProvider(new SingleFunction<CreateAudioRenderProviderArgs, AudioRenderProvider>()
         {
             public AudioRenderProvider invoke(CreateAudioRenderProviderArgs e)
             {
                 AudioRenderProvider returnVal = null;

                 try
                 {
                     returnVal = createSendAudioRenderProvider(e);
                 }
                 catch(Exception ex)
                 {

                 }

                 return returnVal;
             }
         });

         getMediaArgs.setCreateVideoRenderProvider(new SingleFunction<CreateVideoRenderProviderArgs, VideoRenderProvider>()
         {
             public VideoRenderProvider invoke(CreateVideoRenderProviderArgs e)
             {
                 VideoRenderProvider returnVal = null;

                 try
                 {
                     returnVal = createSendVideoRenderProvider(e);
                 }
                 catch (Exception ex)
                 {

                 }

                 return returnVal;
             }
         });

         getMediaArgs.setOnFailure(new SingleAction<GetMediaFailureArgs>()
         {
             public void invoke(GetMediaFailureArgs e)
             {
                 try
                 {
                     getSendMediaStreamFailure(e);
                 }
                 catch (Exception ex)
                 {

                 }
             }
         });

         // A fresh DistributorMedia per call keeps the result of one call from leaking into
         // another; the result is null unless retrieval succeeded before getMedia returned.
         return new DistributorMedia().getMedia(getMediaArgs);
    }

    /**
     * Gets whether the distributor captures video for distributing.
     */
    public boolean getVideo()
    {
        return video;
    }

    /**
     * Initializes a new instance of the <see cref="Distributor"/> class.
     * @param audio Whether to capture audio for distribution at creation.
     * @param video Whether to capture video for distribution at creation.
     */
    public Distributor(boolean audio, boolean video)
    {
        // Created before the receive media is requested because the factories below return these
        // fields; creating them later could hand out null if a factory runs during getMedia.
        _receiveAudioRenderProvider = new IncomingAudioRenderProvider();
        _receiveVideoRenderProvider = new IncomingVideoRenderProvider();

        this.audio = audio;
        this.video = video;
        GetMediaArgs getMediaArgs = new GetMediaArgs(audio, video);
        getMediaArgs.setCreateAudioRenderProvider(new SingleFunction<CreateAudioRenderProviderArgs, AudioRenderProvider>()
        {
            public AudioRenderProvider invoke(CreateAudioRenderProviderArgs e)
            {
                return createReceiveAudioRenderProvider(e);
            }
        });
        getMediaArgs.setCreateVideoRenderProvider(new SingleFunction<CreateVideoRenderProviderArgs, VideoRenderProvider>()
        {
            public VideoRenderProvider invoke(CreateVideoRenderProviderArgs e)
            {
                return createReceiveVideoRenderProvider(e);
            }
        });
        // Receive failure is only logged; unlike the send path, this callback does not catch
        // exceptions.
        getMediaArgs.setOnFailure(new SingleAction<GetMediaFailureArgs>()
        {
            public void invoke(GetMediaFailureArgs e)
            {
                getReceiveMediaStreamFailure(e);
            }
        });
        receiveMediaStream = new DistributorMedia().getMedia(getMediaArgs);
    }

    /**
     * Ignores its args and always returns the same shared instance, so every render request on the
     * receive stream lands on one provider.
     */
    private AudioRenderProvider createReceiveAudioRenderProvider(CreateAudioRenderProviderArgs args)
    {
        return _receiveAudioRenderProvider;
    }

    private VideoRenderProvider createReceiveVideoRenderProvider(CreateVideoRenderProviderArgs args)
    {
        return _receiveVideoRenderProvider;
    }

    /**
     * The send stream renders nothing locally, so a new null provider is returned for each
     * request.
     */
    final AudioRenderProvider createSendAudioRenderProvider(CreateAudioRenderProviderArgs args)
    {
        return new NullAudioRenderProvider();
    }

    final VideoRenderProvider createSendVideoRenderProvider(CreateVideoRenderProviderArgs args)
    {
        return new NullVideoRenderProvider();
    }

    private void getReceiveMediaStreamFailure(GetMediaFailureArgs e)
    {
        Log.error("Could not get receive media for distributor.");
    }

    final void getSendMediaStreamFailure(GetMediaFailureArgs e)
    {
        Log.error("Could not get send media for distributor.");
    }

    /**
     * The cast assumes the disconnect comes from a provider registered in getSendMediaStream; any
     * other type throws ClassCastException, which that caller swallows.
     */
    final void onSendAudioCaptureProviderDisconnected(AudioCaptureDisconnectedArgs e)
    {
        OutgoingAudioCaptureProvider outgoingAudioCaptureProvider = (OutgoingAudioCaptureProvider)e.getCaptureProvider();
        _receiveAudioRenderProvider.removeOutgoingCaptureProvider(outgoingAudioCaptureProvider);
    }

    final void onSendVideoCaptureProviderDisconnected(VideoCaptureDisconnectedArgs e)
    {
        OutgoingVideoCaptureProvider outgoingVideoCaptureProvider = (OutgoingVideoCaptureProvider)e.getCaptureProvider();
        _receiveVideoRenderProvider.removeOutgoingCaptureProvider(outgoingVideoCaptureProvider);
    }

}
