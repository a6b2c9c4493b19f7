/*
 * A runnable for the family member settings screen whose run does nothing.
 */
package com.bellavio.activity;

class FamilyEmptyTask implements Runnable {

	final FamilyMemberSettingActivity activity;

	FamilyEmptyTask(FamilyMemberSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// do nothing
	}

}
