/*
 * On a click, opens the setting dialog activity for the room status category and passes the bound
 * device with it. It uses the same category value as the request code, so the result that comes
 * back can be matched to this request.
 */
package com.bellavio.activity;

import android.content.Intent;
import android.view.View;

import com.bellavio.R;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.MetaData;

class RoomStatusSettingClickListener implements View.OnClickListener {

	final RoomStatusSettingActivity activity;

	private BindDeviceEntity bindDeviceEntity;

	public RoomStatusSettingClickListener(RoomStatusSettingActivity activity,
			BindDeviceEntity bindDeviceEntity) {
		this.activity = activity;
		this.bindDeviceEntity = bindDeviceEntity;
	}

	@Override
	public void onClick(View v) {
		Intent dialogIntent = new Intent(activity, SettingDialogActivity.class);

		dialogIntent.putExtra("intentCategory", MetaData.INTENT_ROOM_STATUS);
		dialogIntent.putExtra("bindDeviceEntity", bindDeviceEntity);
		// Starting for a result lets the room status screen receive the chosen value once the
		// dialog closes.
		activity.startActivityForResult(dialogIntent, MetaData.INTENT_ROOM_STATUS);
		activity.overridePendingTransition(R.anim.push_right_invoke, R.anim.push_right_display);
	}

}
