package com.bellavio.activity;

import com.bellavio.custom.textwatcher.TextCriteriaListener;

/**
 * Keeps submit enabled only while the code field meets its criteria, tracked in activity.pending.
 */
class VerificationInputWatcher implements TextCriteriaListener {

	final VerificationSMSActivity activity;

	VerificationInputWatcher(VerificationSMSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMeetCriteria(int viewid) {
		if (viewid == activity.codeEditText.getId()) {
			// check has code or not.
			activity.pending = true;
		}
		// Events from other views leave pending unchanged but still refresh the button state.
		if (activity.pending) {
			activity.submitButton.setEnabled(true);
		}
		else {
			// has no code, disable submit button.
			activity.submitButton.setEnabled(false);
		}
	}

	@Override
	public void onNotMeetCriteria(int viewid) {
		if (viewid == activity.codeEditText.getId()) {
			// check has code or not.
			activity.pending = false;
		}
		// Same rule as onMeetCriteria, so the button always follows pending.
		if (activity.pending) {
			activity.submitButton.setEnabled(true);
		}
		else {
			// has no code, disable submit button.
			activity.submitButton.setEnabled(false);
		}
	}

}
