/*
 * Matches each ranged beacon against the user's bound doors held in GlobalStorage and asks for the
 * door to open when its smart enter status is on. With 3G or Wi-Fi up the request goes through
 * RemoteDoorManager. Otherwise the handler writes over BLE, directly for a building door, or
 * through the first sub-door from DBManager for any other door type. Every bound beacon is
 * reported to AttendanceManager, and a beacon with one fixed UUID is reported as the anchor.
 */
package com.bellavio.service;

import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.util.AttendanceManager;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;
import com.bellavio.util.NetStateManager;

import java.util.Collection;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import unnamed.RemoteDoorManager;

class BeaconRangeListener implements RangeNotifier {

	final UnhandledExceptionHandler handler;
	
	BeaconRangeListener(UnhandledExceptionHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
		List<BindDeviceEntity> deviceList = (List<BindDeviceEntity>) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.DEVICE_LIST);
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.PROFILE);
		// Without the device list and profile no beacon can be matched, so the whole batch is
		// dropped, including any anchor beacon in it.
		if (deviceList == null || deviceList.isEmpty() || profile == null) {
			Logger.info("UnhandledExceptionHandler", "ble device found, but either BindDeviceEntityList or Profile is null, unable to check smart enter status, return");
			return;
		}
		for (Beacon b : beacons) {
			// Dashes are stripped so the first identifier has the doorId form, e.g. "12ab-34cd"
			// becomes "12ab34cd"; the match below ignores case.
			String uuid = b.getId1().toString().replace("-", "");
			Logger.debug("UnhandledExceptionHandler", "found ble device: " + b.getBluetoothName() + ", RSSI: " + b.getRssi() + ", uuid: " + uuid);
			BindDeviceEntity device = null;
			// Linear search in which the first device with a matching doorId wins if the list
			// holds duplicates.
			for (BindDeviceEntity d : deviceList) {
				if (d.doorId.equalsIgnoreCase(uuid)) {
					device = d;
					break;
				}
			}
			if (device != null) {
				// 只控制用户已经绑定的设备的智能开门
				if (device.smartEnterStatus) {
					if (NetStateManager.instance().is3GWifiConnected()) {
						Logger.debug("UnhandledExceptionHandler", "found ble device: uuid " + uuid + ", open door through tcp");
						
						RemoteDoorManager.getInstance().openDoor(device, profile._id, true);
					} else {
						Logger.debug("UnhandledExceptionHandler", "found ble device: uuid " + uuid + ", open door through BLE");
						// 这里有2种情况，绑定的是单元门:gatewaydoor或者是社区门:subdoor
						if (device.doorType == PubEnumProto.DoorType.BUILDING_DOOR) {
							handler.bindBeaconDevice(b, profile._id, device);
						} else {
							// 可能绑定的是社区门，如果socket没有打开，这个时候因为允许被绑定的设备是communitydoor
							// 那么这个时候就要把其下属的gatewaydoor查出来进行通信
							List<String> memberSerialNoList = DBManager.getInstance().getSubDoors(device.doorId);
							if (memberSerialNoList != null && !memberSerialNoList.isEmpty()) {
								// Only the first sub-door is used; if GlobalStorage has no device
								// for it, nothing is written and nothing is logged.
								String memberSerialNo = memberSerialNoList.get(0);
								BindDeviceEntity subDevice = GlobalStorage.getInstance().findDeviceByDoorId(memberSerialNo);
								// 这里使用单元门device进行BLE通信
								if (subDevice != null) {
									handler.bindBeaconDevice(b, profile._id, subDevice);
								}
							} else {
								// 如果没有在数据库中找到其成员单元门设备的值，那么就没有办法进行ble通信了
								Logger.info("UnhandledExceptionHandler", "SERIOUS ERROR: found a communityDoor, but has no subDoor in local db. unable to write packets through ble");
							}
						}
					}
				} else {
					Logger.debug("UnhandledExceptionHandler", "found ble device: uuid " + uuid + ", but its smart enter status is DISABLE");
				}
				// Runs for every bound beacon, whatever its smart enter status and whichever open
				// path was taken.
				AttendanceManager.instance().meetBindedBeacon(device.doorId);
			} else {
				if ("f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0".equalsIgnoreCase(uuid)) {
					Logger.debug("UnhandledExceptionHandler", "found anchor beacon");
					AttendanceManager.instance().meetAnchorBeacon();
				} else {
					Logger.debug("UnhandledExceptionHandler", "found ble device: uuid " + uuid + ", but it is neither a binded device nor anchor beacon");
				}
			}
		}
	}
}
