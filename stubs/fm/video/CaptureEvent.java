// Stand-in for the video library's fm.video.CaptureEvent (outside code): receives the camera's captured buffers.
package fm.video;

public interface CaptureEvent
{
    void onBufferCaptured(Buffer buffer);
}
