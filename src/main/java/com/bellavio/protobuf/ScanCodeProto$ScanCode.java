package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable top-level message holding location fields, room data, a list of device entries, and
 * enum and string lists. No field here is required; isInitialized only checks that every device
 * entry carries doorId.
 */
public final class ScanCodeProto$ScanCode extends GeneratedMessage implements ScanCodeProto$ScanCodeOrBuilder {
    // Use ScanCode.newBuilder() to construct.
    private ScanCodeProto$ScanCode(ScanCodeProto$ScanCode$Builder builder) {
        super(builder);
    }
    /**
     * Used only for the default instance. initFields fills its fields, and no presence bit is set.
     */
    private ScanCodeProto$ScanCode(boolean noInit) {}

    /**
     * Shared empty instance: its lists are empty and every has method returns false.
     */
    private static final ScanCodeProto$ScanCode defaultInstance;
    public static ScanCodeProto$ScanCode getDefaultInstance() {
        return defaultInstance;
    }

    public ScanCodeProto$ScanCode getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return ScanCodeProto.internal_static_ScanCode_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ScanCodeProto.internal_static_ScanCode_fieldAccessorTable;
    }

    /**
     * The string fields 1 to 10 take bits 0 to 9. Repeated fields take none, so balance (12) uses
     * 0x400, msgFromHost (13) 0x800, roomStatus (17) 0x1000, and accountType (19) 0x2000.
     */
    int bitField0_;
    // optional string province = 1;
    public static final int PROVINCE_FIELD_NUMBER = 1;
    /**
     * Holds a String or the raw bytes read from the wire. Every string field below follows this
     * same caching scheme.
     */
    Object province_;
    public boolean hasProvince() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Caches the decoded String only if the bytes are valid UTF-8. Otherwise the bytes are kept so
     * re-serializing reproduces them, and every call decodes afresh, yielding replacement
     * characters.
     */
    public String getProvince() {
        Object ref = province_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                province_ = s;
            }
            return s;
        }
    }
    /**
     * Caches the UTF-8 encoding in place of the String, so sizing and writing encode the value
     * only once.
     */
    private ByteString getProvinceBytes() {
        Object ref = province_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            province_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string city = 2;
    public static final int CITY_FIELD_NUMBER = 2;
    Object city_;
    public boolean hasCity() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCity() {
        Object ref = city_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                city_ = s;
            }
            return s;
        }
    }
    private ByteString getCityBytes() {
        Object ref = city_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            city_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string community = 3;
    public static final int COMMUNITY_FIELD_NUMBER = 3;
    Object community_;
    public boolean hasCommunity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getCommunity() {
        Object ref = community_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                community_ = s;
            }
            return s;
        }
    }
    private ByteString getCommunityBytes() {
        Object ref = community_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            community_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string vender = 4;
    public static final int VENDER_FIELD_NUMBER = 4;
    Object vender_;
    public boolean hasVender() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getVender() {
        Object ref = vender_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                vender_ = s;
            }
            return s;
        }
    }
    private ByteString getVenderBytes() {
        Object ref = vender_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            vender_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string adminPass = 5;
    public static final int ADMINPASS_FIELD_NUMBER = 5;
    Object adminPass_;
    public boolean hasAdminPass() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getAdminPass() {
        Object ref = adminPass_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                adminPass_ = s;
            }
            return s;
        }
    }
    private ByteString getAdminPassBytes() {
        Object ref = adminPass_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            adminPass_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string aes_key = 6;
    public static final int AES_KEY_FIELD_NUMBER = 6;
    /**
     * Field aes_key, number 6. The accessor stem drops the underscore, giving AesKey.
     */
    Object aesKey_;
    public boolean hasAesKey() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getAesKey() {
        Object ref = aesKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                aesKey_ = s;
            }
            return s;
        }
    }
    private ByteString getAesKeyBytes() {
        Object ref = aesKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            aesKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string aes_iv = 7;
    public static final int AES_IV_FIELD_NUMBER = 7;
    Object aesIv_;
    public boolean hasAesIv() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getAesIv() {
        Object ref = aesIv_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                aesIv_ = s;
            }
            return s;
        }
    }
    private ByteString getAesIvBytes() {
        Object ref = aesIv_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            aesIv_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string roomNo = 8;
    public static final int ROOMNO_FIELD_NUMBER = 8;
    Object roomNo_;
    public boolean hasRoomNo() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getRoomNo() {
        Object ref = roomNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                roomNo_ = s;
            }
            return s;
        }
    }
    private ByteString getRoomNoBytes() {
        Object ref = roomNo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            roomNo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string buildingNo = 9;
    public static final int BUILDINGNO_FIELD_NUMBER = 9;
    Object buildingNo_;
    public boolean hasBuildingNo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getBuildingNo() {
        Object ref = buildingNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                buildingNo_ = s;
            }
            return s;
        }
    }
    private ByteString getBuildingNoBytes() {
        Object ref = buildingNo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            buildingNo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string unitNo = 10;
    public static final int UNITNO_FIELD_NUMBER = 10;
    Object unitNo_;
    public boolean hasUnitNo() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getUnitNo() {
        Object ref = unitNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                unitNo_ = s;
            }
            return s;
        }
    }
    private ByteString getUnitNoBytes() {
        Object ref = unitNo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            unitNo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // repeated .ScanCode.ScanCode_DeviceEntity scanCode_DeviceEntity = 11;
    public static final int SCANCODE_DEVICEENTITY_FIELD_NUMBER = 11;
    /**
     * Raw list whose getters and writeTo cast each element. Elements must be ScanCode_DeviceEntity
     * instances, or those casts throw ClassCastException.
     */
    List scanCodeDeviceEntity_;
    public List getScanCodeDeviceEntityList() {
        return scanCodeDeviceEntity_;
    }
    /**
     * Returns the same list instance as getScanCodeDeviceEntityList, typed as the read-only entity
     * interface.
     */
    public List<? extends ScanCodeProto$ScanCode$ScanCode_DeviceEntityOrBuilder>
    getScanCodeDeviceEntityOrBuilderList() {
        return scanCodeDeviceEntity_;
    }
    public int getScanCodeDeviceEntityCount() {
        return scanCodeDeviceEntity_.size();
    }
    public ScanCodeProto$ScanCode$ScanCode_DeviceEntity getScanCodeDeviceEntity(int index) {
        // Throws for an index outside 0 to getScanCodeDeviceEntityCount() - 1.
        return (ScanCodeProto$ScanCode$ScanCode_DeviceEntity) scanCodeDeviceEntity_.get(index);
    }
    public ScanCodeProto$ScanCode$ScanCode_DeviceEntityOrBuilder getScanCodeDeviceEntityOrBuilder(
            int index) {
        return (ScanCodeProto$ScanCode$ScanCode_DeviceEntityOrBuilder) scanCodeDeviceEntity_.get(index);
    }

    // optional string balance = 12;
    public static final int BALANCE_FIELD_NUMBER = 12;
    Object balance_;
    public boolean hasBalance() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getBalance() {
        Object ref = balance_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                balance_ = s;
            }
            return s;
        }
    }
    private ByteString getBalanceBytes() {
        Object ref = balance_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            balance_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string msgFromHost = 13;
    public static final int MSGFROMHOST_FIELD_NUMBER = 13;
    Object msgFromHost_;
    public boolean hasMsgFromHost() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public String getMsgFromHost() {
        Object ref = msgFromHost_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                msgFromHost_ = s;
            }
            return s;
        }
    }
    private ByteString getMsgFromHostBytes() {
        Object ref = msgFromHost_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            msgFromHost_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // repeated string msgFromVistor = 14;
    public static final int MSGFROMVISTOR_FIELD_NUMBER = 14;
    /**
     * Repeated, so it has no presence bit and an absent field reads as an empty list.
     */
    LazyStringList msgFromVistor_;
    public List<String> getMsgFromVistorList() {
        return msgFromVistor_;
    }
    public int getMsgFromVistorCount() {
        return msgFromVistor_.size();
    }
    public String getMsgFromVistor(int index) {
        return msgFromVistor_.get(index);
    }

    // repeated .Privilege privillege = 16;
    public static final int PRIVILLEGE_FIELD_NUMBER = 16;
    /**
     * Raw list of PubEnumProto$Privilege values, cast on read. It has no presence bit.
     */
    List privillege_;
    public List getPrivillegeList() {
        return privillege_;
    }
    public int getPrivillegeCount() {
        return privillege_.size();
    }
    public PubEnumProto$Privilege getPrivillege(int index) {
        return (PubEnumProto$Privilege) privillege_.get(index);
    }

    // optional .RoomStatus roomStatus = 17;
    public static final int ROOMSTATUS_FIELD_NUMBER = 17;
    PubEnumProto$RoomStatus roomStatus_;
    public boolean hasRoomStatus() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * Returns AVAILABLE when hasRoomStatus is false, which looks the same as an explicit AVAILABLE
     * unless the has method is checked.
     */
    public PubEnumProto$RoomStatus getRoomStatus() {
        return roomStatus_;
    }

    // repeated string members = 18;
    public static final int MEMBERS_FIELD_NUMBER = 18;
    LazyStringList members_;
    public List<String> getMembersList() {
        return members_;
    }
    public int getMembersCount() {
        return members_.size();
    }
    public String getMembers(int index) {
        return members_.get(index);
    }

    // optional .AccountType accountType = 19;
    public static final int ACCOUNTTYPE_FIELD_NUMBER = 19;
    PubEnumProto$AccountType accountType_;
    public boolean hasAccountType() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * Returns ACCOUNT_FREE when hasAccountType is false; use hasAccountType to tell an unset value
     * from an explicit one.
     */
    public PubEnumProto$AccountType getAccountType() {
        return accountType_;
    }

    // repeated string memberNicknames = 20;
    public static final int MEMBERNICKNAMES_FIELD_NUMBER = 20;
    LazyStringList memberNicknames_;
    public List<String> getMemberNicknamesList() {
        return memberNicknames_;
    }
    public int getMemberNicknamesCount() {
        return memberNicknames_.size();
    }
    public String getMemberNicknames(int index) {
        return memberNicknames_.get(index);
    }

    /**
     * Defaults for the default instance. Every list starts as a shared empty list.
     */
    private void initFields() {
        province_ = "";
        city_ = "";
        community_ = "";
        vender_ = "";
        adminPass_ = "";
        aesKey_ = "";
        aesIv_ = "";
        roomNo_ = "";
        buildingNo_ = "";
        unitNo_ = "";
        scanCodeDeviceEntity_ = Collections.emptyList();
        balance_ = "";
        msgFromHost_ = "";
        msgFromVistor_ = LazyStringArrayList.EMPTY;
        privillege_ = Collections.emptyList();
        roomStatus_ = PubEnumProto$RoomStatus.AVAILABLE;
        members_ = LazyStringArrayList.EMPTY;
        accountType_ = PubEnumProto$AccountType.ACCOUNT_FREE;
        memberNicknames_ = LazyStringArrayList.EMPTY;
    }
    /**
     * -1 means not computed, 0 means false, 1 means true. The cached answer stays right because
     * the message and its entries never change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // An empty entity list passes. A single entry without doorId makes the whole message
        // uninitialized.
        for (int i = 0; i < getScanCodeDeviceEntityCount(); i++) {
            if (!getScanCodeDeviceEntity(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized sizes, including each entity's, before writing, since writeMessage
        // prefixes every entity with its length.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getProvinceBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getCityBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getCommunityBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getVenderBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getAdminPassBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getAesKeyBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getAesIvBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getRoomNoBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getBuildingNoBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getUnitNoBytes());
        }
        // Each entity is written as a length-delimited field-11 record, in list order.
        for (int i = 0; i < scanCodeDeviceEntity_.size(); i++) {
            output.writeMessage(11, (MessageLite) scanCodeDeviceEntity_.get(i));
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(12, getBalanceBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(13, getMsgFromHostBytes());
        }
        for (int i = 0; i < msgFromVistor_.size(); i++) {
            output.writeBytes(14, msgFromVistor_.getByteString(i));
        }
        // Each privilege is written as its own field-16 varint, not packed. This matches the two
        // tag bytes counted per element in getSerializedSize.
        for (int i = 0; i < privillege_.size(); i++) {
            output.writeEnum(16, ((PubEnumProto$Privilege) privillege_.get(i)).getNumber());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeEnum(17, roomStatus_.getNumber());
        }
        for (int i = 0; i < members_.size(); i++) {
            output.writeBytes(18, members_.getByteString(i));
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeEnum(19, accountType_.getNumber());
        }
        for (int i = 0; i < memberNicknames_.size(); i++) {
            output.writeBytes(20, memberNicknames_.getByteString(i));
        }
        // Unknown fields from parsing go last, so undeclared data survives a round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks a size not computed yet. It is computed once and reused.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getProvinceBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getCityBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getCommunityBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getVenderBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getAdminPassBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getAesKeyBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getAesIvBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeBytesSize(8, getRoomNoBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeBytesSize(9, getBuildingNoBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeBytesSize(10, getUnitNoBytes());
        }
        for (int i = 0; i < scanCodeDeviceEntity_.size(); i++) {
            // Counts the entity's tag, its length prefix and its own memoized size.
            size += CodedOutputStream.computeMessageSize(11, (MessageLite) scanCodeDeviceEntity_.get(i));
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeBytesSize(12, getBalanceBytes());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeBytesSize(13, getMsgFromHostBytes());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < msgFromVistor_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(msgFromVistor_.getByteString(i));
            }
            size += dataSize;
            // One tag byte per element: (14 << 3) | 2 = 114, which is below 128.
            size += 1 * getMsgFromVistorList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < privillege_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(((PubEnumProto$Privilege) privillege_.get(i)).getNumber());
            }
            size += dataSize;
            // Two tag bytes per element: (16 << 3) | 0 = 128, which needs a second varint byte.
            size += 2 * privillege_.size();
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream.computeEnumSize(17, roomStatus_.getNumber());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < members_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(members_.getByteString(i));
            }
            size += dataSize;
            // Two tag bytes per element: (18 << 3) | 2 = 146.
            size += 2 * getMembersList().size();
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream.computeEnumSize(19, accountType_.getNumber());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < memberNicknames_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(memberNicknames_.getByteString(i));
            }
            size += dataSize;
            // Two tag bytes per element: (20 << 3) | 2 = 162.
            size += 2 * getMemberNicknamesList().size();
        }
        // Must match writeTo byte for byte, since the result becomes the length prefix whenever
        // this message is written length-delimited.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static ScanCodeProto$ScanCode parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto$ScanCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto$ScanCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto$ScanCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto$ScanCode parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto$ScanCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto$ScanCode parseDelimitedFrom(InputStream input) throws IOException {
        ScanCodeProto$ScanCode$Builder builder = newBuilder();
        // Returns null when the stream ends before any length prefix.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static ScanCodeProto$ScanCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ScanCodeProto$ScanCode$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static ScanCodeProto$ScanCode parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto$ScanCode parseFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static ScanCodeProto$ScanCode$Builder newBuilder() { return ScanCodeProto$ScanCode$Builder.create(); }
    public ScanCodeProto$ScanCode$Builder newBuilderForType() { return newBuilder(); }
    public static ScanCodeProto$ScanCode$Builder newBuilder(ScanCodeProto$ScanCode prototype) {
        // Copies the prototype's values into a new builder by merging; the prototype is unchanged.
        return newBuilder().mergeFrom(prototype);
    }
    public ScanCodeProto$ScanCode$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected ScanCodeProto$ScanCode$Builder newBuilderForType(BuilderParent parent) {
        ScanCodeProto$ScanCode$Builder builder = new ScanCodeProto$ScanCode$Builder(parent);
        return builder;
    }

    static {
        // Builds the shared default instance without a builder, then applies the field defaults.
        defaultInstance = new ScanCodeProto$ScanCode(true);
        defaultInstance.initFields();
    }

}
