/*
 * Shows a gesture-unlock screen: a prompt above a PatternView, with the activity as the pattern
 * listener. Each finished drag reaches onPatternDrawn, which compares it with the registered
 * profile's stored pattern. On a match the activity ends. On a miss the prompt changes and the
 * grid stays red until the next touch, so the user can simply try again. buildLayout also builds
 * LockSetupActivity's screen.
 */
package com.bellavio.custom.gestureLock;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.activity.BellavioBaseActivity;
import com.bellavio.entity.Profile;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

/**
 * Asks for the profile's gesture pattern. The right pattern returns RESULT_OK; leaving with Back
 * returns RESULT_CANCELED, on which MainActivity closes.
 */
public class LockActivity extends BellavioBaseActivity implements PatternView.OnPatternListener {

    TextView promptView;
    PatternView patternView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        promptView = new TextView(this);
        patternView = new PatternView(this, this);
        setContentView(buildLayout(this, promptView, patternView));
        promptView.setText(R.string.gesture_lock_draw_to_unlock);
    }

    /** The prompt above the dot grid, shared by both gesture screens. */
    static LinearLayout buildLayout(Context context, TextView prompt, PatternView pattern) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 32 dp in pixels, e.g. 64 px at density 2.0. It is used for the outer padding and for the
        // gap under the prompt.
        int padding = (int) (32 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        prompt.setGravity(Gravity.CENTER);
        prompt.setTextSize(18);
        prompt.setPadding(0, 0, 0, padding);
        layout.addView(prompt);
        layout.addView(pattern);
        return layout;
    }

    @Override
    public void onPatternDrawn(String pattern) {
        Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
        // With no registered profile, every pattern counts as wrong.
        if (profile != null && pattern.equals(profile.gesturePattern)) {
            setResult(RESULT_OK);
            finish();
        } else {
            promptView.setText(R.string.gesture_lock_wrong_pattern);
            // The wrong pattern stays drawn in red. PatternView clears it on the next touch down.
            patternView.showWrong();
        }
    }
}
