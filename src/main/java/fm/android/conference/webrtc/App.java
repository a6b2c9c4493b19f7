/*
 * Builds a peer conference with one audio and one video stream over the device's local camera and
 * microphone, as a lazily created singleton. The constructor registers the signalling object, the
 * debug logging, the VP8 and Opus codecs and one shared certificate. Callers must start local
 * media before startConference, because the conference streams and the pause, mute and device
 * methods all read localMedia. Link events are forwarded in two ways: link-up goes to a registered
 * VideoActivity, and stream link init and down add or remove remote video views through the local
 * media's layout manager. Each captured audio frame stamps the capture time that EchoCancellation
 * uses in its delay estimate.
 */
package fm.android.conference.webrtc;

import android.view.View;
import android.view.ViewGroup;

import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;

import avp8.Vp8Codec;
import aopus.OpusCodec;

import fm.AndroidLogProvider;
import fm.DoubleAction;
import fm.EmptyFunction;
import fm.Log;
import fm.LogLevel;
import fm.SingleAction;
import fm.icelink.Certificate;
import fm.icelink.Conference;
import fm.icelink.LinkDownArgs;
import fm.icelink.LinkInitArgs;
import fm.icelink.LinkUpArgs;
import fm.icelink.Stream;
import fm.icelink.StreamLinkDownArgs;
import fm.icelink.StreamLinkInitArgs;
import fm.icelink.webrtc.AudioCodec;
import fm.icelink.webrtc.AudioFrameCapturedArgs;
import fm.icelink.webrtc.AudioStream;
import fm.icelink.webrtc.LinkExtensions;
import fm.icelink.webrtc.MediaStream;
import fm.icelink.webrtc.VideoCodec;
import fm.icelink.webrtc.VideoStream;

public class App 
{
    private final String TAG = App.class.getName();
    
    /**
     * Set on the first getInstance call and cleared by stopConference, so the next getInstance
     * call builds a fresh App with new signalling and a new certificate.
     */
    private static App app;
    
    private Signalling signalling = new Signalling();
    private String icelinkServerAddress;
    private Certificate certificate;
    
    private Conference conference;
    private AudioStream audioStream;
    private VideoStream videoStream;
    private String sessionId;
    
    private LocalMedia localMedia;
    
    /**
     * Synchronized so that concurrent first calls cannot construct two instances.
     */
    public static synchronized App getInstance()
    {
        if(app == null)
            app = new App();
        return app;
    }
    
    private App()
    {
        // Server address handed to every Conference this instance creates.
        icelinkServerAddress = "relay.example:3478";
        // ClientHandler hands received offers and candidates to this signalling.
        GlobalStorage.getInstance().register(GlobalStorage.RegisterKey.SIGNALLING, signalling);
        
        // Set up logging.
        Log.setProvider(new AndroidLogProvider(LogLevel.Debug));
        // Register codecs.
        VideoStream.registerCodec("VP8", new EmptyFunction<VideoCodec>() {
            @Override
            public VideoCodec invoke()
            {
                return new Vp8Codec();
            }
        }, true);
        // Opus is registered at 8000 Hz with one channel, which is the same rate EchoCancellation
        // configures its processor for.
        AudioStream.registerCodec("opus", 8000, 1, new EmptyFunction<AudioCodec>() {
            @Override
            public AudioCodec invoke()
            {
                return new OpusCodec();
            }
        }, true);
        // Generate a certificate to use for all conferences.
        certificate = Certificate.generateCertificate();
    }

    /**
     * Replaces any earlier LocalMedia, and must run before startConference.
     */
    public void startLocalMedia(ViewGroup localVideoViewContainer, final SingleAction callback) {
        localMedia = new LocalMedia();
        localMedia.start(localVideoViewContainer, callback);
    }
    
    /**
     * localMedia is nulled right after the stop request, and removeRemoteVideoControl checks for
     * null so that late link-down events are ignored.
     */
    public void stopLocalMedia(final SingleAction callback) {
        localMedia.stop(callback);
        localMedia = null;
    }
    
    /**
     * Reads sessionId, so setSessionId should be called first. The method fails if startLocalMedia
     * has not run.
     */
    public void startConference(final SingleAction callback) {
        // Create an audio stream using the local audio from the MediaStream.
        audioStream = new AudioStream(localMedia.getLocalMediaStream(), false);
        // Stamps the wall-clock time of every captured audio frame as the capture time used by
        // EchoCancellation's delay calculation.
        localMedia.getLocalMediaStream().addOnAudioCaptured((new DoubleAction<MediaStream, AudioFrameCapturedArgs>() {
            @Override
            public void invoke(MediaStream sender, AudioFrameCapturedArgs args)
            {
                EchoCancellation.instance().set_time_capture(System.currentTimeMillis());
            }
        }));
        
        // Create an video stream using the local video from the MediaStream.
        videoStream = new VideoStream(localMedia.getLocalMediaStream(), false);
        videoStream.addOnLinkInit(addRemoteVideoControlEvent);
        videoStream.addOnLinkDown(removeRemoteVideoControlEvent);
        
        // Create the conference.
        conference = new Conference(icelinkServerAddress, new Stream[] { audioStream, videoStream });
        
        conference.setDtlsCertificate(certificate);
        // Set the relay credentials, from the settings.
        conference.setRelayUsername(System.getProperty("bellavio.relay.username"));
        conference.setRelayPassword(System.getProperty("bellavio.relay.password"));
        
        // You can pass events to the link.
        conference.addOnLinkInit(logLinkInitEvent);
        conference.addOnLinkUp(logLinkUpEvent);
        conference.addOnLinkDown(logLinkDownEvent);
        
        // Signalling drives the offer and candidate exchange for this conference under the session
        // id and receives the caller's callback.
        signalling.attach(conference, sessionId, callback);
    }
    
    /**
     * Handlers are removed before their fields are nulled, because nulling them first would pass
     * null to the remove calls. Clearing app at the end means the next getInstance constructs a
     * new App.
     */
    public void stopConference() {
        signalling.detach();
        signalling = null;
        
        conference.removeOnLinkInit(logLinkInitEvent);
        conference.removeOnLinkUp(logLinkUpEvent);
        conference.removeOnLinkDown(logLinkDownEvent);
        conference = null;
        
        videoStream.removeOnLinkInit(addRemoteVideoControlEvent);
        videoStream.removeOnLinkDown(removeRemoteVideoControlEvent);
        videoStream = null;
        audioStream = null;
        logLinkInitEvent = null;
        logLinkUpEvent = null;
        logLinkDownEvent = null;
        addRemoteVideoControlEvent = null;
        removeRemoteVideoControlEvent = null;
        certificate = null;
        app = null;
    }
    
    /**
     * This and the following media controls are valid only between startLocalMedia and
     * stopLocalMedia.
     */
    public void pauseLocalVideo() {
        localMedia.getLocalMediaStream().pauseVideo();
    }
    
    public void resumeLocalVideo() {
        localMedia.getLocalMediaStream().resumeVideo();
    }
    
    public void muteAudio(){
        localMedia.getLocalMediaStream().muteAudio();
    }
    
    public void unMuteAudio(){
        localMedia.getLocalMediaStream().unmuteAudio();
    }
    
    public void useNextVideoDevice(){
        localMedia.getLocalMediaStream().useNextVideoDevice();
    }
    
    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }
    
    public String getSessionId(){
        return sessionId;
    }
    
    /**
     * Handlers are kept in fields so that stopConference can pass the same instances to the remove
     * methods.
     */
    private SingleAction<LinkInitArgs> logLinkInitEvent = new SingleAction<LinkInitArgs>() {
        @Override
        public void invoke(LinkInitArgs args) {
            logLinkInit(args);
        }
    };
    
    final void logLinkInit(LinkInitArgs args) {
        Logger.debug(TAG, "Link to peer initializing...");
    }
    
    private SingleAction<LinkUpArgs> logLinkUpEvent = new SingleAction<LinkUpArgs>() {
        @Override
        public void invoke(LinkUpArgs args) {
            logLinkUp(args);
        }
    };
    
    final void logLinkUp(LinkUpArgs args) {
        Logger.debug(TAG, "Link to peer is UP.");
        // When no VideoActivity is registered, link-up is only logged.
        VideoActivity videoActivity = (VideoActivity) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.VIDEO_ACTIVITY);
        if (videoActivity != null) {
            videoActivity.onLinkUp(args.getLink());
        }
    }
    
    private SingleAction<LinkDownArgs> logLinkDownEvent = new SingleAction<LinkDownArgs>() {
        @Override
        public void invoke(LinkDownArgs args) {
            logLinkDown(args);
        }
    };
    
    final void logLinkDown(LinkDownArgs args) {
        Logger.debug(TAG, "Link to peer is DOWN. " + args.getException().getMessage());
    }
    
    private SingleAction<StreamLinkInitArgs> addRemoteVideoControlEvent = new SingleAction<StreamLinkInitArgs>() {
        @Override
        public void invoke(StreamLinkInitArgs args) {
            addRemoteVideoControl(args);
        }
    };
    
    /**
     * The link's remote view is added under the peer id. Any failure is logged rather than thrown
     * back into the stream event.
     */
    final void addRemoteVideoControl(StreamLinkInitArgs args) {
        try {
            View video = (View) LinkExtensions.getRemoteVideoControl(args.getLink());
            localMedia.getLayoutManager().addRemoteVideoControl(args.getPeerId(), video);
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }
    
    private SingleAction<StreamLinkDownArgs> removeRemoteVideoControlEvent = new SingleAction<StreamLinkDownArgs>() {
        @Override
        public void invoke(StreamLinkDownArgs args) {
            removeRemoteVideoControl(args);
        }
    };
    
    final void removeRemoteVideoControl(StreamLinkDownArgs args) {
        try {
            // Returns quietly once local media has been stopped or has no layout manager.
            if (localMedia == null || localMedia.getLayoutManager() == null) {
                return;
            }
            
            localMedia.getLayoutManager().removeRemoteVideoControl(args.getPeerId());
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
    }

}
