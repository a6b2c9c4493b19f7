/*
 * Shows message in an error dialog, and falls back to a toast on the top activity if building or
 * showing the dialog throws.
 */
package com.bellavio.activity;

import com.bellavio.R;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.GlobalStorage;

class ShowErrorDialogRunnable implements Runnable {
	final MainActivity activity;
	/**
	 * The builder is read only when run, so text appended before then is included.
	 */
	final StringBuilder message;

	ShowErrorDialogRunnable(MainActivity activity, StringBuilder message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		try {
			AlertDialogBuilder.create2(activity)
					.setTitle(activity.getString(R.string.error_title))
					.setMessage(message.toString()).show();
		} catch (Exception ex) {
			GlobalStorage.getInstance().showTopActivityToast(message.toString());
		}
	}
}
