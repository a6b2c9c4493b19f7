/*
 * Handles a tap on a community or family member row. A device with no member opens the door
 * settings screen, and a device with a member opens the member settings screen. With no device it
 * only logs a warning.
 */
package com.bellavio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellavio.R;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.FamilyMember;
import com.bellavio.util.Logger;

class CommunityItemClickListener implements View.OnClickListener {

	final CommunityAndMemebersActivity activity;

	private BindDeviceEntity bindDeviceEntity;
	private FamilyMember familyMember;
	

	public CommunityItemClickListener(CommunityAndMemebersActivity activity,
			BindDeviceEntity bindDeviceEntity, FamilyMember familyMember) {
		this.activity = activity;
		this.bindDeviceEntity = bindDeviceEntity;
		this.familyMember = familyMember;
	}

	@Override
	public void onClick(View v) {
		// A null familyMember marks a door row, so this check must come before the member branch
		// below.
		if (null != bindDeviceEntity && null == familyMember) {
			// show community door setting view
			Intent intent = new Intent(activity, DoorSettingActivity.class);
			Bundle b = new Bundle();
			// The device goes in as a Serializable inside a Bundle under the "bindDeviceEntity"
			// key, which is the same key the member branch uses with putExtra.
			b.putSerializable("bindDeviceEntity", this.bindDeviceEntity);
			intent.putExtras(b);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_right_invoke, R.anim.push_right_display);
		}
		else if (null != bindDeviceEntity) {
			// show family members setting view
			Intent intent = new Intent(activity, FamilyMemberSettingActivity.class);
			intent.putExtra("bindDeviceEntity", bindDeviceEntity);
			intent.putExtra("targetFamilyMember", familyMember);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_right_invoke, R.anim.push_right_display);
		}
		else {
			// This is reached only when bindDeviceEntity is null, whatever the member is.
			Logger.warn(activity.className, "unknow type clicked.");
		}
	}

}
