/*
 * Shows the bound device's room status as text on the door settings screen, but only for building
 * doors. Any other door type leaves the label as it is and logs a warning.
 */
package com.bellavio.activity;

import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.util.Logger;

class RoomStatusUpdater implements Runnable {

	final DoorSettingActivity activity;

	RoomStatusUpdater(DoorSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.bindDevice.doorType == DoorType.BUILDING_DOOR) {
			String statusStr = activity.getRoomStatusText(activity.bindDevice.roomStatus);
			activity.roomStatusText.setText(statusStr);
		}
		else {
			Logger.warn(activity.className,
					"Strange, communityDoor was unable to set room status");
		}
	}

}
