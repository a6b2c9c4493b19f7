/*
 * A runnable that throws a NullPointerException every time it runs, reporting that the door
 * settings screen got no device entity.
 */
package com.bellavio.activity;

class DoorSettingNullCheckTask implements Runnable {

	final DoorSettingActivity activity;

	DoorSettingNullCheckTask(DoorSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		throw new NullPointerException(
				"DoorSettingActivity got null bindDeviceEntity");
	}

}
