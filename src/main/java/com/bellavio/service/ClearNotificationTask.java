/*
 * Confirm action for the fixed-text dialog: it clears the app's pushed notifications through the
 * application context, then logs the account out.
 */
package com.bellavio.service;

import android.app.Activity;

import com.bellavio.util.AccountManager;
import com.xiaomi.mipush.sdk.MiPushClient;

class ClearNotificationTask implements Runnable {
	/**
	 * Not read by run.
	 */
	final ShowDialogTask showDialogTask;
	final Activity activity;

	ClearNotificationTask(ShowDialogTask task, Activity activity) {
		this.showDialogTask = task;
		this.activity = activity;
	}

	@Override
	public void run() {
		MiPushClient.clearNotification(this.activity.getApplicationContext());
		AccountManager.getInstance().logout();
	}
}
