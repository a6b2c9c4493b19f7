/*
 * Handles DownloadManager completion broadcasts for ApkUpgradeDownloader. When the finished id
 * equals the one saved under apkDownloadId and the download succeeded, it clears the saved id,
 * unregisters itself and launches the installer for the downloaded APK.
 */
package com.bellavio.apkUpgrade;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

class UpgradeReceiver extends BroadcastReceiver {
	final ApkUpgradeDownloader upgrader;

	UpgradeReceiver(ApkUpgradeDownloader u) {
		upgrader = u;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Defaults to 0 when the extra is absent, which then matches only a stored id of 0.
		long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
		long targetDownloadId = PreferencesUtils.getLong(context, "apkDownloadId");
		if (downloadId == targetDownloadId
				&& ApkUpgradeDownloader.queryDownloadStatus(upgrader.downloadManager, targetDownloadId) ==
				DownloadManager.STATUS_SUCCESSFUL) {
			PreferencesUtils.removeSharedPreferenceByKey(context, "apkDownloadId");
			// After this, the receiver no longer listens, so a later upgrade needs a new
			// ApkUpgradeDownloader to register a fresh one.
			context.unregisterReceiver(upgrader.receiver);
			String apkAbsolutePath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
					.append(File.separator).append("BellavioCache")
					.append(File.separator).append("BellavioAndroid.apk").toString();
            ApkUpgradeDownloader.installApk(context, apkAbsolutePath);
        }
	}
}
