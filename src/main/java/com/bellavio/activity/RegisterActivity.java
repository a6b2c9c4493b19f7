/*
 * Collects a country code, phone number and password and asks the server for a registration SMS
 * code when the register button is tapped. The button starts disabled, and one RegisterTextWatcher
 * receives the criteria callbacks from all three field watchers. Each tap stores the three inputs
 * in fields that the public getters return. Other screens can read those values because onCreate
 * registers this instance in GlobalStorage under REGISTER_ACTIVITY, and onDestroy removes it.
 * onCreate must set the layout before initViews looks up views, and initWatchers must follow
 * initViews because it attaches to the EditTexts found there.
 */
package com.bellavio.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.bellavio.R;
import com.bellavio.custom.textwatcher.TextLengthWatcher;
import com.bellavio.custom.textwatcher.TextWatcherOptions;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.ApplySMSCodeType;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.SignalFactory;

/**
 * 注册
 */
public class RegisterActivity extends BellavioBaseActivity implements
		OnClickListener {
	EditText countryCodeEditText;
	EditText phoneEditText;
	EditText passwordEditText;
	Button registerButton;
	boolean waiting = false;
	boolean sent = false;
	boolean canSend = true;
	/**
	 * These hold a snapshot of the inputs taken at the last register tap and stay null until the
	 * first tap, so the getters return null before then.
	 */
	private String countryCode;
	private String mobileNo;
	private String password;
	private Handler handler;
	private View backView;
	private TextLengthWatcher countryCodeWatcher;
	private TextLengthWatcher passwordWatcher;
	private TextLengthWatcher phoneWatcher;
	private InputMethodManager inputMethodManager;

	/**
	 * A single instance is reused, and onClick posts it 500 ms after each register tap.
	 */
	private Runnable resetButtonRunnable = new EnableRegisterButtonTask(this);

	private void initViews() {
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		countryCodeEditText = (EditText) findViewById(R.id.country_code);
		phoneEditText = (EditText) findViewById(R.id.phone_number);
		passwordEditText = (EditText) findViewById(R.id.register_password);
		registerButton = (Button) findViewById(R.id.register_button);
		backView = findViewById(R.id.back);

		// The phone field gets focus first. The button stays disabled until the watcher callbacks
		// report on the inputs.
		phoneEditText.requestFocus();
		registerButton.setEnabled(false);
		registerButton.setOnClickListener(this);
		backView.setOnClickListener(this);
		// A tap on the surrounding layout only hides the soft keyboard (see onClick).
		findViewById(R.id.clean_layout).setOnClickListener(this);
	}

	/**
	 * 初始化输入监听器
	 */
	private void initWatchers() {
		// All three watchers share this one listener. Each watcher is tagged with its EditText id
		// through setPosition.
		RegisterTextWatcher registerTextWatcher = new RegisterTextWatcher(this);
		// The phone number must be exactly 11 characters and must match the digits-only expression
		// ^[0-9]+$.
		TextWatcherOptions options = TextWatcherOptions.build()
				.setContext(this).setLanguageMode(1)
				.setMaxLength(11).setMinLength(11)
				.setTextMeetCriteriaListener(registerTextWatcher)
				.setRetrictedChars(null).setRegularExpression("^[0-9]+$")
				.setPromptContent("只能选用数字");

		phoneWatcher = new TextLengthWatcher(options)
				.setPosition(phoneEditText.getId()).setEditText(phoneEditText);

		// The country code allows 2 to 3 characters. Its regular expression is empty, unlike the
		// phone field, even though the prompt mentions a leading plus sign.
		options = TextWatcherOptions.build().setContext(this)
				.setLanguageMode(1).setMaxLength(3)
				.setMinLength(2).setTextMeetCriteriaListener(registerTextWatcher)
				.setRetrictedChars(null).setRegularExpression("")
				.setPromptContent("2位以内数字，以+号开头");

		countryCodeWatcher = new TextLengthWatcher(options)
				.setPosition(countryCodeEditText.getId())
				.setEditText(countryCodeEditText);

		// The password allows 6 to 12 characters and passes an empty char array as restricted
		// characters, where the other two fields pass null.
		options = TextWatcherOptions.build().setContext(this)
				.setLanguageMode(1).setMaxLength(12)
				.setMinLength(6).setTextMeetCriteriaListener(registerTextWatcher)
				.setRetrictedChars(new char[] {}).setRegularExpression("")
				.setPromptContent("只能选用数字或字母");

		passwordWatcher = new TextLengthWatcher(options)
				.setPosition(passwordEditText.getId())
				.setEditText(passwordEditText);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_register);

		// Registering makes this instance retrievable by key, which the verification screen uses
		// to read the stored inputs.
		GlobalStorage.getInstance().register(RegisterKey.REGISTER_ACTIVITY,
				this);
		// The Handler is created in onCreate on the main thread, so the delayed re-enable task
		// runs on the UI thread.
		handler = new Handler();
		initViews();
		initWatchers();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.clean_layout:
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.register_button:
			// 暂时关闭注册按钮，防重复点击
			registerButton.setEnabled(false);
			// The button is re-enabled after 500 ms whatever the server replies, which only
			// throttles rapid double taps.
			handler.postDelayed(resetButtonRunnable, 500L);
			sendApplyRegisterSmsCodeSignal();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The instance is unregistered first so no lookup can return a screen that is being torn
		// down. Each watcher is released once and then set to null.
		GlobalStorage.getInstance().unregister(RegisterKey.REGISTER_ACTIVITY);
		if (countryCodeWatcher != null) {
			countryCodeWatcher.release();
			countryCodeWatcher = null;
		}
		if (phoneWatcher != null) {
			phoneWatcher.release();
			phoneWatcher = null;
		}
		if (passwordWatcher != null) {
			passwordWatcher.release();
			passwordWatcher = null;
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		finish();
		// The transition override is applied right after finish so the exit uses these animations.
		overridePendingTransition(R.anim.slide_in_translate_04, R.anim.remain);
	}

	/**
	 * 向服务器申请注册短信验证码
	 */
	private void sendApplyRegisterSmsCodeSignal() {
		// The loading dialog is shown before any input is read or the signal is sent.
		LoadingDialogManager.getInstance().getDialog(this).show();

		// The values are read at tap time, so later edits to the fields do not change what the
		// getters return until the next tap.
		countryCode = countryCodeEditText.getText().toString();
		mobileNo = phoneEditText.getText().toString();
		password = passwordEditText.getText().toString();

		// Only the mobile number and the REGISTER_USER type go into the signal. The country code
		// and password are only stored here.
		Signal signal = SignalFactory.getInstance().buildApplySmsCodeSignal(
				mobileNo, ApplySMSCodeType.REGISTER_USER);
		GlobalStorage.getInstance().sendSignal(signal);
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getPassword() {
		return password;
	}
}
