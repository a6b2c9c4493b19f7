/*
 * Downloads an APK through the system DownloadManager and starts its install once the download
 * finishes. The constructor registers an UpgradeReceiver for download-complete broadcasts.
 * startDownload cancels any earlier download whose id is kept in preferences under apkDownloadId,
 * empties the BellavioCache folder, enqueues the new request and stores the new id. The receiver
 * later matches that stored id, checks the result with queryDownloadStatus and calls installApk.
 */
package com.bellavio.apkUpgrade;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.bellavio.R;

import java.io.File;

public class ApkUpgradeDownloader {
	private String apkUrl;
	private String notificationTitle;
	private String notificationDescription;
	DownloadManager downloadManager;
	UpgradeReceiver receiver;
    private Context context;
	/**
	 * Returns the COLUMN_STATUS value for the id, or -1 when the query gives no cursor or no row;
	 * the cursor is closed on every path.
	 */
	public static int queryDownloadStatus(DownloadManager downloadManager, long downloadId) {
		int result = -1;
		DownloadManager.Query query = new DownloadManager.Query()
				.setFilterById(downloadId);
		Cursor c = null;
		try {
			c = downloadManager.query(query);
			if (c != null && c.moveToFirst()) {
				result = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return result;
	}
	
	public ApkUpgradeDownloader(Context context, String apkUrl) {
		this.context = context;
		this.apkUrl = apkUrl;
		this.notificationTitle =  context.getResources().getString(R.string.upgrade_notification_caption);
		this.notificationDescription = "努力升级中...";
		this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		this.receiver = new UpgradeReceiver(this);
		// The receiver is registered here rather than in startDownload, so it listens from
		// construction; UpgradeReceiver unregisters it after a successful download.
		context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
	
	public void startDownload() {
		long downloadId = PreferencesUtils.getLong(this.context, "apkDownloadId");
		// -1 is treated as "no earlier download"; any other stored id is removed from
		// DownloadManager and from preferences before the new request is made.
		if (downloadId != -1) {
			downloadManager.remove(downloadId);
			PreferencesUtils.removeSharedPreferenceByKey(this.context, "apkDownloadId");			
		}

		// Create download request
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
		request.setTitle(notificationTitle);
		request.setDescription(notificationDescription);
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE|DownloadManager.Request.NETWORK_WIFI);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);// 下载时在notification bar中显示下载进度
		request.setVisibleInDownloadsUi(true);//以便在download viewer中查看下载进度
		
		// Save download to BellavioCache dir on external storage
        File targetDir = Environment.getExternalStoragePublicDirectory("BellavioCache");
        // Every file in the folder is deleted first, so the fixed name BellavioAndroid.apk is free
        // for the new download.
        if (targetDir.exists() && targetDir.isDirectory()) {
            for(File file : targetDir.listFiles()) {
                file.delete();
            }
        } else {
            targetDir.mkdirs();
        }
		request.setDestinationInExternalPublicDir("BellavioCache", "BellavioAndroid.apk");
		MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
		// The MIME type comes from the URL's extension, so a URL ending in .apk gives the
		// package-archive type; an unknown extension gives null.
		String mimeType = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(apkUrl));
		request.setMimeType(mimeType);
		
		// enqueue downloadManager download
		downloadId = downloadManager.enqueue(request);
		// Saving the id lets UpgradeReceiver tell this download's completion apart from other
		// DownloadManager broadcasts.
		PreferencesUtils.putLong(context, "apkDownloadId", downloadId);
	}
	
	public static boolean installApk(Context context, String apkAbsolutePath) {
		boolean result = false;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		File file = new File(apkAbsolutePath);
		// The install starts only for an existing, non-empty regular file; otherwise nothing is
		// launched and false is returned.
		if (file != null && file.length() > 0 && file.exists() && file.isFile()) {
			intent.setDataAndType(Uri.parse("file://" + apkAbsolutePath), "application/vnd.android.package-archive");
            // NEW_TASK is needed because context may be a non-activity context such as a service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			result = true;
		}

		return result;
	}

}
