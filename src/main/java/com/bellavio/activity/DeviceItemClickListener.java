/*
 * Click handler for one grid cell. It pauses clicks on the tapped view, looks up the door entity
 * at its fixed position, and asks the registered MainActivity's lock fragment to open that door's
 * settings.
 */
package com.bellavio.activity;

import android.view.View;

import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

public class DeviceItemClickListener implements View.OnClickListener {
	final DeviceGridAdapter adapter;

	private int position;

	public DeviceItemClickListener(DeviceGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		GlobalStorage.getInstance().disableClickTemporarily(v);
		BindDeviceEntity bindDeviceEntity = (BindDeviceEntity) adapter
				.getItem(position);
		MainActivity mainActivity = (MainActivity) GlobalStorage.getInstance()
				.getRegistered(RegisterKey.MAIN_ACTIVITY);
		// With no MainActivity registered, the tap does nothing beyond the click pause.
		if (mainActivity != null) {
			mainActivity.getFragmentLock().openDoorSetting(bindDeviceEntity);
		}
	}
}
