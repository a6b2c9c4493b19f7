/*
 * Tracks whether the username and password fields meet their criteria in the activity flags
 * submitting and loginLocked, and enables the login button only when both are set.
 */
package com.bellavio.activity;

import com.bellavio.custom.textwatcher.TextCriteriaListener;

class LoginTextWatcher implements TextCriteriaListener {
	final LoginActivity activity;

	LoginTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMeetCriteria(int fieldViewId) {
		if (fieldViewId == activity.usernameEdit.getId()) {
			activity.submitting = true;
		} else if (fieldViewId == activity.passwordEdit.getId()) {
			activity.loginLocked = true;
		}

		// Example: a valid username sets submitting, but the button stays disabled until the
		// password also passes and sets loginLocked.
		if (activity.submitting && activity.loginLocked) {
			activity.loginButton.setEnabled(true);
		} else {
			activity.loginButton.setEnabled(false);
		}
	}

	@Override
	public void onNotMeetCriteria(int fieldViewId) {
		if (fieldViewId == activity.usernameEdit.getId()) {
			activity.submitting = false;
		} else if (fieldViewId == activity.passwordEdit.getId()) {
			activity.loginLocked = false;
		}

		if (activity.submitting && activity.loginLocked) {
			activity.loginButton.setEnabled(true);
		} else {
			activity.loginButton.setEnabled(false);
		}
	}
}
