/*
 * A runnable that enables the SMS verification screen's submit button when it runs.
 */
package com.bellavio.activity;

class ResendButtonEnabler implements Runnable {

	final VerificationSMSActivity activity;

	ResendButtonEnabler(VerificationSMSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.submitButton.setEnabled(true);
	}

}
