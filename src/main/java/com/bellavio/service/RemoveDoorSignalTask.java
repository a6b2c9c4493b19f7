/*
 * A Runnable holding a handler and an open-door signal. When run, it passes the signal to the
 * BleManagerManual singleton with update type REMOVE, so the removal happens on whichever thread
 * executes the task.
 */
package com.bellavio.service;

import com.bellavio.bluetooth.BleManagerManual;
import com.bellavio.protobuf.AndroidSignalProto;

class RemoveDoorSignalTask implements Runnable {
    final ClientHandler handler;
    final AndroidSignalProto.Signal.OpenDoorSignal signal;

    RemoveDoorSignalTask(ClientHandler handler, AndroidSignalProto.Signal.OpenDoorSignal signal) {
        this.handler = handler;
        this.signal = signal;
    }

    @Override
    public void run() {
        BleManagerManual.getInstance().updateDelayedOpenDoor(signal, BleManagerManual.UPDATE_TYPE.REMOVE);
    }
}
