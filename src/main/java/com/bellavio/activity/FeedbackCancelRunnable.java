/*
 * Runnable with an empty run; running it changes nothing.
 */
package com.bellavio.activity;

class FeedbackCancelRunnable implements Runnable {
	final GeneralSettingActivity activity;

	FeedbackCancelRunnable(GeneralSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
