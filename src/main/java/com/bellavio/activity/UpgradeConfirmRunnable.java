/*
 * Confirm action of the upgrade dialog: logs the download URL and starts ApkUpgradeDownloader with
 * the application context rather than the activity.
 */
package com.bellavio.activity;

import com.bellavio.apkUpgrade.ApkUpgradeDownloader;
import com.bellavio.util.Logger;

class UpgradeConfirmRunnable implements Runnable {
	final ShowUpgradeDialogRunnable owner;

	UpgradeConfirmRunnable(ShowUpgradeDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Logger.info("MainActivity", "About to download " + owner.downloadUrl);
		new ApkUpgradeDownloader(owner.activity.getApplicationContext(),
				owner.downloadUrl).startDownload();
	}
}
