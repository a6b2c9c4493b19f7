/*
 * Asks the user about an upgrade; the dialog text is message, a blank line, then the confirm
 * prompt. Confirming runs UpgradeConfirmRunnable, which downloads from downloadUrl, and declining
 * runs an empty action.
 */
package com.bellavio.activity;

import com.bellavio.R;
import com.bellavio.util.AlertDialogBuilder;

class ShowUpgradeDialogRunnable implements Runnable {
	final MainActivity activity;
	final String message;
	final String downloadUrl;

	ShowUpgradeDialogRunnable(MainActivity activity, String message,
			String downloadUrl) {
		this.activity = activity;
		this.message = message;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public void run() {
		String title = activity.getString(R.string.upgrade_title);
		String upgradeMessage = message + "\n\n"
				+ activity.getString(R.string.upgrade_confirm);

		AlertDialogBuilder.create2(activity).setTitle(title)
				.setMessage(upgradeMessage)
				.setPositiveAction(new UpgradeConfirmRunnable(this))
				.setNegativeAction(new UpgradeCancelRunnable(this)).show();
	}
}
