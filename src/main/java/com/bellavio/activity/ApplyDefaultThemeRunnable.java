/*
 * When run, restores the main screen's default look: toolbar in the main toolbar color, green
 * capture button, and the app name as title.
 */
package com.bellavio.activity;

import com.bellavio.R;

class ApplyDefaultThemeRunnable implements Runnable {
	final MainActivity activity;

	ApplyDefaultThemeRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.toolbarView.setBackgroundColor(activity.getResources()
				.getColor(R.color.main_toolbar_bg));
		activity.captureButton
				.setBackgroundResource(R.drawable.main_capture_green_button);
		activity.selectionTitle.setText(activity
				.getString(R.string.app_name));
	}
}
