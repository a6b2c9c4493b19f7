/*
 * Base for video capture sources that a subclass drives. It keeps the desired device number, size,
 * frame rate and clock rate passed in at initialization, and tracks initialized, running, muted,
 * preview-muted and destroyed state. It passes captured frames and state changes to handlers added
 * through the add/remove pairs. The package-private initializeInternal, startInternal,
 * stopInternal and destroyInternal methods each guard a flag under its own lock before calling the
 * matching abstract method, so subclasses see initialize and destroy at most once and start only
 * when not already running. Static helpers pick the index of the supported frame rate or
 * resolution nearest to a requested one.
 */
package fm.icelink.webrtc;

import fm.NullableInteger;
import fm.SingleAction;

/**
 * Used to implement video capture manually.
 */
public abstract class VideoCaptureProvider extends fm.icelink.webrtc.CaptureProvider
{
    protected VideoCaptureProvider()
    {
    }

    /**
     * Gets the closest supported frame rate to the specified desired frame rate.
     */
    public static int getClosestFrameRate(int desiredFrameRate, int[] supportedFrameRates)
    {
        // Starts at -1, which is what callers get back when there is nothing to choose from.
        int closestFrameRateIndex = -1;
        if (supportedFrameRates == null || fm.ArrayExtensions.getLength(supportedFrameRates) == 0)
        {
            return closestFrameRateIndex;
        }
        else if (desiredFrameRate <= 0)
        {
            // A non-positive desired rate means no preference, so the first supported entry is
            // taken without scoring.
            closestFrameRateIndex = 0;
        }
        else
        {
            // -1 here means no score has been kept yet, and while it holds, the next entry
            // replaces it whatever it scores. An entry with a non-positive rate (score -1) is
            // therefore kept only until a valid one follows. Example: desired 30 against {15, 24,
            // 60} scores 15, 6 and 30, so index 1 is returned.
            int closestFrameRateScore = -1;
            closestFrameRateIndex = 0;
            for (int i = 0; i < fm.ArrayExtensions.getLength(supportedFrameRates); i++)
            {
                int frameRateScore = fm.icelink.webrtc.VideoCaptureProvider.getFrameRateDistance(desiredFrameRate, supportedFrameRates[i]);
                // Only a strictly smaller score wins, so on a tie the earlier entry stays; e.g.
                // desired 30 against {25, 35} returns index 0.
                if (closestFrameRateScore == -1 || (frameRateScore != -1 && frameRateScore < closestFrameRateScore))
                {
                    closestFrameRateScore = frameRateScore;
                    closestFrameRateIndex = i;
                }
            }
        }
        return closestFrameRateIndex;
    }

    /**
     * Gets the closest supported resolution to the specified desired width and height.
     */
    public static int getClosestSize(int desiredWidth, int desiredHeight, int[] supportedWidths, int[] supportedHeights)
    {
        // Null or empty lists give -1. Widths and heights are parallel arrays in which index i is
        // one resolution.
        int closestSizeIndex = -1;
        if (supportedWidths == null || supportedHeights == null)
        {
            return closestSizeIndex;
        }
        else if (fm.ArrayExtensions.getLength(supportedWidths) == 0 || fm.ArrayExtensions.getLength(supportedHeights) == 0)
        {
            return closestSizeIndex;
        }
        else if (fm.ArrayExtensions.getLength(supportedWidths) != fm.ArrayExtensions.getLength(supportedHeights))
        {
            // When the two lists differ in length they cannot be paired, so the first entry is
            // returned without a search.
            closestSizeIndex = 0;
        }
        else if (desiredWidth <= 0 && desiredHeight <= 0)
        {
            // Only when both desired dimensions are non-positive is there no preference. If just
            // one is, the search still runs and that dimension is compared as given.
            closestSizeIndex = 0;
        }
        else
        {
            int closestSizeScore = -1;
            closestSizeIndex = 0;
            for (int i = 0; i < fm.ArrayExtensions.getLength(supportedWidths); i++)
            {
                // The score is the sum of the width and height gaps; e.g. desired 640x480 against
                // 320x240, 1280x720 and 640x480 scores 560, 880 and 0, so index 2 wins. No -1
                // check is made here, since getSizeDistance falls back to a single dimension when
                // the other is non-positive.
                int sizeScore = fm.icelink.webrtc.VideoCaptureProvider.getSizeDistance(desiredWidth, desiredHeight, supportedWidths[i], supportedHeights[i]);
                if (closestSizeScore == -1 || sizeScore < closestSizeScore)
                {
                    closestSizeScore = sizeScore;
                    closestSizeIndex = i;
                }
            }
        }
        return closestSizeIndex;
    }

    public static int getFrameRateDistance(int desiredFrameRate, int itemFrameRate)
    {
        // Returns the absolute gap, or -1 when the supported rate is non-positive so the caller
        // can pass over it; e.g. desired 30 against 24 gives 6.
        return (itemFrameRate > 0) ? fm.MathAssistant.abs(itemFrameRate - desiredFrameRate) : -1;
    }

    public static int getSizeDistance(int desiredWidth, int desiredHeight, int itemWidth, int itemHeight)
    {
        // When one supported dimension is non-positive, only the other is compared; e.g. desired
        // 640x480 against 0x480 scores 0, and against 800x0 scores 160.
        if (itemWidth > 0 && itemHeight > 0)
        {
            return fm.MathAssistant.abs(itemWidth - desiredWidth) + fm.MathAssistant.abs(itemHeight - desiredHeight);
        }
        else if (itemWidth <= 0)
        {
            return fm.MathAssistant.abs(itemHeight - desiredHeight);
        }
        else if (itemHeight <= 0)
        {
            return fm.MathAssistant.abs(itemWidth - desiredWidth);
        }
        else
        {
            return -1;
        }
    }

    /**
     * Holds no value until initializeInternal copies the device number from the initialize args;
     * switchToDeviceNumber later overwrites it.
     */
    private fm.NullableInteger __desiredDeviceNumber = new fm.NullableInteger();
    private int __desiredHeight;
    private int __desiredWidth;
    private int __desiredFrameRate;
    private int __desiredClockRate;

    /**
     * Gets the desired clock rate.
     */
    public int getDesiredClockRate()
    {
        return this.__desiredClockRate;
    }
    public NullableInteger getDesiredDeviceNumber()
    {
        return this.__desiredDeviceNumber;
    }
    public int getDesiredFrameRate()
    {
        return this.__desiredFrameRate;
    }
    public int getDesiredHeight()
    {
        return this.__desiredHeight;
    }
    public int getDesiredWidth()
    {
        return this.__desiredWidth;
    }

    public abstract String[] getDeviceNames();

    /**
     * The device number in use, set through setDeviceNumber. switchToDeviceNumber compares against
     * it but never assigns it.
     */
    private int __deviceNumber;

    /**
     * Gets the device number to use 
     * for the capture provider.
     */
    public int getDeviceNumber()
    {
        return this.__deviceNumber;
    }

    public abstract int getFrontDeviceNumber();

    /**
     * Destroyed, initialized, running, muted and preview-muted each have their own lock object, so
     * one transition never waits on another.
     */
    private Object __destroyedLock = new Object();
    private boolean __destroyed;

    /**
     * Gets whether the provider has been destroyed.
     */
    public boolean getIsDestroyed()
    {
        synchronized (__destroyedLock)
        {
            return __destroyed;
        }
    }
    private Object __initializedLock = new Object();
    private boolean __initialized;

    /**
     * Gets whether the provider has been initialized.
     */
    public boolean getIsInitialized()
    {
        synchronized (__initializedLock)
        {
            return __initialized;
        }
    }

    private boolean __muted;

    /**
     * Gets whether the provider has been muted.
     */
    public boolean getIsMuted()
    {
        return this.__muted;
    }

    private boolean __previewMuted;

    /**
     * Gets whether the provider has had its preview 
     * muted.
     */
    public boolean getIsPreviewMuted()
    {
        return this.__previewMuted;
    }

    private Object __runningLock = new Object();
    private boolean __running;

    /**
     * Gets whether the provider is running.
     */
    public boolean getIsRunning()
    {
        synchronized (__runningLock)
        {
            return __running;
        }
    }

    public abstract String getLabel();

    public abstract Object getPreviewControl();

    public abstract int getRearDeviceNumber();

    public abstract void initialize(VideoCaptureInitializeArgs args);

    /**
     * The desired values are copied before the abstract initialize runs, so the subclass can
     * already read them through the getters. The flag is set first, so any later call returns
     * false without touching anything, even if the first initialize threw.
     */
    boolean initializeInternal(VideoCaptureInitializeArgs args)
    {
        synchronized (__initializedLock)
        {
            if (__initialized)
            {
                return false;
            }
            else
            {
                __initialized = true;
                __desiredDeviceNumber = args.getDeviceNumber();
                __desiredHeight = args.getHeight();
                __desiredWidth = args.getWidth();
                __desiredFrameRate = args.getFrameRate();
                __desiredClockRate = args.getClockRate();
                initialize(args);
            }
        }
        return true;
    }

    /**
     * Requests the provider to mute.
     */
    public boolean mute()
    {
        // Only the flag flip is locked, and handlers run after the lock is released. Returns false
        // and raises nothing when the provider is already muted.
        synchronized (__mutedLock)
        {
            if (__muted)
            {
                return false;
            }
            __muted = true;
        }
        // The delegate is read once into a local, so the null check and the invoke use the same
        // value even if a handler is removed in between.
        SingleAction onMuted = __onMuted;
        if (onMuted != null)
        {
            VideoCaptureMutedArgs args = new VideoCaptureMutedArgs();
            args.setCaptureProvider(this);
            onMuted.invoke(args);
        }
        return true;
    }
    private Object __mutedLock = new Object();

    /**
     * Requests the provider to mute its preview.
     */
    public boolean mutePreview()
    {
        // Same pattern as mute but under the separate preview lock, so muting the preview leaves
        // the mute state untouched.
        synchronized (__previewMutedLock)
        {
            if (__previewMuted)
            {
                return false;
            }
            __previewMuted = true;
        }
        SingleAction onPreviewMuted = __onPreviewMuted;
        if (onPreviewMuted != null)
        {
            VideoCapturePreviewMutedArgs args = new VideoCapturePreviewMutedArgs();
            args.setCaptureProvider(this);
            onPreviewMuted.invoke(args);
        }
        return true;
    }
    private Object __previewMutedLock = new Object();

    protected void raiseFrame(fm.icelink.webrtc.VideoBuffer args)
    {
        // Sends the frame with no peer ids.
        raiseFrame(args, null);
    }

    protected void raiseFrame(fm.icelink.webrtc.VideoBuffer args, String[] peerIDs)
    {
        // Frames are dropped without notice when no frame handler is attached. A new args object
        // is built for each frame.
        SingleAction onFrame = __onFrame;
        if (onFrame != null)
        {
            VideoFrameCapturedArgs videoFrameCapturedArgs = new VideoFrameCapturedArgs();
            videoFrameCapturedArgs.setCaptureProvider(this);
            videoFrameCapturedArgs.setBuffer(args);
            videoFrameCapturedArgs.setPeerIds(peerIDs);
            onFrame.invoke(videoFrameCapturedArgs);
        }
    }

    private SingleAction __onDeviceNumberChanged;

    /**
     * Fires when the device number changes.
     */
    public void addOnDeviceNumberChanged(SingleAction value)
    {
        // fm.Delegate.combine chains the new handler onto any already attached, and the matching
        // remove method detaches it again.
        __onDeviceNumberChanged = (SingleAction)fm.Delegate.combine(__onDeviceNumberChanged, value);
    }

    private SingleAction __onDisconnected;

    /**
     * Fires when the provider is ready to be destroyed.
     */
    public void addOnDisconnected(SingleAction value)
    {
        __onDisconnected = (SingleAction)fm.Delegate.combine(__onDisconnected, value);
    }

    private SingleAction __onFrame;

    /**
     * Fires when a frame has been captured.
     */
    public void addOnFrame(SingleAction value)
    {
        __onFrame = (SingleAction)fm.Delegate.combine(__onFrame, value);
    }

    private SingleAction __onMuted;

    /**
     * Fires when the provider has been muted.
     */
    public void addOnMuted(SingleAction value)
    {
        __onMuted = (SingleAction)fm.Delegate.combine(__onMuted, value);
    }

    private SingleAction __onPreviewMuted;

    /**
     * Fires when the provider's preview has been muted.
     */
    public void addOnPreviewMuted(SingleAction value)
    {
        __onPreviewMuted = (SingleAction)fm.Delegate.combine(__onPreviewMuted, value);
    }

    private SingleAction __onPreviewUnmuted;

    /**
     * Fires when the provider's preview has been unmuted.
     */
    public void addOnPreviewUnmuted(SingleAction value)
    {
        __onPreviewUnmuted = (SingleAction)fm.Delegate.combine(__onPreviewUnmuted, value);
    }

    private SingleAction __onUnmuted;

    /**
     * Fires when the provider has been unmuted.
     */
    public void addOnUnmuted(SingleAction value)
    {
        __onUnmuted = (SingleAction)fm.Delegate.combine(__onUnmuted, value);
    }

    /**
     * Fires when the device number changes.
     */
    public void removeOnDeviceNumberChanged(SingleAction value)
    {
        __onDeviceNumberChanged = (SingleAction)fm.Delegate.remove(__onDeviceNumberChanged, value);
    }

    /**
     * Fires when the provider is ready 
     * to be destroyed.
     */
    public void removeOnDisconnected(SingleAction value)
    {
        __onDisconnected = (SingleAction)fm.Delegate.remove(__onDisconnected, value);
    }

    /**
     * Fires when a frame has been captured.
     */
    public void removeOnFrame(SingleAction value)
    {
        __onFrame = (SingleAction)fm.Delegate.remove(__onFrame, value);
    }

    /**
     * Fires when the provider has been muted.
     */
    public void removeOnMuted(SingleAction value)
    {
        __onMuted = (SingleAction)fm.Delegate.remove(__onMuted, value);
    }

    /**
     * Fires when the provider's preview has been muted.
     */
    public void removeOnPreviewMuted(SingleAction value)
    {
        __onPreviewMuted = (SingleAction)fm.Delegate.remove(__onPreviewMuted, value);
    }

    /**
     * Fires when the provider's preview has been unmuted.
     */
    public void removeOnPreviewUnmuted(SingleAction value)
    {
        __onPreviewUnmuted = (SingleAction)fm.Delegate.remove(__onPreviewUnmuted, value);
    }

    /**
     * Fires when the provider has been unmuted.
     */
    public void removeOnUnmuted(SingleAction value)
    {
        __onUnmuted = (SingleAction)fm.Delegate.remove(__onUnmuted, value);
    }

    public void setDeviceNumber(int value)
    {
        // The previous number is captured before it is overwritten so handlers receive both. The
        // event fires even when the value is unchanged, and no lock is held.
        int lastDeviceNumber = __deviceNumber;
        __deviceNumber = value;
        SingleAction onDeviceNumberChanged = __onDeviceNumberChanged;
        if (onDeviceNumberChanged != null)
        {
            VideoDeviceNumberChangedArgs args = new VideoDeviceNumberChangedArgs();
            args.setCaptureProvider(this);
            args.setLastDeviceNumber(lastDeviceNumber);
            args.setDeviceNumber(value);
            onDeviceNumberChanged.invoke(args);
        }
    }

    public abstract boolean start();

    /**
     * Running is set before start is called and stays set whatever start returns, so a later
     * stopInternal still calls stop. A second call while running returns false without calling
     * start.
     */
    boolean startInternal()
    {
        synchronized (__runningLock)
        {
            if (__running)
            {
                return false;
            }
            else
            {
                __running = true;
                return start();
            }
        }
    }

    public abstract void stop();

    /**
     * Only a running provider is stopped. The flag is cleared before stop runs, under the same
     * lock that startInternal uses.
     */
    boolean stopInternal()
    {
        synchronized (__runningLock)
        {
            if (!__running)
            {
                return false;
            }
            else
            {
                __running = false;
                stop();
                return true;
            }
        }
    }

    /**
     * Requests the video capture provider to switch 
     * to the specified device number.
     */
    public boolean switchToDeviceNumber(int deviceNumber)
    {
        // Asking for the current number is a no-op that reports success. Otherwise capture is
        // stopped, the number is stored as the desired device number, and capture is restarted. A
        // start that returns false or throws makes this return false, and the exception is logged
        // rather than rethrown.
        if (deviceNumber != this.__deviceNumber)
        {
            // When the provider is not running this stop does nothing, yet the start below still
            // runs, so switching also starts capture.
            stopInternal();
            this.__desiredDeviceNumber = new fm.NullableInteger(deviceNumber);
            try
            {
                if (!startInternal())
                {
                    return false;
                }
            }
            catch (Exception e)
            {
                fm.Log.error(fm.StringExtensions.format("Could not switch video capture to device {0}.", fm.IntegerExtensions.toString(deviceNumber)), e);
                return false;
            }
        }
        return true;
    }

    /**
     * Requests the provider to unmute.
     */
    public boolean unmute()
    {
        // Mirror of mute: returns false and raises nothing when the provider is not muted.
        synchronized (__mutedLock)
        {
            if (!__muted)
            {
                return false;
            }
            __muted = false;
        }
        SingleAction onUnmuted = __onUnmuted;
        if (onUnmuted != null)
        {
            VideoCaptureUnmutedArgs args = new VideoCaptureUnmutedArgs();
            args.setCaptureProvider(this);
            onUnmuted.invoke(args);
        }
        return true;
    }

    /**
     * Requests the provider to unmute its preview.
     */
    public boolean unmutePreview()
    {
        // Mirror of mutePreview, under the preview lock.
        synchronized (__previewMutedLock)
        {
            if (!__previewMuted)
            {
                return false;
            }
            __previewMuted = false;
        }
        SingleAction onPreviewUnmuted = __onPreviewUnmuted;
        if (onPreviewUnmuted != null)
        {
            VideoCapturePreviewUnmutedArgs args = new VideoCapturePreviewUnmutedArgs();
            args.setCaptureProvider(this);
            onPreviewUnmuted.invoke(args);
        }
        return true;
    }

    public abstract void destroy();

    /**
     * Destroys at most once. The abstract destroy runs inside the lock, while the disconnected
     * handlers are raised after the lock is released and only on the call that did the destroying.
     */
    boolean destroyInternal()
    {
        synchronized (__destroyedLock)
        {
            if (__destroyed)
            {
                return false;
            }
            else
            {
                __destroyed = true;
                destroy();
            }
        }
        SingleAction onDisconnected = __onDisconnected;
        if (onDisconnected != null)
        {
            VideoCaptureDisconnectedArgs args = new VideoCaptureDisconnectedArgs();
            args.setCaptureProvider(this);
            onDisconnected.invoke(args);
        }
        return true;
    }
}
