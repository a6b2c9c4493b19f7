/*
 * Finds the app's launch component and the default home activity. The count goes to the
 * AdwLauncherBadger only when the home launcher's package is among those it supports. Badge errors
 * are logged, not thrown.
 */
package com.bellavio.shortcutbadger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.bellavio.util.Logger;

/**
 * Sets the count on the app's launcher icon where the home launcher has a badger here.
 */
public class BadgeUtil {

    public static void setBadgeCount(Context context, int count) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo home = packageManager.resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                PackageManager.MATCH_DEFAULT_ONLY);
        ShortcutBadger badger = new AdwLauncherBadger();
        // With no launch intent, no resolvable home screen or an unsupported launcher, the call
        // returns without setting a badge.
        if (launchIntent == null || home == null
                || !badger.getSupportLaunchers().contains(home.activityInfo.packageName)) {
            return;
        }
        try {
            badger.executeBadge(context, launchIntent.getComponent(), count);
        } catch (BadgeException e) {
            Logger.error("BadgeUtil", e);
        }
    }
}
