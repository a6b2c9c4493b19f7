/*
 * Splash screen that readies the background service and profile. onCreate checks whether
 * MainService is running and either starts it or reuses its session, then posts splashRunnable
 * after at least one second and loads the profile on a separate thread. The handler is shared
 * state: leaving via back or destroy removes both pending runnables and drops the handler, so no
 * delayed step runs afterwards. A launcher shortcut can also be added, but only if none with the
 * app name exists.
 */
package com.bellavio.activity;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import com.bellavio.R;
import com.bellavio.service.MainService;
import com.bellavio.service.NetworkServiceThread;
import com.bellavio.util.ErrorCheckUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BellavioBaseActivity {

	private final String logTag = "WelcomeActivity";

	Handler handler;
	/**
	 * Set true only when the running-services scan finds MainService; nothing here resets it.
	 */
	boolean serviceStarted;
	int launchCount;

	Runnable splashRunnable = new WelcomeDelayTask(WelcomeActivity.this);
	/**
	 * Not posted in onCreate, but removed together with splashRunnable on back and destroy.
	 */
	Runnable backgroundRunnable = new WelcomeNavigator(WelcomeActivity.this);

	private void startMainServiceIfNeeded() {
		{
			ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
			// Scans up to 500 running services for MainService by class name; when it is found,
			// the registered instance reloads the profile into storage.
			List<RunningServiceInfo> list = am.getRunningServices(500);
			for (int i = 0; i < list.size(); i++) {
				RunningServiceInfo info = list.get(i);
				String serviceName = info.service.getClassName().toString();
				if (serviceName.equals("com.bellavio.service.MainService")) {
					serviceStarted = true;
					Logger.info(logTag, "main service has been started");
					MainService mainService = (MainService) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
					ErrorCheckUtil.reportError(mainService == null, "mainService==null");
					mainService.loadProfileToStorage();
					break;
				}
			}
		}

		if (!serviceStarted) {
			Intent startIntent = new Intent(this, MainService.class);
			startService(startIntent);
		} else {
			NetworkServiceThread networkServiceThread = (NetworkServiceThread) GlobalStorage.getInstance()
					.getRegistered(RegisterKey.NETWORK_SERVICE_THREAD);
			if (networkServiceThread != null) {
				if (networkServiceThread.isSessionConnected()) {
					networkServiceThread.loginIfNeeded(true);
				} else {
					resetMainService();
				}
			} else {
				resetMainService();
			}
		}

	}

	private boolean hasShortcut(Context context, String strAppName) {
		// The favorites table is reached through the provider guarded by the launcher's
		// READ_SETTINGS permission; any row titled strAppName counts as an existing shortcut.
		String AUTHORITY = findProviderAuthority(context, "com.android.launcher.permission.READ_SETTINGS");
		final String URI_FAVORITES = "content://" + AUTHORITY + "/favorites?notify=true";
		String uri = URI_FAVORITES;
		Cursor c = context.getContentResolver().query(Uri.parse(uri), new String[] { "title", "iconResource" },
				"title=?", new String[] { strAppName }, null);
		boolean result = false;
		if (c != null) {
			if (c.moveToFirst()) {
				result = true;
			}
			c.close();
		}
		return result;
	}

	private String findProviderAuthority(Context context, String READ_SETTINGS) {
		String authority = null;

		if (READ_SETTINGS == null) {
			return null;
		}

		PackageManager pm = context.getPackageManager();
		List<PackageInfo> packinfos = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
		if (packinfos == null) {
			return null;
		}

		// Returns the authority of the first provider, across all installed packages, whose read
		// or write permission equals the given one; returns null if none matches.
		for (PackageInfo info : packinfos) {
			ProviderInfo[] proinfos = info.providers;
			if (proinfos != null) {
				for (ProviderInfo pro : proinfos) {
					if (READ_SETTINGS.equals(pro.readPermission)) {
						return pro.authority;
					}

					if (READ_SETTINGS.equals(pro.writePermission)) {
						return pro.authority;
					}
				}
			}
		}

		return authority;
	}

	private void resetMainService() {
		MainService mainService = (MainService) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
		if (mainService != null) {
			mainService.scheduleReconnect(0);
		} else {
			Logger.warn(logTag, "Strange error occured. ActivityManager reported mainService has been started, but null retrived from GlobalStorage. ");
		}
	}

	@Override
	public void onBackPressed() {
		// Cancels both pending runnables before leaving so none fires on a finished activity;
		// handler is set to null to mark it done.
		if (handler != null) {
			handler.removeCallbacks(backgroundRunnable);
			handler.removeCallbacks(splashRunnable);
			handler = null;
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		startMainServiceIfNeeded();
		handler = new Handler();
		// Minimum splash time in milliseconds before splashRunnable runs.
		int splashScreenLeastTime = 1000;
		handler.postDelayed(splashRunnable, splashScreenLeastTime);
		Runnable profileLoader = new WelcomeProfileLoader(WelcomeActivity.this);
		Thread thread = new Thread(profileLoader);
		thread.start();
	}

	final void createShortcut() {
		Context context = getApplicationContext();
		String shortcutTitle = getString(R.string.app_name);
		// The broadcast is sent only when no matching shortcut is found, and its duplicate extra
		// is false.
		if (!hasShortcut(context, shortcutTitle)) {
			Intent shortcutIntent = new Intent(context, WelcomeActivity.class);
			Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
			intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutTitle);
			Parcelable iconResource = Intent.ShortcutIconResource.fromContext(context, R.drawable.logo_bellavio);
			intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
			intent.putExtra("duplicate", false);
			sendBroadcast(intent);
		}
	}

	@Override
	protected void onDestroy() {
		// Same cleanup as onBackPressed, for exits that do not go through it.
		if (handler != null) {
			handler.removeCallbacks(backgroundRunnable);
			handler.removeCallbacks(splashRunnable);
			handler = null;
		}
		super.onDestroy();
	}
}
