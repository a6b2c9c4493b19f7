/*
 * Shows or hides the activity's no-message cover based on the registered IS_PUSH_MSG_LIST_EMPTY
 * flag. If the flag is not registered, it logs a warning and leaves the cover unchanged.
 */
package com.bellavio.activity;

import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;

class UpdatePushEmptyStateRunnable implements Runnable {
	final MainActivity activity;

	UpdatePushEmptyStateRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Boolean isEmpty = (Boolean) GlobalStorage.getInstance().getRegistered(
				RegisterKey.IS_PUSH_MSG_LIST_EMPTY);
		if (isEmpty != null) {
			if (isEmpty) {
				activity.setNoMessageCoverVisible(true);
			} else {
				activity.setNoMessageCoverVisible(false);
			}
		} else {
			Logger.warn("MainActivity",
					"isPushMessageListEmpty from global storage is null");
		}
	}
}
