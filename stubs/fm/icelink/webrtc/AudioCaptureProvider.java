// Stand-in for the video library's fm.icelink.webrtc.AudioCaptureProvider (outside code): the base of the audio capture providers, with their state and events.
package fm.icelink.webrtc;

import fm.Delegate;
import fm.SingleAction;

public abstract class AudioCaptureProvider
{
    private final Object _lock = new Object();
    private boolean _initialized;
    private boolean _running;
    private boolean _destroyed;
    private boolean _muted;
    private int _deviceNumber;

    private SingleAction _onDeviceNumberChanged;
    private SingleAction _onDisconnected;
    private SingleAction _onFrame;
    private SingleAction _onMuted;
    private SingleAction _onUnmuted;

    public abstract String[] getDeviceNames();

    public abstract String getLabel();

    public abstract void initialize(AudioCaptureInitializeArgs args);

    public abstract boolean start();

    public abstract void stop();

    public abstract void destroy();

    public int getDeviceNumber()
    {
        return _deviceNumber;
    }

    public boolean getIsRunning()
    {
        synchronized (_lock)
        {
            return _running;
        }
    }

    /**
     * Only the first call initializes; the requested device becomes the current one.
     */
    boolean initializeInternal(AudioCaptureInitializeArgs args)
    {
        synchronized (_lock)
        {
            if (_initialized)
            {
                return false;
            }
            _initialized = true;
            if (args.getDeviceNumber().getHasValue())
            {
                _deviceNumber = args.getDeviceNumber().getValue();
            }
            initialize(args);
            return true;
        }
    }

    boolean startInternal()
    {
        synchronized (_lock)
        {
            if (_running)
            {
                return false;
            }
            _running = true;
            return start();
        }
    }

    boolean stopInternal()
    {
        synchronized (_lock)
        {
            if (!_running)
            {
                return false;
            }
            _running = false;
            stop();
            return true;
        }
    }

    boolean destroyInternal()
    {
        synchronized (_lock)
        {
            if (_destroyed)
            {
                return false;
            }
            _destroyed = true;
            destroy();
        }
        SingleAction onDisconnected = _onDisconnected;
        if (onDisconnected != null)
        {
            AudioCaptureDisconnectedArgs args = new AudioCaptureDisconnectedArgs();
            args.setCaptureProvider(this);
            onDisconnected.invoke(args);
        }
        return true;
    }

    /**
     * Restarts capture on the new device; the same number changes nothing.
     */
    public boolean switchToDeviceNumber(int deviceNumber)
    {
        if (deviceNumber == _deviceNumber)
        {
            return true;
        }
        boolean wasRunning = stopInternal();
        _deviceNumber = deviceNumber;
        SingleAction onDeviceNumberChanged = _onDeviceNumberChanged;
        if (onDeviceNumberChanged != null)
        {
            AudioDeviceNumberChangedArgs args = new AudioDeviceNumberChangedArgs();
            args.setDeviceNumber(deviceNumber);
            onDeviceNumberChanged.invoke(args);
        }
        return !wasRunning || startInternal();
    }

    /**
     * Only a change raises the event. While muted no frames are raised.
     */
    public boolean mute()
    {
        return setMuted(true, _onMuted, new AudioCaptureMutedArgs());
    }

    public boolean unmute()
    {
        return setMuted(false, _onUnmuted, new AudioCaptureUnmutedArgs());
    }

    private boolean setMuted(boolean muted, SingleAction event, Object args)
    {
        synchronized (_lock)
        {
            if (_muted == muted)
            {
                return false;
            }
            _muted = muted;
        }
        if (event != null)
        {
            event.invoke(args);
        }
        return true;
    }

    protected void raiseFrame(AudioBuffer buffer)
    {
        raiseFrame(buffer, null);
    }

    protected void raiseFrame(AudioBuffer buffer, String[] peerIds)
    {
        SingleAction onFrame = _onFrame;
        if (onFrame != null && !_muted)
        {
            AudioFrameCapturedArgs args = new AudioFrameCapturedArgs();
            args.setBuffer(buffer);
            args.setPeerIds(peerIds);
            onFrame.invoke(args);
        }
    }

    public void addOnDeviceNumberChanged(SingleAction value)
    {
        _onDeviceNumberChanged = (SingleAction)Delegate.combine(_onDeviceNumberChanged, value);
    }

    public void removeOnDeviceNumberChanged(SingleAction value)
    {
        _onDeviceNumberChanged = (SingleAction)Delegate.remove(_onDeviceNumberChanged, value);
    }

    public void addOnDisconnected(SingleAction value)
    {
        _onDisconnected = (SingleAction)Delegate.combine(_onDisconnected, value);
    }

    public void removeOnDisconnected(SingleAction value)
    {
        _onDisconnected = (SingleAction)Delegate.remove(_onDisconnected, value);
    }

    public void addOnFrame(SingleAction value)
    {
        _onFrame = (SingleAction)Delegate.combine(_onFrame, value);
    }

    public void removeOnFrame(SingleAction value)
    {
        _onFrame = (SingleAction)Delegate.remove(_onFrame, value);
    }

    public void addOnMuted(SingleAction value)
    {
        _onMuted = (SingleAction)Delegate.combine(_onMuted, value);
    }

    public void removeOnMuted(SingleAction value)
    {
        _onMuted = (SingleAction)Delegate.remove(_onMuted, value);
    }

    public void addOnUnmuted(SingleAction value)
    {
        _onUnmuted = (SingleAction)Delegate.combine(_onUnmuted, value);
    }

    public void removeOnUnmuted(SingleAction value)
    {
        _onUnmuted = (SingleAction)Delegate.remove(_onUnmuted, value);
    }
}
