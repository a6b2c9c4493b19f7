/*
 * Started again and again by the alarm polling that MainService sets up. Each start takes a
 * partial wake lock and sends a prebuilt keep-alive signal. It then checks for a smart-entry
 * device. If the phone supports BLE and Bluetooth is off, it asks the user to enable it, through a
 * dialog on the top activity or through AccountManager when no activity is shown.
 */
package com.bellavio.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bellavio.bluetooth.BluetoothUtil;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.AccountManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;
import com.bellavio.util.SignalFactory;
import com.bellavio.util.WifiLockManager;

public class PollingService extends Service {

	/**
	 * Built once per service instance and sent again on every start.
	 */
	private final AndroidSignalProto.Signal signal = SignalFactory.getInstance()
					.buildAliveSignal();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		WifiLockManager.getInstance().acquirePartialWakeLock();
		GlobalStorage.getInstance().sendSignal(this.signal);
		if (GlobalStorage.getInstance().hasSmartEnterDevice()) {
			if (BluetoothUtil.isBleSupported(this.getApplicationContext())) {
				if (!BluetoothUtil.isBluetoothEnabled()) {
					Logger.debug("PollingService", "to enable BluetoothLE");
					Activity activity = GlobalStorage.getInstance().getTopActivity();
					if (activity == null) {
						AccountManager.getInstance().notifyEnableBluetooth();
					} else {
						BluetoothUtil.showEnableDialog(activity);
					}
				} else {
					Logger.debug("PollingService", "BluetoothLE is enabled");
				}
			} else {
				Logger.debug("PollingService", "BluetoothLE is Avaliable");
			}
		} else {
			Logger.debug("PollingService", "no smart enter enabled devices");
		}
		return super.onStartCommand(intent, flags, startId);
	}
}
