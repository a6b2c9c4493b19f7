package com.bellavio.bluetooth;

import android.app.Activity;

/**
 * Shows the enable-Bluetooth dialog on the UI thread; the network thread asks for it after a sync.
 */
public final class ShowEnableDialogTask implements Runnable {
    private final Activity activity;

    public ShowEnableDialogTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BluetoothUtil.showEnableDialog(activity);
    }
}
