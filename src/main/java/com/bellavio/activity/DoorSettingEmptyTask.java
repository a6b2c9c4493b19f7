/*
 * A runnable for the door settings screen whose run does nothing, so it can serve as a no-op task.
 */
package com.bellavio.activity;

class DoorSettingEmptyTask implements Runnable {

	final DoorSettingActivity activity;

	DoorSettingEmptyTask(DoorSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// do nothing
	}

}
