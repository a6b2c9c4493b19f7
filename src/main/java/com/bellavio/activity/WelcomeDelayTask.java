/*
 * Schedules the background runnable after 1 ms if the service has started, or after 2000 ms if it
 * has not. Nothing is posted when the handler is null.
 */
package com.bellavio.activity;

class WelcomeDelayTask implements Runnable {

	final WelcomeActivity activity;

	WelcomeDelayTask(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.serviceStarted) {
			activity.launchCount = 1;
		}
		else {
			// service not started, delay 2 seconds before opening activity.
			activity.launchCount = 2000;
		}
		if (null != activity.handler) {
			activity.handler.postDelayed(activity.backgroundRunnable, activity.launchCount);
		}
	}
	
}
