package fm.android.conference.webrtc;

import android.view.View;
import android.view.ViewGroup;

import fm.SingleAction;
import fm.icelink.webrtc.DefaultProviders;
import fm.icelink.webrtc.GetMediaArgs;
import fm.icelink.webrtc.GetMediaFailureArgs;
import fm.icelink.webrtc.GetMediaSuccessArgs;
import fm.icelink.webrtc.LayoutManager;
import fm.icelink.webrtc.LayoutScale;
import fm.icelink.webrtc.LocalMediaStream;
import fm.icelink.webrtc.UserMedia;
import fm.icelink.webrtc.VideoCaptureProvider;

/**
 * The local microphone and camera stream of a call. Its layout manager shows the local preview and
 * the remote videos in the container given to start.
 */
public class LocalMedia {
    private LocalMediaStream localMediaStream;
    private LayoutManager layoutManager;

    /**
     * The callback gets null once the stream runs, or the error message. Video is captured only
     * where the platform has a camera provider; otherwise the call is audio only.
     */
    public void start(final ViewGroup container, final SingleAction<String> callback) {
        VideoCaptureProvider videoCaptureProvider = DefaultProviders.getVideoCaptureProvider(LayoutScale.Contain);
        GetMediaArgs args = new GetMediaArgs(true, videoCaptureProvider != null);
        args.setVideoCaptureProvider(videoCaptureProvider);
        args.setOnSuccess(new SingleAction<GetMediaSuccessArgs>() {
            @Override
            public void invoke(GetMediaSuccessArgs e) {
                localMediaStream = e.getLocalStream();
                layoutManager = new LayoutManager(container);
                VideoCaptureProvider videoCapture = localMediaStream.getVideoCaptureProvider();
                if (videoCapture != null && videoCapture.getPreviewControl() instanceof View) {
                    layoutManager.setLocalVideoControl((View) videoCapture.getPreviewControl());
                }
                callback.invoke(null);
            }
        });
        args.setOnFailure(new SingleAction<GetMediaFailureArgs>() {
            @Override
            public void invoke(GetMediaFailureArgs e) {
                callback.invoke(e.getException().getMessage());
            }
        });
        UserMedia.getMedia(args);
    }

    /**
     * Removes the local preview and stops the stream; getLayoutManager then returns null.
     */
    public void stop(SingleAction<String> callback) {
        try {
            if (layoutManager != null) {
                layoutManager.setLocalVideoControl(null);
                layoutManager = null;
            }
            if (localMediaStream != null) {
                localMediaStream.stop();
            }
            callback.invoke(null);
        } catch (Exception e) {
            callback.invoke(e.getMessage());
        }
    }

    public LocalMediaStream getLocalMediaStream() {
        return localMediaStream;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }
}
