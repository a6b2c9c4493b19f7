/*
 * Keeps content in a vertical layout under a header TextView whose height follows a downward drag.
 * onInterceptTouchEvent takes the gesture from the content once a move goes down past the touch
 * slop while isReadyForPull holds. onTouchEvent then sets the header to half the drag. On release
 * it either starts a refresh at refreshHeight and calls the listener, or collapses. refreshing
 * stays set until onRefreshComplete; while it is set, both touch methods only return
 * !scrollingWhileRefreshingEnabled. Every change to the header's height and text goes through
 * setPullHeight.
 */
package com.bellavio.custom.pullToRefreshListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.R;

/**
 * Pull-down-to-refresh: a drag down while the content is at its top opens the header; letting go
 * once it is fully open starts a refresh, which lasts until onRefreshComplete().
 */
public abstract class PullToRefreshBase extends LinearLayout {

    public enum Mode {
        DISABLED,
        PULL_DOWN;

        public static Mode getDefault() {
            return PULL_DOWN;
        }
    }

    /** Shown above the content; the subclass places it. Its height follows the pull. */
    final TextView header;
    private final int refreshHeight;
    private final int touchSlop;
    private Mode mode = Mode.getDefault();
    private OnRefreshListener refreshListener;
    private boolean scrollingWhileRefreshingEnabled = true;
    private boolean refreshing;
    private float downY;
    private int pullHeight;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 60 dp in pixels, e.g. 120 px at density 2. A pull that reaches it arms a refresh, and
        // the header keeps this height while refreshing.
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        // A drag shorter than the platform touch slop stays with the content, so taps and small
        // jitters are not taken as pulls.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        // A height of 0 hides the header until a pull.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /** True when the content is scrolled to its top, so a drag down is a pull. */
    abstract boolean isReadyForPull();

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        this.scrollingWhileRefreshingEnabled = enabled;
    }

    public void onRefreshComplete() {
        refreshing = false;
        setPullHeight(0);
    }

    private void setPullHeight(int height) {
        pullHeight = height;
        ViewGroup.LayoutParams params = header.getLayoutParams();
        params.height = height;
        header.setLayoutParams(params);
        // The label follows the state: the refreshing text while refreshing, otherwise the release
        // text once the height reaches refreshHeight, otherwise the pull text.
        if (refreshing) {
            header.setText(R.string.ptr_refreshing_label);
        } else {
            header.setText(height >= refreshHeight ? R.string.ptr_release_label : R.string.ptr_pull_label);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            // True keeps all touches from the content during a refresh. False passes them on.
            // Either way no new pull is tracked.
            return !scrollingWhileRefreshingEnabled;
        }
        if (mode == Mode.DISABLED) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only a downward move past the slop takes the gesture; e.g. with a 16 px slop, 20 px
            // down on a list scrolled to its top is taken, while 20 px up never is.
            return ev.getY() - downY > touchSlop && isReadyForPull();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return !scrollingWhileRefreshingEnabled;
        }
        if (mode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downY = ev.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            // The header opens at half the finger's travel.
            setPullHeight((int) Math.max(0, (ev.getY() - downY) / 2));
            break;
        case MotionEvent.ACTION_UP:
        // A cancel is handled like a release, so an interrupted pull that was long enough still
        // refreshes.
        case MotionEvent.ACTION_CANCEL:
            // E.g. with refreshHeight 120 px, a 250 px drag gives a 125 px header and refreshes. A
            // 200 px drag gives 100 px and collapses.
            if (pullHeight >= refreshHeight) {
                refreshing = true;
                setPullHeight(refreshHeight);
                if (refreshListener != null) {
                    // refreshing is already true here, so the listener may call onRefreshComplete
                    // at once.
                    refreshListener.onRefresh(this);
                }
            } else {
                setPullHeight(0);
            }
            break;
        }
        return true;
    }
}
