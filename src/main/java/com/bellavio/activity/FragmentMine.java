/*
 * The user's profile page. It fills user id, avatar, nickname, answer period and smart-enter
 * status from the Profile and device list held in GlobalStorage. Each setter re-reads the registry
 * and hands the view change to runOnUiThread, so the setters can be called again later to refresh
 * one field. Taps lead to the community screen, general settings or SettingDialogActivity, the
 * last started with a category extra and a request code. Long presses show an explanatory message.
 */
package com.bellavio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.bluetooth.BluetoothUtil;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;

import java.util.List;

public class FragmentMine extends Fragment implements OnClickListener,
		OnLongClickListener {

	private final String tag = "FragmentMine";
	private View rootView;
	TextView nicknameView;
	private TextView userIdView;
	ImageView avatarView;

	TextView answerPeriodView;
	TextView smartEnterView;

	private void initViews() {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				GlobalStorage.RegisterKey.PROFILE);
		// The lines below dereference profile directly, so this screen relies on a registered
		// profile.
		ErrorCheckUtil.reportError(profile == null, "profile==null");

		// All six views share this fragment as click and long-click listener. The view id picks
		// the branch in onClick and onLongClick.
		rootView.findViewById(R.id.mine_my_community_textview)
				.setOnClickListener(this);
		rootView.findViewById(R.id.mine_general_setting_textview)
				.setOnClickListener(this);
		rootView.findViewById(R.id.mine_bluetooth_button_textview)
				.setOnClickListener(this);
		rootView.findViewById(R.id.mine_bind_wechat_textview)
				.setOnClickListener(this);
		rootView.findViewById(R.id.mine_avatar_layout).setOnClickListener(this);
		rootView.findViewById(R.id.mine_avatar_imageview).setOnClickListener(
				this);
		rootView.findViewById(R.id.mine_my_community_textview)
				.setOnLongClickListener(this);
		rootView.findViewById(R.id.mine_general_setting_textview)
				.setOnLongClickListener(this);
		rootView.findViewById(R.id.mine_bluetooth_button_textview)
				.setOnLongClickListener(this);
		rootView.findViewById(R.id.mine_bind_wechat_textview)
				.setOnLongClickListener(this);
		rootView.findViewById(R.id.mine_avatar_layout).setOnLongClickListener(
				this);
		rootView.findViewById(R.id.mine_avatar_imageview)
				.setOnLongClickListener(this);
		nicknameView = (TextView) rootView
				.findViewById(R.id.mine_nickname_textview);
		userIdView = (TextView) rootView.findViewById(R.id.mine_userid_textview);
		avatarView = (ImageView) rootView
				.findViewById(R.id.mine_avatar_imageview);

		answerPeriodView = (TextView) rootView
				.findViewById(R.id.mine_answer_period_textview);
		smartEnterView = (TextView) rootView
				.findViewById(R.id.mine_smart_enter_hint_textview);
		// A profile without an id shows the mine_userid_empty placeholder.
		if (profile._id != null) {
			userIdView.setText(profile._id);
		} else {
			userIdView.setText(R.string.mine_userid_empty);
		}
		this.setAvatar();
		setNickname();
		setAnswerPeriod();
		setSmartEnterStatus();
	}

	public void setNickname() {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				GlobalStorage.RegisterKey.PROFILE);
		ErrorCheckUtil.reportError(profile == null, "profile==null");
		String nickname = profile.nickname;

		// runOnUiThread runs at once when already on the UI thread and otherwise queues the update
		// there.
		getActivity().runOnUiThread(new MineNicknameUpdater(this, nickname));

	}

	public void setAvatar() {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				GlobalStorage.RegisterKey.PROFILE);
		ErrorCheckUtil.reportError(profile == null, "profile==null");
		String avator = profile.avator;

		getActivity().runOnUiThread(new MineAvatarLoader(this, avator));

	}

	public void setAnswerPeriod() {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				GlobalStorage.RegisterKey.PROFILE);
		ErrorCheckUtil.reportError(profile == null, "profile==null");

		String answerPeriod;
		try {
			// The hour indices pick labels from MetaData.HOURS, e.g. from=8 and to=22 give
			// "HOURS[8] - HOURS[22]". Any exception, such as an out-of-range index, falls back to
			// the hint text.
			answerPeriod = MetaData.HOURS[profile.answerPeriodFrom] + " - "
					+ MetaData.HOURS[profile.answerPeriodTo];
		} catch (Exception e) {
			answerPeriod = this.getString(R.string.mine_answer_period_hint);
		}
		getActivity().runOnUiThread(
				new MineTextUpdater(this, answerPeriod));

	}

	public void setSmartEnterStatus() {
		List<BindDeviceEntity> list = GlobalStorage.getInstance()
				.getDoorDevices();
		ErrorCheckUtil.reportError(list == null, "list==null");
		// The first device with smart enter on selects MineTitleSetter and returns. If there is
		// none, including an empty list, MineLabelSetter runs.
		for (BindDeviceEntity item : list) {
			if (item.smartEnterStatus) {

				getActivity().runOnUiThread(
						new MineTitleSetter(this));
				return;
			}
		}

		getActivity().runOnUiThread(
				new MineLabelSetter(this));
	}

	@Override
	public void onClick(View v) {
		// The tapped view is briefly disabled to absorb repeated taps.
		GlobalStorage.getInstance().disableClickTemporarily(v);
		switch (v.getId()) {
		case R.id.mine_my_community_textview:
			@SuppressWarnings("unchecked")
			List<BindDeviceEntity> list = (List<BindDeviceEntity>) GlobalStorage
					.getInstance().getRegistered(
							GlobalStorage.RegisterKey.DEVICE_LIST);
			// The community screen opens only when at least one bound device is registered.
			// Otherwise an alert is shown.
			if (list != null && !list.isEmpty()) {
				GlobalStorage
						.getInstance()
						.openActivity(
								CommunityAndMemebersActivity.class,
								R.anim.window_close_translate_in_from_top_to_bottom,
								R.anim.window_close_translate_out_from_top_to_bottom);
			} else {
				GlobalStorage.getInstance().showTopActivityAlert(
						R.string.mine_my_devices_not_found);

			}
			break;
		case R.id.mine_avatar_imageview:
		case R.id.mine_avatar_layout:
			// The activity, not this fragment, starts the dialog, so the result goes to the
			// activity's onActivityResult. The same constant serves as extra and request code.
			Intent avatarSettingIntent = new Intent(getActivity(),
					SettingDialogActivity.class);
			avatarSettingIntent.putExtra("intentCategory", MetaData.INTENT_USER_NICKNAME);
			getActivity().startActivityForResult(avatarSettingIntent, MetaData.INTENT_USER_NICKNAME);
			getActivity().overridePendingTransition(
					R.anim.window_close_translate_in_from_top_to_bottom,
					R.anim.window_close_translate_out_from_top_to_bottom);

			break;

		case R.id.mine_bluetooth_button_textview:
			// Checks run in order: BLE support, then Bluetooth enabled, then at least one bound
			// device. Only when all pass does the smart-enter dialog open, with
			// INTENT_SMART_ENTER_ALL.
			if (!BluetoothUtil.isBleSupported(getActivity())) {
				GlobalStorage.getInstance().showDelayedMessage(
						R.string.mine_bluetooth_button_prompt,
						R.string.dialog_title_error, 0L);
				return;
			} else {
				if (!BluetoothUtil.isBluetoothEnabled()) {
					BluetoothUtil.showEnableDialog(getActivity());
					return;
				} else {
					@SuppressWarnings("unchecked")
					List<BindDeviceEntity> bindDeviceList = (List<BindDeviceEntity>) GlobalStorage
							.getInstance().getRegistered(
									GlobalStorage.RegisterKey.DEVICE_LIST);
					if (bindDeviceList != null && !bindDeviceList.isEmpty()) {
						Intent bluetoothSettingIntent = new Intent(getActivity(),
								SettingDialogActivity.class);
						bluetoothSettingIntent.putExtra("intentCategory", MetaData.INTENT_SMART_ENTER_ALL);
						getActivity().startActivityForResult(
								bluetoothSettingIntent, MetaData.INTENT_SMART_ENTER_ALL);
						getActivity().overridePendingTransition(
								R.anim.window_close_translate_in_from_top_to_bottom,
								R.anim.window_close_translate_out_from_top_to_bottom);
					} else {
						GlobalStorage.getInstance().showTopActivityAlert(
								R.string.mine_my_devices_not_found);

					}
				}
			}

			break;

		case R.id.mine_bind_wechat_textview:
			Intent wechatBindingIntent = new Intent(getActivity(),
					SettingDialogActivity.class);
			// This row opens SettingDialogActivity with the INTENT_ANSWER_PERIOD category and
			// request code.
			wechatBindingIntent.putExtra("intentCategory", MetaData.INTENT_ANSWER_PERIOD);
			getActivity().startActivityForResult(wechatBindingIntent, MetaData.INTENT_ANSWER_PERIOD);
			getActivity().overridePendingTransition(
					R.anim.window_close_translate_in_from_top_to_bottom,
					R.anim.window_close_translate_out_from_top_to_bottom);
			break;

		case R.id.mine_general_setting_textview:
			GlobalStorage
					.getInstance()
					.openActivity(
							GeneralSettingActivity.class,
							R.anim.window_close_translate_in_from_top_to_bottom,
							R.anim.window_close_translate_out_from_top_to_bottom);
			break;
		default:
			break;
		}

	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflation happens once, but initViews runs on every view creation. That rebinds the
		// listeners and reloads all fields from the current profile.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.fragment_mine, null);
		}
		this.initViews();
		return rootView;
	}

	@Override
	public boolean onLongClick(View v) {
		// Zero means no message. The avatar views reach default, so their long press shows nothing
		// yet is still consumed.
		int msgId = 0;
		int hintId = 0;
		switch (v.getId()) {
		case R.id.mine_my_community_textview:
			msgId = R.string.mine_my_community_longclick_prompt;
			hintId = R.string.mine_my_community_longclick_hint;
			break;
		case R.id.mine_bind_wechat_textview:
			msgId = R.string.mine_bind_wechat_longclick_prompt;
			hintId = R.string.mine_bind_wechat_longclick_hint;
			break;
		case R.id.mine_bluetooth_button_textview:
			msgId = R.string.mine_bluetooth_button_prompt;
			hintId = R.string.mine_bluetooth_button_longclick_hint;
			break;
		case R.id.mine_general_setting_textview:
			msgId = R.string.mine_general_setting_longclick_prompt;
			hintId = R.string.mine_general_setting_longclick_hint;
			break;
		default:
			break;
		}
		if (msgId != 0) {
			GlobalStorage
					.getInstance()
					.showDelayedMessage(
							msgId,
							hintId, 0L);
		}
		return true;
	}

}
