package com.bellavio.activity;

/**
 * Does nothing when run. It fills a Runnable slot where no action is wanted.
 */
class GeneralSettingNoOpRunnableB implements Runnable {
	final GeneralSettingActivity activity;

	GeneralSettingNoOpRunnableB(GeneralSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
