/*
 * When run, calls onDeviceBound on the FragmentLock in fragments[0], skipping it while that slot
 * is null.
 */
package com.bellavio.activity;

class LockReleaseRunnable implements Runnable {
	final MainActivity activity;

	LockReleaseRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		FragmentLock fragment0 = (FragmentLock) activity.fragments[0];
		if (fragment0 != null) {
			fragment0.onDeviceBound();
		}

	}
}
