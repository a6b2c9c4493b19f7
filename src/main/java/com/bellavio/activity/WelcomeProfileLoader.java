/*
 * For a registered profile, it sends a sync-user-messages signal that starts from the latest
 * message time stored for that user, then refreshes that profile's badge. It creates the shortcut
 * either way.
 */
package com.bellavio.activity;

import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.SignalFactory;

class WelcomeProfileLoader implements Runnable {

	final WelcomeActivity activity;

	WelcomeProfileLoader(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Profile currentProfile = (Profile) GlobalStorage
				.getInstance().getRegistered(RegisterKey.PROFILE);
		if (null != currentProfile) {
			// This is the newest message time in the local database for this user, and it is the
			// starting time carried by the sync signal.
			long lastTime = DBManager.getInstance().getLatestMessageTime(
					currentProfile._id);
			AndroidSignalProto.Signal signal = SignalFactory.getInstance()
					.buildSyncUserMsgSignal(lastTime, false);
			GlobalStorage.getInstance().sendSignal(signal);
			DBManager.getInstance().updateBadge(currentProfile._id);
		}
		// This runs even when no profile is registered.
		activity.createShortcut();
	}

}
