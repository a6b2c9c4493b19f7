/*
 * Opens the door for the captured device and profile id, picking the path by network state when it
 * runs. With a connection it calls the remote door manager, and without one it starts a Bluetooth
 * scan with the same id and device.
 */
package com.bellavio.activity;

import com.bellavio.bluetooth.BleManagerManual;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.Profile;
import com.bellavio.util.GlobalStorage;

import unnamed.RemoteDoorManager;

class LockOpenTask implements Runnable {

	final FragmentLock lock;

	final BindDeviceEntity entity;

	final Profile profile;

	LockOpenTask(FragmentLock lock, BindDeviceEntity entity,
			Profile profile) {
		this.lock = lock;
		this.entity = entity;
		this.profile = profile;
	}

	@Override
	public void run() {
		if (GlobalStorage.getInstance().isNetworkConnected()) {
			RemoteDoorManager.getInstance().openDoor(this.entity, this.profile._id, false);
		}
		else {
			BleManagerManual.getInstance().startScan(this.profile._id, this.entity);
		}
	}
	
}
