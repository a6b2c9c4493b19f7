/*
 * A password-reset screen that collects a country code and an 11-digit phone number, then asks the
 * server to send an SMS code. onCreate registers the activity in GlobalStorage, creates the
 * Handler, binds views and then attaches the two text watchers, in that order. Both watchers
 * report to one shared ForgetPasswordInputWatcher. The next button sends the request through
 * GlobalStorage and keeps the entered values in fields for the getters. onDestroy undoes the
 * registration and releases the watchers.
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
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.custom.textwatcher.TextLengthWatcher;
import com.bellavio.custom.textwatcher.TextWatcherOptions;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.SignalFactory;

public class ForgetPasswordActivity extends BellavioBaseActivity implements
		OnClickListener {
	private String countryCode;
	private String phoneNumber;
	Button nextButton;

	EditText countryCodeEditText;
	EditText phoneEditText;
	private View backView;
	boolean submitting = false;
	boolean canGoBack = true;
	private TextLengthWatcher countryCodeWatcher;
	private TextLengthWatcher phoneWatcher;
	private Handler handler;
	/**
	 * Posted 500 ms after each next-button tap, while the button stays disabled in the meantime.
	 */
	private Runnable enableButtonRunnable = new ForgetPasswordButtonEnabler(this);
	private InputMethodManager inputMethodManager;

	@Override
	public void onBackPressed() {
		finish();
		// The exit animation is set right after finish() so that it applies to this closing
		// transition.
		overridePendingTransition(R.anim.window_close_translate_in_from_right_to_left,
				R.anim.window_close_translate_out_from_right_to_left);
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the registration that onCreate added under the same key, so GlobalStorage no
		// longer hands out this destroyed activity.
		GlobalStorage.getInstance().unregister(
				GlobalStorage.RegisterKey.FORGET_PASSWORD_ACTIVITY);
		// Each watcher is released once and then nulled, so a second onDestroy pass skips it.
		if (this.countryCodeWatcher != null) {
			countryCodeWatcher.release();
			countryCodeWatcher = null;
		}

		if (this.phoneWatcher != null) {
			phoneWatcher.release();
			phoneWatcher = null;
		}
	}

	private void initTextWatchers() {
		TextWatcherOptions options = null;
		ForgetPasswordInputWatcher listener = new ForgetPasswordInputWatcher(this);
		// The phone rule sets both minimum and maximum length to 11, so only exactly 11 digits
		// meet it.
		options = TextWatcherOptions.build().setContext(this)
		.setLanguageMode(1).setMaxLength(11).setMinLength(11)
				.setTextMeetCriteriaListener(listener).setRetrictedChars(null)
				.setRegularExpression("^[0-9]+$").setPromptContent("只能选用数字");

		phoneWatcher = new TextLengthWatcher(options).setPosition(
				phoneEditText.getId()).setEditText(phoneEditText);
		
		// The country-code rule allows 2 to 3 characters made of digits and '+', so "+86" passes
		// and "8" is too short.
		options = TextWatcherOptions.build().setContext(this)
				.setLanguageMode(1).setMaxLength(3).setMinLength(2)
				.setTextMeetCriteriaListener(listener).setRetrictedChars(null)
				.setRegularExpression("^[+0-9]+$").setPromptContent("2位以内数字，以+号开头");

		countryCodeWatcher = new TextLengthWatcher(options).setPosition(
				countryCodeEditText.getId()).setEditText(countryCodeEditText);

	}

	private void initViews() {
		this.inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		countryCodeEditText = (EditText) this
				.findViewById(R.id.country_code_edittext);
		phoneEditText = (EditText) this.findViewById(R.id.phone_edittext);
		nextButton = (Button) this.findViewById(R.id.next_button);
		backView = this.findViewById(R.id.back_view);
		// The button starts disabled. Focus goes to the phone field, not the country code.
		phoneEditText.requestFocus();
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(this);
		backView.setOnClickListener(this);
		this.findViewById(R.id.keyboard_drawer).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_view:
			onBackPressed();
			break;
		case R.id.next_button:
			// Disabling at once blocks repeated taps. The runnable posted below runs 500 ms later.
			nextButton.setEnabled(false);
			handler.postDelayed(enableButtonRunnable, 500);
			
			LoadingDialogManager.getInstance().getDialog(this).show();
			// The values are copied into fields so that getCountryCode and getPhoneNumber return
			// what was submitted.
			countryCode = this.countryCodeEditText.getText().toString();
			phoneNumber = this.phoneEditText.getText().toString();
			// The signal is built from the phone number and the FORGET_PASSWORD code type.
			AndroidSignalProto.Signal signal = SignalFactory
					.getInstance()
					.buildApplySmsCodeSignal(
							phoneNumber,
							PubEnumProto.ApplySMSCodeType.FORGET_PASSWORD);
			GlobalStorage.getInstance().sendSignal(signal);
			break;
		case R.id.keyboard_drawer:
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_forget_password);
		GlobalStorage.getInstance().register(
				GlobalStorage.RegisterKey.FORGET_PASSWORD_ACTIVITY, this);
		// The Handler must exist before any click arrives, because onClick posts to it.
		handler = new Handler();
		initViews();
		initTextWatchers();
	}
}
