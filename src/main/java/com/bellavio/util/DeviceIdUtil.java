/*
 * Builds a device identifier from the hash codes of the ANDROID_ID setting and the telephony
 * device id, using the main service registered in GlobalStorage as the context. Any exception
 * falls back to Build.MODEL.
 */
package com.bellavio.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.bellavio.service.MainService;

import java.util.UUID;

public class DeviceIdUtil {
    public static String getDeviceUuid() {
        String tmDevice, androidId;
        // 获取设备id
        try {
            MainService context = (MainService) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.MAIN_SERVICE);
            // If no service is registered, reportError throws when no activity is on top. The
            // outer catch then returns Build.MODEL. Otherwise an error dialog shows and null is
            // returned.
            if (ErrorCheckUtil.reportError(context == null, "context==null")) {
                return null;
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            tmDevice = tm.getDeviceId();

            androidId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

            long i = 0;
            try {
                // A null value makes hashCode throw, so that part stays 0.
                i = Long.valueOf(androidId.hashCode());
            } catch (Exception e) {
            }

            long j = 0;
            try {
                j = Long.valueOf(tmDevice.hashCode());
            } catch (Exception e) {
            }
            // The telephony hash moves into the upper half of the low word: j = 5 gives
            // 0x0000000500000000. The ANDROID_ID hash, sign-extended, forms the high word.
            return new UUID(i, j << 32).toString();
        } catch (Exception e) {
        }
        return Build.MODEL;
    }
}
