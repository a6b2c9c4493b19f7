/*
 * Drives the login screen: the username and password fields get length and character watchers, and
 * the login button starts disabled. A tap on login disables the button and posts a runnable 500 ms
 * later. When a device UUID is available, it also shows the loading dialog and sends a login
 * signal built from both fields through GlobalStorage. Other taps open registration or password
 * recovery with their own transitions. On create the activity registers under LOGIN_ACTIVITY and
 * asks GlobalStorage to finish the other registered activities; on destroy it unregisters and
 * releases both watchers.
 */
package com.bellavio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.custom.textwatcher.TextLengthWatcher;
import com.bellavio.custom.textwatcher.TextWatcherOptions;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.util.DeviceIdUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.SignalFactory;

public class LoginActivity extends BellavioBaseActivity implements View.OnClickListener{

	private final String tag = "LoginActivity";
	
	
	boolean submitting = false;
	boolean loginLocked = false;
	private TextView registerView, forgetView;
	private InputMethodManager inputMethodManager;
	EditText usernameEdit, passwordEdit;
	Button loginButton;
	private TextLengthWatcher usernameWatcher, passwordWatcher;
	private Handler handler;
	/**
	 * Built when the field is initialised, with this activity; onClick posts it through the
	 * Handler created in onCreate.
	 */
	private Runnable delayEnableRunnable = new EnableLoginButtonRunnable(this);
	
	private void initViews(){
		inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		usernameEdit = (EditText)findViewById(R.id.loginEtvUsername);
		passwordEdit = (EditText)findViewById(R.id.loginEtvPassword);
		loginButton = (Button)findViewById(R.id.loginBtnLogin);
		registerView = (TextView)findViewById(R.id.loginTewRegister);
		forgetView = (TextView)findViewById(R.id.loginTewForgetPwd);
		
		loginButton.setEnabled(false);
		
		loginButton.setOnClickListener(this);
		registerView.setOnClickListener(this);
		forgetView.setOnClickListener(this);
		findViewById(R.id.loginActBtnBack).setOnClickListener(this);
	}
	
	private void setupTextWatchers(){
		// A single LoginTextWatcher bound to this activity is shared by both options, so it
		// receives criteria events from either field; setPosition gives each watcher its
		// EditText's view id.
		LoginTextWatcher stateChangedListener = new LoginTextWatcher(this);
		
		// Username rule: exactly 11 characters (minimum and maximum are both 11) and digits only
		// per the regular expression, with no restricted characters. For example "12345678901"
		// passes, while "1234" fails the minimum.
		TextWatcherOptions option1 = TextWatcherOptions.build()
				.setContext(this)
				.setLanguageMode(1)
				.setMaxLength(11)
				.setMinLength(11)
				.setTextMeetCriteriaListener(stateChangedListener)
				.setRetrictedChars(null)
				.setRegularExpression("^[0-9]+$")
				.setPromptContent("只能选用数字");
				
		usernameWatcher = new TextLengthWatcher(option1)
				.setPosition(usernameEdit.getId())
				.setEditText(usernameEdit);
		
		
		// Password rule: 6 to 12 characters, letters and digits only per the regular expression,
		// with underscore and space passed as restricted characters. For example "abc123" (6)
		// fits, while "abc12" (5) is too short.
		TextWatcherOptions option2 = TextWatcherOptions.build()
				.setContext(this)
				.setLanguageMode(1)
				.setMaxLength(12)
				.setMinLength(6)
				.setTextMeetCriteriaListener(stateChangedListener)
				.setRetrictedChars(new char[]{'_',' '})
				.setRegularExpression("^[a-zA-Z0-9]+$")
				.setPromptContent("只能选用数字或字母");
		
		
		passwordWatcher = new TextLengthWatcher(option2)
				.setPosition(passwordEdit.getId())
				.setEditText(passwordEdit);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.loginBtnLogin:
			// The button is disabled at once and the runnable is posted 500 ms later. The handler
			// is created in onCreate, before any click can be dispatched.
			loginButton.setEnabled(false);
	        handler.postDelayed(delayEnableRunnable, 500L);
			String username = this.usernameEdit.getText().toString();
			String password = this.passwordEdit.getText().toString();
			
			String deviceUuid = DeviceIdUtil.getDeviceUuid();
			// With a null device UUID nothing is sent and no loading dialog appears; the posted
			// runnable is still pending either way.
			if(deviceUuid != null){
				LoadingDialogManager.getInstance()
					.getDialog(this)
					.show();
				// Username and password are taken as the raw field text, with no trimming.
				Signal signal = SignalFactory.getInstance().buildLoginSignal(
						username, password, 
						DeviceType.MOBILE_DEVICE_ANDROID, 
						deviceUuid,false);
				GlobalStorage.getInstance().sendSignal(signal);
			}
			break;
		case R.id.loginTewRegister:
			startActivity(new Intent(this, RegisterActivity.class));
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold_on);
			break;
		case R.id.loginTewForgetPwd:
			startActivity(new Intent(this, ForgetPasswordActivity.class));
			overridePendingTransition(R.anim.slide_in_up, R.anim.hide_bottom);
			break;
		case R.id.loginActBtnBack:
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.login_layout_activity);
		GlobalStorage.getInstance().register(RegisterKey.LOGIN_ACTIVITY, this);
		initViews();
		setupTextWatchers();
		// The key passed here is the one just registered, so this activity is the one excluded.
		GlobalStorage.getInstance().finishActivitiesExcept(RegisterKey.LOGIN_ACTIVITY);
		// Created on the main thread in onCreate; onClick posts the delayed runnable to it.
		handler = new Handler();
		System.out.println("=============> " + this.getPackageName());
	}
	@Override
	protected void onDestroy() {
		GlobalStorage.getInstance().unregister(RegisterKey.LOGIN_ACTIVITY);
		// Each watcher is released and then nulled, and the null check lets the release run at
		// most once per watcher before super.onDestroy.
		if(usernameWatcher != null){
			usernameWatcher.release();
			usernameWatcher = null;
		}
		if(passwordWatcher != null){
			passwordWatcher.release();
			passwordWatcher = null;
		}
		super.onDestroy();
	}
}
