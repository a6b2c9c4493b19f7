/*
 * Reacts to the gesture-lock toggle in GeneralSettingActivity using the registered Profile.
 * Turning it off, or turning it on when a gesture pattern already exists, saves the new state for
 * the profile's _id. Turning it on without a pattern instead shows a prompt: confirming launches
 * lock setup, and cancelling restores the toggle.
 */
package com.bellavio.activity;

import com.bellavio.R;
import com.bellavio.custom.toggleButton.OnToggleChangeListener;
import com.bellavio.custom.toggleButton.ToggleButton;
import com.bellavio.entity.Profile;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

class GestureToggleListener implements OnToggleChangeListener {
	final GeneralSettingActivity activity;

	GestureToggleListener(GeneralSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onToggleChanged(ToggleButton v, boolean toggleOn) {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				RegisterKey.PROFILE);
		ErrorCheckUtil.reportError(profile == null, "profile==null");
		if (toggleOn) {
			if (profile.gesturePattern == null) {
				// create gesture password first
				String title = activity.getString(R.string.account_ges_pwd);
				String message = activity.getString(R.string.setup_ges_pwd_msg);
				// No saveGestureEnable call is made on this path.
				AlertDialogBuilder.create2(activity).setTitle(title)
						.setMessage(message)
						.setPositiveAction(new LaunchLockSetupRunnable(this))
						.setNegativeAction(new GestureDialogCancelRunnable(this))
						.show();
			} else {
				activity.saveGestureEnable(true, profile._id);
			}
		} else {
			activity.saveGestureEnable(false, profile._id);
		}
	}
}
