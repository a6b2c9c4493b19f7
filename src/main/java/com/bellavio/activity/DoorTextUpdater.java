/*
 * A runnable that writes the text captured at construction into the door settings status label
 * when it runs.
 */
package com.bellavio.activity;

class DoorTextUpdater implements Runnable {

	final DoorSettingActivity activity;

	final String text;

	DoorTextUpdater(
			DoorSettingActivity activity,
			String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void run() {
		activity.statusText.setText(text);
	}

}
