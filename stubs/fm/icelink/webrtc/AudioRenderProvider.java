// Stand-in for the video library's fm.icelink.webrtc.AudioRenderProvider (outside code): the base of the audio render providers, with their mute state and events.
package fm.icelink.webrtc;

import fm.Delegate;
import fm.SingleAction;

public abstract class AudioRenderProvider extends RenderProvider
{
    private final Object _lock = new Object();
    private boolean _muted;
    private boolean _destroyed;
    private SingleAction _onMuted;
    private SingleAction _onUnmuted;

    public abstract void render(AudioBuffer buffer);

    public abstract void destroy();

    /**
     * While muted, frames are dropped.
     */
    void renderInternal(AudioBuffer buffer)
    {
        if (!_muted)
        {
            render(buffer);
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
        }
        destroy();
        return true;
    }

    /**
     * Only a change raises the event.
     */
    public boolean mute()
    {
        return setMuted(true, _onMuted, new AudioRenderMutedArgs());
    }

    public boolean unmute()
    {
        return setMuted(false, _onUnmuted, new AudioRenderUnmutedArgs());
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
