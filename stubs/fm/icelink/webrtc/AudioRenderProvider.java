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
        synchronized (_lock)
        {
            if (_muted)
            {
                return false;
            }
            _muted = true;
        }
        SingleAction onMuted = _onMuted;
        if (onMuted != null)
        {
            onMuted.invoke(new AudioRenderMutedArgs());
        }
        return true;
    }

    public boolean unmute()
    {
        synchronized (_lock)
        {
            if (!_muted)
            {
                return false;
            }
            _muted = false;
        }
        SingleAction onUnmuted = _onUnmuted;
        if (onUnmuted != null)
        {
            onUnmuted.invoke(new AudioRenderUnmutedArgs());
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
