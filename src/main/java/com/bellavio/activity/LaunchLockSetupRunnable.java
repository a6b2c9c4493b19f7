/*
 * Confirm action of the gesture setup prompt. It opens LockSetupActivity for a result with request
 * code MetaData.INTENT_GESTURE_LOCK_SETTING, so the outcome returns to GeneralSettingActivity's
 * result callback, with a slide-in-from-right transition.
 */
package com.bellavio.activity;

import android.content.Intent;

import com.bellavio.R;
import com.bellavio.custom.gestureLock.LockSetupActivity;
import com.bellavio.entity.MetaData;

class LaunchLockSetupRunnable implements Runnable {
	final GestureToggleListener owner;

	LaunchLockSetupRunnable(GestureToggleListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Intent intent = new Intent(owner.activity, LockSetupActivity.class);
		owner.activity.startActivityForResult(intent, MetaData.INTENT_GESTURE_LOCK_SETTING);
		owner.activity.overridePendingTransition(R.anim.activity_in_from_right,
				R.anim.activity_out_to_left);
	}
}
