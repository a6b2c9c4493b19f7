/*
 * Runnable that switches off smart entry on every bound door that has it on. It collects an off
 * entry for each such door, sends them all in one update signal and shows a loading dialog on the
 * given activity. It serves as the decline action of the enable-Bluetooth dialog.
 */
package com.bellavio.bluetooth;

import android.app.Activity;

import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.ScanCodeProto;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.ProtoFactory;
import com.bellavio.util.SignalFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有已开启的智能入户开关置为关闭
 */
final class SmartEnterTask implements Runnable {

    final Activity activity;

    SmartEnterTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<BindDeviceEntity> deviceList = GlobalStorage.getInstance().getUniqueDoorDevices();
        if (deviceList != null) {
            List<ScanCodeProto.ScanCode.ScanCode_DeviceEntity> itemList = new ArrayList<>();
            for (BindDeviceEntity device : deviceList) {
                // Only doors with smart entry on are included, each with its flag set to false.
                if (device.smartEnterStatus) {
                    itemList.add(ProtoFactory.buildDeviceCode(device.doorId, false));
                }
            }

            // With a null list or no such door, no signal is sent and no dialog is shown.
            if (!itemList.isEmpty()) {
                ScanCodeProto.ScanCode scanCode = ProtoFactory.buildScanCode(null, itemList);
                AndroidSignalProto.Signal signal = SignalFactory.getInstance().buildUpdateSmartEnterSignal(scanCode);
                GlobalStorage.getInstance().sendSignal(signal);
                LoadingDialogManager.getInstance().getDialog(activity).show();
            }
        }
    }
}
