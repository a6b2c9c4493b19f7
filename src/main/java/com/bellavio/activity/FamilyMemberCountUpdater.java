/*
 * Sets the member settings header to the privilege string resource. The header stays unchanged
 * when it is unset or when the lookup returns -1.
 */
package com.bellavio.activity;

class FamilyMemberCountUpdater implements Runnable {

	final FamilyMemberSettingActivity activity;

	FamilyMemberCountUpdater(FamilyMemberSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (null != activity.headerText) {
			int strId = activity.getPrivilegeStringRes();
			if (-1 != strId) {
				activity.headerText.setText(strId);
			}
		}
	}

}
