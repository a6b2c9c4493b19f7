// Stand-in for the video library's speaker render provider (outside code, a device): plays nothing.
package fm.icelink.webrtc;

public class SoundAudioRenderProvider extends AudioRenderProvider
{
    public void render(AudioBuffer buffer)
    {
    }

    public void destroy()
    {
    }
}
