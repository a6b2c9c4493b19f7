/*
 * Feeds a grid of bound doors, where each cell shows a door icon and the entity's doorName, sized
 * from the column width. Cells are inflated once, with their child views cached in a
 * DeviceViewHolder kept as the view tag, and are rebound on reuse. A tap on a cell's container
 * goes to a DeviceItemClickListener for that position.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.util.TextSizeUtil;

import java.util.List;

public class DeviceGridAdapter extends BaseAdapter {

	private final String tag = "GridViewAdapter";

	private LayoutInflater inflater;
	/**
	 * Elements are cast to BindDeviceEntity in getView, so the list must hold only that type.
	 */
	private List devices;
	private int itemHeight;
	private int columnWidth;

	public DeviceGridAdapter(Context context) {
		inflater = LayoutInflater.from(context);

	}

	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
	}

	public void setDevices(List devices) {
		this.devices = devices;
	}

	public void setItemHeight(int itemHeight) {
		this.itemHeight = itemHeight;
	}

	@Override
	public int getCount() {
		// Reads devices directly, so setDevices must be called before the grid queries the
		// adapter.
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DeviceViewHolder holder = null;
		// Sizing and the icon are set only when a cell is first inflated, so columnWidth must be
		// set before the first getView; reused cells keep their old sizes.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.device_item, null);
			holder = new DeviceViewHolder(this);

			holder.icon = (ImageView) convertView
					.findViewById(R.id.device_item_imgview);
			holder.nameLabel = (TextView) convertView
					.findViewById(R.id.device_item_text);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.device_item_container);

			// Example with columnWidth 200: icon 120 by 120, deviceItemText 32, deviceItemDivider
			// 200-120-32 = 48; the label gets height 48 and the container height 32.
			int imageWidth = (int) (columnWidth * 0.6); // (int)0.6是截取整数
			int deviceItemText = (int) (columnWidth * 0.16);
			int deviceItemDivider = columnWidth - imageWidth - deviceItemText;

			LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.icon
					.getLayoutParams();
			params1.height = imageWidth;
			params1.width = imageWidth;
			holder.icon.setLayoutParams(params1);
			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.nameLabel
					.getLayoutParams();
			params2.height = deviceItemDivider;
			holder.nameLabel.setLayoutParams(params2);
			LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) holder.container
					.getLayoutParams();
			params3.height = deviceItemText;
			holder.container.setLayoutParams(params3);

			holder.icon.setImageResource(R.drawable.door);
			convertView.setTag(holder);
		} else {
			holder = (DeviceViewHolder) convertView.getTag();
		}

		BindDeviceEntity bindDeviceEntity = (BindDeviceEntity) getItem(position);
		holder.nameLabel.setText(bindDeviceEntity.doorName);
		TextSizeUtil.clearTextSize(holder.nameLabel);
		// With exactly two devices, the second cell's label is anchored to the top and centered
		// horizontally; every other cell centers its label both ways.
		if (getCount() == 2 && position == 1) {
			holder.nameLabel.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		} else {
			holder.nameLabel.setGravity(Gravity.CENTER);
		}
		// A new listener is attached on each bind so a reused cell reports its current position,
		// not the one it was created for.
		holder.container.setOnClickListener(new DeviceItemClickListener(this,
				position));
		return convertView;
	}

}
