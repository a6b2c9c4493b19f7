package unnamed;

import com.bellavio.bluetooth.BleManagerManual;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.util.DBManager;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.SignalFactory;

import java.util.List;

/**
 * Opens a door through the server. Unless the server's OPEN_DOOR reply cancels it, Bluetooth
 * opens the door 3 s later.
 */
public class RemoteDoorManager {

    private static RemoteDoorManager instance;

    public static synchronized RemoteDoorManager getInstance() {
        if (instance == null) {
            instance = new RemoteDoorManager();
        }
        return instance;
    }

    /**
     * A community door is opened for its first sub-door, with that sub-door's own room and key, as
     * Bluetooth does.
     */
    public void openDoor(BindDeviceEntity device, String userId, boolean isAutoOpen) {
        String subDoorId = "";
        BindDeviceEntity keysDevice = device;
        if (device.doorType == DoorType.COMMUNITY_DOOR) {
            List subDoors = DBManager.getInstance().getSubDoors(device.doorId);
            if (subDoors != null && !subDoors.isEmpty()) {
                subDoorId = (String) subDoors.get(0);
                keysDevice = GlobalStorage.getInstance().findDeviceByDoorId(subDoorId);
            }
        }
        Signal signal = SignalFactory.getInstance().buildOpenDoorSignal(device.doorId, userId, device.doorType,
                keysDevice.roomNo, keysDevice.authorisedKey, subDoorId, isAutoOpen);
        GlobalStorage.getInstance().sendSignal(signal);
        BleManagerManual.getInstance().updateDelayedOpenDoor(signal.getOpenDoorSignal(),
                BleManagerManual.UPDATE_TYPE.PUSH);
    }
}
