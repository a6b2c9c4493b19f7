// Stand-in for the video library's Android layout manager (outside code): places the local preview and the remote video views in a container.
package fm.icelink.webrtc;

import java.util.HashMap;

import android.view.View;
import android.view.ViewGroup;

public class LayoutManager
{
    private ViewGroup _container;
    private View _localVideoControl;
    private HashMap<String, View> _remoteVideoControls = new HashMap<String, View>();

    public LayoutManager(ViewGroup container)
    {
        _container = container;
    }

    /**
     * Replaces the local preview; null removes it. The preview stays above the remote views.
     */
    public void setLocalVideoControl(final View control)
    {
        final View old = _localVideoControl;
        _localVideoControl = control;
        _container.post(new Runnable() {
            public void run()
            {
                if (old != null)
                {
                    _container.removeView(old);
                }
                if (control != null)
                {
                    _container.addView(control);
                }
            }
        });
    }

    /**
     * Views change on the container's thread, so peers' links may call these from any thread.
     */
    public void addRemoteVideoControl(String peerId, final View control)
    {
        synchronized (_remoteVideoControls)
        {
            _remoteVideoControls.put(peerId, control);
        }
        _container.post(new Runnable() {
            public void run()
            {
                _container.addView(control, 0);
            }
        });
    }

    public void removeRemoteVideoControl(String peerId)
    {
        final View control;
        synchronized (_remoteVideoControls)
        {
            control = _remoteVideoControls.remove(peerId);
        }
        if (control != null)
        {
            _container.post(new Runnable() {
                public void run()
                {
                    _container.removeView(control);
                }
            });
        }
    }
}
