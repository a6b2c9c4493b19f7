/*
 * Copies the bound device's door name into the door settings info label, and skips the update
 * while that label is unset.
 */
package com.bellavio.activity;

class DoorNameUpdater implements Runnable {

	final DoorSettingActivity activity;

	DoorNameUpdater(DoorSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (null != activity.infoText) {
			activity.infoText.setText(activity.bindDevice.doorName);
		}
	}

}
