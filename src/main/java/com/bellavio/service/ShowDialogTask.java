/*
 * Shows a fixed-text alert on the top activity whose confirm action, ClearNotificationTask, clears
 * notifications and logs out. Nothing is shown when no activity is on top, and any exception from
 * building or showing the dialog is logged, not rethrown.
 */
package com.bellavio.service;

import android.app.Activity;

import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;

class ShowDialogTask implements Runnable {

	final ClientHandler clientHandler;

	ShowDialogTask(ClientHandler handler) {
		this.clientHandler = handler;
	}

	@Override
	public void run() {
		Activity activity = GlobalStorage.getInstance().getTopActivity();
		if (activity != null) {
			try {
				AlertDialogBuilder.create2(activity).setTitle(
						activity.getString(2131361884))
						.setMessage(activity.getString(2131361826))
						.setPositiveAction(new ClearNotificationTask(this, activity))
						.show();
			} catch (Exception e) {
				Logger.error("ClientHandler", e);
			}
		}

	}
}
