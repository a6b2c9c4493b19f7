package com.bellavio.activity;

/**
 * When the setup prompt is cancelled, this sets gestureToggle as its own change listener.
 */
class GestureDialogCancelRunnable implements Runnable {
	final GestureToggleListener owner;

	GestureDialogCancelRunnable(GestureToggleListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.gestureToggle.setOnToggleChangeListener(owner.activity.gestureToggle);
	}
}
