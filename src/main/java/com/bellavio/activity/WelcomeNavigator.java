/*
 * Leaves the welcome screen for the next one. With a registered profile it opens the video screen
 * if that is the top activity, or the main screen otherwise, and with no profile it opens login.
 * In every case it then finishes the welcome activity and applies the slide animation.
 */
package com.bellavio.activity;

import android.app.Activity;
import android.content.Intent;

import com.bellavio.R;
import com.bellavio.entity.Profile;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

import fm.android.conference.webrtc.VideoActivity;

class WelcomeNavigator implements Runnable {

	final WelcomeActivity activity;

	WelcomeNavigator(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Profile currentProfile = (Profile) GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
		if (null != currentProfile) {
			// User has already logined, open main page.
			Activity topActivity = GlobalStorage.getInstance().getTopActivity();
				// The instanceof check alone already fails on null, so the null test only makes
				// the intent explicit.
				if (null != topActivity && topActivity instanceof VideoActivity) {
					Intent intent = new Intent(activity, VideoActivity.class);
					activity.startActivity(intent);
				}
				else {
					activity.startActivity(new Intent(activity, MainActivity.class));
				}				
		}
		else {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		}
		// Finishing after startActivity means the next screen is already requested when the
		// welcome screen closes.
		activity.finish();
		activity.overridePendingTransition(R.anim.push_right_invoke, R.anim.push_right_display);
	}

}
