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

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Immutable message for one device entry inside ScanCode. Every optional field has a presence bit
 * in bitField0_. Only doorId is required, and isInitialized fails without it.
 */
public final class ScanCodeProto$ScanCode$ScanCode_DeviceEntity extends GeneratedMessage
        implements ScanCodeProto$ScanCode$ScanCode_DeviceEntityOrBuilder {
    // Use ScanCode_DeviceEntity.newBuilder() to construct.
    private ScanCodeProto$ScanCode$ScanCode_DeviceEntity(ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder builder) {
        super(builder);
    }
    /**
     * Used only to create the default instance. initFields fills its fields afterwards, and its
     * presence bits all stay zero.
     */
    private ScanCodeProto$ScanCode$ScanCode_DeviceEntity(boolean noInit) {}

    /**
     * Shared empty message: every has method is false and every getter returns the initFields
     * default.
     */
    private static final ScanCodeProto$ScanCode$ScanCode_DeviceEntity defaultInstance;
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity getDefaultInstance() {
        return defaultInstance;
    }

    public ScanCodeProto$ScanCode$ScanCode_DeviceEntity getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return ScanCodeProto.internal_static_ScanCode_ScanCode_DeviceEntity_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ScanCodeProto.internal_static_ScanCode_ScanCode_DeviceEntity_fieldAccessorTable;
    }

    /**
     * Presence bits, one per non-repeated field in declaration order. subDoors is repeated and
     * takes none, so the bits shift after it: field 7 uses 0x40 (bit 6), field 9 uses 0x80 (bit
     * 7), and field 20 uses 0x40000 (bit 18).
     */
    int bitField0_;
    // required string doorId = 1;
    public static final int DOORID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire. The getters below swap
     * between the two forms and cache whichever they produced.
     */
    Object doorId_;
    public boolean hasDoorId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * With invalid bytes the field keeps the original bytes, so re-serializing reproduces them
     * exactly. Each call then decodes again and returns replacement characters.
     */
    public String getDoorId() {
        Object ref = doorId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                doorId_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes a stored String once and keeps the ByteString, so writeTo and getSerializedSize do
     * not encode the same value twice. The next getDoorId decodes it back.
     */
    private ByteString getDoorIdBytes() {
        Object ref = doorId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            doorId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string doorName = 2;
    public static final int DOORNAME_FIELD_NUMBER = 2;
    /**
     * Same String/ByteString caching as doorId. The other string fields below follow the same
     * scheme.
     */
    Object doorName_;
    public boolean hasDoorName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getDoorName() {
        Object ref = doorName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                doorName_ = s;
            }
            return s;
        }
    }
    private ByteString getDoorNameBytes() {
        Object ref = doorName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            doorName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string version = 3;
    public static final int VERSION_FIELD_NUMBER = 3;
    Object version_;
    public boolean hasVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getVersion() {
        Object ref = version_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                version_ = s;
            }
            return s;
        }
    }
    private ByteString getVersionBytes() {
        Object ref = version_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            version_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional .DoorType doorType = 4;
    public static final int DOORTYPE_FIELD_NUMBER = 4;
    PubEnumProto$DoorType doorType_;
    public boolean hasDoorType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns the initFields default when hasDoorType is false. Check the has method to tell an
     * unset value from an explicit default.
     */
    public PubEnumProto$DoorType getDoorType() {
        return doorType_;
    }

    // optional string doorPass = 5;
    public static final int DOORPASS_FIELD_NUMBER = 5;
    Object doorPass_;
    public boolean hasDoorPass() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getDoorPass() {
        Object ref = doorPass_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                doorPass_ = s;
            }
            return s;
        }
    }
    private ByteString getDoorPassBytes() {
        Object ref = doorPass_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            doorPass_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string authorisedKey = 6;
    public static final int AUTHORISEDKEY_FIELD_NUMBER = 6;
    Object authorisedKey_;
    public boolean hasAuthorisedKey() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getAuthorisedKey() {
        Object ref = authorisedKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                authorisedKey_ = s;
            }
            return s;
        }
    }
    private ByteString getAuthorisedKeyBytes() {
        Object ref = authorisedKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            authorisedKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional .StatusCode statusCode = 7;
    public static final int STATUSCODE_FIELD_NUMBER = 7;
    PubEnumProto$StatusCode statusCode_;
    public boolean hasStatusCode() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public PubEnumProto$StatusCode getStatusCode() {
        return statusCode_;
    }

    // repeated string subDoors = 8;
    public static final int SUBDOORS_FIELD_NUMBER = 8;
    /**
     * Repeated fields have no presence bit, so an absent field and an empty list read the same.
     */
    LazyStringList subDoors_;
    public List<String> getSubDoorsList() {
        return subDoors_;
    }
    public int getSubDoorsCount() {
        return subDoors_.size();
    }
    /**
     * Throws for an index outside 0 to getSubDoorsCount() - 1.
     */
    public String getSubDoors(int index) {
        return subDoors_.get(index);
    }

    // optional bool isVirtual = 9;
    public static final int ISVIRTUAL_FIELD_NUMBER = 9;
    boolean isVirtual_;
    public boolean hasIsVirtual() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIsVirtual() {
        return isVirtual_;
    }

    // optional string lastUpdateTime = 10;
    public static final int LASTUPDATETIME_FIELD_NUMBER = 10;
    Object lastUpdateTime_;
    public boolean hasLastUpdateTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getLastUpdateTime() {
        Object ref = lastUpdateTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                lastUpdateTime_ = s;
            }
            return s;
        }
    }
    private ByteString getLastUpdateTimeBytes() {
        Object ref = lastUpdateTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastUpdateTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional bool smartEnterStatus = 11;
    public static final int SMARTENTERSTATUS_FIELD_NUMBER = 11;
    boolean smartEnterStatus_;
    public boolean hasSmartEnterStatus() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getSmartEnterStatus() {
        return smartEnterStatus_;
    }

    // optional .PackageEdition packageEdition = 12;
    public static final int PACKAGEEDITION_FIELD_NUMBER = 12;
    PubEnumProto$PackageEdition packageEdition_;
    public boolean hasPackageEdition() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public PubEnumProto$PackageEdition getPackageEdition() {
        return packageEdition_;
    }

    // optional bool isBuildingNoRepresentedByLetter = 13;
    public static final int ISBUILDINGNOREPRESENTEDBYLETTER_FIELD_NUMBER = 13;
    boolean isBuildingNoRepresentedByLetter_;
    public boolean hasIsBuildingNoRepresentedByLetter() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public boolean getIsBuildingNoRepresentedByLetter() {
        return isBuildingNoRepresentedByLetter_;
    }

    // optional bool isBuildingOnlyHasOneUnit = 14;
    public static final int ISBUILDINGONLYHASONEUNIT_FIELD_NUMBER = 14;
    boolean isBuildingOnlyHasOneUnit_;
    public boolean hasIsBuildingOnlyHasOneUnit() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public boolean getIsBuildingOnlyHasOneUnit() {
        return isBuildingOnlyHasOneUnit_;
    }

    // optional string accessKey = 15;
    public static final int ACCESSKEY_FIELD_NUMBER = 15;
    Object accessKey_;
    public boolean hasAccessKey() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public String getAccessKey() {
        Object ref = accessKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                accessKey_ = s;
            }
            return s;
        }
    }
    private ByteString getAccessKeyBytes() {
        Object ref = accessKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accessKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string voiceAccessKey = 16;
    public static final int VOICEACCESSKEY_FIELD_NUMBER = 16;
    Object voiceAccessKey_;
    public boolean hasVoiceAccessKey() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public String getVoiceAccessKey() {
        Object ref = voiceAccessKey_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                voiceAccessKey_ = s;
            }
            return s;
        }
    }
    private ByteString getVoiceAccessKeyBytes() {
        Object ref = voiceAccessKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            voiceAccessKey_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }


    // optional bool isUnitNoRepresentedByLetter = 17;
    public static final int ISUNITNOREPRESENTEDBYLETTER_FIELD_NUMBER = 17;
    boolean isUnitNoRepresentedByLetter_;
    public boolean hasIsUnitNoRepresentedByLetter() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public boolean getIsUnitNoRepresentedByLetter() {
        return isUnitNoRepresentedByLetter_;
    }

    // optional bool isRoomNoRepresentedByLetter = 18;
    public static final int ISROOMNOREPRESENTEDBYLETTER_FIELD_NUMBER = 18;
    boolean isRoomNoRepresentedByLetter_;
    public boolean hasIsRoomNoRepresentedByLetter() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public boolean getIsRoomNoRepresentedByLetter() {
        return isRoomNoRepresentedByLetter_;
    }

    // optional .LockType lockType = 19;
    public static final int LOCKTYPE_FIELD_NUMBER = 19;
    PubEnumProto$LockType lockType_;
    public boolean hasLockType() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public PubEnumProto$LockType getLockType() {
        return lockType_;
    }

    // optional int32 smartTouch = 20;
    public static final int SMARTTOUCH_FIELD_NUMBER = 20;
    /**
     * int32 is encoded as a varint. A negative value is sign-extended to ten bytes, plus one tag
     * byte.
     */
    int smartTouch_;
    public boolean hasSmartTouch() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public int getSmartTouch() {
        return smartTouch_;
    }

    /**
     * Values the getters return while a field's presence bit is clear. Only the default instance
     * is filled here, and subDoors starts as the shared empty list.
     */
    private void initFields() {
        doorId_ = "";
        doorName_ = "";
        version_ = "";
        doorType_ = PubEnumProto$DoorType.COMMUNITY_DOOR;
        doorPass_ = "";
        authorisedKey_ = "";
        statusCode_ = PubEnumProto$StatusCode.SESSION_NOT_PROPERTY;
        subDoors_ = LazyStringArrayList.EMPTY;
        isVirtual_ = false;
        lastUpdateTime_ = "";
        smartEnterStatus_ = false;
        packageEdition_ = PubEnumProto$PackageEdition.COMMUNITY;
        isBuildingNoRepresentedByLetter_ = false;
        isBuildingOnlyHasOneUnit_ = false;
        accessKey_ = "";
        voiceAccessKey_ = "";
        isUnitNoRepresentedByLetter_ = false;
        isRoomNoRepresentedByLetter_ = false;
        lockType_ = PubEnumProto$LockType.LOCK_ELECTRONIC_MAGNETIC;
        smartTouch_ = 0;
    }
    /**
     * -1 means not computed yet, 0 means false, 1 means true. The cached answer stays right
     * because the message never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // doorId is the only required field; none of the others affects the result.
        if (!hasDoorId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The leading getSerializedSize call fills the memoized size before writing. Fields are
     * written in field-number order, each only when its presence bit is set, even if its value
     * equals the default.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getDoorIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getDoorNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getVersionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Writes the enum's declared wire number, not its Java ordinal.
            output.writeEnum(4, doorType_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getDoorPassBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, getAuthorisedKeyBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeEnum(7, statusCode_.getNumber());
        }
        // Each subDoors element is written as its own field-8 record; an empty list writes
        // nothing.
        for (int i = 0; i < subDoors_.size(); i++) {
            output.writeBytes(8, subDoors_.getByteString(i));
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBool(9, isVirtual_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(10, getLastUpdateTimeBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBool(11, smartEnterStatus_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeEnum(12, packageEdition_.getNumber());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBool(13, isBuildingNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBool(14, isBuildingOnlyHasOneUnit_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeBytes(15, getAccessKeyBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeBytes(16, getVoiceAccessKeyBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeBool(17, isUnitNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeBool(18, isRoomNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeEnum(19, lockType_.getNumber());
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            output.writeInt32(20, smartTouch_);
        }
        // Unknown fields kept from parsing go last, so data this class does not declare survives a
        // round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks a size not computed yet. The size stays valid because the message is immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // computeBytesSize counts the tag, the length varint and the payload, so a doorId of
            // "ab" costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeBytesSize(1, getDoorIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getDoorNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getVersionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeEnumSize(4, doorType_.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getDoorPassBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBytesSize(6, getAuthorisedKeyBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeEnumSize(7, statusCode_.getNumber());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < subDoors_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(subDoors_.getByteString(i));
            }
            size += dataSize;
            // Adds one tag per element. Field 8 with wire type 2 gives tag (8 << 3) | 2 = 66,
            // which is below 128, so each tag takes one byte.
            size += 1 * getSubDoorsList().size();
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            // A bool costs 2 bytes here: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(9, isVirtual_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeBytesSize(10, getLastUpdateTimeBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeBoolSize(11, smartEnterStatus_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeEnumSize(12, packageEdition_.getNumber());
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeBoolSize(13, isBuildingNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream.computeBoolSize(14, isBuildingOnlyHasOneUnit_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream.computeBytesSize(15, getAccessKeyBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream.computeBytesSize(16, getVoiceAccessKeyBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream.computeBoolSize(17, isUnitNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream.computeBoolSize(18, isRoomNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream.computeEnumSize(19, lockType_.getNumber());
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            // For example, smartTouch 300 costs 1 tag byte plus 2 varint bytes = 3, while -1 costs
            // 11.
            size += CodedOutputStream.computeInt32Size(20, smartTouch_);
        }
        // Must mirror writeTo exactly. Any field counted here but written differently there breaks
        // the length prefix of an enclosing ScanCode.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parse starts from a fresh builder, so nothing carries over between calls.
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseDelimitedFrom(InputStream input) throws IOException {
        ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream ends before a length prefix. This
        // method then returns null instead of throwing.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity parseFrom(CodedInputStream input,
                                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder newBuilder() { return ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder.create(); }
    public ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder newBuilderForType() { return newBuilder(); }
    public static ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder newBuilder(ScanCodeProto$ScanCode$ScanCode_DeviceEntity prototype) {
        // Copies the prototype's values into a new builder by merging; the prototype itself is
        // unchanged.
        return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder preloaded with this message's values, for making a modified copy.
     */
    public ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder newBuilderForType(BuilderParent parent) {
        ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder builder = new ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder(parent);
        return builder;
    }
    static {
        // Builds the default instance without a builder, then applies the field defaults. It runs
        // after the static fields above exist.
        defaultInstance = new ScanCodeProto$ScanCode$ScanCode_DeviceEntity(true);
        defaultInstance.initFields();
    }

}
