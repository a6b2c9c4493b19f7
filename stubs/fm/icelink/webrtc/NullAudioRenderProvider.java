// Stand-in for the video library's fm.icelink.webrtc.NullAudioRenderProvider (outside code): an audio render that discards what it gets.
package fm.icelink.webrtc;

public class NullAudioRenderProvider extends AudioRenderProvider
{
    public void render(AudioBuffer buffer)
    {
    }

    public void destroy()
    {
    }
}
