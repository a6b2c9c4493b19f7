package com.bellavio.activity;

/**
 * When the setup prompt is cancelled, this takes back the tap that turned gestureToggle on.
 */
class GestureDialogCancelRunnable implements Runnable {
	final GestureToggleListener owner;

	GestureDialogCancelRunnable(GestureToggleListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.gestureToggle.restoreToggle(owner.activity.gestureToggle);
	}
}
