/*
 * Video capture source with no camera behind it: lifecycle methods do nothing, and start always
 * reports success. Frames supplied through addFrame are handed to the base class's raiseFrame,
 * optionally with user IDs.
 */
package fm.icelink.webrtc;

public class OutgoingVideoCaptureProvider extends VideoCaptureProvider 
{
    public OutgoingVideoCaptureProvider()
    { 
    }

    @Override
    public String getLabel() 
    { 
        return "Outgoing Video Capture"; 
    }
    
    public void initialize(VideoCaptureInitializeArgs args) 
    {         
    }

    public void destroy() 
    {
    }

    public String[] getDeviceNames() 
    { 
        return null; 
    }

    /**
     * Front and rear both report device 0, alongside a null name list and a null preview control.
     */
    public int getFrontDeviceNumber() 
    { 
        return 0; 
    }
    
    public int getRearDeviceNumber() 
    { 
        return 0; 
    }

    public void stop() 
    {
    }
    
    /**
     * Start outgoing video capture.
     */
    public boolean start() 
    {
        return true; 
    }
    
    public Object getPreviewControl() 
    { 
        return null; 
    }
    
    public void addFrame(VideoBuffer videoBuffer) 
    { 
        super.raiseFrame(videoBuffer); 
    }
    
    public void addFrame(VideoBuffer videoBuffer, String[] userIds) 
    { 
        super.raiseFrame(videoBuffer, userIds); 
    }
}
