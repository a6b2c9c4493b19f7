/*
 * Base for video renderers that a subclass implements. initializeInternal runs once, records the
 * clock rate and passes the args to the subclass, and destroyInternal likewise calls destroy only
 * once. mute and unmute toggle a flag under one lock and notify handlers after releasing it.
 * renderInternal is the per-frame path: while muted it overwrites the frame's planes in place with
 * black before passing the frame to render, and it marks the provider as rendering for the
 * duration of the call.
 */
package fm.icelink.webrtc;

import fm.SingleAction;

/**
 * Used to implement video rendering manually.
 */
public abstract class VideoRenderProvider extends fm.icelink.webrtc.RenderProvider
{
    protected VideoRenderProvider()
    {
    }

    private int __clockRate;

    /**
     * Gets the clock rate that is 
     * being rendered.
     */
    public int getClockRate()
    {
        return __clockRate;
    }

    public abstract Object getControl();

    private Object __destroyedLock = new Object();
    private boolean __destroyed;

    /**
     * Gets a value indicating whether the render provider is destroyed.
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
     * Gets a value indicating
     * whether this render proivder is
     * initialized.
     */
    public boolean getIsInitialized()
    {
        synchronized (__initializedLock)
        {
            return __initialized;
        }
    }

    private boolean __isMuted;

    /**
     * Gets a value indicating whether the render provider has been muted.
     */
    public boolean getIsMuted()
    {
        synchronized (__mutedLock)
        {
            return __isMuted;
        }
    }

    private boolean __isRendering;

    /**
     * Gets a value indicating whether the provider is rendering.
     */
    public boolean getIsRendering()
    {
        return __isRendering;
    }

    public abstract void initialize(fm.icelink.webrtc.VideoRenderInitializeArgs args);

    /**
     * The flag is set and the clock rate stored before the subclass initialize runs, so
     * getClockRate is already valid inside it and a repeat call returns false.
     */
    boolean initializeInternal(fm.icelink.webrtc.VideoRenderInitializeArgs args)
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
                __clockRate = args.getClockRate();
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
        // Returns false and raises nothing when already muted; handlers run outside the lock.
        synchronized (__mutedLock)
        {
            if (__isMuted)
            {
                return false;
            }
            __isMuted = true;
        }
        // Read once into a local so the null check and the invoke use the same delegate.
        SingleAction onMuted = __onMuted;
        if (onMuted != null)
        {
            VideoRenderMutedArgs args = new VideoRenderMutedArgs();
            args.setRenderProvider(this);
            onMuted.invoke(args);
        }
        return true;
    }
    private Object __mutedLock = new Object();

    private SingleAction __onMuted;

    /**
     * Fires when the provider has been muted.
     */
    public void addOnMuted(SingleAction value)
    {
        __onMuted = (SingleAction)fm.Delegate.combine(__onMuted, value);
    }

    private SingleAction __onUnmuted;

    /**
     * Fires when the provider has been unmuted.
     */
    public void addOnUnmuted(SingleAction value)
    {
        __onUnmuted = (SingleAction)fm.Delegate.combine(__onUnmuted, value);
    }

    public void removeOnMuted(SingleAction value)
    {
        __onMuted = (SingleAction)fm.Delegate.remove(__onMuted, value);
    }

    public void removeOnUnmuted(SingleAction value)
    {
        __onUnmuted = (SingleAction)fm.Delegate.remove(__onUnmuted, value);
    }

    public abstract void render(fm.icelink.webrtc.VideoBuffer buffer);

    void renderInternal(fm.icelink.webrtc.VideoBuffer buffer)
    {
        try
        {
            __isRendering = true;

            // Muting changes the pixels, not whether render is called. The buffer's own plane data
            // is overwritten, so the caller also sees the blanked frame afterwards. A single plane
            // holding exactly width*height*3 bytes is treated as packed RGB; e.g. 640x480 needs
            // 921600 bytes.
            if (getIsMuted())
            {
                // Check for a single packed RGB plane.
                boolean needsPacking = (fm.ArrayExtensions.getLength(buffer.getPlanes()) == 1 && buffer.getPlane().getLength() == buffer.getWidth() * buffer.getHeight() * 3);

                // Zero-out data for planes.
                for (int i = 0; i < fm.ArrayExtensions.getLength(buffer.getPlanes()); i++)
                {
                    fm.icelink.webrtc.VideoPlane plane = buffer.getPlanes()[i];
                    if (needsPacking)
                    {
                        // 0 = black for packed RGB.
                        fm.BitAssistant.set(plane.getData(), plane.getIndex(), plane.getLength(), 0);
                    }
                    else if (fm.ArrayExtensions.getLength(buffer.getPlanes()) == 1)
                    {
                        // Any other single plane is treated as a 4:2:0 layout in which luma fills
                        // the first two thirds. For example, a 640x480 frame of 460800 bytes gives
                        // 307200 luma bytes set to 0 and 153600 chroma bytes set to 128.
                        int yPlaneLength = plane.getLength() * 2 / 3;
                        int uvPlaneLength = plane.getLength() - yPlaneLength;
                        // 0 = black for packed YUV.
                        fm.BitAssistant.set(plane.getData(), plane.getIndex(), yPlaneLength, 0);
                        fm.BitAssistant.set(plane.getData(), plane.getIndex() + yPlaneLength, uvPlaneLength, 128);
                    }
                    else
                    {
                        // With separate planes, indexes 1 and 2 are taken as chroma and set to
                        // 128, while every other index is treated as luma and zeroed.
                        if (i == 1 || i == 2)
                        {
                            // 128 = neutral for U and V.
                            fm.BitAssistant.set(plane.getData(), plane.getIndex(), plane.getLength(), 128);
                        }
                        else
                        {
                            // 0 = black for Y.
                            fm.BitAssistant.set(plane.getData(), plane.getIndex(), plane.getLength(), 0);
                        }
                    }
                }
            }

            // Render the video frame.
            render(buffer);
        }
        finally
        {
            // Cleared in finally so an exception from render does not leave the provider reporting
            // that it is still rendering.
            __isRendering = false;
        }
    }

    /**
     * Requests the provider to unmute.
     */
    public boolean unmute()
    {
        // Mirror of mute: returns false when not muted, then notifies handlers outside the lock.
        synchronized (__mutedLock)
        {
            if (!__isMuted)
            {
                return false;
            }
            __isMuted = false;
        }
        SingleAction onUnmuted = __onUnmuted;
        if (onUnmuted != null)
        {
            VideoRenderUnmutedArgs args = new VideoRenderUnmutedArgs();
            args.setRenderProvider(this);
            onUnmuted.invoke(args);
        }
        return true;
    }

    public abstract void destroy();

    /**
     * Guards against a second destroy. Unlike the capture provider, no disconnected event is
     * raised here.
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
        return true;
    }
}
