/*
 * Shows the user's door devices as a grid whose column count and cell sizes depend on how many
 * devices there are. initGridView reads the list from GlobalStorage, builds a fresh
 * DeviceGridAdapter and configures the GridView. onDeviceBound calls it again to rebuild the grid.
 * A tap confirms the unlock in a dialog that runs LockOpenTask. A long press opens
 * DoorSettingActivity for that device.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.Profile;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.DisplayUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class FragmentLock extends Fragment implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	private final String tag = "FragmentLock";
	private View rootView;

	private DeviceGridAdapter adapter;
	private GridView gridView;
	private TextView emptyView;

	private final int spacing = 4;

	/**
	 * Builds a new adapter on every call and reads rootView, so it can run only after onCreateView
	 * has inflated the layout.
	 */
	private void initGridView() {
		FragmentActivity activity = this.getActivity();
		adapter = new DeviceGridAdapter(activity);
		gridView = (GridView) rootView.findViewById(R.id.lock_gridview);
		emptyView = (TextView) rootView.findViewById(R.id.lock_empty_textview);

		// This 1 dp local value is the spacing used everywhere below in this method.
		int spacing = DisplayUtil.dip2px(activity, 1.0F);

		List<BindDeviceEntity> list = GlobalStorage.getInstance()
				.getDoorDevices();
		// A null device list is treated like an empty one, which shows the empty-state text.
		if (list == null) {
			list = new ArrayList<BindDeviceEntity>();
		}
		if (list.size() > 0) {
			emptyView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}

		// Starting sizes: columnWidth is the screen height minus the status bar and 110 dp, and
		// itemHeight is the full screen width. The branches below divide these by the device
		// count.
		int columnWidth = DisplayUtil.getScreenHeight(activity)
				- DisplayUtil.getStatusBarHeight(activity)
				- DisplayUtil.dip2px(activity, 110);
		int itemHeight = DisplayUtil.getScreenWidth(activity);

		int size = list.size();
		int columns = 0;

		// Buckets by device count: 0 gives zero sizes and zero columns, 1–2 give one column, 3–6
		// give two, and 7 or more give three.
		if (size == 0) {
			itemHeight = 0;
			columnWidth = 0;

			columns = 0;
		} else if (size <= 2) {
			if (size == 1) {
				// A single device uses the full sizes with no spacing. Two devices split
				// columnWidth in half, minus one gap.
				spacing = 0;
			} else {
				columnWidth = (columnWidth - spacing) / 2;
			}
			columns = 1;
		} else if (size <= 6) {
			// Example for 5 devices: itemHeight = (width − spacing) / 2, and since 5 > 4,
			// columnWidth = (height − 2·spacing) / 3.
			itemHeight = (itemHeight - spacing) / 2;
			if (size <= 4) {
				columnWidth = (columnWidth - spacing) / 2;
			} else {
				columnWidth = (columnWidth - spacing * 2) / 3;
			}
			columns = 2;
		} else {
			itemHeight = (itemHeight - (spacing * 2)) / 3;

			int rows = 0;
			// Ceiling division by 3: 7 devices give 3 rows, 9 give 3, and 10 give 4.
			if (size % 3 == 0) {
				rows = size / 3;
			} else {
				rows = size / 3 + 1;
			}
			// Rows are capped at 4, so 14 devices (5 rows) are still sized as 4 rows per screen.
			if (rows > 4) {
				rows = 4;
			}
			columnWidth = (columnWidth - spacing * (rows - 1)) / rows;
			columns = 3;
		}

		adapter.setDevices(list);
		adapter.setColumnWidth(columnWidth);
		adapter.setItemHeight(itemHeight);
		gridView.setNumColumns(columns);
		gridView.setHorizontalSpacing(spacing);
		gridView.setVerticalSpacing(spacing);

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gridView
				.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, 0);
		gridView.setLayoutParams(layoutParams);
		// A transparent selector hides the GridView's default press highlight.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this);
	}

	/**
	 * Passes the device to DoorSettingActivity as a Serializable extra under "bindDeviceEntity". A
	 * null device is only logged.
	 */
	public void openDoorSetting(BindDeviceEntity bindDevice) {
		if (bindDevice != null) {
			FragmentActivity activity = getActivity();
			Intent intent = new Intent(activity, DoorSettingActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("bindDeviceEntity", bindDevice);
			intent.putExtras(bundle);
			startActivity(intent);
			activity.overridePendingTransition(
					R.anim.window_close_translate_in_from_top_to_bottom,
					R.anim.window_close_translate_out_from_top_to_bottom);
		} else {
			Logger.warn(tag,
					"user clicked setting, but bindDeviceEntity retrived from gridViewAdapter is null");
		}

	}

	@SuppressWarnings("unchecked")
	public void onDeviceBound() {
		List<BindDeviceEntity> bindDeviceList = (ArrayList<BindDeviceEntity>) GlobalStorage
				.getInstance().getRegistered(
						GlobalStorage.RegisterKey.DEVICE_LIST);
		if (bindDeviceList != null) {
			this.initGridView();
		} else {
			Logger.warn(tag,
					"bindDeviceList retrieved from globalStorage is null during onNewDeviceBinded called, abort");
		}

	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across view recreation, so the grid is built only on the first
		// inflation.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.fragment_lock, null);
			this.initGridView();
		}
		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int position,
			long id) {
		// Clicks on the grid are briefly disabled so that a quick double tap does not open two
		// dialogs.
		GlobalStorage.getInstance().disableClickTemporarily(adapterView);
		BindDeviceEntity device = (BindDeviceEntity) adapter.getItem(position);
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				GlobalStorage.RegisterKey.PROFILE);
		if (profile != null && device != null) {
			// Dialog text: community info, door name and the check-button label, separated by
			// blank lines.
			StringBuilder builder = new StringBuilder();
			builder.append(device.generateCommunityInfo());
			builder.append("\n\n");
			builder.append(device.doorName);

			builder.append("\n\n");
			builder.append(getResources().getString(R.string.button_check));

			// Cancel runs LockEmptyTask. Confirm runs LockOpenTask with the tapped device and the
			// current profile.
			AlertDialogBuilder.create2(getActivity())
					.setTitle(
							getResources().getString(R.string.dialog_title_unlock))
					.setMessage(builder.toString())
					.setNegativeAction(
							new LockEmptyTask(this))
					.setPositiveAction(
							new LockOpenTask(this,
									device,
									profile)).show();

		} else {
			Logger.warn(tag,
					"profile or bindDeviceEntity is null when door icon clicked, unable to open door");
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View v,
			int position, long id) {
		BindDeviceEntity device = (BindDeviceEntity) adapter.getItem(position);
		openDoorSetting(device);

		// Returning true consumes the long press, so a normal item click does not also fire.
		return true;
	}
}
