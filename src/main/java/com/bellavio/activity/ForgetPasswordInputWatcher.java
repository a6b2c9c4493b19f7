package com.bellavio.activity;

import com.bellavio.custom.textwatcher.TextCriteriaListener;

/**
 * Next is enabled only while both the phone field and the country code field meet their criteria.
 */
class ForgetPasswordInputWatcher implements TextCriteriaListener {

	final ForgetPasswordActivity activity;

	ForgetPasswordInputWatcher(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMeetCriteria(int viewid) {
		// Here submitting tracks the phone field and canGoBack tracks the country code field.
		if (viewid == activity.phoneEditText.getId()) {
			// check has phone number or not.
			activity.submitting = true;
		}
		else if (viewid == activity.countryCodeEditText.getId()) {
			// check has country code or not.
			activity.canGoBack = true;
		}
		// Events from other views change neither flag but still refresh the button.
		if (activity.submitting && activity.canGoBack) {
			activity.nextButton.setEnabled(true);
		}
		else {
			// has not phone number or country code, disable next button.
			activity.nextButton.setEnabled(false);
		}
	}

	@Override
	public void onNotMeetCriteria(int viewid) {
		if (viewid == activity.phoneEditText.getId()) {
			// check has phone number or not.
			activity.submitting = false;
		}
		else if (viewid == activity.countryCodeEditText.getId()) {
			// check has country code or not.
			activity.canGoBack = false;
		}
		if (activity.submitting && activity.canGoBack) {
			activity.nextButton.setEnabled(true);
		}
		else {
			// has not phone number or country code, disable next button.
			activity.nextButton.setEnabled(false);
		}
	}

}
