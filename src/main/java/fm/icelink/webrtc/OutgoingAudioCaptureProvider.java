/*
 * Audio capture source with no device behind it: initialize, destroy and stop do nothing, and
 * start always reports success. Frames the application supplies through addFrame go straight to
 * the base class's raiseFrame, with or without a list of user IDs.
 */
package fm.icelink.webrtc;

public class OutgoingAudioCaptureProvider extends AudioCaptureProvider 
{
    public OutgoingAudioCaptureProvider()
    { 
    }

    @Override
    public String getLabel() 
    { 
        return "Outgoing Audio Capture"; 
    }
    
    public void initialize(AudioCaptureInitializeArgs args) 
    {         
    }

    public void destroy() 
    {
    }

    public String[] getDeviceNames() 
    { 
        return null; 
    }

    public void stop() 
    {
    }
    
    /**
     * Start outgoing audio capture.
     */
    public boolean start() 
    {
        return true; 
    }
    
    public void addFrame(AudioBuffer audioBuffer)
    { 
        super.raiseFrame(audioBuffer); 
    }
    
    public void addFrame(AudioBuffer audioBuffer, String[] userIds)
    { 
        super.raiseFrame(audioBuffer, userIds); 
    }
}
