/*
 * Reads this app's versionName and versionCode from the PackageManager, using the registered
 * MainService or a given Context. It falls back to V.1.0 or 1 whenever the lookup throws.
 */
package com.bellavio.apkUpgrade;

import android.content.Context;

import com.bellavio.service.MainService;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

public class VersionHelper {

    public static String getVersionName() {
        String versionName = "V.1.0";
        try {
            MainService mainService = (MainService) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
            versionName = mainService.getPackageManager().
                    getPackageInfo(mainService.getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = "V.1.0";
        }
        return versionName;
    }

    public static int getVersionCode() {
        MainService mainService = (MainService) GlobalStorage.getInstance().getRegistered(RegisterKey.MAIN_SERVICE);
        // If MainService is not registered, null is passed on, and the overload's catch returns 1.
        return getVersionCode(mainService);
    }

    public static int getVersionCode(Context context) {
        int versionCode = 1;
        try {
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            versionCode = 1;
        }
        return versionCode;
    }
}
