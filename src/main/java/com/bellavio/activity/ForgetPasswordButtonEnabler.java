/*
 * A runnable that enables the forgot-password next button when it runs.
 */
package com.bellavio.activity;

class ForgetPasswordButtonEnabler implements Runnable {

	final ForgetPasswordActivity activity;

	ForgetPasswordButtonEnabler(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.nextButton.setEnabled(true);
	}

}
