package com.bellavio.util;

import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * Builds and parses the ScanCode messages of QR codes, bindings and smart-enter settings.
 */
public class ProtoFactory {

    public static ScanCode parseScanCode(byte[] data) throws InvalidProtocolBufferException {
        return ScanCode.parseFrom(data);
    }

    public static ScanCode_DeviceEntity buildScanCodeKey(String doorId, String authorisedKey) {
        return ScanCode_DeviceEntity.newBuilder().setDoorId(doorId).setAuthorisedKey(authorisedKey).build();
    }

    public static ScanCode_DeviceEntity buildDeviceCode(String doorId, boolean smartEnter) {
        return ScanCode_DeviceEntity.newBuilder().setDoorId(doorId).setSmartEnterStatus(smartEnter).build();
    }

    /**
     * One room of one door, as unbinding and removing a member name it.
     */
    public static ScanCode buildScanCode(String roomNo, String doorId, String authorisedKey) {
        return ScanCode.newBuilder().setRoomNo(roomNo).addScanCodeDeviceEntity(buildScanCodeKey(doorId, authorisedKey))
                .build();
    }

    /**
     * Takes one device code, a list of them, or both; null stands for none.
     */
    public static ScanCode buildScanCode(ScanCode_DeviceEntity deviceCode, List<ScanCode_DeviceEntity> deviceCodes) {
        ScanCode.Builder builder = ScanCode.newBuilder();
        if (deviceCode != null) {
            builder.addScanCodeDeviceEntity(deviceCode);
        }
        if (deviceCodes != null) {
            builder.addAllScanCodeDeviceEntity(deviceCodes);
        }
        return builder.build();
    }

    public static ScanCode buildCommunityDoorQrCode(String community, String buildingNo, String unitNo, String roomNo,
            List<ScanCode_DeviceEntity> keys) {
        return ScanCode.newBuilder().setCommunity(community).setBuildingNo(buildingNo).setUnitNo(unitNo)
                .setRoomNo(roomNo).addAllScanCodeDeviceEntity(keys).build();
    }
}
