package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for a device entry, implemented by ScanCode_DeviceEntity and used as the element
 * type of getScanCodeDeviceEntityOrBuilderList. For each optional field, a false has method means
 * the getter returns the default set in initFields.
 */
public interface ScanCodeProto$ScanCode$ScanCode_DeviceEntityOrBuilder extends MessageOrBuilder {

    // required string doorId = 1;
    boolean hasDoorId();
    /**
     * doorId is required. A message whose hasDoorId is false fails isInitialized, and so does any
     * ScanCode holding it.
     */
    String getDoorId();

    // optional string doorName = 2;
    boolean hasDoorName();
    String getDoorName();

    // optional string version = 3;
    boolean hasVersion();
    String getVersion();

    // optional .DoorType doorType = 4;
    boolean hasDoorType();
    PubEnumProto$DoorType getDoorType();

    // optional string doorPass = 5;
    boolean hasDoorPass();
    String getDoorPass();

    // optional string authorisedKey = 6;
    boolean hasAuthorisedKey();
    String getAuthorisedKey();

    // optional .StatusCode statusCode = 7;
    boolean hasStatusCode();
    PubEnumProto$StatusCode getStatusCode();

    // repeated string subDoors = 8;
    List<String> getSubDoorsList();
    /**
     * subDoors has no has method, so an unset field and an empty list are the same.
     */
    int getSubDoorsCount();
    String getSubDoors(int index);

    // optional bool isVirtual = 9;
    boolean hasIsVirtual();
    boolean getIsVirtual();

    // optional string lastUpdateTime = 10;
    boolean hasLastUpdateTime();
    String getLastUpdateTime();

    // optional bool smartEnterStatus = 11;
    boolean hasSmartEnterStatus();
    boolean getSmartEnterStatus();

    // optional .PackageEdition packageEdition = 12;
    boolean hasPackageEdition();
    PubEnumProto$PackageEdition getPackageEdition();

    // optional bool isBuildingNoRepresentedByLetter = 13;
    boolean hasIsBuildingNoRepresentedByLetter();
    boolean getIsBuildingNoRepresentedByLetter();

    // optional bool isBuildingOnlyHasOneUnit = 14;
    boolean hasIsBuildingOnlyHasOneUnit();
    boolean getIsBuildingOnlyHasOneUnit();

    // optional string accessKey = 15;
    boolean hasAccessKey();
    String getAccessKey();

    // optional string voiceAccessKey = 16;
    boolean hasVoiceAccessKey();
    String getVoiceAccessKey();


    // optional bool isUnitNoRepresentedByLetter = 17;
    boolean hasIsUnitNoRepresentedByLetter();
    boolean getIsUnitNoRepresentedByLetter();

    // optional bool isRoomNoRepresentedByLetter = 18;
    boolean hasIsRoomNoRepresentedByLetter();
    boolean getIsRoomNoRepresentedByLetter();

    // optional .LockType lockType = 19;
    boolean hasLockType();
    PubEnumProto$LockType getLockType();

    // optional int32 smartTouch = 20;
    boolean hasSmartTouch();
    /**
     * smartTouch is a signed int32. Negative values are allowed and take ten varint bytes on the
     * wire.
     */
    int getSmartTouch();
}
