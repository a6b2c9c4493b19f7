package com.bellavio.activity;

/**
 * Does nothing when run. It fills a Runnable slot where no action is wanted.
 */
class GeneralSettingNoOpRunnableA implements Runnable {
	final GeneralSettingActivity activity;

	GeneralSettingNoOpRunnableA(GeneralSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
