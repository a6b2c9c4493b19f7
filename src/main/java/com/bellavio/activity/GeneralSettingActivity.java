/*
 * Runs the general settings screen: it wires click handling for each settings row, shows the app
 * version and sets the gesture-lock toggle from the profile registered in GlobalStorage. Clicks
 * open the gesture-lock setup or the password-change dialog activity for a result, raise feedback
 * and sign-out dialogs, or open the home page in a browser. Results return through
 * onActivityResult, which writes a new gesture pattern into the profile row via DBManager,
 * refreshes GlobalStorage's cached profile and resyncs the toggle. The activity registers itself
 * under GENERAL_SETTING_ACTIVITY on create and unregisters on destroy.
 */
package com.bellavio.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.apkUpgrade.VersionHelper;
import com.bellavio.custom.gestureLock.LockSetupActivity;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.custom.toggleButton.ToggleButton;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.util.AlertDialogBuilder;
import com.bellavio.util.DBManager;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;

public class GeneralSettingActivity extends BellavioBaseActivity implements View.OnClickListener{
	
	/**
	 * Tag passed to Logger for the warnings in onActivityResult.
	 */
	private final String tag = GeneralSettingActivity.class.getName();
	/**
	 * Package-visible and kept as a field so onActivityResult can sync it after a successful
	 * gesture setup or restore it after a cancelled one.
	 */
	ToggleButton gestureToggle;
	
	
	/**
	 * Must run after setContentView, since every findViewById here reads the inflated layout;
	 * onCreate keeps that order.
	 */
	private void initViews(){
		findViewById(R.id.generalSettingActBtnBack).setOnClickListener(this);
		findViewById(R.id.generalSettingVewDevicePeriod).setOnClickListener(this);
		findViewById(R.id.generalSettingVewSetGesture).setOnClickListener(this);
		findViewById(R.id.generalSettingVewFeedback).setOnClickListener(this);
		findViewById(R.id.generalSettingVewRestartApp).setOnClickListener(this);
		findViewById(R.id.generalSettingVewExitCurAccount).setOnClickListener(this);
		findViewById(R.id.generalSettingVewBellavioHomePage).setOnClickListener(this);
		String version = "V." + VersionHelper.getVersionName();
		((TextView)findViewById(R.id.generalSettingTewVersion)).setText(version);
		gestureToggle = (ToggleButton)findViewById(R.id.generalSettingTglGestureSwitch);
		Profile profile = (Profile)GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
		ErrorCheckUtil.reportError(profile == null , "profile==null");
		// The toggle is switched on only when the registered profile has gesture lock enabled;
		// otherwise it keeps its default state.
		if(profile.isGestureLockEnable){
			gestureToggle.setToggleOn();
		}
		// The listener is attached after the initial state is set, so the setToggleOn call above
		// happens before any listener exists.
		gestureToggle.setOnToggleChanged(new GestureToggleListener(this));
	}
	
	/**
	 * Writes the flag into the profile row matched by _id, then refreshes GlobalStorage so its
	 * cached profile matches the database. Package-private, so other classes in this package can
	 * call it.
	 */
	final void saveGestureEnable(boolean enable , String currentProfileId){
		ContentValues cv = new ContentValues();
		cv.put("_id", currentProfileId);
		cv.put("gestureEnable", enable);
		DBManager.getInstance().updateProfile(cv);
		GlobalStorage.getInstance().refreshBindedDevicesAndProfile();
	}
	
	/**
	 * Feedback dialog in input mode with text capped at 100 characters, a cancel runnable bound to
	 * this activity and the builder's feedback action.
	 */
	private void showConfirmDialog(){
		AlertDialogBuilder.create2(this)
		.setTitle(getString(R.string.confirmRestoreFactorySetting))
		.setMessage(getString(R.string.factorySettingcomment))
		.setInputMode(true)
		.setMaxLength2(100)
		.setNegativeAction(new FeedbackCancelRunnable(this))
		.setFeedbackAction()
		.show();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On RESULT_OK a gesture-setup result saves the returned pattern and a change-password
		// result shows the loading dialog. Any other result code on a gesture-setup request
		// restores the toggle.
		if(resultCode == RESULT_OK){
			if(requestCode == MetaData.INTENT_GESTURE_LOCK_SETTING){
				if(data != null){
					// The pattern arrives in the "pattern" extra. A null intent or a null extra is
					// only logged, leaving the database and the toggle unchanged.
					String pattern = data.getStringExtra("pattern");
					if(pattern != null){
						Profile profile = (Profile)GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
						ErrorCheckUtil.reportError(profile == null, "profile==null");
						GlobalStorage.getInstance().showTopActivityAlert(R.string.settingSucceedPleaseActiveNow);
						// Only _id and gesturePattern go into the ContentValues, so updateProfile
						// changes just this profile's pattern. The refresh that follows reloads
						// the cached profile before the toggle is resynced.
						ContentValues cv = new ContentValues();
						cv.put("_id", profile._id);
						cv.put("gesturePattern", pattern);
						DBManager.getInstance().updateProfile(cv);
						GlobalStorage.getInstance().refreshBindedDevicesAndProfile();
						gestureToggle.syncToggle(gestureToggle);
					}else{
						Logger.warn(tag, "gesture lock set success, why bundle returned null pattern?");
					}
				}else{
					Logger.warn(tag, "gesture lock set success, why returned null intent?");
				}
			}else if(requestCode == MetaData.INTENT_CHANGE_PASSWORD){
				LoadingDialogManager.getInstance().getDialog(this).show();	
			}
		}else{
			if(requestCode == MetaData.INTENT_GESTURE_LOCK_SETTING){
				gestureToggle.restoreToggle(gestureToggle);
			}
		}
	}
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	@Override
	public void onClick(View v) {
		GlobalStorage.getInstance().disableClickTemporarily(v);
		switch (v.getId()){
		case R.id.generalSettingVewRestartApp:
			throw new NullPointerException("restart");
		case R.id.generalSettingVewExitCurAccount:
			// Sign-out confirmation; both its negative and positive actions are runnables bound to
			// this activity.
			AlertDialogBuilder.create2(this)
			.setTitle(getString(R.string.exitCurrentAccount))
			.setMessage(getString(R.string.exitCurrentAccountComment))
			.setNegativeAction(new SignOutCancelRunnable(this))
			.setPositiveAction(new SendSignalRunnable(this))
			.show();
			break;
		case R.id.generalSettingVewFeedback:
			showConfirmDialog();
			break;
			
		case R.id.generalSettingVewSetGesture:
			// The INTENT_GESTURE_LOCK_SETTING request code routes the result into the gesture
			// branch of onActivityResult.
			startActivityForResult(new Intent(this, LockSetupActivity.class), MetaData.INTENT_GESTURE_LOCK_SETTING);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
	    	break;
	    case R.id.generalSettingActBtnBack:
	    	onBackPressed();
	    	break;
		case R.id.generalSettingVewDevicePeriod:
			// The intentCategory extra and the request code are both INTENT_CHANGE_PASSWORD, so an
			// OK result reaches the loading-dialog branch.
			Intent dialog = new Intent(this, SettingDialogActivity.class);
			dialog.putExtra("intentCategory", MetaData.INTENT_CHANGE_PASSWORD);
			startActivityForResult(dialog, MetaData.INTENT_CHANGE_PASSWORD);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
			break;
		case R.id.generalSettingVewBellavioHomePage:
			// Opening a browser throws ActivityNotFoundException when no app handles ACTION_VIEW;
			// that case shows a toast, and other exceptions are caught without action.
			try{
				Uri uri = Uri.parse("http://www.homepage.example");
				Intent intent = new Intent(Intent.ACTION_VIEW,uri);
				startActivity(intent);
			}catch(Exception e){
				if(e instanceof ActivityNotFoundException){
					GlobalStorage.getInstance().showTopActivityToast(R.string.linkBellavioHomePageFail);
				}
			}
			
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.general_setting_layout_activity);
		// Registration makes this instance reachable through GlobalStorage until onDestroy
		// unregisters it.
		GlobalStorage.getInstance().register(RegisterKey.GENERAL_SETTING_ACTIVITY, this);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		GlobalStorage.getInstance().unregister(RegisterKey.GENERAL_SETTING_ACTIVITY);
	}
}
