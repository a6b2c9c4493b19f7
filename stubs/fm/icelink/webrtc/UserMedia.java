// Stand-in for the video library's fm.icelink.webrtc.UserMedia (outside code): builds and starts a local media stream from the given or the default providers.
package fm.icelink.webrtc;

import fm.SingleAction;

/**
 * Capture providers fall back to the defaults only when audio or video is requested, while render
 * creators fall back whenever they are null. The stream then starts with the device, size and
 * frame-rate settings copied over, and its start callbacks are wrapped so the caller's optional
 * handler gets the local stream or the exception.
 */
public class UserMedia
{
    /**
     * Missing providers and render creators are taken from DefaultProviders. The success or
     * failure callback runs before this returns when the providers start synchronously.
     */
    public static void getMedia(final GetMediaArgs args)
    {
        LocalMediaStream stream = new LocalMediaStream();
        AudioCaptureProvider audioCapture = args.getAudioCaptureProvider();
        if (audioCapture == null && args.getAudio())
        {
            audioCapture = DefaultProviders.getAudioCaptureProvider();
        }
        VideoCaptureProvider videoCapture = args.getVideoCaptureProvider();
        if (videoCapture == null && args.getVideo())
        {
            videoCapture = DefaultProviders.getVideoCaptureProvider(args.getDefaultVideoPreviewScale());
        }
        stream.setAudioCaptureProvider(audioCapture);
        stream.setVideoCaptureProvider(videoCapture);
        stream.setCreateAudioRenderProvider(args.getCreateAudioRenderProvider() != null ? args.getCreateAudioRenderProvider() : DefaultProviders.getCreateAudioRenderProvider());
        stream.setCreateVideoRenderProvider(args.getCreateVideoRenderProvider() != null ? args.getCreateVideoRenderProvider() : DefaultProviders.getCreateVideoRenderProvider(args.getDefaultVideoScale()));
        stream.setDefaultVideoScale(args.getDefaultVideoScale());
        stream.setDefaultVideoPreviewScale(args.getDefaultVideoPreviewScale());
        stream.initialize();

        LocalStartArgs startArgs = new LocalStartArgs();
        startArgs.setAudio(args.getAudio());
        startArgs.setVideo(args.getVideo());
        startArgs.setAudioDeviceNumber(args.getAudioDeviceNumber());
        startArgs.setVideoDeviceNumber(args.getVideoDeviceNumber());
        startArgs.setVideoWidth(args.getVideoWidth());
        startArgs.setVideoHeight(args.getVideoHeight());
        startArgs.setVideoFrameRate(args.getVideoFrameRate());
        startArgs.setOnSuccess(new SingleAction<LocalStartSuccessArgs>() {
            public void invoke(LocalStartSuccessArgs e)
            {
                if (args.getOnSuccess() != null)
                {
                    GetMediaSuccessArgs successArgs = new GetMediaSuccessArgs();
                    successArgs.setLocalStream(e.getLocalStream());
                    args.getOnSuccess().invoke(successArgs);
                }
            }
        });
        startArgs.setOnFailure(new SingleAction<LocalStartFailureArgs>() {
            public void invoke(LocalStartFailureArgs e)
            {
                if (args.getOnFailure() != null)
                {
                    GetMediaFailureArgs failureArgs = new GetMediaFailureArgs();
                    failureArgs.setException(e.getException());
                    args.getOnFailure().invoke(failureArgs);
                }
            }
        });
        stream.start(startArgs);
    }
}
