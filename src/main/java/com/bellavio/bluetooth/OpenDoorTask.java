/*
 * Runnable built from an open-door signal. When run with binding enabled, it looks up the bound
 * device for the signal's door id and room number and starts a manual BLE scan for it through the
 * BleManagerManual singleton. isSameSignal lets callers detect a duplicate request.
 */
package com.bellavio.bluetooth;

import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.GlobalStorage;

class OpenDoorTask implements Runnable {
    final BleManagerManual manager;
    private AndroidSignalProto.Signal.OpenDoorSignal signal;
    private boolean bindEnabled;

    public OpenDoorTask(BleManagerManual manager, AndroidSignalProto.Signal.OpenDoorSignal signal) {
        this.manager = manager;
        this.signal = signal;
        this.bindEnabled = true;
    }

    public void setBindEnabled(boolean bindEnabled) {
        this.bindEnabled = bindEnabled;
    }

    /**
     * Two signals match when the door ids are equal and, if either side carries a random seed, the
     * seeds are equal too. Without a seed on either side, the door id alone decides. For example,
     * seed 7 against no seed compares 7 with the default 0 and returns false. Any exception counts
     * as different.
     */
    public boolean isSameSignal(AndroidSignalProto.Signal.OpenDoorSignal otherSignal) {
        try {
            if (!signal.getDoorId().equals(otherSignal.getDoorId())) {
                return false;
            }
            if (signal.hasRandomSeed() || otherSignal.hasRandomSeed()) {
                return signal.getRandomSeed() == otherSignal.getRandomSeed();
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public void run() {
        if (bindEnabled) {
            BindDeviceEntity bindDevice = GlobalStorage.getInstance().findDeviceByDoorIdAndRoomNo(signal.getDoorId(), signal.getRoomNo());
            // 启动蓝牙流程，连接门锁
            BleManagerManual.getInstance().startScan(signal.getUserId(), bindDevice);
        }
    }

}
