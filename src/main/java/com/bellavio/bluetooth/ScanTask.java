/*
 * Runnable that starts or stops the manual BLE scan. It first obtains the adapter if needed and
 * tries to turn Bluetooth on, giving up with a toast if it is still off. A start run then
 * schedules a stop one second later on its own Timer and starts scanning with the manager's scan
 * callback.
 */
package com.bellavio.bluetooth;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

class ScanTask implements Runnable {

    final BleManagerManual manual;
    final boolean start;

    ScanTask(BleManagerManual manual, boolean start) {
        this.manual = manual;
        this.start = start;
    }

    @Override
    public void run() {
        if (manual.bluetoothAdapter == null) {
            // The adapter is fetched once through mainService and kept on the manager for later
            // runs.
            BluetoothManager bluetoothManager = (BluetoothManager) manual.mainService.getSystemService(Context.BLUETOOTH_SERVICE);
            manual.bluetoothAdapter = bluetoothManager.getAdapter();
        }
        // 如果蓝牙未打开，则尝试打开
        if (!manual.bluetoothAdapter.isEnabled()) {
            manual.bluetoothAdapter.enable();
            // Polls once a second for up to 10 seconds, stopping as soon as the adapter reports
            // enabled.
            for (int i = 0; !manual.bluetoothAdapter.isEnabled() && i < 10; i++) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!manual.bluetoothAdapter.isEnabled()) {
            GlobalStorage.getInstance().showTopActivityToast("请保持蓝牙开启，以完成解锁");
            return;
        }
        if (start) {
            final Timer timer = new Timer();
            final StopScanTask stopScanTask = new StopScanTask(this);
            // The one-shot timer cancels itself in finally, so its thread ends even if stopping
            // the scan throws.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        stopScanTask.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, 1000L);
            manual.connecting = false;
            Logger.debug("BleManagerManual", "start ble scan");
            // scanning is set before startLeScan, so a later stop run, which checks this flag,
            // will call stopLeScan.
            manual.scanning = true;
            manual.bluetoothAdapter.startLeScan(manual.scanCallback);
        } else {
            // A stop is skipped unless scanning is set, so a second stop does nothing.
            if (manual.scanning) {
                manual.bluetoothAdapter.stopLeScan(manual.scanCallback);
                manual.scanning = false;
                Logger.debug("BleManagerManual", "stop ble scan");
            }
        }
    }

}
