package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The Bluetooth MAC of each door as the server reports it (GET_DOOR_MAC); null when unknown.
 */
public class BluetoothDeviceManager {

    private final Map<String, String> doorMacs = new HashMap<String, String>();

    public synchronized void updateDoorMac(String doorId, String mac) {
        doorMacs.put(doorId, mac);
    }
}
