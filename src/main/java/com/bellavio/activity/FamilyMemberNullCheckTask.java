/*
 * A runnable that always throws a NullPointerException naming the activity class, reporting a
 * missing device, profile or member.
 */
package com.bellavio.activity;

class FamilyMemberNullCheckTask implements Runnable {

	final FamilyMemberSettingActivity activity;

	FamilyMemberNullCheckTask(FamilyMemberSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		throw new NullPointerException(activity.className + " got null bindDeviceEntity, profile or familyMember");
	}

}
