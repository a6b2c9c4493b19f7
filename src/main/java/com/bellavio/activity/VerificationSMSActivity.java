/*
 * SMS code verification screen shared by the registration and forget-password flows. resolveMode
 * picks the flow from the top activity in GlobalStorage. loadPhoneNumber then copies the country
 * code and phone number from that flow's registered activity. A countdown task is posted one
 * second after creation and again after each new Intent. Resending sends an apply-code signal
 * whose type follows the mode, and submitting sends the phone number with the 6-digit code.
 * resolveMode must run before initViews, because the view wiring and the phone lookup both branch
 * on mode.
 */
package com.bellavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.custom.textwatcher.TextLengthWatcher;
import com.bellavio.custom.textwatcher.TextWatcherOptions;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.entity.MetaData;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.ApplySMSCodeType;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;

/**
 * 验证短信验证码页面
 */
public class VerificationSMSActivity extends BellavioBaseActivity implements
		OnClickListener {
	EditText codeEditText;
	TextView countdownText;
	TextView resendText;
	View resendButton;
	Handler handler;
	/**
	 * The countdown task is created with the field initializers. startCountdown posts this single
	 * instance.
	 */
	Runnable countdownRunnable = new SmsCountdownTask(this);
	// 15：注册；16：忘记密码
	private int mode;
	private TextLengthWatcher codeWatcher;
	private TextView phoneText;
	Button submitButton;
	/**
	 * The submit re-enable task is posted 500 ms after each submit tap.
	 */
	private Runnable submitRunnable = new ResendButtonEnabler(this);
	private String phoneNumber;
	private View registerBackView;
	private View forgetBackView;
	private String countryCode;
	private InputMethodManager inputMethodManager;
	boolean pending = false;

	private void resolveMode() {
		// This relies on GlobalStorage still reporting the launching screen as the top activity
		// when onCreate runs.
		Activity top = GlobalStorage.getInstance().getTopActivity();
		if (top instanceof RegisterActivity) {
			mode = MetaData.INTENT_REGISTER;
		} else if (top instanceof ForgetPasswordActivity) {
			mode = MetaData.INTENT_FORGET_PASSWORD;
		} else {
			Logger.warn("VerificationSMSActivity",
					"verificationSMSActivity about to start, but top activity is neither forget password activity nor register activity, finish");
			// finish does not stop onCreate, so mode stays 0 and the remaining setup still runs.
			// initViews then takes its own else branch and calls finish again.
			finish();
		}
	}

	private void initViews() {
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		codeEditText = (EditText) findViewById(R.id.SMS_code);
		phoneText = (TextView) findViewById(R.id.phone);
		countdownText = (TextView) findViewById(R.id.countdown);
		submitButton = (Button) findViewById(R.id.register_new_phone);
		resendText = (TextView) findViewById(R.id.resending_text);
		resendButton = findViewById(R.id.resending_button);
		registerBackView = findViewById(R.id.register_back);
		forgetBackView = findViewById(R.id.forget_password_back);

		// Only the back view for the current flow is wired, and the other one is hidden.
		if (mode == MetaData.INTENT_FORGET_PASSWORD) {
			registerBackView.setVisibility(View.GONE);
			forgetBackView.setOnClickListener(this);
		} else if (mode == MetaData.INTENT_REGISTER) {
			forgetBackView.setVisibility(View.GONE);
			registerBackView.setOnClickListener(this);
		} else {
			Logger.warn("VerificationSMSActivity",
					"Neither forget password activity nor register activity call to start current activity, strage, finished.");
			finish();
		}

		codeEditText.requestFocus();
		// Submit and resend both start disabled. onNewIntent disables resend again.
		submitButton.setEnabled(false);
		submitButton.setOnClickListener(this);
		resendButton.setEnabled(false);
		resendButton.setOnClickListener(this);
		findViewById(R.id.clean_layout).setOnClickListener(this);

		loadPhoneNumber();
	}

	/**
	 * The values are copied at this moment from the source screen's getters. Those getters return
	 * what was cached at that screen's last tap, or null if it was never tapped.
	 */
	private void loadPhoneNumber() {
		if (mode == MetaData.INTENT_REGISTER) {
			RegisterActivity register = (RegisterActivity) GlobalStorage
					.getInstance().getRegistered(RegisterKey.REGISTER_ACTIVITY);
			if (register != null) {
				countryCode = register.getCountryCode();
				phoneNumber = register.getMobileNo();
				// A null number leaves the phone TextView with its layout text and is not
				// overwritten.
				if (phoneNumber != null) {
					phoneText.setText(phoneNumber);
				}
			} else {
				Logger.warn("VerificationSMSActivity",
						"intent received from register activity\t, but this activity retrived from global storage is null");
			}
		} else if (mode == MetaData.INTENT_FORGET_PASSWORD) {
			ForgetPasswordActivity forgetPassword = (ForgetPasswordActivity) GlobalStorage
					.getInstance().getRegistered(
							RegisterKey.FORGET_PASSWORD_ACTIVITY);
			if (forgetPassword != null) {
				countryCode = forgetPassword.getCountryCode();
				phoneNumber = forgetPassword.getPhoneNumber();
				if (phoneNumber != null) {
					phoneText.setText(phoneNumber);
				}
			} else {
				Logger.warn("VerificationSMSActivity",
						"intent received from forget password activity, but this activity retrived from global storage is null");
			}
		} else {
			Logger.warn("VerificationSMSActivity",
					"Neither forget password activity nor register activity call to start current activity");
		}
	}

	private void startCountdown() {
		// The Handler is created lazily here. Because onCreate always calls startCountdown, the
		// submit branch of onClick can use the handler without a null check.
		if (handler == null) {
			handler = new Handler();
		}
		// The first countdown tick runs 1000 ms after the call.
		handler.postDelayed(countdownRunnable, 1000L);
	}

	/**
	 * 初始化输入监听器
	 */
	private void initWatchers() {

		VerificationInputWatcher registerTextWatcher = new VerificationInputWatcher(
				this);
		// The code must be exactly 6 characters and must match ^[0-9]+$. For example, "12345a"
		// fails the expression and "12345" fails the length.
		TextWatcherOptions options = TextWatcherOptions.build()
				.setContext(this).setLanguageMode(1)
				.setMaxLength(6).setMinLength(6)
				.setTextMeetCriteriaListener(registerTextWatcher)
				.setRetrictedChars(null).setRegularExpression("^[0-9]+$")
				.setPromptContent("只能选用数字");

		codeWatcher = new TextLengthWatcher(options)
				.setPosition(codeEditText.getId()).setEditText(codeEditText);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_verification_sms);

		// The mode is resolved before registering, so the source screen is read while it is still
		// the top activity.
		resolveMode();
		GlobalStorage.getInstance().register(
				RegisterKey.VERIFICATION_SMS_ACTIVITY, this);

		initViews();
		initWatchers();
		startCountdown();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_back:
			onBackPressed();
			break;
		case R.id.forget_password_back:
			onBackPressed();
			break;
		case R.id.clean_layout:
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.resending_button:
			// Both values must have been loaded. If either is null, the screen closes instead of
			// sending, and the signal itself carries only the phone number.
			if (phoneNumber != null && countryCode != null) {
				ApplySMSCodeType applySMSCodeType;
				// Mode 16 requests a FORGET_PASSWORD code. Mode 15 and any other value fall back
				// to REGISTER_USER.
				switch (mode) {
				case 16:
					applySMSCodeType = ApplySMSCodeType.FORGET_PASSWORD;
					break;
				case 15:
					applySMSCodeType = ApplySMSCodeType.REGISTER_USER;
					break;
				default:
					applySMSCodeType = ApplySMSCodeType.REGISTER_USER;
				}
				Signal applySmsCodeSignal = SignalFactory.getInstance()
						.buildApplySmsCodeSignal(phoneNumber, applySMSCodeType);
				GlobalStorage.getInstance().sendSignal(applySmsCodeSignal);
			} else {
				onBackPressed();
			}
			break;
		case R.id.register_new_phone:

			// 暂时关闭提交按钮，防重复点击
			submitButton.setEnabled(false);
			// Submit is re-enabled 500 ms later whatever the outcome, which only throttles double
			// taps.
			handler.postDelayed(submitRunnable, 500L);

			LoadingDialogManager.getInstance().getDialog(this).show();
			String verificationCode = codeEditText.getText().toString();
			// The verify signal carries only the phone number and the entered code. The mode is
			// not included.
			Signal verifySmsCodeSignal = SignalFactory.getInstance()
					.buildVerifySmsCodeSignal(phoneNumber, verificationCode);
			GlobalStorage.getInstance().sendSignal(verifySmsCodeSignal);

			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		GlobalStorage.getInstance().unregister(
				RegisterKey.VERIFICATION_SMS_ACTIVITY);
		if (codeWatcher != null) {
			codeWatcher.release();
			codeWatcher = null;
		}
		super.onDestroy();
	}

	/**
	 * Public, so other code can tell which flow this screen is serving.
	 */
	public int getMode() {
		return mode;
	}

	@Override
	public void onBackPressed() {
		finish();
		// Mode 16 uses the same exit animations as ResetPasswordActivity. Mode 15 and any other
		// value use the ones RegisterActivity uses.
		switch (mode) {

		case 16:
			overridePendingTransition(R.anim.slide_in_translate_03,
					R.anim.slide_out_translate_02);
			break;
		case 15:
			overridePendingTransition(R.anim.slide_in_translate_04,
					R.anim.remain);
			break;
		default:
			overridePendingTransition(R.anim.slide_in_translate_04,
					R.anim.remain);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// When a new Intent reaches this existing instance, the countdown label is reset to "30",
		// the resend state is restored and the typed code is cleared.
		countdownText.setText("30");
		countdownText.setVisibility(View.VISIBLE);
		resendText.setText(R.string.registe_fragment_SMS_unsent);
		resendButton.setEnabled(false);
		codeEditText.setText("");
		// The phone number and country code are reloaded because the source screen may hold new
		// values. The mode is not resolved again.
		loadPhoneNumber();
		// This posts the countdown task again 1000 ms later.
		startCountdown();
	}
}
