// Stand-in for the video library's Swing context menu of a video panel (outside code, host UI): shows nothing.
package fm.icelink.webrtc;

import java.awt.Component;

import fm.SingleAction;

class ContextMenu
{
    public void attach(Component control, int audioDeviceNumber, int videoDeviceNumber, String[] audioDeviceNames, String[] videoDeviceNames,
        SingleAction<Boolean> setAudioMuted, SingleAction<Boolean> setVideoMuted, SingleAction<Integer> setAudioDeviceNumber, SingleAction<Integer> setVideoDeviceNumber)
    {
    }

    public void setAudioMuted(boolean value)
    {
    }

    public void setVideoMuted(boolean value)
    {
    }

    public void setAudioDeviceNumber(int value)
    {
    }

    public void setVideoDeviceNumber(int value)
    {
    }
}
