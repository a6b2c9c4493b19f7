/*
 * Runs a two-step pattern setup on the shared gesture layout. firstPattern holds the accepted
 * first drawing; null means the next drawing is a first try. A first drawing that is too short is
 * refused. An accepted one is wiped from the grid and must be drawn again identically, and any
 * mismatch starts over from the first step.
 */
package com.bellavio.custom.gestureLock;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.activity.BellavioBaseActivity;

/**
 * Sets a gesture pattern: drawn once, then again to confirm. Returns it as the "pattern" extra
 * with RESULT_OK.
 */
public class LockSetupActivity extends BellavioBaseActivity implements PatternView.OnPatternListener {

    /** Fewer dots than this make too easy a pattern. */
    private static final int MIN_DOTS = 4;

    TextView promptView;
    PatternView patternView;
    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        promptView = new TextView(this);
        patternView = new PatternView(this, this);
        setContentView(LockActivity.buildLayout(this, promptView, patternView));
        promptView.setText(R.string.gesture_lock_draw_new);
    }

    @Override
    public void onPatternDrawn(String pattern) {
        if (firstPattern == null) {
            // Each dot adds one digit, so the length is the dot count; e.g. "012" has 3 dots and
            // is refused.
            if (pattern.length() < MIN_DOTS) {
                promptView.setText(R.string.gesture_lock_too_short);
                patternView.showWrong();
            } else {
                firstPattern = pattern;
                promptView.setText(R.string.gesture_lock_confirm);
                // The grid is wiped so that the confirming drawing starts from an empty pattern.
                patternView.clearPattern();
            }
        } else if (pattern.equals(firstPattern)) {
            setResult(RESULT_OK, new Intent().putExtra("pattern", pattern));
            finish();
        } else {
            // After a mismatch the user must draw a new first pattern, not only retry the
            // confirmation.
            firstPattern = null;
            promptView.setText(R.string.gesture_lock_mismatch);
            patternView.showWrong();
        }
    }
}
