/*
 * Runnable whose run does nothing; it only holds its MainActivity.
 */
package com.bellavio.activity;

class MainNoOpRunnable implements Runnable {
	final MainActivity activity;

	MainNoOpRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
