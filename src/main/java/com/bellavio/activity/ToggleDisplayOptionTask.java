/*
 * Flips the profile's displayOption between PHONE_NO and NICKNAME and writes it with the profile
 * _id through DBManager.updateProfile. It then reloads bound devices and profile into
 * GlobalStorage and refreshes the activity's door list.
 */
package com.bellavio.activity;

import android.content.ContentValues;

import com.bellavio.entity.Profile;
import com.bellavio.util.DBManager;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

class ToggleDisplayOptionTask implements Runnable {

	final CommunityAndMemebersActivity activity;

	ToggleDisplayOptionTask(CommunityAndMemebersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Profile profile = (Profile) GlobalStorage.getInstance()
				.getRegistered(RegisterKey.PROFILE);
		ErrorCheckUtil.reportError(profile == null, "profile == null");
		assert profile != null;
		ContentValues toInsert = new ContentValues();
		toInsert.put("_id", profile._id);

		// The new value is stored as the enum's ordinal; for any option other than these two, only
		// _id is written.
		switch (profile.displayOption) {
		// current choice = phone number, then new choice = nickname
		case PHONE_NO:
			toInsert.put("displayOption",
					Profile.DISPLAY_OPTION.NICKNAME.ordinal());
			break;
		// current choice = nickname, then new choice = phone number
		case NICKNAME:
			toInsert.put("displayOption",
					Profile.DISPLAY_OPTION.PHONE_NO.ordinal());
			break;
		}

		DBManager instance = DBManager.getInstance();
		instance.updateProfile(toInsert);

		// Runs after the database update so the reload reads the new option.
		GlobalStorage.getInstance().refreshBindedDevicesAndProfile();

		activity.refreshDoorList();
	}
}
