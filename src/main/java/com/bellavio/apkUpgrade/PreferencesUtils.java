/*
 * Reads and writes long values in one private SharedPreferences file, opened again by each call.
 * Each write uses commit, which writes before it returns, so a getLong right after it sees the new
 * value.
 */
package com.bellavio.apkUpgrade;

import android.content.Context;
import android.content.SharedPreferences;

class PreferencesUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("apkUpgrade", Context.MODE_PRIVATE);
    }

    /**
     * -1 when the key is absent.
     */
    static long getLong(Context context, String key) {
        return preferences(context).getLong(key, -1);
    }

    static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).commit();
    }

    static void removeSharedPreferenceByKey(Context context, String key) {
        // Removing the key makes the next getLong return -1 again.
        preferences(context).edit().remove(key).commit();
    }
}
