/*
 * When run, re-enables the login button of its LoginActivity.
 */
package com.bellavio.activity;

class EnableLoginButtonRunnable implements Runnable {
	final LoginActivity activity;

	EnableLoginButtonRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loginButton.setEnabled(true);
	}
}
