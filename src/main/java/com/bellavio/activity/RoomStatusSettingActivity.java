/*
 * Shows room status settings for one bound device. The device arrives as the serializable extra
 * "bindDeviceEntity", and the current Profile comes from GlobalStorage. initData validates both:
 * on success it calls refreshView, which runs RoomStatusLoadTask on the UI thread; on any failure
 * it shows an alert whose positive action is RoomStatusNullTask. getStatusText maps each
 * RoomStatus value to a localized label. The instance registers under ROOM_STATUS_SETTING_ACTIVITY
 * from onCreate until onDestroy.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bellavio.R;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;

import java.util.List;

@SuppressLint("InflateParams")
public class RoomStatusSettingActivity extends BellavioBaseActivity implements
		OnClickListener {

	/**
	 * The log tag is the fully qualified class name.
	 */
	private final String TAG = RoomStatusSettingActivity.class.getName();

	LinearLayout roomStatusContainer;
	BindDeviceEntity device;
	List statusList;
	private Profile currentProfile;

	private void initData() {
		try {
			// If the Intent carries no extras bundle, getExtras returns null and the call throws
			// here, which lands in the catch below like any other failure.
			device = (BindDeviceEntity) getIntent().getExtras()
					.getSerializable("bindDeviceEntity");
			currentProfile = (Profile) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.PROFILE);
			// An explicit exception sends a null device or profile down the same alert path as a
			// failed cast or a missing bundle.
			if (device == null || currentProfile == null) {
				throw new NullPointerException();
			}
			refreshView();
		} catch (Exception e) {
			AlertDialogBuilder
					.create2(this)
					.setPositiveAction(new RoomStatusNullTask(this))
					.setTitle(
							getResources().getString(
									R.string.item_full_progress_title_null))
					.setMessage(
							getResources().getString(
									R.string.item_full_progress_content_null))
					.show();
		}
	}

	/**
	 * Public, so other code can trigger a redraw. runOnUiThread runs the task at once on the UI
	 * thread and posts it from any other thread.
	 */
	public void refreshView() {
		runOnUiThread(new RoomStatusLoadTask(this));
	}

	/**
	 * Each known status has its own string, and the default branch falls back to the "available"
	 * label for any value not listed. The enum constant NO_DISTRUB_OPEN_DOOR_DIRECT is used with
	 * the spelling it has.
	 */
	final String getStatusText(PubEnumProto.RoomStatus roomStatus) {
		String statusText;
		switch (roomStatus) {
		case AVAILABLE:
			statusText = getString(R.string.room_status_available);
			break;
		case MESSAGE_FOR_VISITOR:
			statusText = getString(R.string.room_status_message_for_visitor);
			break;
		case MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT:
			statusText = getString(R.string.room_status_message_for_visitor_open_door_direct);
			break;
		case NO_DISTRUB_OPEN_DOOR_DIRECT:
			statusText = getString(R.string.room_status_no_disturb_open_door_direct);
			break;
		case NO_DISTURB:
			statusText = getString(R.string.room_status_no_disturb);
			break;
		default:
			statusText = getString(R.string.room_status_available);
			break;
		}
		return statusText;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for INTENT_ROOM_STATUS shows the loading dialog. OK results for other
		// request codes are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case MetaData.INTENT_ROOM_STATUS:
				LoadingDialogManager.getInstance().getDialog(this).show();
				break;
			}
		} else if (resultCode == RESULT_CANCELED) {
			// A cancelled result is only logged and leaves the screen unchanged.
			Logger.info(TAG, "room status setting activity return RESULT_CANCELED");
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_settings_status_room);

		findViewById(R.id.settings_status_room_back).setOnClickListener(this);
		// The container is looked up before initData so the load task has a target when it runs.
		roomStatusContainer = (LinearLayout) findViewById(R.id.settings_status_room_container);

		// Registration comes before initData, so the instance is already findable when the load
		// task or the error alert runs.
		GlobalStorage.getInstance().register(
				RegisterKey.ROOM_STATUS_SETTING_ACTIVITY, this);
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GlobalStorage.getInstance().unregister(
				RegisterKey.ROOM_STATUS_SETTING_ACTIVITY);
	}

	@Override
	public void onClick(View v) {
		// The tapped view is briefly disabled through GlobalStorage before the click is
		// dispatched.
		GlobalStorage.getInstance().disableClickTemporarily(v);
		switch (v.getId()) {
		case R.id.settings_status_room_back:
			onBackPressed();
			break;
		}
	}
}
