/*
 * Shows an alert with the caller-supplied message on the top activity; confirming it runs
 * ClearNotificationMessageTask, which clears notifications and logs out. Without a top activity it
 * does nothing, and dialog failures are logged, not rethrown.
 */
package com.bellavio.service;

import android.app.Activity;

import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;

class ShowMessageDialogTask implements Runnable {

	final ClientHandler clientHandler;
	final String message;

	ShowMessageDialogTask(ClientHandler handler, String message) {
		this.clientHandler = handler;
		this.message = message;
	}

	@Override
	public void run() {
		Activity activity = GlobalStorage.getInstance().getTopActivity();
		if (activity != null) {
			try {
				AlertDialogBuilder.create2(activity).setTitle(
						activity.getString(2131361884))
						.setMessage(this.message)
						.setPositiveAction(new ClearNotificationMessageTask(this, activity))
						.show();
			} catch (Exception e) {
				Logger.error("ClientHandler", e);
			}
		}

	}
}
