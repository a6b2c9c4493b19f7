/*
 * When run, switches the main screen to its notification look: blue toolbar, blue capture button,
 * and the notification title in place of the app name.
 */
package com.bellavio.activity;

import com.bellavio.R;

class ApplyNotificationThemeRunnable implements Runnable {
	final MainActivity activity;

	ApplyNotificationThemeRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.toolbarView.setBackgroundColor(activity.getResources()
				.getColor(R.color.theme_blue_normal));
		activity.captureButton
				.setBackgroundResource(R.drawable.main_capture_blue_button);
		activity.selectionTitle.setText(activity
				.getString(R.string.notification_title));
	}
}
