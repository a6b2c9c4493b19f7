/*
 * Timer task that stops the manual BLE scan if it is still running and clears the manager's
 * scanning flag.
 */
package com.bellavio.bluetooth;

import com.bellavio.util.Logger;

import java.util.TimerTask;

class StopScanTask extends TimerTask {

    final ScanTask scanTask;

    StopScanTask(ScanTask scanTask) {
        this.scanTask = scanTask;
    }

    @Override
    public void run() {
        // Cancelling first keeps this task from running again if it was scheduled.
        cancel();
        if (scanTask.manual.scanning) {
            scanTask.manual.bluetoothAdapter.stopLeScan(scanTask.manual.scanCallback);
            scanTask.manual.scanning = false;
            Logger.debug("BleManagerManual", "stop ble scan");
        }
    }
}
