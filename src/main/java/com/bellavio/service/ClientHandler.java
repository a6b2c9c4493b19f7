/*
 * Dispatches every protobuf Signal arriving on the Apache MINA client session and reacts to the
 * session's lifecycle events. messageReceived switches on the signal type. For each server reply
 * or push it writes the local database through DBManager, refreshes the shared GlobalStorage state
 * and any registered activities, and may write follow-up requests, such as full-data or message
 * sync, back on the same session. The session attributes "isLogin" and "isIdle" are set by the
 * login, register, logout and idle paths and read by sessionClosed to decide whether MainService
 * should reconnect. Delayed dialogs are posted through a Handler owned by this instance.
 */
package com.bellavio.service;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Handler;

import com.bellavio.R;
import com.bellavio.activity.DoorSettingActivity;
import com.bellavio.activity.FamilyMemberSettingActivity;
import com.bellavio.activity.ForgetPasswordActivity;
import com.bellavio.activity.FragmentMine;
import com.bellavio.activity.FragmentMsg;
import com.bellavio.activity.LoginActivity;
import com.bellavio.activity.MainActivity;
import com.bellavio.activity.RegisterActivity;
import com.bellavio.activity.ResetPasswordActivity;
import com.bellavio.activity.RoomStatusSettingActivity;
import com.bellavio.activity.VerificationSMSActivity;
import com.bellavio.apkUpgrade.SignalReporter;
import com.bellavio.apkUpgrade.VersionHelper;
import com.bellavio.bluetooth.BleManagerManual;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.MetaData.AddUserMsgCase;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.AliveSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.BindUserWithRoomAndDoorSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.CandidateSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.CheckAttendanceSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.DeleteFamilyMemberSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.DeleteUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.GetDoorMacSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.GetUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.LoginSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.MsgBody;
import com.bellavio.protobuf.AndroidSignalProto.Signal.OfferSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.OpenDoorSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.PushUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.QueryApkUpgradApkSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.RegisterSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.SyncFullDataSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.SyncUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateDoorNameSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateRoomStatusSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateUserPrivilegeSignal;
import com.bellavio.protobuf.PubEnumProto.CheckAttendanceType;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.protobuf.PubEnumProto.Privilege;
import com.bellavio.protobuf.PubEnumProto.PushMsgCategory;
import com.bellavio.protobuf.PubEnumProto.RoomStatus;
import com.bellavio.protobuf.PubEnumProto.SignalType;
import com.bellavio.protobuf.PubEnumProto.StatusCode;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity;
import com.bellavio.util.AccountManager;
import com.bellavio.util.AppConfigLoader;
import com.bellavio.util.AttendanceManager;
import com.bellavio.util.DBManager;
import com.bellavio.util.DeviceIdUtil;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.MessageTracker;
import com.bellavio.util.NetStateManager;
import com.bellavio.util.SignalFactory;
import com.bellavio.util.WifiLockManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import fm.android.conference.webrtc.Signalling;
import fm.android.conference.webrtc.VideoActivity;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

import unnamed.BluetoothDeviceManager;

/**
 * One instance serves the session's callbacks; only the overridden IoHandlerAdapter methods react,
 * the rest keep the adapter's defaults.
 */
public class ClientHandler extends IoHandlerAdapter {
	/**
	 * Logging tag shared by every Logger call in this handler.
	 */
	private final String tag = "ClientHandler";
	/**
	 * Built with no Looper argument, so it posts to the Looper of the thread that constructed this
	 * handler; the LOGIN and LOGOFF branches use it to show dialogs 500 ms later.
	 */
	private Handler handler = new Handler();

	/**
	 * Sorts session exceptions by type, and the order of the checks decides which branch wins
	 * because the first matching instanceof is taken.
	 */
	@Override
	public void exceptionCaught(IoSession session, Throwable cause)
			throws Exception {
		// Matches only a SocketException whose message equals this exact timeout text; the same
		// exception with any other message falls through to the next checks.
		if (cause instanceof SocketException
				&& "recvfrom failed: ETIMEDOUT (Connection timed out)"
						.equals(cause.getMessage())) {
			// handled
			Logger.warn(tag, "Don't bother, already handled => "
					+ cause.getMessage() + "");
		} else if (cause instanceof IOException) {
			// Any other IOException, including other SocketException messages, is only logged as a
			// warning and triggers nothing else.
			Logger.warn(tag, cause.getMessage());
		} else if (cause instanceof ConnectException) {
			Logger.warn(tag, cause.getMessage());
			MainService main = (MainService) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.MAIN_SERVICE);
			if (main != null) {
				main.scheduleReconnect(5000);
			} else {
				Logger.warn(
						tag,
						"ConnectException occurred, tried to reconnect, but mainService is null");
			}
		} else {
			// Non-IO throwables are logged at error level with the whole cause rather than just
			// its message.
			Logger.error(tag, cause);
		}
	}

	/**
	 * Single entry point for inbound traffic; each branch reads the status code and optional
	 * sub-message fields of one signal type, and most branches end by dismissing the loading
	 * dialog and refreshing shared state.
	 */
	@Override
	public void messageReceived(IoSession session, Object message)
			throws Exception {

		// The tracker is notified before the type check, so every inbound object counts, even one
		// later dropped; a failing tracker is swallowed so it cannot stop dispatch.
		try {
			MessageTracker.getInstance().onMessageReceived();
		} catch (Exception e) {
			Logger.debug(tag, "error but catched: " + e.getMessage());
		}

		// Anything the decoder produced that is not a Signal is ignored with a warning.
		if (!(message instanceof Signal)) {
			Logger.warn(tag, "Message received is not instance of Signal");
			return;
		}
		Signal signal = (Signal) message;
		// ALIVE heartbeats are kept out of the debug log; the others go through toLogString so
		// password-bearing types print only their type name.
		if (signal.getSignalType() != SignalType.ALIVE) {
			Logger.debug(tag, "messageReceived:\n" + toLogString(signal));
		}

		switch (signal.getSignalType()) {
		// Heartbeat from the server; it may carry the newest app version code.
		case ALIVE:
			if (signal.hasAliveSignal()) {
				AliveSignal aliveSignal = signal.getAliveSignal();
				// A strictly higher server version triggers the reporter: local 12 with server 13
				// reports, while 13 with 13 only logs both numbers.
				if (VersionHelper.getVersionCode() < aliveSignal
						.getVersionCode()) {
					SignalReporter.getInstance().report();
				} else {
					Logger.debug(tag, "currentVersion: "
							+ VersionHelper.getVersionCode()
							+ ", newVersion: " + aliveSignal.getVersionCode());
				}
			}
			// Runs for every ALIVE signal, with or without an AliveSignal payload, so each
			// heartbeat releases the partial wake lock.
			WifiLockManager.getInstance().releasePartialWakeLock();
			break;

		// Passes the download URL and change text to AccountManager; a signal without the
		// sub-message is ignored.
		case QUERY_APK_UPGRADE_URL:
			if (signal.hasQueryApkUpgradApkSignal()) {
				QueryApkUpgradApkSignal upgradeSignal = signal
						.getQueryApkUpgradApkSignal();
				String apkUrl = upgradeSignal.getApkUrl();
				String updateContent = upgradeSignal.getUpdateContent();
				AccountManager.getInstance().notifyApkUpgrade(apkUrl,
						updateContent);
			}
			break;

		// Login reply; LOGIN_OK and LOGIN_ALREADY both take the success path.
		case LOGIN: {
			StatusCode code = signal.getStatusCode();
			if (code == StatusCode.LOGIN_OK
					|| code == StatusCode.LOGIN_ALREADY) {
				// Marks the session as logged in; sessionClosed needs this flag to be true before
				// it reconnects an idle-closed session.
				session.setAttribute("isLogin", true);
				LoginSignal loginSignal = signal.getLoginSignal();
				String mobileNo = loginSignal.getUserId();
				String password = loginSignal.getPassword();
				// update local database, save mobileNo, password
				DBManager.getInstance().login(mobileNo, password);
				// A reconnect login stops after saving the credentials, and return leaves
				// messageReceived entirely: no profile load, sync request, navigation or push
				// registration happens.
				if (loginSignal.hasIsReconnecting()
						&& loginSignal.getIsReconnecting()) {
					// it is just reconnecting, direct return
					return;
				}

				// The profile must be in storage before polling starts and the account refresh
				// runs, so loadProfileToStorage is called first.
				MainService mainService = (MainService) GlobalStorage
						.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
				ErrorCheckUtil.reportError(mainService == null,
						"mainService==null");
				mainService.loadProfileToStorage();
				notifyMainService();
				AccountManager.getInstance().refreshAccount();

				// compare with server side lastUpdatetime
				long lastUpdateTime = signal.getLastUpdateTime();
				// The local time starts at 0 and error at false; both are overwritten only by the
				// try block below.
				long localTime = 0;
				boolean error = false;
				// The profile's lastUpdateTime is kept as text and parsed here; a missing profile
				// or a non-numeric value throws, which sets error and skips the sync.
				try {
					localTime = Long.valueOf(DBManager.getInstance()
							.getProfile().lastUpdateTime);
				} catch (Exception e) {
					Logger.warn(tag,
							"Error occurred during compare update time");
					error = true;
				}
				// Server 1700 against local 1600 requests a full sync, and MainActivity is opened
				// later by the SYNC_FULL_DATA reply; equal values, or a parse error, open
				// MainActivity straight away.
				if (!error && lastUpdateTime > localTime) {
					Logger.debug(tag,
							"Server side data is newer than local, "
									+ "about to sync from server.");
					session.write(SignalFactory.getInstance()
							.buildSyncFullDataSignal());
				} else {
					hideLoading();
					GlobalStorage.getInstance().openActivity(
							MainActivity.class, R.anim.go_current_left,
							R.anim.go_current_bottom);
				}
				// Push registration runs only on a fresh LOGIN_OK, not on LOGIN_ALREADY.
				if (code == StatusCode.LOGIN_OK) {
					registerMiPush();
				}
				// report those messages deleted during disconnection
				List<String> deleteMsgList = DBManager.getInstance()
						.getDeletedMessageIds(mobileNo);
				// Ids of messages deleted locally while offline are reported first; the message
				// sync request that follows is sent unconditionally, and its reply is handled in
				// SYNC_USER_MSG.
				if (deleteMsgList != null && !deleteMsgList.isEmpty()) {
					session.write(SignalFactory.getInstance()
							.buildDeleteUserMsgSignal(deleteMsgList));
				}

				// sync messages received during disconnection
				session.write(SignalFactory.getInstance()
						.buildSyncUserMsgSignal(0, true));

				// report attendance
				AttendanceManager.instance().reportAttendanceWhenNetworkOn();
			} else if (code == StatusCode.LOGIN_FAILED_USER_ID_NOT_EXISTED) {
				// Each failure dismisses the loading dialog and shows the reason as a toast on
				// whatever activity is on top.
				hideLoading();
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.login_mobile_no_not_registered);
			} else if (code == StatusCode.LOGIN_FAILED_PASSWORD_INCORRECT) {
				hideLoading();
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.login_password_incorrect);
			} else if (code == StatusCode.LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE) {
				hideLoading();
				// The session is marked logged out before the dialog task is posted, so a later
				// close of this session does not trigger a reconnect.
				logout(true, session);
				// The dialog task runs 500 ms later through this handler's Handler.
				handler.postDelayed(new ShowDialogTask(this), 500);
			}
			break;
		}

		// Reply to a full-data request, sent after login, unbind, nickname change or a sync-notice
		// push; it replaces the local device and member data.
		case SYNC_FULL_DATA: {
			StatusCode code = signal.getStatusCode();
			if (code == null) {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.sync_full_data_failed);
			} else if (code == StatusCode.SYNC_FULL_DATA_OK) {
				// Every bound room arrives as one ScanCode, each carrying its device entities and
				// member lists.
				SyncFullDataSignal fullSignal = signal.getSyncFullDataSignal();
				List<ScanCode> scanCodeList = fullSignal.getScanCodeList();

				Profile profile = (Profile) GlobalStorage.getInstance()
						.getRegistered(RegisterKey.PROFILE);
				// With no profile in storage, nothing is written locally, but the refresh,
				// navigation and loading steps below still run.
				if (profile != null) {
					// The row is addressed by _id, and only fields the server sent are added;
					// updateProfile runs only when at least one of avatar, nickname or period was
					// present.
					ContentValues cv = new ContentValues();
					cv.put("_id", profile._id);
					boolean needSave = false;

					if (fullSignal.hasAvator()) {
						cv.put("avator", fullSignal.getAvator());
						needSave = true;
					}
					if (fullSignal.hasNickname()) {
						cv.put("nickname", fullSignal.getNickname());
						needSave = true;
					}
					if (fullSignal.hasAnswerPeriod()) {
						cv.put("period", fullSignal.getAnswerPeriod());
						needSave = true;
					}
					if (needSave) {
						DBManager.getInstance().updateProfile(cv);
					}

					// remove old data
					DBManager.getInstance().removeBindDevicesAndMembers(
							profile._id, signal.getLastUpdateTime());
					// insert new data
					for (ScanCode scanCode : scanCodeList) {
						// Runs after removeBindDevicesAndMembers; for each ScanCode its doors are
						// written before its members, all stamped with the server's
						// lastUpdateTime.
						insertDoors(profile, scanCode, signal.getLastUpdateTime());
						insertMembers(profile, scanCode,
								signal.getLastUpdateTime());
					}

				} else {
					Logger.warn(
							tag,
							"Profile retrieved from global storage is null during sync server side data");
				}

				// Storage is reloaded from the database before listeners are told devices changed,
				// so they read the new list.
				GlobalStorage.getInstance().refreshBindedDevicesAndProfile();
				GlobalStorage.getInstance().notifyNewDeviceBinded();

				MainActivity mainActivity = (MainActivity) GlobalStorage
						.getInstance().getRegistered(RegisterKey.MAIN_ACTIVITY);
				if (mainActivity != null) {
					FragmentMine fragmentMine = mainActivity.getFragmentMine();
					if (fragmentMine != null) {
						fragmentMine.setSmartEnterStatus();
					}
				}

				Activity topActivity = GlobalStorage.getInstance().getTopActivity();
				// A DoorSettingActivity on top is closed through onBackPressed once the device
				// list has been replaced.
				if(topActivity != null && topActivity instanceof DoorSettingActivity) {
					topActivity.onBackPressed();
				}

				// Bluetooth handling is re-evaluated against the new device list.
				GlobalStorage.getInstance().handleBluetoothState();

			} else {
				// Any status other than SYNC_FULL_DATA_OK shows the failure toast and writes
				// nothing.
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.sync_full_data_failed);
			}
			// Runs on success and failure alike: storage is refreshed, loading dismissed and
			// MainActivity opened, which ends the login path that requested this sync.
			GlobalStorage.getInstance().refreshBindedDevicesAndProfile();
			hideLoading();
			GlobalStorage.getInstance().openActivity(MainActivity.class,
					R.anim.go_current_left, R.anim.go_current_bottom);
			break;
		}

		// Every case dismisses loading; the three handled codes all log out with relogin true, and
		// any other code does nothing more.
		case LOGOFF: {
			hideLoading();
			StatusCode code = signal.getStatusCode();
			if (code == StatusCode.LOGOFF_OK) {
				logout(true, session);
			} else if (code == StatusCode.LOGOFF_FAILED_NOT_LOGIN_YET) {
				logout(true, session);
			} else if (code == StatusCode.LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN) {
				logout(true, session);
				String logoffMessage = null;
				// The kick-down dialog appears only when the server supplied a message, 500 ms
				// after logout.
				if (signal.hasLogoffSignal()
						&& signal.getLogoffSignal().hasMessage()) {
					logoffMessage = signal.getLogoffSignal().getMessage();
					handler.postDelayed(
							new ShowMessageDialogTask(this, logoffMessage), 500);
				}
			}
			break;
		}

		// Reply to a request for an SMS code; which screen asked decides whether
		// VerificationSMSActivity opens and with which animation.
		case APPLY_SMS_VERIFICATION_CODE: {
			hideLoading();
			StatusCode code = signal.getStatusCode();
			switch (code) {
			case APPLY_SMS_VERIFICATION_CODE_OK:
				Activity top = GlobalStorage.getInstance().getTopActivity();
				// Register flow slides in from the right, the forgot-password flow from the left;
				// with any other screen on top the reply is dropped with a warning.
				if (top instanceof RegisterActivity) {
					GlobalStorage.getInstance().openActivity(
							VerificationSMSActivity.class,
							R.anim.go_new_right, R.anim.go_old_left);
				} else if (top instanceof ForgetPasswordActivity) {
					GlobalStorage.getInstance().openActivity(
							VerificationSMSActivity.class,
							R.anim.go_new_left, R.anim.go_old_right);
				} else {
					Logger.warn(
							tag,
							"Received sms code server response, but neither register "
									+ "activity nor forget password activity is on top, abort!");
				}

				break;

			// Each failure code maps to its own toast string and a warning log; unknown codes only
			// log.
			case APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.already_login);
				Logger.warn(tag,
						"ERROR: StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN received");
				break;
			}
			case APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.mobile_no_already_registered);
				Logger.warn(tag,
						"ERROR: StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_REGISTERED received");
				break;
			}
			case APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.mobile_no_not_registered);
				Logger.warn(tag,
						"ERROR: StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_REGISTERED received");
				break;
			}
			case APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.apply_sms_verification_code_too_often);
				Logger.warn(tag,
						"ERROR: StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN received");
				break;
			}
			case APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.sms_gateway_error);
				Logger.warn(tag,
						"ERROR: StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR received");
				break;
			}
			case APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.register_mobile_no_invalid);
				Logger.warn(tag,
						"ERROR: StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID received");
				break;
			}

			default:
				Logger.warn(tag,
						"APPLY_SMS_VERIFICATION_CODE received unknown status code");
				break;
			}

			break;
		}

		// Reply to submitting the SMS code; on success the verification screen's mode picks
		// between finishing registration and resetting the password.
		case VERIFY_SMS_CODE: {
			hideLoading();
			StatusCode code = signal.getStatusCode();
			if (code == null) {
				break;
			}
			switch (code) {
			case VERIFY_SMS_CODE_OK:
				Activity top = GlobalStorage.getInstance().getTopActivity();
				if (top != null && top instanceof VerificationSMSActivity) {
					VerificationSMSActivity verificationActivity = (VerificationSMSActivity) top;
					// The mode is read from the verification screen, which must be the top
					// activity for anything to happen.
					int intentCategory = verificationActivity.getMode();
					// 15: register, 16: forget password
					if (intentCategory == MetaData.INTENT_REGISTER) {
						// The register form supplies the mobile number and password; it is looked
						// up in storage rather than on the activity stack.
						RegisterActivity registerActivity = (RegisterActivity) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.REGISTER_ACTIVITY);
						if (registerActivity != null) {
							String mobileNo = registerActivity.getMobileNo();
							String password = registerActivity.getPassword();
							// If the register form lost either value, the user is sent back,
							// through the verification screen's onBackPressed or by reopening
							// RegisterActivity, and break leaves the inner switch without
							// registering.
							if (mobileNo == null || password == null) {
								VerificationSMSActivity verificationSmsActivity = (VerificationSMSActivity) GlobalStorage
										.getInstance()
										.getRegistered(
												RegisterKey.VERIFICATION_SMS_ACTIVITY);
								if (verificationSmsActivity != null) {
									verificationSmsActivity.onBackPressed();
								} else {
									GlobalStorage.getInstance().openActivity(
											RegisterActivity.class,
											R.anim.go_new_left,
											R.anim.go_old_right);
								}
								break;
							}
							// A register request is sent only when a device UUID is available; its
							// reply is handled in the REGISTER case.
							String uniqueId = DeviceIdUtil.getDeviceUuid();
							if (uniqueId != null) {
								Signal registerSignal = SignalFactory
										.getInstance()
										.buildRegisterSignal(
												mobileNo,
												password,
												DeviceType.MOBILE_DEVICE_ANDROID,
												uniqueId);
								GlobalStorage.getInstance().sendSignal(
										registerSignal);
							}
						} else {
							// With no register form in storage, registration restarts from a fresh
							// RegisterActivity.
							GlobalStorage.getInstance().openActivity(
									RegisterActivity.class,
									R.anim.go_new_left, R.anim.go_old_right);
						}
					} else if (intentCategory == MetaData.INTENT_FORGET_PASSWORD) {
						// The forgot-password flow continues on ResetPasswordActivity; the new
						// password is submitted from there.
						GlobalStorage.getInstance().openActivity(
								ResetPasswordActivity.class,
								R.anim.go_new_right, R.anim.go_old_left);
					} else {
						// Passing true always reports, because a verified code with an unknown
						// mode has no next screen.
						ErrorCheckUtil
								.reportError(
										true,
										"Received VERIFY_SMS_CODE_OK, topActivity is "
												+ "VerificationSMSActivity, but VerificationSMSActivity."
												+ "intentCategory is neither register nor forget password, "
												+ "have no idea but restart");
					}
				} else {
					// Logs the class name of the actual top activity, or "null", to show where the
					// reply landed.
					Logger.warn(
							tag,
							"topActivity is not verification sms activity, "
									+ "it is "
									+ (top == null ? "null" : top.getClass().getName()));
				}
				break;

			case VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.verify_sms_code_failed_already_login);
				Logger.warn(tag,
						"ERROR: StatusCode.VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN received");
				break;
			}
			case VERIFY_SMS_CODE_FAILED_INVALID_CODE: {
				GlobalStorage.getInstance().showTopActivityToast(
						R.string.register_verify_sms_code_invalid);
				Logger.warn(tag,
						"ERROR: StatusCode.VERIFY_SMS_CODE_FAILED_INVALID_CODE received");
				break;
			}

			default:
				Logger.warn(tag,
						"VERIFY_SMS_CODE received unknown status code");
				break;
			}

			break;
		}

		// Only a signal with a status code is handled; success returns to LoginActivity with 0 for
		// both animations, and failures use alerts rather than toasts.
		case RESET_USER_PASSWORD: {
			hideLoading();
			if (signal.hasStatusCode()) {
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case RESET_USER_PASSWORD_OK:
					GlobalStorage.getInstance().showTopActivityToast(
							R.string.reset_password_successful);
					GlobalStorage.getInstance().openActivity(
							LoginActivity.class, 0, 0);
					break;

				case RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN:
					GlobalStorage.getInstance().showTopActivityAlert(
							R.string.reset_password_failed_already_login);
					break;

				case RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID:
					GlobalStorage.getInstance().showTopActivityAlert(
							R.string.reset_password_failed_password_pattern_invalid);
					break;

				case RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET:
					GlobalStorage.getInstance().showTopActivityAlert(
							R.string.reset_password_failed_verify_sms_code_first);
					break;

				case RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED:
					GlobalStorage.getInstance().showTopActivityAlert(
							R.string.reset_password_failed_mobile_no_not_existed);
					break;

				default:
					Logger.warn(tag, signal.getStatusCode().toString());
					break;
				}
			}
			break;
		}

		// Reply to the register request; success mirrors the LOGIN success path but has no
		// timestamp check or sync requests.
		case REGISTER: {
			hideLoading();
			StatusCode code = signal.getStatusCode();
			switch (code) {
			case REGISTER_USER_OK: {
				// Registration logs the user in, so isLogin is set as in LOGIN.
				session.setAttribute("isLogin", true);
				RegisterSignal registerSignal = signal.getRegisterSignal();
				String mobileNo = registerSignal.getUserId();
				String password = registerSignal.getPassword();
				// update local database, save mobileNo, password
				DBManager.getInstance().login(mobileNo, password);
				MainService mainService = (MainService) GlobalStorage
						.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
				ErrorCheckUtil.reportError(mainService == null,
						"mainService==null");
				// Profile load comes before polling starts, as in LOGIN; MainActivity is then
				// opened and push is always registered.
				mainService.loadProfileToStorage();
				notifyMainService();
				GlobalStorage.getInstance().openActivity(MainActivity.class,
						R.anim.go_current_left, R.anim.go_current_bottom);
				registerMiPush();
				break;
			}

			default:
				// Failure text is looked up by the status number as a string key, so a status
				// numbered 42 shows the message stored under "42", after 1000 ms.
				GlobalStorage.getInstance().runOnTopActivityDelayed(
						AppConfigLoader.lookupMessage(""
								+ signal.getStatusCode().getNumber()), 1000);
				break;
			}
			break;
		}

		// A CALL with a status code is the reply to an outgoing call; one without is an incoming
		// call.
		case CALL: {
			if (signal.hasStatusCode()) {
				StatusCode code = signal.getStatusCode();
				// Both OK codes leave the call screen as it is.
				if (code == StatusCode.CALL_OK_VIDEO_AUDIO
						|| code == StatusCode.CALL_OK_AUDIO_ONLY) {
					break;
				}
				// Any other status closes an open VideoActivity and toasts the looked-up reason;
				// nothing is shown if the video screen is not on top.
				Activity topActivity = GlobalStorage.getInstance()
						.getTopActivity();
				if (topActivity != null && topActivity instanceof VideoActivity) {
					topActivity.finish();
					GlobalStorage.getInstance().showTopActivityToast(
							AppConfigLoader.lookupMessage(String.valueOf(code
									.getNumber())));
				}
				break;
			}
			// Incoming call: the full wake lock is taken before the call screen opens.
			WifiLockManager.getInstance().acquireFullWakeLock();

			Logger.error(tag, "call signal received");
			// The signal is stored under CALL_SIGNAL before VideoActivity is opened, so it is
			// already in storage when the activity starts.
			GlobalStorage.getInstance().register(RegisterKey.CALL_SIGNAL,
					signal);
			GlobalStorage.getInstance().openActivity(VideoActivity.class,
					R.anim.go_current_left, R.anim.go_current_bottom);
			break;
		}
		// WebRTC offer relay; a status code marks an error, while a plain offer goes to the
		// Signalling object registered under SIGNALLING.
		case OFFER: {
			if (!signal.hasOfferSignal()) {
				Logger.warn(tag,
						"Offer signal received, but has no OfferSignal field");
				break;
			}
			Signalling signalling = (Signalling) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.SIGNALLING);
			// An error status closes the video screen, if it is on top, and the SDP is not passed
			// on.
			if (signal.hasStatusCode()) {
				Activity topActivity = GlobalStorage.getInstance()
						.getTopActivity();
				if (topActivity != null && topActivity instanceof VideoActivity) {
					topActivity.finish();
					GlobalStorage.getInstance().showTopActivityToast(
							AppConfigLoader.lookupMessage(String.valueOf(signal
									.getStatusCode().getNumber())));
				}
				break;
			}
			OfferSignal offerSignal = signal.getOfferSignal();
			// Hands the remote SDP and the offering user's id to Signalling.
			signalling.receivedOffer(offerSignal.getSdp(),
					offerSignal.getOfferUserId());
			break;
		}
		// ICE candidate relay, with the same error handling as OFFER; a valid candidate string
		// goes to Signalling.
		case CANDIDATE: {
			if (!signal.hasCandidateSignal()) {
				Logger.warn(tag,
						"Candidate Signal received, but has no CandidateSignal field");
				break;
			}
			Signalling signalling = (Signalling) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.SIGNALLING);
			if (signal.hasStatusCode()) {
				Activity topActivity = GlobalStorage.getInstance()
						.getTopActivity();
				if (topActivity != null && topActivity instanceof VideoActivity) {
					topActivity.finish();
					GlobalStorage.getInstance().showTopActivityToast(
							AppConfigLoader.lookupMessage(String.valueOf(signal
									.getStatusCode().getNumber())));
				}
				break;
			}
			CandidateSignal candidateSignal = signal.getCandidateSignal();
			String candidateSdp = candidateSignal.getCandidate();
			signalling.receivedCandidate(candidateSdp);
			break;
		}
		// The remote side ended the call; only an open VideoActivity on top is closed, and a toast
		// appears only if a status code came with it.
		case BYE: {
			Activity topActivity = GlobalStorage.getInstance().getTopActivity();
			if (topActivity != null && topActivity instanceof VideoActivity) {
				topActivity.finish();
				if (signal.hasStatusCode()) {
					GlobalStorage.getInstance().showTopActivityToast(
							AppConfigLoader.lookupMessage(String.valueOf(signal
									.getStatusCode().getNumber())));
				}
			}
			break;
		}
		// Both the status code and the GetDoorMacSignal are required; with no
		// BluetoothDeviceManager registered the reply is dropped.
		case GET_DOOR_MAC: {
			hideLoading();
			if (!signal.hasStatusCode()) {
				Logger.warn(tag, "GET_DOOR_MAC - has no status code");
				break;
			}
			if (!signal.hasGetDoorMacSignal()) {
				Logger.warn(tag, "GET_DOOR_MAC - has no GetDoorMacSignal");
				break;
			}
			GetDoorMacSignal getDoorMacSignal = signal.getGetDoorMacSignal();
			BluetoothDeviceManager bluetoothDeviceManager = (BluetoothDeviceManager) GlobalStorage
					.getInstance().getRegistered(
							RegisterKey.BLUETOOTH_DEVICE_MANAGER);
			if (bluetoothDeviceManager != null) {
				String mac = getDoorMacSignal.getDoorMac();
				String doorId = getDoorMacSignal.getDoorId();
				// OK stores the returned MAC for the door id; both failure codes store null for
				// it, and other codes change nothing.
				switch (signal.getStatusCode()) {
				case GET_DOOR_MAC_OK:
					bluetoothDeviceManager.updateDoorMac(doorId, mac);
					break;
				case GET_DOOR_MAC_FAILED_ID_NOT_EXISTED:
					bluetoothDeviceManager.updateDoorMac(doorId, null);
					break;
				case GET_DOOR_MAC_FAILED_DATABASE_ERROR:
					bluetoothDeviceManager.updateDoorMac(doorId, null);
					break;

				default:
					break;
				}
			}
			break;
		}
		// Reply to binding the user to a room and its doors.
		case BIND_USER_WITH_ROOM_AND_DOOR: {
			hideLoading();
			if (!signal.hasStatusCode()) {
				GlobalStorage.getInstance().showTopActivityToast("门禁绑定发生错误");
				Logger.warn(tag, "BIND_USER_WITH_ROOM_AND_DOOR - has no status code");
				break;
			}

			// Any status other than OK shows an alert titled with bind_device_alert, with text
			// looked up by status number, after 1000 ms.
			StatusCode statusCode = signal.getStatusCode();
			if (statusCode != StatusCode.BIND_USER_WITH_ROOM_AND_DOOR_OK) {
				String titleString = GlobalStorage
						.getInstance().getStringResource(
								R.string.bind_device_alert);
				String errorString = AppConfigLoader.lookupMessage(statusCode
						.getNumber() + "");
				GlobalStorage.getInstance().showDelayedMessage(titleString,
						errorString, 1000);
			} else {
				// bind successful
				BindUserWithRoomAndDoorSignal bindSignal = signal.getBindUserWithRoomAndDoorSignal();
				// The server's lastUpdateTime is passed along so every inserted row carries it.
				handleBindUserWithRoomAndDoor(bindSignal,
						signal.getLastUpdateTime());
			}
			break;
		}
		// Unbind success changes no local rows directly: a full sync is requested instead, and its
		// reply rebuilds the device table and dismisses loading.
		case UNBIND_USER_WITH_ROOM_AND_DOOR: {
			if (!signal.hasStatusCode()) {
				hideLoading();
				Logger.warn(tag, "UNBIND_USER_WITH_ROOM_AND_DOOR - has no status code");
				break;
			}
			StatusCode statusCode = signal.getStatusCode();
			switch (statusCode) {
			// Loading is left showing on this path until the SYNC_FULL_DATA reply dismisses it.
			case UNBIND_USER_WITH_ROOM_AND_DOOR_OK:
				session.write(SignalFactory.getInstance()
						.buildSyncFullDataSignal());
				break;

			default:
				// Failures show a delayed alert with the looked-up reason and dismiss loading
				// here.
				String titleString = GlobalStorage
						.getInstance().getStringResource(
								R.string.unbind_device_alert);
				String errorString = AppConfigLoader.lookupMessage(statusCode
						.getNumber() + "");
				GlobalStorage.getInstance().showDelayedMessage(titleString,
						errorString, 1000);
				hideLoading();
				break;
			}
			break;
		}
		// The MiPush registration id is stored only after the server confirms it with
		// REPORT_MIPUSH_REGID_OK.
		case REPORT_MIPUSH_REGID:
			if(signal.hasStatusCode() && signal.getStatusCode() == StatusCode.REPORT_MIPUSH_REGID_OK){
				MiPushReceiver.setRegId(signal.getMiPushRegId());
			}
			break;
		case OPEN_DOOR:
			OpenDoorSignal openDoorSignal = signal.getOpenDoorSignal();
			if(openDoorSignal != null){
				// RemoveDoorSignalTask runs on a new thread before the status is examined.
				new Thread(new RemoveDoorSignalTask(this, openDoorSignal)).start();
			}
			if(signal.hasStatusCode()){
				StatusCode statusCode = signal.getStatusCode();
				// OPEN_DOOR_OK shows the success string; every other status shows the text looked
				// up by its number.
				if(statusCode == StatusCode.OPEN_DOOR_OK){
					GlobalStorage.getInstance().showTopActivityToast(R.string.open_door_successful_message);
				}
				else{
					GlobalStorage.getInstance().showTopActivityToast(
							AppConfigLoader.lookupMessage(String.valueOf(statusCode.getNumber())));
					// When the door is offline, opening falls back to Bluetooth: the stored device
					// for this door id and room is found and a BLE scan starts for the requesting
					// user.
					if(statusCode == StatusCode.OPEN_DOOR_FAILED_NOT_ONLINE && openDoorSignal != null){
						BindDeviceEntity deviceEntity = GlobalStorage.getInstance()
								.findDeviceByDoorIdAndRoomNo(openDoorSignal.getDoorId(),
								openDoorSignal.getRoomNo());
						BleManagerManual.getInstance().startScan(openDoorSignal.getUserId(), deviceEntity);
					}
				}
			}
			break;
		// The update cases that follow dismiss loading only when a status code is present; a
		// signal without one is ignored entirely.
		case UPDATE_DOOR_NAME:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case UPDATE_DOOR_NAME_OK:
					if (signal.hasUpdateDoorNameSignal()) {
						UpdateDoorNameSignal doorNameSignal = signal
								.getUpdateDoorNameSignal();
						String newDoorName = doorNameSignal.getDoorName();
						String doorId = doorNameSignal.getDoorId();
						String roomNo = doorNameSignal.getRoomNo();
						Long lastUpdateTime = signal.getLastUpdateTime();
						Profile profile = (Profile) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.PROFILE);
						// The rename is written only with a known profile id, but the door setting
						// screen and device listeners are notified either way.
						if (profile == null || profile._id == null) {
							Logger.warn(tag, "Profile retrieved is null "
									+ "when UPDATE_DOOR_NAME signal received");
						} else {
							DBManager.getInstance().updateDeviceName(
									profile._id, doorId, roomNo, newDoorName,
									lastUpdateTime);
							GlobalStorage.getInstance()
									.refreshBindedDevicesAndProfile();
						}

						DoorSettingActivity doorSettingActivity = (DoorSettingActivity) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.DOOR_SETTING_ACTIVITY);
						if (doorSettingActivity != null) {
							doorSettingActivity.updateDoorInfo();
						}
						// device has been changed
						GlobalStorage.getInstance().notifyNewDeviceBinded();
					}
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		// Same flow as the door rename, except screens and listeners are notified only after the
		// database write succeeds with a profile.
		case UPDATE_ROOM_STATUS:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case UPDATE_ROOM_STATUS_OK:
					if (signal.hasUpdateRoomStatusSignal()) {
						UpdateRoomStatusSignal roomStatusSignal = signal
								.getUpdateRoomStatusSignal();
						String doorId = roomStatusSignal.getDoorId();
						String roomNo = roomStatusSignal.getRoomNo();
						RoomStatus newStatus = roomStatusSignal.getRoomStatus();
						long lastUpdateTime = signal.getLastUpdateTime();
						Profile profile = (Profile) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.PROFILE);
						if (profile == null || profile._id == null) {
							Logger.warn(tag, "Profile retrieved is null "
									+ "when UPDATE_ROOM_STATUS signal received");
						} else {
							DBManager.getInstance().setDeviceRoomStatus(
									profile._id, doorId, roomNo, newStatus,
									lastUpdateTime);
							GlobalStorage.getInstance()
									.refreshBindedDevicesAndProfile();

							// Both the room-status screen and the door-setting screen are
							// refreshed when they are registered in storage.
							RoomStatusSettingActivity roomStatusSettingActivity = (RoomStatusSettingActivity) GlobalStorage
									.getInstance()
									.getRegistered(
											RegisterKey.ROOM_STATUS_SETTING_ACTIVITY);
							if (roomStatusSettingActivity != null) {
								roomStatusSettingActivity.refreshView();
							}

							DoorSettingActivity doorSettingActivity = (DoorSettingActivity) GlobalStorage
									.getInstance().getRegistered(
											RegisterKey.DOOR_SETTING_ACTIVITY);
							if (doorSettingActivity != null) {
								doorSettingActivity.updateRoomStatus();
							}
							// device has been changed
							GlobalStorage.getInstance().notifyNewDeviceBinded();
						}
					}
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		// Smart-enter replies carry per-door results inside a ScanCode.
		case UPDATE_SMART_ENTER:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case UPDATE_SMART_ENTER_OK:
					if (signal.hasUpdateSmartEnterSignal()) {
						List<ScanCode_DeviceEntity> entityList = signal.getUpdateSmartEnterSignal().getScanCode()
								.getScanCodeDeviceEntityList();
						if(entityList != null && !entityList.isEmpty()){
							Profile profile = (Profile) GlobalStorage
									.getInstance().getRegistered(
											RegisterKey.PROFILE);
							ErrorCheckUtil.reportError(profile == null,
									"profile == null");
							// Without a server timestamp the device clock is used, so rows still
							// get an update time.
							Long lastUpdateTime = signal.hasLastUpdateTime() ? signal
									.getLastUpdateTime() : System
									.currentTimeMillis();
							for(ScanCode_DeviceEntity entity : entityList) {
								// Each door is written only if its own entity status is
								// UPDATE_SMART_ENTER_OK; doors that failed keep their old setting.
								if(entity.hasStatusCode() &&
								entity.getStatusCode() == StatusCode.UPDATE_SMART_ENTER_OK){
									String doorId = entity.getDoorId();
									DBManager.getInstance().updateDeviceAutoOpen(profile._id,
											doorId, entity.getSmartEnterStatus(), lastUpdateTime);
								}
							}
							GlobalStorage.getInstance()
									.refreshBindedDevicesAndProfile();
							// device has been changed
							DoorSettingActivity doorSettingActivity = (DoorSettingActivity) GlobalStorage
									.getInstance().getRegistered(
											RegisterKey.DOOR_SETTING_ACTIVITY);
							if (doorSettingActivity != null) {
								doorSettingActivity.updateSmartEnterStatus();
							}
							// main activity also needs to refresh
							MainActivity mainActivity = (MainActivity) GlobalStorage
									.getInstance().getRegistered(
											RegisterKey.MAIN_ACTIVITY);
							if (mainActivity != null) {
								FragmentMine fragmentMine = mainActivity
										.getFragmentMine();
								if (fragmentMine != null) {
									fragmentMine.setSmartEnterStatus();
								}
							}
							// Bluetooth handling is re-evaluated because the set of auto-open
							// doors may have changed.
							GlobalStorage.getInstance().handleBluetoothState();
						}
					}
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		// The answer period arrives as "from-to" text and is stored as that text.
		case UPDATE_ANSWER_PERIOD:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case UPDATE_ANSWER_PERIOD_OK:
					if (signal.hasUpdateAnswerPeriodSignal()) {
						String newPeriod = signal.getUpdateAnswerPeriodSignal()
								.getPeriod();
						// validate pattern
						try {
							// Parsing is the validation: "8-22" yields 8 and 22 and is saved, "8"
							// fails on arr[1] and "a-b" fails on Integer.valueOf; in both failure
							// cases the catch leaves the database unchanged.
							String[] arr = newPeriod.split("-");
							int from = Integer.valueOf(arr[0]);
							int to = Integer.valueOf(arr[1]);

							Profile profile = (Profile) GlobalStorage
									.getInstance().getRegistered(
											RegisterKey.PROFILE);
							long lastUpdateTime = signal.getLastUpdateTime();
							DBManager.getInstance().updateAnswerPeriod(
									profile._id, newPeriod, lastUpdateTime);
							GlobalStorage.getInstance()
									.refreshBindedDevicesAndProfile();

							MainActivity mainActivity = (MainActivity) GlobalStorage
									.getInstance().getRegistered(
											RegisterKey.MAIN_ACTIVITY);
							if (mainActivity != null) {
								FragmentMine fragmentMine = mainActivity
										.getFragmentMine();
								if (fragmentMine != null) {
									fragmentMine.setAnswerPeriod();
								}
							}
						} catch (Exception e) {
							Logger.warn(tag,
									"Answer period pattern received from server \t\t\t"
											+ "could not be splited, unable to update answer period locally");
						}
					}
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		// The nickname is written locally when the sub-message is present.
		case UPDATE_USER_NICKNAME:
			if (signal.hasStatusCode()) {
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case UPDATE_USER_NICKNAME_OK:
					if (signal.hasUpdateUserNicknameSignal()) {
						String newNickname = signal
								.getUpdateUserNicknameSignal().getNickname();

						Profile profile = (Profile) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.PROFILE);
						Long lastUpdateTime = signal.getLastUpdateTime();
						DBManager.getInstance().updateUserNickname(profile._id,
								newNickname, lastUpdateTime);
						GlobalStorage.getInstance()
								.refreshBindedDevicesAndProfile();

						MainActivity mainActivity = (MainActivity) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.MAIN_ACTIVITY);
						if (mainActivity != null) {
							FragmentMine fragmentMine = mainActivity
									.getFragmentMine();
							if (fragmentMine != null) {
								fragmentMine.setNickname();
							}
						}
					}
					// Any OK reply, with or without the sub-message, also requests a full sync,
					// whose reply dismisses loading and reopens MainActivity.
					session.write(SignalFactory.getInstance()
							.buildSyncFullDataSignal());
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		// The new avatar file name is saved and the "mine" fragment refreshed, following the
		// nickname flow but with no sync request.
		case UPDATE_USER_AVATOR:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {

				case UPDATE_USER_AVATOR_OK:
					if (signal.hasUpdateUserAvatorSignal()) {
						String newAvator = signal.getUpdateUserAvatorSignal()
								.getAvatorFileName();
						Long lastUpdateTime = signal.getLastUpdateTime();
						Profile profile = (Profile) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.PROFILE);
						DBManager.getInstance().updateUserAvatar(profile._id,
								newAvator, lastUpdateTime);
						GlobalStorage.getInstance()
								.refreshBindedDevicesAndProfile();

						MainActivity mainActivity = (MainActivity) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.MAIN_ACTIVITY);
						if (mainActivity != null) {
							FragmentMine fragmentMine = mainActivity
									.getFragmentMine();
							if (fragmentMine != null) {
								fragmentMine.setAvatar();
							}
						}
					}
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		case UPDATE_USER_PASSWORD:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case UPDATE_USER_PASSWORD_OK:
					if (signal.hasUpdateUserPasswordSignal()) {
						String newPassword = signal
								.getUpdateUserPasswordSignal().getNewPassword();
						Long lastUpdateTime = signal.getLastUpdateTime();
						Profile profile = (Profile) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.PROFILE);
						DBManager.getInstance().updateUserPassword(
								profile._id, newPassword, lastUpdateTime);
						GlobalStorage.getInstance()
								.refreshBindedDevicesAndProfile();
						// Success is confirmed with a toast once the new password is stored and
						// storage refreshed.
						GlobalStorage.getInstance().showTopActivityToast(
								R.string.update_user_password_message);
					}
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		// Removes one member from a room's door.
		case DELETE_FAMILY_MEMBER:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case DELETE_FAMILY_MEMBER_OK:
					if (signal.hasDeleteFamilyMemberSignal()) {
						DeleteFamilyMemberSignal deleteSignal = signal
								.getDeleteFamilyMemberSignal();
						ScanCode scanCode = deleteSignal.getScanCode();
						// Only the first device entity supplies the door id, so the ScanCode must
						// carry at least one, since index 0 is read directly.
						String doorId = scanCode.getScanCodeDeviceEntity(0)
								.getDoorId();
						String roomNo = scanCode.getRoomNo();
						String memberUserId = deleteSignal.getMemberUserId();
						long lastUpdateTime = signal.getLastUpdateTime();
						Profile profile = (Profile) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.PROFILE);

						DBManager.getInstance().removeMember(doorId, roomNo,
								memberUserId, profile._id, lastUpdateTime);
						GlobalStorage.getInstance()
								.refreshBindedDevicesAndProfile();
						FamilyMemberSettingActivity familyMemberSettingActivity = (FamilyMemberSettingActivity) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.FAMILY_MEMBER_SETTING_ACTIVITY);
						if (familyMemberSettingActivity != null) {
							// The success toast is queued for 500 ms later, then the member screen
							// is closed, so the toast appears on the screen underneath.
							GlobalStorage
									.getInstance()
									.runOnTopActivityDelayed(
											GlobalStorage
													.getInstance()
													.getStringResource(
															R.string.delete_member_successful_message),
											500);
							familyMemberSettingActivity.onBackPressed();
						}
					}
					break;

				default:
					// Failures here use a 500 ms delay instead of the 1000 ms used elsewhere.
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 500);
					break;
				}
			}
			break;
		// Privilege changes are written to the database and the member screen is updated; storage
		// is not refreshed in this case.
		case UPDATE_USER_PRIVILEGE:
			if (signal.hasStatusCode()) {
				hideLoading();
				StatusCode code = signal.getStatusCode();
				switch (code) {
				case UPDATE_USER_PRIVILEGE_OK:
					if (signal.hasUpdateUserPrivilegeSignal()) {
						UpdateUserPrivilegeSignal privilegeSignal = signal
								.getUpdateUserPrivilegeSignal();
						String doorId = privilegeSignal.getDoorId();
						String targetUserId = privilegeSignal.getTargetUserId();
						String roomNo = privilegeSignal.getRoomNo();
						Privilege newPrivilege = privilegeSignal
								.getPrivilege();
						long lastUpdateTime = signal.getLastUpdateTime();
						Profile profile = (Profile) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.PROFILE);
						DBManager.getInstance().setMemberPrivilege(
								profile._id, targetUserId, doorId, roomNo,
								newPrivilege, lastUpdateTime);
						FamilyMemberSettingActivity familyMemberSettingActivity = (FamilyMemberSettingActivity) GlobalStorage
								.getInstance().getRegistered(
										RegisterKey.FAMILY_MEMBER_SETTING_ACTIVITY);
						if (familyMemberSettingActivity != null) {
							familyMemberSettingActivity.updateMemberInfo();
						}
					}
					break;

				default:
					GlobalStorage.getInstance().runOnTopActivityDelayed(
							AppConfigLoader.lookupMessage(""
									+ signal.getStatusCode().getNumber()), 1000);
					break;
				}
			}
			break;
		// Server-pushed messages: each is saved, all ids are acknowledged in one signal, and the
		// unread view is updated.
		case PUSH_USER_MSG: {
			if (signal.hasPushUserMsgSignal()) {
				PushUserMsgSignal pushMsgSignal = signal
						.getPushUserMsgSignal();
				
				List<MsgBody> msgBodyList = pushMsgSignal
						.getMsgBodyList();
				Profile profile = (Profile) GlobalStorage.getInstance()
						.getRegistered(RegisterKey.PROFILE);
				
				// A push is processed only with a non-empty body list and a profile in storage.
				if (msgBodyList != null && !msgBodyList.isEmpty() && profile != null) {
					List<String> msgList = new ArrayList<String>();
					for (MsgBody msgBody : msgBodyList) {
						DBManager.getInstance().saveMessage(profile._id,
								msgBody, AddUserMsgCase.PUSH);
						msgList.add(msgBody.getMsgId());
						// A sync-notice message writes a full-data request for each such message
						// in the batch.
						if(msgBody.getCategory() == PushMsgCategory.SYSTEM_MESSAGE_SYNC_NOTICE) {
							session.write(SignalFactory.getInstance()
									.buildSyncFullDataSignal());
						}
					}
					// The acknowledgement lists every pushed id, not only new ones.
					GlobalStorage.getInstance().sendSignal(
							SignalFactory.getInstance()
									.buildReceivedMsgSuccessSignal(msgList));

					MainActivity mainActivity = (MainActivity) GlobalStorage
							.getInstance().getRegistered(
									RegisterKey.MAIN_ACTIVITY);
					// The count is taken after saving, so it includes this batch.
					int unreadCount = DBManager.getInstance()
							.countUnreadMessages(profile._id);
					// With no main screen, or no activity running, the count is handed to
					// AccountManager and break leaves the switch.
					if (mainActivity == null) {
						AccountManager.getInstance().setUnreadCount(unreadCount);
						break;
					}
					if (!GlobalStorage.getInstance().isAnyActivityRunning()) {
						AccountManager.getInstance().setUnreadCount(unreadCount);
						break;
					}
					FragmentMsg fragmentMsg = mainActivity.getFragmentMsg();
					if (fragmentMsg != null) {
						List messageList = DBManager.getInstance()
								.getUnreadMessages(profile._id);
						// The alert and list update happen only when unread messages exist.
						if (messageList != null && !messageList.isEmpty()) {
							GlobalStorage.getInstance().showTopActivityAlert(
									R.string.alert_new_message_received);
							fragmentMsg.onMessagesLoaded(messageList);
						}
					} else {
						Logger.warn(tag,
								"mainActivity is show, but fragmentMsg is null");
					}
				} else {
					Logger.warn(tag,
							"PUSH_USER_MSG, pushUserMsgSignal.getMsgBodyList() "
									+ "== null or empty");
				}

			} else {
				Logger.warn(tag, "PUSH_USER_MSG has no PushUserMsgSignal");
			}
			break;

		}

		// Message sync reply; the status code and the SyncUserMsgSignal are both required.
		case SYNC_USER_MSG: {
			if (!signal.hasStatusCode() || !signal.hasSyncUserMsgSignal()) {
				Logger.warn(tag,
						"SYNC_USER_MSG, does not have either statusCode or syncUserMsgSignal");
				break;
			}

			Profile profile = (Profile) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.PROFILE);
			SyncUserMsgSignal syncMsgSignal = signal.getSyncUserMsgSignal();
			List<MsgBody> msgBodyList = syncMsgSignal.getUserMsgList();
			List<String> msgList = new ArrayList<String>();

			StatusCode code = signal.getStatusCode();
			switch (code) {
			case SYNC_USER_MSG_OK:
				// When more messages remain, the batch, profile and empty id list go to
				// SyncMsgTask on a new thread, and nothing else happens here.
				if (syncMsgSignal.hasMoreMsg() && syncMsgSignal.getMoreMsg()) {
					new Thread(new SyncMsgTask(this, msgBodyList, profile,
							msgList)).start();
					break;
				}
				MainActivity mainActivity = (MainActivity) GlobalStorage
						.getInstance().getRegistered(RegisterKey.MAIN_ACTIVITY);
				if (msgBodyList != null && !msgBodyList.isEmpty()) {
					// After login, every local message for this receiver is deleted before the
					// batch is saved, so the local list matches the server's.
					if (syncMsgSignal.getIsSyncAfterLogin()) {
						try {
							DBManager.getInstance().deleteMessagesByReceiver(
									profile._id);
							for (MsgBody msgBody : msgBodyList) {
								DBManager.getInstance().saveMessage(profile._id,
										msgBody, AddUserMsgCase.SYNC);
								// Only messages flagged new are collected for acknowledgement.
								if (msgBody.getIsNew()) {
									msgList.add(msgBody.getMsgId());
								}
							}
							// NullPointerException may occur here due to
							// mainActivity or fragmentMsg is null
							mainActivity.getFragmentMsg()
									.loadMessagesFromServer();
						} catch (NullPointerException e) {
						}
					} else {
						// Outside a login sync the batch is added without clearing; a missing main
						// screen or fragment throws inside the try after saving, and that
						// exception is caught.
						try {
							for (MsgBody msgBody : msgBodyList) {
								DBManager.getInstance().saveMessage(profile._id,
										msgBody, AddUserMsgCase.SYNC);
								if (msgBody.getIsNew()) {
									msgList.add(msgBody.getMsgId());
								}
							}
							// NullPointerException may occur here due to
							// mainActivity or fragmentMsg is null
							mainActivity.getFragmentMsg()
									.loadMessagesFromServer();
						} catch (NullPointerException e) {
							Logger.error(tag, e);
						}
					}
					// The acknowledgement is outside the try blocks, so it is still sent when the
					// fragment reload throws.
					if (!msgList.isEmpty()) {
						GlobalStorage
								.getInstance()
								.sendSignal(
										SignalFactory.getInstance()
												.buildReceivedMsgSuccessSignal(
														msgList));
					}
				} else {
					// An empty batch after login still clears local messages; otherwise the
					// fragment is given a null list.
					if (syncMsgSignal.getIsSyncAfterLogin()) {
						try {
							DBManager.getInstance().deleteMessagesByReceiver(
									profile._id);
							mainActivity.getFragmentMsg()
									.loadMessagesFromServer();
						} catch (NullPointerException e) {
							Logger.error(tag, e);
						}
					} else {
						try {
							mainActivity.getFragmentMsg().onMessagesLoaded(
									(List) null);
						} catch (NullPointerException e) {
						}
					}
				}
				break;

			// Both failure codes show the message looked up under their own status number.
			case SYNC_USER_MSG_FAILED_NOT_LOGIN:
				GlobalStorage.getInstance().showTopActivityToast(
						AppConfigLoader
								.lookupMessage(""
										+ StatusCode.SYNC_USER_MSG_FAILED_NOT_LOGIN
												.getNumber()));
				break;

			case SYNC_USER_MSG_FAILED_DATABASE_ERROR:
				GlobalStorage.getInstance().showTopActivityToast(
						AppConfigLoader
								.lookupMessage(""
										+ StatusCode.SYNC_USER_MSG_FAILED_DATABASE_ERROR
												.getNumber()));
				break;

			default:
				Logger.warn(tag, "SYNC_USER_MSG, unknown status code received");
				break;
			}
			break;
		}

		// Server-confirmed message deletion.
		case DELETE_USER_MSG:
			if (signal.hasStatusCode()) {
				StatusCode code = signal.getStatusCode();
				// MSG_ID_NOT_EXISTED is handled like OK, so the local copy is removed even when
				// the server no longer has the id.
				if (code != StatusCode.DELETE_USER_MSG_OK
						&& code != StatusCode.DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED) {
					Logger.warn(tag, "DELETE_USER_MSG status code not ok");
					break;
				}

				if (signal.hasDeleteUserMsgSignal()) {
					DeleteUserMsgSignal deleteMsgSignal = signal
							.getDeleteUserMsgSignal();
					List<String> msgIdList = deleteMsgSignal.getMsgIdList();
					if (msgIdList != null && !msgIdList.isEmpty()) {
						// Each id is deleted on its own.
						for (String msgId : msgIdList) {
							DBManager.getInstance().deleteMessage(msgId);
						}
					} else {
						Logger.warn(tag, "DELETE_USER_MSG, msgIdList is null");
					}
				} else {
					Logger.warn(tag, "DELETE_USER_MSG has no DeleteUserMsgSignal");
				}
			} else {
				Logger.warn(tag, "DELETE_USER_MSG has no status code");
			}
			break;

		// Reply to a message fetch; all fields must be present and the status OK, with each
		// missing piece logged separately.
		case GET_USER_MSG: {
			if (signal.hasStatusCode()) {
				StatusCode code = signal.getStatusCode();
				if (code == StatusCode.GET_USER_MSG_OK) {
					if (signal.hasGetUserMsgSignal()) {
						GetUserMsgSignal getUserMsgSignal = signal
								.getGetUserMsgSignal();
						List<MsgBody> msgBodyList = getUserMsgSignal
								.getMsgBodyList();
						if (msgBodyList != null && !msgBodyList.isEmpty()) {
							Profile profile = (Profile) GlobalStorage
									.getInstance().getRegistered(
											RegisterKey.PROFILE);
							if (profile != null) {
								List<String> msgIdList = new ArrayList<String>();
								for (MsgBody msgBody : msgBodyList) {
									// Messages are saved with the GET case, and every id is
									// acknowledged, unlike SYNC_USER_MSG which acknowledges only
									// new ones.
									DBManager.getInstance().saveMessage(
											profile._id, msgBody,
											AddUserMsgCase.GET);
									msgIdList.add(msgBody.getMsgId());
								}
								GlobalStorage
										.getInstance()
										.sendSignal(
												SignalFactory
														.getInstance()
														.buildReceivedMsgSuccessSignal(
																msgIdList));
								// The fragment receives all unread messages from the database, not
								// only the fetched batch.
								List messageList = DBManager
										.getInstance().getUnreadMessages(
												profile._id);
								MainActivity mainActivity = (MainActivity) GlobalStorage
										.getInstance().getRegistered(
												RegisterKey.MAIN_ACTIVITY);
								if (mainActivity != null) {
									FragmentMsg fragmentMsg = mainActivity
											.getFragmentMsg();
									if (fragmentMsg != null) {
										fragmentMsg.onMessagesLoaded(messageList);
									}
								}
							} else {
								Logger.warn(tag, "GET_USER_MSG, profile is null");
							}
						} else {
							Logger.warn(tag, "GET_USER_MSG, msgBodyList is null");
						}
					} else {
						Logger.warn(tag, "GET_USER_MSG has no GetUserMsgSignal");
					}
				} else {
					Logger.warn(tag, "GET_USER_MSG status code not ok");
				}
			} else {
				Logger.warn(tag, "GET_USER_MSG has no status code");
			}

			break;
		}

		case CHECK_ATTENDANCE:
			// Needs a status code, the CheckAttendanceSignal and its attendance time.
			if(signal.hasStatusCode() && signal.hasCheckAttendanceSignal()){
				CheckAttendanceSignal checkSignal = signal.getCheckAttendanceSignal();
				if(checkSignal.hasAttendanceTime()){
					long timeStamp = checkSignal.getAttendanceTime();
					String doorId = checkSignal.getDoorId();
					CheckAttendanceType attendanceType = checkSignal.getCheckAttendanceType();
					// Each of the four listed codes, OK or failed, is passed to
					// onReportAttendanceSuccess with the door id, time and type; any other code
					// leaves the attendance record alone.
					switch (signal.getStatusCode()){
						case CHECK_ATTENDANCE_OK:
							AttendanceManager.instance().onReportAttendanceSuccess(
									doorId, timeStamp, attendanceType);
							break;
						case CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID:
							AttendanceManager.instance().onReportAttendanceSuccess(
									doorId, timeStamp, attendanceType);
							break;
						case CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST:
							AttendanceManager.instance().onReportAttendanceSuccess(
									doorId, timeStamp, attendanceType);
							break;
						case CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID:
							AttendanceManager.instance().onReportAttendanceSuccess(
									doorId, timeStamp, attendanceType);
							break;
					}
				}
			}
			break;
		// Signal types with no case here are ignored.
		default:
			break;
		}
	}

	/**
	 * Logs each outgoing non-ALIVE signal through toLogString, then notifies the tracker; tracker
	 * failures are logged, not rethrown.
	 */
	@Override
	public void messageSent(IoSession session, Object message) throws Exception {
		Signal signal = (Signal) message;
		if (signal.getSignalType() != SignalType.ALIVE) {
			Logger.debug(tag, "messageSent:\n" + toLogString(signal));
		}

		try {
			MessageTracker.getInstance().onMessageSent();
		} catch (Exception e) {
			Logger.error(tag, e);
		}
	}

	/**
	 * Reconnects only sessions closed by sessionIdle while logged in.
	 */
	@Override
	public void sessionClosed(IoSession session) throws Exception {
		// The connected IP is cleared on every close, before any checks.
		NetStateManager.instance().clearConnectecIp();

		Boolean _isLogin = (Boolean) session.getAttribute("isLogin");
		Boolean _isIdle = (Boolean) session.getAttribute("isIdle");

		// Without a mobile or Wi-Fi connection, no reconnect is scheduled here.
		if (!NetStateManager.instance().is3GWifiConnected()) {
			Logger.debug(tag,
					"Neither 3G nor wifi is ready, unable to restart network");
			return;
		}

		// A null attribute counts as false: isLogin true with isIdle null, as after a server-side
		// close, does not reconnect here, while both true schedules an immediate reconnect.
		if (_isLogin == null || !_isLogin || _isIdle == null || !_isIdle) {
			Logger.debug(tag, "session idle Closed, client is either NOT "
					+ "logged in or not idle, no need to restart network service");
		} else {
			MainService mainService = (MainService) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.MAIN_SERVICE);
			if (mainService != null) {
				Logger.debug(tag,
						"session idle Closed, client is "
								+ "still logged in, restart network service");
				mainService.scheduleReconnect(0);
			} else {
				Logger.warn(
						tag,
						"session idle Closed, client is "
								+ "still logged in, but mainService is null, unable to restart network service, ");
			}
		}
	}

	/**
	 * The isIdle flag is set before closing so sessionClosed can tell an idle close from others.
	 */
	@Override
	public void sessionIdle(IoSession session, IdleStatus status)
			throws Exception {
		Logger.debug(tag, "session idle " + status.toString()
				+ ", about to close session");
		session.setAttribute("isIdle", true);
		// close(true) closes at once, without waiting for queued writes to flush.
		session.close(true);
	}

	/**
	 * Records the public IP once a connection opens; sessionClosed clears it again.
	 */
	@Override
	public void sessionOpened(IoSession session) throws Exception {
		NetStateManager.instance().setConnectedPublicIp();
	}

	// signals that carry passwords are logged by type only
	private String toLogString(Signal signal) {
		switch (signal.getSignalType()) {
		case LOGIN:
		case REGISTER:
		case UPDATE_USER_PASSWORD:
			return String.valueOf(signal.getSignalType());
		// Every other type is logged in full text form, so a new signal type carrying a password
		// needs a case above.
		default:
			return String.valueOf(signal);
		}
	}

	/**
	 * isLogin is cleared on the session first, so a close that follows does not reconnect; relogin
	 * is passed straight to GlobalStorage.logout.
	 */
	private void logout(boolean relogin, IoSession session) {
		session.setAttribute("isLogin", false);
		GlobalStorage.getInstance().logout(relogin);
	}

	/**
	 * Starts alarm polling when MainService is registered; otherwise it does nothing.
	 */
	private void notifyMainService() {
		Object object = GlobalStorage.getInstance().getRegistered(
				RegisterKey.MAIN_SERVICE);
		if (object != null) {
			((MainService) object).startAlarmPolling();
		}
	}

	/**
	 * Writes one device row per device entity of a ScanCode, filling the location fields from the
	 * ScanCode itself.
	 */
	private void insertDoors(Profile profile, ScanCode scanCode, long lastUpdateTime) {
		for (ScanCode_DeviceEntity deviceEntity : (List<ScanCode_DeviceEntity>) scanCode
				.getScanCodeDeviceEntityList()) {
			// Community doors are stored with an empty room: for a ScanCode with room "1203", a
			// community door gets "" and a unit door gets "1203".
			String room = deviceEntity.getDoorType() == DoorType.COMMUNITY_DOOR ? ""
					: scanCode.getRoomNo();
			// A getter that throws leaves autoOpen true and isVirtual null, and the row is still
			// written.
			boolean autoOpen = true;
			try{
				autoOpen = deviceEntity.getSmartEnterStatus();
			} catch(Exception e){
				Logger.error(tag, e);
			}
			Boolean isVirtual = null;
			try{
				isVirtual = deviceEntity.getIsVirtual();
			} catch(Exception e){
				Logger.error(tag, e);
			}
			DBManager
					.getInstance()
					.setDevice(profile._id,
							deviceEntity.getDoorName(),
							scanCode.getProvince(), scanCode.getCity(),
							scanCode.getCommunity(), scanCode.getVender(),
							deviceEntity.getVersion(),
							deviceEntity.getDoorId(), deviceEntity.getDoorType(),
							deviceEntity.getAuthorisedKey(), room,
							scanCode.getBuildingNo(), scanCode.getUnitNo(),
							scanCode.getAccountType(), scanCode.getBalance(),
							scanCode.getRoomStatus(), autoOpen, isVirtual, lastUpdateTime);

			// Sub-doors are added only for community doors with a non-empty list.
			if (deviceEntity.getDoorType() == DoorType.COMMUNITY_DOOR) {
				List subDoors = deviceEntity.getSubDoorsList();
				if (subDoors != null && !subDoors.isEmpty()) {
					DBManager.getInstance().addSubDoors(
							deviceEntity.getDoorId(), subDoors);
				}
			}
		}
	}

	/**
	 * Writes one member row for each pair of device and member, so 2 doors and 3 members make 6
	 * setMember calls.
	 */
	private void insertMembers(Profile profile, ScanCode scanCode, long lastUpdateTime) {
		List<ScanCode_DeviceEntity> scanCodeEntityList = scanCode
				.getScanCodeDeviceEntityList();
		List<String> memberList = scanCode.getMembersList();
		List<Privilege> privilegeList = scanCode.getPrivillegeList();
		List<String> nicknameList = scanCode.getMemberNicknamesList();
		if (profile == null || profile._id == null) {
			Logger.warn(tag,
					"Profile retrieved from global storage is null "
							+ "when insertMembers called");
		} else {
			for (ScanCode_DeviceEntity deviceEntity : scanCodeEntityList) {
				// The member, privilege and nickname lists are parallel: index i of each describes
				// the same member, so the other two lists must be at least as long as memberList.
				for (int i = 0; i < memberList.size(); i++) {
					DBManager.getInstance().setMember(profile._id,
							deviceEntity.getDoorId(), scanCode.getRoomNo(),
							memberList.get(i), privilegeList.get(i),
							nicknameList.get(i), lastUpdateTime);
				}
			}
		}
	}

	/**
	 * Dismisses the shared loading dialog; most reply branches call this, and UNBIND success
	 * leaves it showing for the sync reply.
	 */
	private void hideLoading() {
		LoadingDialogManager.getInstance().dismiss();
	}

	/**
	 * Inserts the bound rooms, then shows a dialog that lists the address and the user id.
	 */
	private void handleBindUserWithRoomAndDoor(BindUserWithRoomAndDoorSignal bindSignal,
			long lastUpdateTime) {
		boolean exceptionOccurred = false;
		String community = null, building = null, unit = null, room = null;
		List<ScanCode> scanCodeList = bindSignal.getScanCodeList();
		if(scanCodeList == null) {
			GlobalStorage.getInstance().showTopActivityToast(R.string.bind_device_alert_unknown_error);
			Logger.warn(tag, "scanCodeList fetched from BindUserWithRoomAndDoorSignal is null");
			return;
		}
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				RegisterKey.PROFILE);
		ErrorCheckUtil.reportError(profile == null, "profile==null");
		// Each ScanCode is handled on its own: an exception is logged and the loop moves on, and
		// any such failure switches the dialog to the error text.
		for (ScanCode scanCode : scanCodeList) {
			try {
				// The address comes from the first ScanCode with a non-empty room: with rooms ""
				// then "1203", it is taken from the second; if every room is empty, the last
				// ScanCode's values remain.
				if(room == null || "".equals(room)){
					community = scanCode.getCommunity();
					building = scanCode.getBuildingNo();
					unit = scanCode.getUnitNo();
					room = scanCode.getRoomNo();
				}
				insertDoors(profile, scanCode, lastUpdateTime);
				insertMembers(profile, scanCode, lastUpdateTime);
			} catch (Exception e) {
				Logger.warn(tag,
						"Exception occurred during process "
								+ "BindUserWithRoomAndDoorSignal loop");
				Logger.error(tag, e);
				exceptionOccurred = true;
			}
		}

		String titleString;
		String contentString;
		if (exceptionOccurred) {
			titleString = GlobalStorage.getInstance().getStringResource(
					R.string.bind_device_alert);
			contentString = GlobalStorage.getInstance().getStringResource(
					R.string.bind_device_alert_unknown_error);
		} else {
			// Storage and listeners are refreshed only when every ScanCode was inserted without
			// error.
			GlobalStorage.getInstance().refreshBindedDevicesAndProfile();
			GlobalStorage.getInstance().notifyNewDeviceBinded();
			MainActivity mainActivity = (MainActivity) GlobalStorage
					.getInstance().getRegistered(RegisterKey.MAIN_ACTIVITY);
			if (mainActivity != null) {
				FragmentMine fragmentMine = mainActivity.getFragmentMine();
				if (fragmentMine != null) {
					fragmentMine.setSmartEnterStatus();
				}
			}
			GlobalStorage.getInstance().handleBluetoothState();

			titleString = GlobalStorage.getInstance().getStringResource(
					R.string.bind_device_successful_title);
			contentString = GlobalStorage.getInstance().getStringResource(
					R.string.bind_device_successful_message);
		}

		// Lines with an unset field print as "null", as happens when the list is empty.
		String errorString = GlobalStorage.getInstance().getStringResource(
				R.string.bind_device_community)
				+ community
				+ "\n"
				+ GlobalStorage.getInstance().getStringResource(
						R.string.bind_device_building_no)
				+ building
				+ "\n"
				+ GlobalStorage.getInstance().getStringResource(
						R.string.bind_device_unit_no)
				+ unit
				+ "\n"
				+ GlobalStorage.getInstance().getStringResource(
						R.string.bind_device_room_no)
				+ room
				+ "\n"
				+ GlobalStorage.getInstance().getStringResource(
						R.string.bind_device_user_id)
				+ profile._id + "\n\n" + contentString;

		// Title and text reflect success or failure; the dialog appears 1000 ms later.
		GlobalStorage.getInstance().showDelayedMessage(titleString, errorString, 1000);
	}

	/**
	 * Registers with MiPush using the service's application context; without a registered
	 * MainService it only logs a warning.
	 */
	private void registerMiPush() {
		MainService mainService = (MainService) GlobalStorage
				.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
		if (mainService != null) {
			MiPushClient.registerPush(mainService.getApplicationContext(),
					"YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
		} else {
			Logger.warn(tag, "about to register miPush, but mainService is null");
		}

	}
}
