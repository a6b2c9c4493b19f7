// Stand-in for the native mobile echo canceller (outside code): passes the near-end audio through unchanged.
package com.android.webrtc.audio;

public class MobileAEC
{
    public enum SamplingFrequency
    {
        FS_8000Hz
    }

    public enum AggressiveMode
    {
        MOST_AGGRESSIVE
    }

    public MobileAEC(SamplingFrequency samplingFrequency)
    {
    }

    public MobileAEC setAecmMode(AggressiveMode mode)
    {
        return this;
    }

    public MobileAEC prepare()
    {
        return this;
    }

    public void farendBuffer(short[] farend, int samples)
    {
    }

    /**
     * Copies the first samples of the near-end frame into out.
     */
    public void echoCancellation(short[] nearendNoisy, short[] nearendClean, short[] out, short samples, short delay)
    {
        System.arraycopy(nearendNoisy, 0, out, 0, samples);
    }

    public void close()
    {
    }
}
