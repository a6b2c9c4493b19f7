/*
 * Keeps one shared instance whose context and NotificationManager come from init and are cleared
 * by release. Every notify path checks them first, so calls before init or after release do
 * nothing. Unread messages, the Bluetooth prompt and the upgrade prompt all pass through one
 * private notify. It builds an intent to MainActivity and posts the notification under the
 * category id, so a new notification of a category replaces the one shown.
 */
package com.bellavio.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.bellavio.R;
import com.bellavio.activity.MainActivity;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;

/**
 * The account's notifications while no screen shows: unread messages, a request to enable
 * Bluetooth and an upgrade. Each opens MainActivity with its intent category, which is also the
 * notification id.
 */
public class AccountManager {

    private static final String CHANNEL_ID = "bellavio";
    private static AccountManager instance;
    private Context context;
    private NotificationManager notificationManager;

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26. From there on, the CHANNEL_ID given to the builder must name
        // a created channel for the notification to show.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Notifications already posted stay. Only the references go, so later notify and cancel calls
     * are no-ops until init runs again.
     */
    public void release() {
        context = null;
        notificationManager = null;
    }

    /**
     * Re-reads the signed-in account's unread count into the launcher badge.
     */
    public void refreshAccount() {
        Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
        if (profile != null) {
            DBManager.getInstance().updateBadge(profile._id);
        }
    }

    public void setUnreadCount(int unreadCount) {
        // A count of zero or below, or no context, cancels the unread notification instead of
        // posting one.
        if (unreadCount > 0 && context != null) {
            notify(MetaData.INTENT_INCOMMING_MSG, unreadCount, context.getString(R.string.app_name),
                    context.getString(R.string.alert_new_message_received), null);
        } else {
            resetUnread();
        }
    }

    public void resetUnread() {
        if (notificationManager != null) {
            notificationManager.cancel(MetaData.INTENT_INCOMMING_MSG);
        }
    }

    public void notifyEnableBluetooth() {
        if (context != null) {
            notify(MetaData.INTENT_NOTIFICATION_TO_ENABLE_BLUETOOTH, 0,
                    context.getString(R.string.alert_title_bluetooth_not_enabled),
                    context.getString(R.string.alert_message_bluetooth_not_enabled), null);
        }
    }

    public void notifyApkUpgrade(String apkUrl, String updateContent) {
        if (context != null) {
            notify(MetaData.INTENT_NOTIFICATION_TO_PROMPT_UPGRADE, 0, context.getString(R.string.upgrade_title),
                    updateContent, apkUrl);
        }
    }

    /**
     * Clears every notification of the account.
     */
    public void logout() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * An apkUrl is handed to MainActivity with the text as the update content.
     */
    private void notify(int category, int number, String title, String text, String apkUrl) {
        if (notificationManager == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MetaData.INTENT_CATEGORY, category);
        // Only the upgrade prompt passes an apkUrl, and its text goes along as the update content.
        // The other categories carry just the category.
        if (apkUrl != null) {
            intent.putExtra(MetaData.INTENT_PARAMETER_APK_URL, apkUrl);
            intent.putExtra(MetaData.INTENT_PARAMETER_UPDATE_CONTENT, text);
        }
        // Using the category as the request code keeps each category's PendingIntent separate.
        // FLAG_UPDATE_CURRENT puts the newest extras, such as a new apkUrl, into it.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, category, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setNumber carries the unread count, which is 0 for the prompts. setAutoCancel removes
        // the notification when it is tapped.
        notificationManager.notify(category, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small_icon).setContentTitle(title).setContentText(text)
                .setNumber(number).setContentIntent(pendingIntent).setAutoCancel(true).build());
    }
}
