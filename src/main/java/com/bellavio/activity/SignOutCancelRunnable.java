/*
 * Runnable with an empty run; running it changes nothing.
 */
package com.bellavio.activity;

class SignOutCancelRunnable implements Runnable {
	final GeneralSettingActivity activity;

	SignOutCancelRunnable(GeneralSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
