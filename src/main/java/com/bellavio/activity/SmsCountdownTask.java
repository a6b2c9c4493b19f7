/*
 * Runs one tick of the resend countdown by reading the number from the label and lowering it by
 * one.
 */
package com.bellavio.activity;

import android.view.View;

import com.bellavio.R;
import com.bellavio.util.Logger;

class SmsCountdownTask implements Runnable {

	final VerificationSMSActivity activity;

	SmsCountdownTask(VerificationSMSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			Integer i = Integer.valueOf(activity.countdownText.getText().toString());
			i = i - 1;
			// From 5 the label becomes 4 and the task reposts after 1000 ms. From 1 it reaches 0,
			// which stops the countdown and enables resend.
			if (i > 0) {
				activity.countdownText.setText(String.valueOf(i));
				activity.handler.postDelayed(activity.countdownRunnable, 1000);
			}
			else {
				activity.handler.removeCallbacks(activity.countdownRunnable);
				activity.countdownText.setVisibility(View.GONE);
				activity.resendText.setText(R.string.verification_message_retry);
				activity.resendButton.setEnabled(true);
			}
		}
		catch (Exception e) {
			// A label that is not a number ends up here and stops the countdown.
			Logger.error("VerificationSMSActivity", e);
		}
	}
	
}
