/*
 * Application class that also serves as the process-wide uncaught exception handler and the BLE
 * beacon consumer. onCreate installs it as the default handler, allows all StrictMode thread
 * operations, starts crash reporting and sets up beacon scanning when BLE is present. Once the
 * beacon service connects, monitor and range listeners are attached, and bindBeaconDevice connects
 * a seen beacon's device through AutoBleManager. On an uncaught exception it sends a bye signal if
 * a video call screen is registered, schedules a relaunch, then tears down and kills the process.
 */
package com.bellavio.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.bellavio.activity.MainActivity;
import com.bellavio.bluetooth.AutoBleManager;
import com.bellavio.bluetooth.BluetoothUtil;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.AlarmManagerUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;
import com.tencent.bugly.crashreport.CrashReport;

import fm.android.conference.webrtc.VideoActivity;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Region;

public class UnhandledExceptionHandler extends Application implements
		Thread.UncaughtExceptionHandler, BeaconConsumer {

	/**
	 * Created only by initBeacon on devices with BLE; startMonitoring and stopMonitoring need it
	 * to exist.
	 */
	BeaconManager beaconManager;
	private BluetoothAdapter bluetoothAdapter;
	/**
	 * A region with null identifiers, which in AltBeacon matches any beacon.
	 */
	final Region region = new Region("bellavio", null, null, null);
	/**
	 * Lets startMonitoring skip repeat calls; stopMonitoring clears it.
	 */
	private boolean beaconMonitoring;

	@SuppressLint("NewApi")
	final void bindBeaconDevice(Beacon beacon, String deviceName, BindDeviceEntity entity) {
		String address = beacon.getBluetoothAddress();
		// Fetched here when initBeacon has not set it.
		if (this.bluetoothAdapter == null) {
			this.bluetoothAdapter = ((BluetoothManager) this
					.getSystemService("bluetooth")).getAdapter();
		}

		// getRemoteDevice throws IllegalArgumentException for a malformed address.
		BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(address);
		AutoBleManager.getInstance().connect(device, deviceName, entity);
	}

	private void relaunchApp() {
		// With an activity on screen the welcome screen is relaunched; otherwise only MainService
		// is restarted. Both are scheduled through AlarmManager about one second out, so they
		// survive the process kill that follows.
		if (GlobalStorage.getInstance().getTopActivity() != null) {
			this.relaunchWelcome();
		} else {
			this.restartMainService();
		}

	}

	private void relaunchWelcome() {
		Intent intent = new Intent();
		intent.setClassName(this.getPackageName(), "com.bellavio.activity.WelcomeActivity");
		PendingIntent pendingIntent = PendingIntent.getActivity(
				this.getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(1, System.currentTimeMillis() + 1000L, pendingIntent);
	}

	private void restartMainService() {
		Intent intent = new Intent();
		intent.setClassName(this.getPackageName(), "com.bellavio.service.MainService");
		PendingIntent pendingIntent = PendingIntent.getService(
				this.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(1, System.currentTimeMillis() + 1000L, pendingIntent);
	}

	private void shutdownProcess() {
		// The beacon manager is only created on devices with BLE.
		if (this.beaconManager != null) {
			this.beaconManager.unbind(this);
		}
		AlarmManagerUtil.stopPolling(this.getApplicationContext(),
				PollingService.class, "com.bellavio.android.ALARM");
		// MainActivity is finished and MainService is stopped before killProcess ends the process
		// abruptly.
		MainActivity mainActivity = (MainActivity) GlobalStorage.getInstance()
				.getRegistered(RegisterKey.MAIN_ACTIVITY);
		if (mainActivity != null) {
			mainActivity.finish();
		}
		this.stopService(new Intent(this.getApplicationContext(),
				MainService.class));
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@SuppressLint("NewApi")
	public void initBeacon() {
		if (!BluetoothUtil.isBleSupported(this.getApplicationContext())) {
			Logger.warn("UnhandledExceptionHandler",
					"This device has no BLE, return");
		} else {
			this.bluetoothAdapter = ((BluetoothManager) this
					.getSystemService("bluetooth")).getAdapter();
			// Turns on debug logging in the beacon library.
			BeaconManager.setDebug(true);
			this.beaconManager = BeaconManager.getInstanceForApplication(this);
			this.beaconManager
					.getBeaconParsers()
					.set(0,
							(new BeaconParser())
									.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
			// bind connects to the beacon service asynchronously; onBeaconServiceConnect attaches
			// the listeners once that connection is made.
			this.beaconManager.bind(this);
			// Scan and pause periods are all 2000 ms, in both foreground and background.
			this.beaconManager.setBackgroundScanPeriod(2000L);
			this.beaconManager.setBackgroundBetweenScanPeriod(2000L);
			this.beaconManager.setForegroundScanPeriod(2000L);
			this.beaconManager.setForegroundBetweenScanPeriod(2000L);
		}

	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex has to be installed here, before onCreate, so that classes in secondary dex
		// files can load.
		MultiDex.install(this);
	}

	public void startMonitoring() {
		if (!this.beaconMonitoring) {
			try {
				// The flag is set only after the call succeeds, so a RemoteException leaves it
				// false and a later call tries again.
				this.beaconManager.startMonitoringBeaconsInRegion(this.region);
				this.beaconMonitoring = true;
			} catch (RemoteException e) {
				Logger.error("UnhandledExceptionHandler", e);
			}
		}
	}

	public void stopMonitoring() {
		try {
			// Ranging is stopped as well, and the flag is cleared only when both calls succeed.
			this.beaconManager.stopMonitoringBeaconsInRegion(this.region);
			this.beaconManager.stopRangingBeaconsInRegion(this.region);
			this.beaconMonitoring = false;
		} catch (RemoteException e) {
			Logger.error("UnhandledExceptionHandler", e);
		}
	}

	@Override
	public void onBeaconServiceConnect() {
		if (!BluetoothUtil.isBleSupported(this.getApplicationContext())) {
			Logger.warn("UnhandledExceptionHandler",
					"This device has no BLE, return");
		} else {
			this.beaconManager.setMonitorNotifier(new BeaconMonitorListener(
					this));
			this.beaconManager.setRangeNotifier(new BeaconRangeListener(this));
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Installed first, so that failures in the rest of onCreate also reach this handler.
		Thread.setDefaultUncaughtExceptionHandler(this);
		StrictMode
				.setThreadPolicy((new StrictMode.ThreadPolicy.Builder())
						.permitAll().build());
		CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID",
				false);
		this.initBeacon();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		Logger.error("UnhandledExceptionHandler", throwable);
		Activity videoActivity = (Activity) GlobalStorage.getInstance().getRegistered(
				RegisterKey.VIDEO_ACTIVITY);
		// A bye signal is sent only when the registered activity is a VideoActivity.
		if (videoActivity != null && videoActivity instanceof VideoActivity) {
			AndroidSignalProto.Signal signal = SignalFactory.getInstance().buildByeSignal();
			GlobalStorage.getInstance().sendSignal(signal);
		}

		// The relaunch is scheduled before shutdown because shutdownProcess ends with killProcess
		// and never returns.
		this.relaunchApp();
		this.shutdownProcess();
	}
}
