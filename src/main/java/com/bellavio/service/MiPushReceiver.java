/*
 * Handles callbacks from the push service. A successful registration result carrying a new
 * registration id is reported to the server as a signal; every other command result is only
 * logged. A pushed message wakes the client. With a stored profile, it asks the running
 * MainService for an immediate reconnect, or schedules the welcome screen when no service is
 * registered. Without a profile, it clears notifications and logs out. setRegId records the id
 * that later register results are compared against.
 */
package com.bellavio.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.AccountManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushReceiver extends PushMessageReceiver {

	/**
	 * Last reported id, shared by all receiver instances; only setRegId writes it.
	 */
	private static String regId;

	private void launchWelcomeActivity(Context context) {
		Intent intent = new Intent();
		intent.setClassName(context.getPackageName(),
				"com.bellavio.activity.WelcomeActivity");
		// FLAG_CANCEL_CURRENT replaces any pending intent already made for this request.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The welcome screen is launched about one second later through AlarmManager, not started
		// directly from the receiver.
		alarmManager.set(1, System.currentTimeMillis() + 1000L, pendingIntent);
	}

	public static void setRegId(String reportedRegId) {
		regId = reportedRegId;
		Logger.debug("MiPushReceiver", "setMiPushRegIdReportedSuccess");
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		String command = message.getCommand();
		List commandArguments = message.getCommandArguments();
		if ("register".equals(command)) {
			// A result code of 0 counts as success; the new id is the first command argument.
			if (message.getResultCode() == 0L) {
				String newRegId = (String) commandArguments.get(0);
				// An id equal to regId is not reported again. Until setRegId has been called,
				// regId is null, so every non-null id is reported.
				if (newRegId != null && !newRegId.equals(regId)) {
					Logger.debug("MiPushReceiver", "COMMAND_REGISTER success: " + newRegId);
					AndroidSignalProto.Signal signal = SignalFactory.getInstance().buildReportMiPushRegIdSignal(newRegId);
					GlobalStorage.getInstance().sendSignal(signal);
				}
			} else {
				Logger.debug("MiPushReceiver",
						"COMMAND_REGISTER failed" + message.getReason());
			}
		} else if ("set-alias".equals(command)) {
			Logger.debug("MiPushReceiver",
					"COMMAND_SET_ALIAS received, but it should never be received");
		} else if ("unset-alias".equals(command)) {
			Logger.debug("MiPushReceiver",
					"COMMAND_UNSET_ALIAS received, but it should never be received");
		} else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)) {
			Logger.debug("MiPushReceiver",
					"COMMAND_SUBSCRIBE_TOPIC received, but it should never be received");
		} else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) {
			Logger.debug("MiPushReceiver",
					"COMMAND_UNSUBSCRIBE_TOPIC received, but it should never be received");
		} else if ("accept-time".equals(command)) {
			Logger.debug("MiPushReceiver",
					"COMMAND_SET_ACCEPT_TIME received, but it should never be received");
		} else {
			Logger.debug("MiPushReceiver",
					"unknown mipush command received, but it should never be received");
		}

	}

	@Override
	public void onReceiveMessage(Context context, MiPushMessage message) {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				RegisterKey.PROFILE);
		if (profile != null) {
			MainService service = (MainService) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.MAIN_SERVICE);
			if (service != null) {
				// A delay of 0 posts the reconnect task at once on the service's Handler.
				service.scheduleReconnect(0);
			} else {
				this.launchWelcomeActivity(context);
			}
		} else {
			MiPushClient.clearNotification(context);
			AccountManager.getInstance().logout();
		}

	}
}
