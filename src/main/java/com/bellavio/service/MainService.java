/*
 * Long-running service that starts the client's background work. onStartCommand registers the
 * service and a Bluetooth device manager in GlobalStorage, starts a single background
 * HandlerThread whose Handler receives a ServiceStartTask, and listens for connectivity
 * broadcasts. Other components reach the service through GlobalStorage, either to post reconnect
 * tasks on that Handler or to start and stop alarm polling of PollingService. initEncoder rebuilds
 * two strings with the recursive decoder and passes them to Encoder. onDestroy stops polling and
 * the receiver, shuts down the network thread and Handler thread, and releases the shared
 * singletons.
 */
package com.bellavio.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import com.bellavio.entity.Profile;
import com.bellavio.util.AccountManager;
import com.bellavio.util.AlarmManagerUtil;
import com.bellavio.util.AppConfigLoader;
import com.bellavio.util.AttendanceStore;
import com.bellavio.util.DBManager;
import com.bellavio.util.Encoder;
import com.bellavio.util.FileUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.ImageLoader;
import com.bellavio.util.Logger;
import com.bellavio.util.MessageTracker;
import com.bellavio.util.NetStateManager;
import com.bellavio.util.SoundManager;
import com.bellavio.util.WifiLockManager;

import fm.icelink.Conference;

import java.util.ArrayList;

public class MainService extends Service {

	private final String tag = "MainService";
	/**
	 * Not assigned in this class; onDestroy releases it only when it is non-null.
	 */
	NetworkServiceThread networkThread;
	/**
	 * Handler on the background HandlerThread. startNetworkThread creates it, and
	 * scheduleReconnect and onDestroy use it without a null check, so they need startNetworkThread
	 * to have run first.
	 */
	Handler handler;
	private BroadcastReceiver connectivityReceiver = new NetworkChangeReceiver(this);
	/**
	 * Scratch buffer that decode's recursion appends to; it exists only while initEncoder runs.
	 */
	private StringBuilder builder;

	// Each token is a run of digits ended by a non-digit: the first digit picks
	// the alphabet by its parity, the remaining digits index into it.
	private void decode(String encoded) {
		// Scans for the first non-digit and consumes one token per recursive call, dropping the
		// separator. If no non-digit remains, the trailing digits are ignored. For example, with
		// the input "27x" the token "27" selects the even alphabet and appends its character at
		// index 7. A token of a single digit leaves an empty index, which Integer.parseInt
		// rejects.
		int index = 0;

		while (index < encoded.length()) {
			if (!this.isDigit(encoded.charAt(index))) {
				String token = encoded.substring(0, index);
				encoded = encoded.substring(index + 1);
				String alphabet = token.substring(0, 1);
				token = token.substring(1);
				alphabet = Integer.parseInt(alphabet) % 2 == 0 ? Conference.setTypeB()
						: Conference.setTypeA();
				this.builder.append(alphabet.charAt(Integer.parseInt(token)));
				this.decode(encoded);
				break;
			}

			++index;
		}

	}

	private boolean isDigit(char character) {
		// Only the ASCII digits 0-9 match, which is narrower than Character.isDigit.
		return ((Character) character).toString().matches("[0-9]");
	}

	private void startNetworkThread() {
		final Context context = this.getApplicationContext();
		// The thread and Handler are created once; later calls reuse them and just post another
		// start task.
		if (this.handler == null) {
			HandlerThread thread = new HandlerThread("NetworkServiceThread");
			thread.start();
			this.handler = new Handler(thread.getLooper());
		}
		// ServiceStartTask runs on the background thread, not on the main thread.
		this.handler.post(new ServiceStartTask(this, context));
	}

	private void registerConnectivityReceiver() {
		Logger.debug(this.tag, "register receiver");
		final IntentFilter filter = new IntentFilter();
		// Connectivity broadcasts go to NetworkChangeReceiver, which holds a reference to this
		// service.
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		this.registerReceiver(this.connectivityReceiver, filter);
	}

	final void initEncoder() {
		this.builder = new StringBuilder();
		this.decode(unnamed.EncodedStrings.getFirstEncoded());
		String first = this.builder.toString();
		// decode only appends, so the buffer is reset before each pass; the first result is copied
		// out before the second pass starts.
		this.builder = new StringBuilder();
		this.decode(unnamed.EncodedStrings.getSecondEncoded());
		Encoder.init(first, this.builder.toString());
		this.builder = null;
	}

	public void loadProfileToStorage() {
		Profile profile;
		// When no profile is stored, nothing is registered and PROFILE stays unset; MiPushReceiver
		// and NetworkServiceThread read that key to decide whether a user is logged in.
		if ((profile = DBManager.getInstance().getProfile()) != null) {
			GlobalStorage.getInstance().register(RegisterKey.PROFILE, profile);
			ArrayList devices = DBManager.getInstance().getDevicesByUser(profile._id);
			GlobalStorage.getInstance().register(RegisterKey.DEVICE_LIST, devices);

			GlobalStorage.getInstance().handleBluetoothState();
		}
	}

	public void scheduleReconnect(int delay) {
		// On the main thread, a restart is posted only when NetStateManager reports mobile or
		// Wi-Fi connectivity. On any other thread, a retry is posted only when the public IP
		// lookup returns non-null. Either task runs on the background Handler after delay
		// milliseconds; otherwise nothing is posted.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			if (NetStateManager.instance().is3GWifiConnected()) {
				this.handler.postDelayed(new NetworkRestartTask(this), delay);
			}
		} else if (NetStateManager.instance().getPublicIpByTaobao() != null) {
			this.handler.postDelayed(new NetworkRetryTask(this), delay);
		}

	}

	public void startAlarmPolling() {
		// cancelAlarmPolling passes the same service class and action string as this call.
		AlarmManagerUtil.startPolling(this.getApplicationContext(), 120,
				PollingService.class, "com.bellavio.android.ALARM");
	}

	public void cancelAlarmPolling() {
		AlarmManagerUtil.stopPolling(this.getApplicationContext(),
				PollingService.class, "com.bellavio.android.ALARM");
	}

	public Handler getHandler() {
		return this.handler;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; other components find the service through GlobalStorage
		// instead.
		return null;
	}

	@Override
	public void onDestroy() {
		Logger.debug(this.tag, "Main Service stoped, will restart");
		// Polling and the connectivity receiver are stopped first, so no new reconnect work
		// arrives while the network thread and Handler thread shut down.
		this.cancelAlarmPolling();
		this.unregisterReceiver(this.connectivityReceiver);
		if (this.networkThread != null) {
			this.networkThread.release();
		}
		this.handler.removeCallbacksAndMessages(null);
		// Quitting the looper ends the HandlerThread; its queued tasks were removed just before.
		this.handler.getLooper().quit();
		SoundManager.getInstance().release();
		GlobalStorage.getInstance().release();
		DBManager.getInstance().close();
		AccountManager.getInstance().release();
		ImageLoader.getInstance().release();
		WifiLockManager.getInstance().releaseAll();
		MessageTracker.getInstance().release();
		AccountManager.getInstance().release();
		FileUtil.free();
		AppConfigLoader.release();
		AttendanceStore.getInstance().release();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.debug(this.tag, "start main service");
		// The service is registered first so that the start task and other components can look it
		// up through GlobalStorage.
		GlobalStorage.getInstance().register(RegisterKey.MAIN_SERVICE, this);
		GlobalStorage.getInstance().register(RegisterKey.BLUETOOTH_DEVICE_MANAGER, new unnamed.BluetoothDeviceManager());
		this.startNetworkThread();
		this.registerConnectivityReceiver();
		return 1;
	}
}
