/*
 * Deletes the current message in MessageDetailActivity and picks what to show next, keeping the
 * delete button unclickable while it works.
 */
package com.bellavio.activity;

import com.bellavio.util.Logger;

class NavigatePageRunnable implements Runnable {
	final MessageDetailActivity activity;

	NavigatePageRunnable(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.deleteButton.setClickable(false);
		// The size is read before deletion, so it counts the message being removed.
		int messageSize = activity.getMessageListSize();

		Logger.warn(activity.TAG, "index: " + activity.messageIndex
				+ ", pushMessageListSize: " + messageSize);
		// if only one message, go back after deletion
		if (messageSize == 1) {
			boolean deleted = activity.deletePushMessage();
			if (deleted) {
				activity.onBackPressed();
			}
		} else {
			// last page
			if (activity.messageIndex + 1 == messageSize) {
				boolean deleted = activity.deletePushMessage();
				if (deleted) {
					activity.messageIndex -= 1;
					activity.loadPushMessage();
					activity.renderMessage();
				}
			} else {
				boolean deleted = activity.deletePushMessage();
				if (deleted) {
					// messageIndex unchanged
					activity.loadPushMessage();
					activity.renderMessage();
				}
			}
		}

		activity.deleteButton.setClickable(true);
	}
}
