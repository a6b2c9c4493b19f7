/*
 * Confirm action for the dialog that shows a caller-supplied message: it clears the app's pushed
 * notifications through the application context, then logs the account out.
 */
package com.bellavio.service;

import android.app.Activity;

import com.bellavio.util.AccountManager;
import com.xiaomi.mipush.sdk.MiPushClient;

class ClearNotificationMessageTask implements Runnable {
	/**
	 * Kept as a back-reference to the dialog task; run never reads it.
	 */
	final ShowMessageDialogTask showMessageDialogTask;
	final Activity activity;

	ClearNotificationMessageTask(ShowMessageDialogTask task, Activity activity) {
		this.showMessageDialogTask = task;
		this.activity = activity;
	}

	@Override
	public void run() {
		MiPushClient.clearNotification(this.activity.getApplicationContext());
		AccountManager.getInstance().logout();
	}
}
