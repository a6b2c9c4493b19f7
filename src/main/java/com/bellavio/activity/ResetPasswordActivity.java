/*
 * Second step of password reset: the user enters a new password twice, and on submit the screen
 * sends a reset signal. The signal carries the phone number taken from the ForgetPasswordActivity
 * registered in GlobalStorage. If the two entries differ, an alert is shown and nothing is sent.
 * If that activity or its phone number is missing, the screen shows an alert, logs a warning and
 * reopens ForgetPasswordActivity. The instance registers itself under RESET_PASSWORD_ACTIVITY for
 * its lifetime. Submit starts disabled and is re-enabled 500 ms after each tap.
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
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;

/**
 * 重置密码页面
 */
public class ResetPasswordActivity extends BellavioBaseActivity implements
		OnClickListener {
	EditText newPasswordEditText;
	EditText confirmPasswordEditText;
	Button submitButton;
	boolean waiting = false;
	boolean canSend = true;
	private Handler handler;
	private View cancelView;
	private TextLengthWatcher newPasswordWatcher;
	private TextLengthWatcher confirmPasswordWatcher;
	private InputMethodManager inputMethodManager;
	/**
	 * A single instance is reused, and onClick posts it 500 ms after every submit tap.
	 */
	private Runnable resetButtonRunnable = new EnableResetButtonTask(this);

	private void initViews() {
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The new-password field uses the view id register_password from the layout.
		newPasswordEditText = (EditText) findViewById(R.id.register_password);
		confirmPasswordEditText = (EditText) findViewById(R.id.confirm_password);
		submitButton = (Button) findViewById(R.id.submit_button);
		cancelView = findViewById(R.id.reset_password_cancel);

		newPasswordEditText.requestFocus();
		// Submit starts disabled, and only the watcher listener or the delayed task can affect it
		// afterwards.
		submitButton.setEnabled(false);
		submitButton.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		findViewById(R.id.clean_layout).setOnClickListener(this);
	}

	/**
	 * 初始化输入监听器
	 */
	private void initWatchers() {
		// One options object and one listener serve both fields, so both passwords follow the same
		// rules: 6 to 12 characters, an empty restricted-char array and the same prompt.
		ResetPasswordTextWatcher resetPasswordTextWatcher = new ResetPasswordTextWatcher(
				this);
		TextWatcherOptions options = TextWatcherOptions.build()
				.setContext(this).setLanguageMode(1)
				.setMaxLength(12).setMinLength(6)
				.setTextMeetCriteriaListener(resetPasswordTextWatcher)
				.setRetrictedChars(new char[] {}).setRegularExpression("")
				.setPromptContent("只能选用数字或字母");

		newPasswordWatcher = new TextLengthWatcher(options)
				.setPosition(newPasswordEditText.getId())
				.setEditText(newPasswordEditText);

		// The options instance built above is reused as is, so any change to it applies to both
		// password fields.
		confirmPasswordWatcher = new TextLengthWatcher(options)
				.setPosition(confirmPasswordEditText.getId())
				.setEditText(confirmPasswordEditText);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_reset_password);

		// The instance is registered before the views are set up and stays registered until
		// onDestroy.
		GlobalStorage.getInstance().register(
				RegisterKey.RESET_PASSWORD_ACTIVITY, this);
		handler = new Handler();

		initViews();
		initWatchers();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reset_password_cancel:
			onBackPressed();
			break;
		case R.id.clean_layout:
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.submit_button:
			submitButton.setEnabled(false);
			// The re-enable is scheduled before any validation, so the button comes back after 500
			// ms even when the passwords differ or no signal is sent.
			handler.postDelayed(resetButtonRunnable, 500L);

			String newPassword = newPasswordEditText.getText().toString();
			String confirmPassword = confirmPasswordEditText.getText()
					.toString();
			// The comparison is exact and case-sensitive. For example, "abc123" and "ABC123" go to
			// the mismatch alert below.
			if (newPassword.equals(confirmPassword)) {

				// The lookup only succeeds while ForgetPasswordActivity is still registered, which
				// means it has not yet reached its own unregister.
				ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) GlobalStorage
						.getInstance().getRegistered(
								RegisterKey.FORGET_PASSWORD_ACTIVITY);
				if (forgetPasswordActivity != null) {
					String mobileNo = forgetPasswordActivity.getPhoneNumber();
					if (mobileNo != null) {
						// The loading dialog is shown only on this path, where a reset signal is
						// actually sent.
						LoadingDialogManager.getInstance().getDialog(this).show();

						// The signal carries the phone number from the first step and the new
						// password. The confirmation entry is not sent.
						Signal signal = SignalFactory.getInstance()
								.buildResetUserPasswordSignal(mobileNo,
										newPassword);
						GlobalStorage.getInstance().sendSignal(signal);
					} else {
						// When the phone number is missing, the user gets a generic alert, a
						// warning is logged and the first reset step is reopened so the number can
						// be entered again.
						GlobalStorage.getInstance().showTopActivityAlert(
								R.string.access_server_failed);
						Logger.warn("RegisterActivity",
								"forgetPasswordActivity.getMobileNo() got null, which should not happen, back to forget password step one activity to reinput mobileNo");
						GlobalStorage.getInstance().openActivity(
								ForgetPasswordActivity.class, 0, 0);
					}
				} else {
					// This is the same recovery as above, used when the first-step activity is no
					// longer registered.
					GlobalStorage.getInstance().showTopActivityAlert(
							R.string.access_server_failed);
					Logger.warn("RegisterActivity",
							"forgetPasswordActivity retrived is null, which should not happen, back to forget password step one activity to reinput mobileNo");
					GlobalStorage.getInstance().openActivity(
							ForgetPasswordActivity.class, 0, 0);
				}
			} else {
				GlobalStorage.getInstance().showTopActivityAlert(
						R.string.input_different_passwords_warning_text);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Here super.onDestroy runs before unregistering and releasing the watchers.
		super.onDestroy();
		GlobalStorage.getInstance().unregister(
				RegisterKey.RESET_PASSWORD_ACTIVITY);

		// Each watcher is released once and nulled, so a repeated onDestroy does not release it
		// again.
		if (newPasswordWatcher != null) {
			newPasswordWatcher.release();
			newPasswordWatcher = null;
		}

		if (confirmPasswordWatcher != null) {
			confirmPasswordWatcher.release();
			confirmPasswordWatcher = null;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		// This exit transition matches the one VerificationSMSActivity uses for its
		// forget-password mode.
		overridePendingTransition(R.anim.slide_in_translate_03,
				R.anim.slide_out_translate_02);
	}
}
