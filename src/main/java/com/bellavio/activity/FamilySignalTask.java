/*
 * Builds a delete-family-member signal from the target member's user id and the bound device's
 * door id, room number and authorised key, then sends it through the global storage. Both
 * targetMember and bindDevice must be set before this runs.
 */
package com.bellavio.activity;

import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.SignalFactory;

class FamilySignalTask implements Runnable {

	final FamilyMemberSettingActivity activity;

	FamilySignalTask(FamilyMemberSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AndroidSignalProto.Signal signal = SignalFactory.getInstance().buildDeleteFamilyMemberSignal(
				activity.targetMember.memberUserId,
				activity.bindDevice.doorId, activity.bindDevice.roomNo,
				activity.bindDevice.authorisedKey);
		GlobalStorage.getInstance().sendSignal(signal);
	}

}
