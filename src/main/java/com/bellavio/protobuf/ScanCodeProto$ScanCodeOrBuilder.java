package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for ScanCode, implemented by ScanCodeProto$ScanCode. A false has method means the
 * matching getter returns its initFields default, for example AVAILABLE for roomStatus and
 * ACCOUNT_FREE for accountType.
 */
public interface ScanCodeProto$ScanCodeOrBuilder extends MessageOrBuilder {

    // optional string province = 1;
    boolean hasProvince();
    String getProvince();

    // optional string city = 2;
    boolean hasCity();
    String getCity();

    // optional string community = 3;
    boolean hasCommunity();
    String getCommunity();

    // optional string vender = 4;
    boolean hasVender();
    String getVender();

    // optional string adminPass = 5;
    boolean hasAdminPass();
    String getAdminPass();

    // optional string aes_key = 6;
    boolean hasAesKey();
    /**
     * Only the field names keep the underscores of aes_key and aes_iv; the accessors use AesKey
     * and AesIv.
     */
    String getAesKey();

    // optional string aes_iv = 7;
    boolean hasAesIv();
    String getAesIv();

    // optional string roomNo = 8;
    boolean hasRoomNo();
    String getRoomNo();

    // optional string buildingNo = 9;
    boolean hasBuildingNo();
    String getBuildingNo();

    // optional string unitNo = 10;
    boolean hasUnitNo();
    String getUnitNo();

    // repeated .ScanCode.ScanCode_DeviceEntity scanCode_DeviceEntity = 11;
    List<ScanCodeProto$ScanCode$ScanCode_DeviceEntity>
    getScanCodeDeviceEntityList();
    /**
     * The index must be from 0 to getScanCodeDeviceEntityCount() - 1.
     */
    ScanCodeProto$ScanCode$ScanCode_DeviceEntity getScanCodeDeviceEntity(int index);
    int getScanCodeDeviceEntityCount();
    /**
     * Same elements as getScanCodeDeviceEntityList, seen through the read-only entity interface.
     */
    List<? extends ScanCodeProto$ScanCode$ScanCode_DeviceEntityOrBuilder>
    getScanCodeDeviceEntityOrBuilderList();
    ScanCodeProto$ScanCode$ScanCode_DeviceEntityOrBuilder getScanCodeDeviceEntityOrBuilder(
            int index);

    // optional string balance = 12;
    boolean hasBalance();
    String getBalance();

    // optional string msgFromHost = 13;
    boolean hasMsgFromHost();
    String getMsgFromHost();

    // repeated string msgFromVistor = 14;
    List<String> getMsgFromVistorList();
    int getMsgFromVistorCount();
    String getMsgFromVistor(int index);

    // repeated .Privilege privillege = 16;
    List<PubEnumProto$Privilege> getPrivillegeList();
    int getPrivillegeCount();
    /**
     * privillege is field 16, so each element carries a two-byte tag on the wire.
     */
    PubEnumProto$Privilege getPrivillege(int index);

    // optional .RoomStatus roomStatus = 17;
    boolean hasRoomStatus();
    PubEnumProto$RoomStatus getRoomStatus();

    // repeated string members = 18;
    List<String> getMembersList();
    int getMembersCount();
    String getMembers(int index);

    // optional .AccountType accountType = 19;
    boolean hasAccountType();
    PubEnumProto$AccountType getAccountType();

    // repeated string memberNicknames = 20;
    List<String> getMemberNicknamesList();
    int getMemberNicknamesCount();
    String getMemberNicknames(int index);
}
