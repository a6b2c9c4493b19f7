/*
 * Shows video in a Swing component and can attach a context menu for muting and device selection.
 * Every constructor chains into the renderer-plus-flag one, which defaults the menu to enabled and
 * the layout to Contain. initialize queues attachContextMenu on the AWT event thread, which stores
 * the streams, wires the menu actions to the local stream and subscribes to stream events that
 * keep the menu in step. render passes each buffer to the PanelVideoRenderer on the caller's
 * thread, while destroy clears the panel image on the event thread.
 */
package fm.icelink.webrtc;

import java.awt.Component;
import java.awt.EventQueue;

import fm.SingleAction;

public class PanelVideoRenderProvider extends VideoRenderProvider 
{
    /**
     * Set by attachContextMenu; every menu action writes to this stream, even when a remote stream
     * is shown.
     */
    LocalMediaStream _localMedia;
    /**
     * Null means the view shows local media; otherwise this is the remote stream whose mute state
     * the menu mirrors.
     */
    MediaStream _remoteMedia;

    /**
     * Create a Swing panel for video rendering.
     */
    public PanelVideoRenderProvider()
    {
        this(false);
    }

    /**
     * Create a Swing panel for video rendering.
     */
    public PanelVideoRenderProvider(LayoutScale layoutScale)
    {
        this(false, layoutScale);
    }
    
    private PanelVideoRenderer _renderer;
    private Component _control;

    /**
     * Create a Swing panel for video rendering.
     */
    public PanelVideoRenderProvider(boolean disableContextMenu)
    {
        this(disableContextMenu, LayoutScale.Contain);
    }

    /**
     * Create a Swing panel for video rendering.
     */
    public PanelVideoRenderProvider(boolean disableContextMenu, LayoutScale layoutScale)
    {
        this(new PanelVideoRenderer(layoutScale), disableContextMenu);
    }
    
    public PanelVideoRenderProvider(PanelVideoRenderer renderer)
    {
        this(renderer, false);
    }

    /**
     * Create a Swing panel for video rendering.
     */
    public PanelVideoRenderProvider(PanelVideoRenderer renderer, boolean disableContextMenu)
    {
        // Rendering

        _renderer = renderer;
        // The control is cast to a Component because the menu attaches to it, so a renderer whose
        // control is not a Component fails here.
        _control = (Component)_renderer.getControl();

        // Context Menu

        if (!disableContextMenu)
        {
            _contextMenu = new ContextMenu();
        }
    }    

    /**
     * Null when the menu was disabled at construction; attachContextMenu then returns before any
     * wiring, and the mute handlers are never registered.
     */
    ContextMenu _contextMenu;

    final void attachContextMenu(VideoRenderInitializeArgs args)
    {
        // Audio/Video Devices
        
        int audioDeviceNumber = 0;
        int videoDeviceNumber = 0;
        String[] audioDeviceNames = null;
        String[] videoDeviceNames = null;

        _localMedia = args.getLocalStream();
        _remoteMedia = args.getRemoteStream();

        // The streams are stored before this check, so they are set even when there is no menu.
        if (_contextMenu == null)
        {
            return;
        }

        // Device numbers and names are read only for a local view; a remote view passes device 0
        // and null name lists to the menu.
        if (_remoteMedia == null)
        {
            audioDeviceNumber = _localMedia.getAudioDeviceNumber();
            videoDeviceNumber = _localMedia.getVideoDeviceNumber();
            audioDeviceNames = _localMedia.getAudioDeviceNames();
            videoDeviceNames = _localMedia.getVideoDeviceNames();
        }

        // Attach

        _contextMenu.attach(_control, audioDeviceNumber, videoDeviceNumber, audioDeviceNames, videoDeviceNames,
           new SingleAction<Boolean>() { public void invoke(Boolean value) { _localMedia.setAudioIsMuted(value); }},
           new SingleAction<Boolean>() { public void invoke(Boolean value) { _localMedia.setVideoIsMuted(value); }},
           new SingleAction<Integer>() { public void invoke(Integer value) { _localMedia.setAudioDeviceNumber(value); }},
           new SingleAction<Integer>() { public void invoke(Integer value) { _localMedia.setVideoDeviceNumber(value); }});

        // React to local and remote media events

        if (_remoteMedia == null)
        {
            // Local

            _localMedia.addOnAudioDeviceNumberChanged(new SingleAction<AudioDeviceNumberChangedArgs>() { public void invoke(AudioDeviceNumberChangedArgs args) { _contextMenu.setAudioDeviceNumber(args.getDeviceNumber()); }});
            // Device-number changes on the local stream move the menu's audio and video selections
            // to match.
            _localMedia.addOnVideoDeviceNumberChanged(new SingleAction<VideoDeviceNumberChangedArgs>() { public void invoke(VideoDeviceNumberChangedArgs args) { _contextMenu.setVideoDeviceNumber(args.getDeviceNumber()); }});

            // Muted and unmuted events share one handler, which rereads the stream's current state
            // instead of assuming which event fired.
            _localMedia.addOnAudioMuted(new SingleAction<MediaStream>() { public void invoke(MediaStream localMedia) { onAudioMuteChange(localMedia); }});
            _localMedia.addOnVideoMuted(new SingleAction<MediaStream>() { public void invoke(MediaStream localMedia) { onVideoMuteChange(localMedia); }});
            _localMedia.addOnAudioUnmuted(new SingleAction<MediaStream>() { public void invoke(MediaStream localMedia) { onAudioMuteChange(localMedia); }});
            _localMedia.addOnVideoUnmuted(new SingleAction<MediaStream>() { public void invoke(MediaStream localMedia) { onVideoMuteChange(localMedia); }});
        }
        else
        {
            // Remote
            
            _remoteMedia.addOnAudioMuted(new SingleAction<MediaStream>() { public void invoke(MediaStream remoteMedia) { onAudioMuteChange(remoteMedia); }});
            _remoteMedia.addOnVideoMuted(new SingleAction<MediaStream>() { public void invoke(MediaStream remoteMedia) { onVideoMuteChange(remoteMedia); }});
            _remoteMedia.addOnAudioUnmuted(new SingleAction<MediaStream>() { public void invoke(MediaStream remoteMedia) { onAudioMuteChange(remoteMedia); }});
            _remoteMedia.addOnVideoUnmuted(new SingleAction<MediaStream>() { public void invoke(MediaStream remoteMedia) { onVideoMuteChange(remoteMedia); }});
        }
    }

    /**
     * _contextMenu is non-null whenever this runs, because the handlers are registered only after
     * the null check.
     */
    final void onAudioMuteChange(MediaStream mediaStream)
    {
        _contextMenu.setAudioMuted(mediaStream.getAudioIsMuted());
    }
    
    final void onVideoMuteChange(MediaStream mediaStream)
    {
        _contextMenu.setVideoMuted(mediaStream.getVideoIsMuted());
    }

    /**
     * The image is cleared later on the event thread, and the renderer's control must be a
     * VideoPanel for the cast to succeed.
     */
    public void destroy()
    {
        // Destroy the panel
        
        EventQueue.invokeLater(new Runnable() { @Override public void run() {
            ((VideoPanel)_renderer.getControl()).setImage(null);
        }});  
    }
    
    public Object getControl()
    {
        return _control;
    }
        
    public void initialize(final VideoRenderInitializeArgs args)
    {
        // Attachment runs later on the AWT event thread, so the menu and stream handlers are not
        // yet in place when initialize returns.
        EventQueue.invokeLater(new Runnable() {
            @Override public void run()
            { 
                attachContextMenu(args);
            }
        });
    }
    
    public void render(VideoBuffer videoBuffer)
    {
        // Unmirrored by default.
        render(videoBuffer, false);
    }
    
    public void render(VideoBuffer videoBuffer, boolean isMirrored)
    {
        _renderer.render(videoBuffer, isMirrored);
    }
}
