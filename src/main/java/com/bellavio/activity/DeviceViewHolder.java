/*
 * Caches one grid cell's container, icon and name label so reused cells skip findViewById.
 */
package com.bellavio.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DeviceViewHolder {
	final DeviceGridAdapter adapter;
	
	RelativeLayout container;
	ImageView icon;
	TextView nameLabel;

	DeviceViewHolder(DeviceGridAdapter adapter) {
		this.adapter = adapter;		
	}

}
