/*
 * Negative upgrade action: its run is empty, so declining starts no download.
 */
package com.bellavio.activity;

class UpgradeCancelRunnable implements Runnable {
	final ShowUpgradeDialogRunnable owner;

	UpgradeCancelRunnable(ShowUpgradeDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
	}
}
