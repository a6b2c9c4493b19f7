/*
 * Static helpers around the default Bluetooth adapter: asking the user to turn Bluetooth on,
 * turning it on directly, and checking BLE support and adapter state.
 */
package com.bellavio.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bellavio.R;
import com.bellavio.util.AlertDialogBuilder;

/**
 * 蓝牙工具类
 */
public class BluetoothUtil {

    /**
     * 询问开启蓝牙对话框
     *
     * @param currentActivity 当前Activity
     */
    public static void showEnableDialog(Activity currentActivity) {
        // A null activity shows nothing. Confirming runs EnableBluetoothTask; declining runs
        // SmartEnterTask, which switches off smart entry on the bound doors.
        if (currentActivity != null) {
            AlertDialogBuilder.create2(currentActivity)
                    .setTitle(currentActivity.getString(R.string.alert_title_bluetooth_not_enabled))
                    .setMessage(currentActivity.getString(R.string.alert_message_bluetooth_not_enabled))
                    .setPositiveAction(new EnableBluetoothTask())
                    .setNegativeAction(new SmartEnterTask(currentActivity))
                    .show();
        }
    }

    /**
     * 开启蓝牙
     * @return 开启成功返回true，开启失败返回false
     */
    public static boolean enableBluetooth() {
        // enable() reports whether turning on was started, not that the adapter is on yet. This
        // needs an adapter, since getDefaultAdapter returns null on devices without Bluetooth.
        return BluetoothAdapter.getDefaultAdapter().enable();
    }

    /**
     * 设备当前是否支持蓝牙BLE功能
     *
     * @param context context
     * @return 支持返回true，不支持返回false
     */
    public static boolean isBleSupported(Context context) {
        // BLE needs API 18, so older systems report false without asking the package manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }

        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 设备当前是否已开启蓝牙
     *
     * @return 已开启返回true，未开启返回false
     */
    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }
}
