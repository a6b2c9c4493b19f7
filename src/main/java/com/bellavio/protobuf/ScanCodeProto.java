/*
 * Defines the ScanCode message, which carries location, account and message strings, a list of
 * nested ScanCode_DeviceEntity door records and enum values from PubEnumProto, and converts it to
 * and from the protobuf wire format. A static initializer parses an embedded schema into a
 * FileDescriptor, then fills shared static descriptor and FieldAccessorTable fields that both
 * message classes and their builders read for reflection. A message is immutable once built: its
 * Builder collects values, tracks field presence in a bitField0_ word, and buildPartial hands the
 * values to a new message with a remapped presence word. Parsing runs through
 * Builder.mergeFrom(CodedInputStream), while writeTo and getSerializedSize emit each set optional
 * field and every repeated element, then any preserved unknown fields.
 */
package com.bellavio.protobuf;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Outer class that only groups the static descriptor state and the nested message types; the
 * private constructor keeps it from being instantiated.
 */
public final class ScanCodeProto {

    private ScanCodeProto() {
    }

    /**
     * Adds nothing to the registry; no extension is registered anywhere in this class.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Descriptor of the top-level ScanCode message, set once by the assigner in the static block
     * below and null until that block has run.
     */
    static Descriptor internal_static_ScanCode_descriptor;

    /**
     * Reflection table that maps ScanCode's fields to its accessor methods, also filled by the
     * assigner.
     */
    static FieldAccessorTable internal_static_ScanCode_fieldAccessorTable;

    /**
     * Descriptor of the nested door-entry type, read from ScanCode's nested types rather than from
     * the file's top-level list.
     */
    static Descriptor internal_static_ScanCode_ScanCode_DeviceEntity_descriptor;

    /**
     * Reflection table for the nested door-entry type, built by the assigner right after its
     * descriptor.
     */
    static FieldAccessorTable internal_static_ScanCode_ScanCode_DeviceEntity_fieldAccessorTable;

    /**
     * Returns the file descriptor assigned in the static block; because it reads a static field,
     * the first call triggers class initialization and with it the descriptor build.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned inside the assigner callback rather than directly, because
     * internalBuildGeneratedFileFrom hands the finished descriptor to that callback.
     */
    static FileDescriptor descriptor;
    static {
        // Serialized schema split into string pieces, which internalBuildGeneratedFileFrom joins
        // and parses; it has to stay consistent with the field numbers, tags and accessor names
        // used throughout this class.
        String[] descriptorData = { "\n\016scanCode.proto\032\rpubEnum.proto\"\345\007\n\010Sca"
                + "nCode\022\020\n\010province\030\001 \001(\t\022\f\n\004city\030\002 \001(\t\022"
                + "\021\n\tcommunity\030\003 \001(\t\022\016\n\006vender\030\004 \001(\t\022\021\n\ta"
                + "dminPass\030\005 \001(\t\022\017\n\007aes_key\030\006 \001(\t\022\016\n\006aes_i"
                + "v\030\007 \001(\t\022\016\n\006roomNo\030\010 \001(\t\022\022\n\nbuildingNo\030\t "
                + "\001(\t\022\016\n\006unitNo\030\n \001(\t\022>\n\025scanCode_DeviceEnt"
                + "ity\030\013 \003(\0132\037.ScanCode.ScanCode_DeviceEntit"
                + "y\022\017\n\007balance\030\014 \001(\t\022\023\n\013msgFromHost\030\r \001(\t\022"
                + "\025\n\rmsgFromVistor\030\016 \003(\t\022\036\n\nprivillege\030\020 \003"
                + "(\0162\n.Privilege\022\037\n\nroomStatus\030\021 \001(\0162\013.Roo"
                + "mStatus\022\017\n\007members\030\022 \003(\t\022!\n\013accountType\030"
                + "\023 \001(\0162\014.AccountType\022\027\n\017memberNicknames\030\024 "
                + "\003(\t\032\242\004\n\025ScanCode_DeviceEntity\022\016\n\006doorId\030"
                + "\001 \002(\t\022\020\n\010doorName\030\002 \001(\t\022\017\n\007version\030\003 \001(\t"
                + "\022\033\n\010doorType\030\004 \001(\0162\t.DoorType\022\020\n\010doorPas"
                + "s\030\005 \001(\t\022\025\n\rauthorisedKey\030\006 \001(\t\022\037\n\nstatusC"
                + "ode\030\007 \001(\0162\013.StatusCode\022\020\n\010subDoors\030\010 \003(\t\022"
                + "\021\n\tisVirtual\030\t \001(\010\022\026\n\016lastUpdateTime\030\n \001("
                + "\t\022\030\n\020smartEnterStatus\030\013 \001(\010\022\'\n\016packageEdi"
                + "tion\030\014 \001(\0162\017.PackageEdition\022\'\n\037isBuilding"
                + "NoRepresentedByLetter\030\r \001(\010\022 \n\030isBuildingO"
                + "nlyHasOneUnit\030\016 \001(\010\022\021\n\taccessKey\030\017 \001(\t\022\026\n"
                + "\016voiceAccessKey\030\020 \001(\t\022#\n\033isUnitNoRepresen"
                + "tedByLetter\030\021 \001(\010\022#\n\033isRoomNoRepresentedBy"
                + "Letter\030\022 \001(\010\022\033\n\010lockType\030\023 \001(\0162\t.LockType"
                + "\022\022\n\nsmartTouch\030\024 \001(\005B&\n\025com.bellavio.proto"
                + "bufB\rScanCodeProto" };
        // Callback that receives the built descriptor and fills the static fields; every
        // getDescriptor and internalGetFieldAccessorTable in the nested classes reads those
        // fields, so none of them work before this has run.
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                // Stored first, since the next line reaches the message types through
                // getDescriptor().
                descriptor = root;
                // ScanCode is message type 0 of the file.
                internal_static_ScanCode_descriptor = getDescriptor().getMessageTypes().get(0);
                // One camel-case name per field, in descriptor order, 19 in all; reflection
                // resolves each to methods such as hasProvince, getProvince and setProvince on
                // ScanCode and its Builder, so renaming an accessor or reordering this list breaks
                // the table.
                internal_static_ScanCode_fieldAccessorTable = new FieldAccessorTable(internal_static_ScanCode_descriptor,
                        new String[] { "Province", "City", "Community", "Vender", "AdminPass", "AesKey", "AesIv",
                                "RoomNo", "BuildingNo", "UnitNo", "ScanCodeDeviceEntity", "Balance", "MsgFromHost",
                                "MsgFromVistor", "Privillege", "RoomStatus", "Members", "AccountType",
                                "MemberNicknames", }, ScanCodeProto.ScanCode.class, ScanCodeProto.ScanCode.Builder.class);
                // The door-entry type is nested type 0 inside ScanCode, which is why it comes from
                // getNestedTypes and not from the file's message types.
                internal_static_ScanCode_ScanCode_DeviceEntity_descriptor = internal_static_ScanCode_descriptor.getNestedTypes().get(0);
                // Twenty names for the door-entry fields, again in descriptor order; for example
                // SmartTouch resolves to getSmartTouch, hasSmartTouch and setSmartTouch.
                internal_static_ScanCode_ScanCode_DeviceEntity_fieldAccessorTable = new FieldAccessorTable(
                        internal_static_ScanCode_ScanCode_DeviceEntity_descriptor, new String[] { "DoorId", "DoorName",
                        "Version", "DoorType", "DoorPass", "AuthorisedKey", "StatusCode", "SubDoors",
                        "IsVirtual", "LastUpdateTime", "SmartEnterStatus", "PackageEdition",
                        "IsBuildingNoRepresentedByLetter", "IsBuildingOnlyHasOneUnit", "AccessKey",
                        "VoiceAccessKey", "IsUnitNoRepresentedByLetter", "IsRoomNoRepresentedByLetter",
                        "LockType", "SmartTouch", }, ScanCodeProto.ScanCode.ScanCode_DeviceEntity.class,
                        ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder.class);
                // No extension registry is handed back, matching the empty registerAllExtensions.
                return null;
            }
        };
        // PubEnumProto's descriptor is the single dependency because every enum used here
        // (Privilege, RoomStatus, AccountType, DoorType, StatusCode, PackageEdition, LockType)
        // belongs to it; calling its getDescriptor also initializes that class before this build.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] { PubEnumProto.getDescriptor(), }, assigner);
    }


/**
 * Read accessors for ScanCode, implemented by ScanCodeProto.ScanCode. A false has method means the
 * matching getter returns its initFields default, for example AVAILABLE for roomStatus and
 * ACCOUNT_FREE for accountType.
 */
public interface ScanCodeOrBuilder extends MessageOrBuilder {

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
    List<ScanCodeProto.ScanCode.ScanCode_DeviceEntity>
    getScanCodeDeviceEntityList();
    /**
     * The index must lie between 0 and getScanCodeDeviceEntityCount() - 1, otherwise the
     * underlying list lookup throws.
     */
    ScanCodeProto.ScanCode.ScanCode_DeviceEntity getScanCodeDeviceEntity(int index);
    int getScanCodeDeviceEntityCount();
    /**
     * Same elements as getScanCodeDeviceEntityList, typed as the read-only view so a builder can
     * return its live child builders through it.
     */
    List<? extends ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder>
    getScanCodeDeviceEntityOrBuilderList();
    ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder getScanCodeDeviceEntityOrBuilder(
            int index);

    // optional string balance = 12;
    boolean hasBalance();
    String getBalance();

    // optional string msgFromHost = 13;
    boolean hasMsgFromHost();
    String getMsgFromHost();

    // repeated string msgFromVistor = 14;
    List<String> getMsgFromVistorList();
    /**
     * Repeated fields have no has method; an empty list is their unset state.
     */
    int getMsgFromVistorCount();
    String getMsgFromVistor(int index);

    // repeated .Privilege privillege = 16;
    List<PubEnumProto.Privilege> getPrivillegeList();
    /**
     * Numbers that Privilege does not define never appear in this list; the parser keeps them
     * among the unknown fields instead.
     */
    int getPrivillegeCount();
    PubEnumProto.Privilege getPrivillege(int index);

    // optional .RoomStatus roomStatus = 17;
    boolean hasRoomStatus();
    PubEnumProto.RoomStatus getRoomStatus();

    // repeated string members = 18;
    List<String> getMembersList();
    int getMembersCount();
    String getMembers(int index);

    // optional .AccountType accountType = 19;
    boolean hasAccountType();
    PubEnumProto.AccountType getAccountType();

    // repeated string memberNicknames = 20;
    List<String> getMemberNicknamesList();
    int getMemberNicknamesCount();
    String getMemberNicknames(int index);
}

/**
 * Immutable ScanCode message; its fields are package-visible so Builder.buildPartial can assign
 * them directly, and after that the only writes are the getters caching the other form of a string
 * field.
 */
public static final class ScanCode extends GeneratedMessage implements ScanCodeProto.ScanCodeOrBuilder {
    // Use ScanCode.newBuilder() to construct.
    private ScanCode(ScanCodeProto.ScanCode.Builder builder) {
        // Called only from Builder.buildPartial, which fills in every field right after this
        // constructor returns.
        super(builder);
    }
    /**
     * Bare instance for the default message: fields stay null until the static block calls
     * initFields.
     */
    private ScanCode(boolean noInit) {}

    /**
     * Shared instance with every field at its initFields default; Builder.mergeFrom compares
     * against it by identity to skip merging nothing.
     */
    private static final ScanCodeProto.ScanCode defaultInstance;
    public static ScanCodeProto.ScanCode getDefaultInstance() {
        return defaultInstance;
    }

    public ScanCodeProto.ScanCode getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Reads the static descriptor set by ScanCodeProto's initializer; touching it forces that
     * initializer to run first.
     */
    public static final Descriptor getDescriptor() {
        return ScanCodeProto.internal_static_ScanCode_descriptor;
    }

    /**
     * Used by the reflection-based methods inherited from GeneratedMessage to find this type's
     * accessors.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ScanCodeProto.internal_static_ScanCode_fieldAccessorTable;
    }

    /**
     * Presence bits for the optional fields only: 0x1 for province up to 0x200 for unitNo, then
     * 0x400 balance, 0x800 msgFromHost, 0x1000 roomStatus and 0x2000 accountType; repeated fields
     * take no bit, so the bits do not follow field numbers past field 10.
     */
    int bitField0_;
    // optional string province = 1;
    public static final int PROVINCE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString: parsing stores raw bytes, and the getters below swap
     * in the other form on demand.
     */
    Object province_;
    public boolean hasProvince() {
        // Presence comes only from bit 0x1, never from the value, so a province set to an empty
        // string still reports true.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns a cached String directly; otherwise decodes the bytes as UTF-8 and keeps the String
     * only when the bytes are valid UTF-8, so invalid input is decoded again on each call and its
     * original bytes remain for writeTo.
     */
    public String getProvince() {
        Object ref = province_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // Any value that is not a String is a ByteString, because only those two forms are
            // ever stored in this field.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                province_ = s;
            }
            return s;
        }
    }
    /**
     * Reverse of getProvince: encodes a String once and caches the bytes for writeTo and
     * getSerializedSize, so the field can flip back and forth as callers alternate between the two
     * getters.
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
    /**
     * Same String-or-ByteString storage as province_, with presence bit 0x2.
     */
    Object city_;
    public boolean hasCity() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Example: stored bytes 0x61 0x62 decode to "ab", which is valid UTF-8, so "ab" replaces the
     * bytes and the next call takes the first branch.
     */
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
    /**
     * Encodes city once into UTF-8 bytes and keeps them, so repeated serialization does not
     * re-encode.
     */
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
    /**
     * Community text, String or ByteString, with presence bit 0x4.
     */
    Object community_;
    public boolean hasCommunity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes and caches the same way as getProvince; an unset community returns the empty-string
     * default.
     */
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
    /**
     * Byte form used by serialization; caches the encoded bytes in community_.
     */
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
    /**
     * Vender text, String or ByteString, presence bit 0x8.
     */
    Object vender_;
    public boolean hasVender() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Lazy UTF-8 decoding with caching only on valid bytes.
     */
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
    /**
     * Encodes vender once and caches the ByteString for writeTo.
     */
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
    /**
     * AdminPass text, held in either form, presence bit 0x10.
     */
    Object adminPass_;
    public boolean hasAdminPass() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Same decoding path as the other string getters; unset returns the empty string from
     * initFields.
     */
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
    /**
     * Bytes form for serialization, cached in adminPass_.
     */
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
     * Backs the schema field aes_key under the Java name aesKey_, presence bit 0x20.
     */
    Object aesKey_;
    public boolean hasAesKey() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Decodes and caches as getProvince does.
     */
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
    /**
     * Byte form of aesKey_, encoded once and cached.
     */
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
    /**
     * Backs the schema field aes_iv as aesIv_, presence bit 0x40.
     */
    Object aesIv_;
    public boolean hasAesIv() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Lazy UTF-8 decode; invalid bytes are left in place and decoded again on the next call.
     */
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
    /**
     * Encodes aesIv_ once for the writer and size calculation.
     */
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
    /**
     * RoomNo text in either form, presence bit 0x80.
     */
    Object roomNo_;
    public boolean hasRoomNo() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * Decodes and caches only when the bytes are valid UTF-8.
     */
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
    /**
     * Byte form of roomNo_, cached after the first encoding.
     */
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
    /**
     * BuildingNo text in either form, presence bit 0x100.
     */
    Object buildingNo_;
    public boolean hasBuildingNo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Same lazy decoding as the other string fields.
     */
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
    /**
     * Cached byte form of buildingNo_.
     */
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
    /**
     * UnitNo text in either form, presence bit 0x200, the last bit before the repeated entity
     * field.
     */
    Object unitNo_;
    public boolean hasUnitNo() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * Lazy decoding with caching on valid UTF-8.
     */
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
    /**
     * Cached byte form of unitNo_.
     */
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
     * Holds the empty list from initFields or the list passed in by Builder.buildPartial; the raw
     * type means each element is cast on read.
     */
    List scanCodeDeviceEntity_;
    /**
     * Returns the stored list itself, not a copy.
     */
    public List getScanCodeDeviceEntityList() {
        return scanCodeDeviceEntity_;
    }
    public List<? extends ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder>
    getScanCodeDeviceEntityOrBuilderList() {
        return scanCodeDeviceEntity_;
    }
    public int getScanCodeDeviceEntityCount() {
        return scanCodeDeviceEntity_.size();
    }
    /**
     * Casts the raw element; an index outside 0 to count - 1 throws from List.get.
     */
    public ScanCodeProto.ScanCode.ScanCode_DeviceEntity getScanCodeDeviceEntity(int index) {
        return (ScanCodeProto.ScanCode.ScanCode_DeviceEntity) scanCodeDeviceEntity_.get(index);
    }
    public ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder getScanCodeDeviceEntityOrBuilder(
            int index) {
        // Returns the same element as getScanCodeDeviceEntity, typed as the read-only view.
        return (ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder) scanCodeDeviceEntity_.get(index);
    }

    // optional string balance = 12;
    public static final int BALANCE_FIELD_NUMBER = 12;
    /**
     * Balance is field 12 but takes bit 0x400, because the repeated field 11 has no presence bit.
     */
    Object balance_;
    public boolean hasBalance() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * Decodes and caches as the other string getters do.
     */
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
    /**
     * Cached byte form of balance_.
     */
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
    /**
     * MsgFromHost text in either form, presence bit 0x800.
     */
    Object msgFromHost_;
    public boolean hasMsgFromHost() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * Lazy UTF-8 decoding of msgFromHost_.
     */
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
    /**
     * Cached byte form of msgFromHost_ for serialization.
     */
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
     * Lazy string list: elements may be held as bytes and are converted on get; writeTo reads them
     * back as bytes through getByteString.
     */
    LazyStringList msgFromVistor_;
    public List<String> getMsgFromVistorList() {
        return msgFromVistor_;
    }
    public int getMsgFromVistorCount() {
        return msgFromVistor_.size();
    }
    /**
     * The index must be below getMsgFromVistorCount().
     */
    public String getMsgFromVistor(int index) {
        return msgFromVistor_.get(index);
    }

    // repeated .Privilege privillege = 16;
    public static final int PRIVILLEGE_FIELD_NUMBER = 16;
    /**
     * Raw list of PubEnumProto.Privilege values, cast on read. It has no presence bit.
     */
    List privillege_;
    public List getPrivillegeList() {
        return privillege_;
    }
    public int getPrivillegeCount() {
        return privillege_.size();
    }
    /**
     * Each element is a Privilege, because the builder's addPrivillege accepts only that type and
     * parsing sends unknown numbers to the unknown fields.
     */
    public PubEnumProto.Privilege getPrivillege(int index) {
        return (PubEnumProto.Privilege) privillege_.get(index);
    }

    // optional .RoomStatus roomStatus = 17;
    public static final int ROOMSTATUS_FIELD_NUMBER = 17;
    /**
     * Never null: initFields sets AVAILABLE, and the builder's setter rejects null.
     */
    PubEnumProto.RoomStatus roomStatus_;
    public boolean hasRoomStatus() {
        // Bit 0x1000 here, while the builder keeps the same flag at 0x8000; buildPartial
        // translates between the two.
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public PubEnumProto.RoomStatus getRoomStatus() {
        return roomStatus_;
    }

    // repeated string members = 18;
    public static final int MEMBERS_FIELD_NUMBER = 18;
    /**
     * Member strings as a lazy string list; empty means no members were set.
     */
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
    /**
     * Defaults to ACCOUNT_FREE; never null for the same reason as roomStatus_.
     */
    PubEnumProto.AccountType accountType_;
    public boolean hasAccountType() {
        // Bit 0x2000 here, mapped from the builder's 0x20000.
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public PubEnumProto.AccountType getAccountType() {
        return accountType_;
    }

    // repeated string memberNicknames = 20;
    public static final int MEMBERNICKNAMES_FIELD_NUMBER = 20;
    /**
     * Nickname strings as a lazy string list, written after every other field.
     */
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
     * Fills defaults only for the default instance; built messages get every field from
     * buildPartial instead.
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
        // Immutable empty list, so nothing can be added to the default instance's entities.
        scanCodeDeviceEntity_ = Collections.emptyList();
        balance_ = "";
        msgFromHost_ = "";
        msgFromVistor_ = LazyStringArrayList.EMPTY;
        privillege_ = Collections.emptyList();
        roomStatus_ = PubEnumProto.RoomStatus.AVAILABLE;
        members_ = LazyStringArrayList.EMPTY;
        accountType_ = PubEnumProto.AccountType.ACCOUNT_FREE;
        memberNicknames_ = LazyStringArrayList.EMPTY;
    }
    /**
     * -1 means not yet checked, 0 false, 1 true; caching is valid because a built message no
     * longer changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // ScanCode has no required field of its own, so it is initialized exactly when every
        // nested entity has its required doorId; with two entities where the second lacks it, the
        // loop stops at i = 1 and stores 0.
        for (int i = 0; i < getScanCodeDeviceEntityCount(); i++) {
            if (!getScanCodeDeviceEntity(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in field-number order: each set optional string as length-delimited bytes,
     * each repeated element with its own tag, each set enum as its number, then the unknown fields
     * kept from parsing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the sizes first, including through computeMessageSize those of each
        // nested entity, before any byte goes out.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // getProvinceBytes may swap province_ to its ByteString form as a side effect.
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
        // One tag-11 record per entity, each carrying that entity's length in front of its bytes.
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
            // getByteString gives each element's UTF-8 bytes without decoding to a String.
            output.writeBytes(14, msgFromVistor_.getByteString(i));
        }
        for (int i = 0; i < privillege_.size(); i++) {
            // Privilege values are written one tag each, unpacked, even though the parser also
            // accepts the packed form.
            output.writeEnum(16, ((PubEnumProto.Privilege) privillege_.get(i)).getNumber());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            // Only written when the bit is set, so a default AVAILABLE that was never set is left
            // out.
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
        // Unknown fields, including enum numbers the enums did not recognise during parsing, go
        // last so they survive a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Stays -1 until the first call; afterwards the cached total is returned.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // computeBytesSize counts tag, length varint and bytes: for province "ab" that is 1 + 1 +
        // 2 = 4.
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
            // Each entity adds its tag, its length prefix and its own getSerializedSize.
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
                // The NoTag size covers only the length prefix and bytes; the tags are added once
                // for all elements below.
                dataSize += CodedOutputStream.computeBytesSizeNoTag(msgFromVistor_.getByteString(i));
            }
            size += dataSize;
            // Field 14 length-delimited has tag (14 << 3) | 2 = 114, below 128, so each element's
            // tag takes one byte.
            size += 1 * getMsgFromVistorList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < privillege_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(((PubEnumProto.Privilege) privillege_.get(i)).getNumber());
            }
            size += dataSize;
            // Field 16 as a varint has tag (16 << 3) | 0 = 128, which needs two varint bytes,
            // hence 2 per element; three privileges with one-byte numbers come to 3 + 6 = 9 bytes.
            size += 2 * privillege_.size();
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            // Field 17 has tag 136, two bytes, plus the varint of the enum number.
            size += CodedOutputStream.computeEnumSize(17, roomStatus_.getNumber());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < members_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(members_.getByteString(i));
            }
            size += dataSize;
            // Field 18 length-delimited has tag (18 << 3) | 2 = 146, so each member costs two tag
            // bytes.
            size += 2 * getMembersList().size();
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            // Field 19 has tag 152, two bytes, plus the enum number.
            size += CodedOutputStream.computeEnumSize(19, accountType_.getNumber());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < memberNicknames_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(memberNicknames_.getByteString(i));
            }
            size += dataSize;
            // Field 20 length-delimited has tag 162, again two bytes per element.
            size += 2 * getMemberNicknamesList().size();
        }
        size += getUnknownFields().getSerializedSize();
        // Cached so that writeTo's call and any later call reuse this total.
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is delegated to GeneratedMessage's replacement object rather than to this
     * class's fields.
     */
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom starts a fresh builder, merges the input and calls buildParsed, so an entity
     * missing doorId surfaces as InvalidProtocolBufferException instead of the unchecked exception
     * build() throws.
     */
    public static ScanCodeProto.ScanCode parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto.ScanCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto.ScanCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto.ScanCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    /**
     * Reads the whole stream as one message; use parseDelimitedFrom when several messages share a
     * stream.
     */
    public static ScanCodeProto.ScanCode parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto.ScanCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Reads one length-prefixed message; returns null when mergeDelimitedFrom reports that the
     * stream had ended before a message began.
     */
    public static ScanCodeProto.ScanCode parseDelimitedFrom(InputStream input) throws IOException {
        ScanCodeProto.ScanCode.Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static ScanCodeProto.ScanCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ScanCodeProto.ScanCode.Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    /**
     * Same as the other parseFrom forms, reading from a CodedInputStream the caller already holds.
     */
    public static ScanCodeProto.ScanCode parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto.ScanCode parseFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Goes through the private factory so the Builder constructor stays private.
     */
    public static ScanCodeProto.ScanCode.Builder newBuilder() { return ScanCodeProto.ScanCode.Builder.create(); }
    public ScanCodeProto.ScanCode.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merging it into an empty builder; its lists are taken over as shared
     * read-only lists until the builder writes to them.
     */
    public static ScanCodeProto.ScanCode.Builder newBuilder(ScanCodeProto.ScanCode prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public ScanCodeProto.ScanCode.Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent builder, so edits made in it notify that parent through onChanged.
     */
    @Override
    protected ScanCodeProto.ScanCode.Builder newBuilderForType(BuilderParent parent) {
        ScanCodeProto.ScanCode.Builder builder = new ScanCodeProto.ScanCode.Builder(parent);
        return builder;
    }

    static {
        // The default instance is made with the bare constructor and then given defaults, during
        // ScanCode class initialization.
        defaultInstance = new ScanCodeProto.ScanCode(true);
        defaultInstance.initFields();
    }


/**
 * Read accessors shared by ScanCode_DeviceEntity and its Builder; doorId is the only required
 * field, and every other getter returns its initFields default when the matching has method is
 * false.
 */
public interface ScanCode_DeviceEntityOrBuilder extends MessageOrBuilder {

    // required string doorId = 1;
    boolean hasDoorId();
    /**
     * Required: an entity without it fails isInitialized, which makes build() and every parseFrom
     * of the enclosing ScanCode fail too.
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
    /**
     * Returns COMMUNITY_DOOR when unset.
     */
    PubEnumProto.DoorType getDoorType();

    // optional string doorPass = 5;
    boolean hasDoorPass();
    String getDoorPass();

    // optional string authorisedKey = 6;
    boolean hasAuthorisedKey();
    String getAuthorisedKey();

    // optional .StatusCode statusCode = 7;
    boolean hasStatusCode();
    /**
     * Returns SESSION_NOT_PROPERTY when unset.
     */
    PubEnumProto.StatusCode getStatusCode();

    // repeated string subDoors = 8;
    List<String> getSubDoorsList();
    int getSubDoorsCount();
    String getSubDoors(int index);

    // optional bool isVirtual = 9;
    boolean hasIsVirtual();
    /**
     * Returns false when unset, just as for an explicit false; only hasIsVirtual tells the two
     * apart.
     */
    boolean getIsVirtual();

    // optional string lastUpdateTime = 10;
    boolean hasLastUpdateTime();
    String getLastUpdateTime();

    // optional bool smartEnterStatus = 11;
    boolean hasSmartEnterStatus();
    boolean getSmartEnterStatus();

    // optional .PackageEdition packageEdition = 12;
    boolean hasPackageEdition();
    /**
     * Returns COMMUNITY when unset.
     */
    PubEnumProto.PackageEdition getPackageEdition();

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
    /**
     * Returns LOCK_ELECTRONIC_MAGNETIC when unset.
     */
    PubEnumProto.LockType getLockType();

    // optional int32 smartTouch = 20;
    boolean hasSmartTouch();
    /**
     * Returns 0 when unset; hasSmartTouch separates that from an explicit 0.
     */
    int getSmartTouch();
}

/**
 * Immutable door entry held in ScanCode's scanCode_DeviceEntity list; same storage scheme as
 * ScanCode, with one required string and several bool, enum and int32 fields stored unboxed.
 */
public static final class ScanCode_DeviceEntity extends GeneratedMessage
        implements ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder {
    // Use ScanCode_DeviceEntity.newBuilder() to construct.
    private ScanCode_DeviceEntity(ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder builder) {
        // Called only from Builder.buildPartial, which assigns the fields afterwards.
        super(builder);
    }
    /**
     * Bare instance whose fields stay null until the static block calls initFields.
     */
    private ScanCode_DeviceEntity(boolean noInit) {}

    /**
     * Shared default entity; mergeFrom checks identity with it to skip empty merges.
     */
    private static final ScanCodeProto.ScanCode.ScanCode_DeviceEntity defaultInstance;
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity getDefaultInstance() {
        return defaultInstance;
    }

    public ScanCodeProto.ScanCode.ScanCode_DeviceEntity getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        // Reads the nested descriptor filled by ScanCodeProto's assigner.
        return ScanCodeProto.internal_static_ScanCode_ScanCode_DeviceEntity_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ScanCodeProto.internal_static_ScanCode_ScanCode_DeviceEntity_fieldAccessorTable;
    }

    /**
     * Message presence bits: 0x1 doorId through 0x40 statusCode, then 0x80 for isVirtual, one
     * place lower than in the builder because subDoors has no bit here, up to 0x40000 for
     * smartTouch.
     */
    int bitField0_;
    // required string doorId = 1;
    public static final int DOORID_FIELD_NUMBER = 1;
    /**
     * Door id as String or ByteString; parsing leaves raw bytes here.
     */
    Object doorId_;
    public boolean hasDoorId() {
        // Bit 0x1 is the only thing isInitialized checks.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes bytes as UTF-8 and caches the String only when the bytes are valid.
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
     * Encodes doorId once and caches the bytes used by writeTo and getSerializedSize.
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
     * Door name in either form, presence bit 0x2.
     */
    Object doorName_;
    public boolean hasDoorName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Lazy decoding, cached on valid UTF-8.
     */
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
    /**
     * Cached byte form of doorName_.
     */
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
    /**
     * Version text in either form, presence bit 0x4.
     */
    Object version_;
    public boolean hasVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same decoding path as getDoorId.
     */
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
    /**
     * Cached byte form of version_.
     */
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
    /**
     * Enum held directly; COMMUNITY_DOOR from initFields when never set.
     */
    PubEnumProto.DoorType doorType_;
    public boolean hasDoorType() {
        // Presence bit 0x8.
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public PubEnumProto.DoorType getDoorType() {
        return doorType_;
    }

    // optional string doorPass = 5;
    public static final int DOORPASS_FIELD_NUMBER = 5;
    /**
     * Door pass text in either form, presence bit 0x10.
     */
    Object doorPass_;
    public boolean hasDoorPass() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Decodes and caches as getDoorId does.
     */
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
    /**
     * Cached byte form of doorPass_.
     */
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
    /**
     * Authorised key text in either form, presence bit 0x20.
     */
    Object authorisedKey_;
    public boolean hasAuthorisedKey() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Lazy decoding with caching on valid UTF-8.
     */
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
    /**
     * Cached byte form of authorisedKey_.
     */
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
    /**
     * Enum held directly, SESSION_NOT_PROPERTY by default, presence bit 0x40.
     */
    PubEnumProto.StatusCode statusCode_;
    public boolean hasStatusCode() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public PubEnumProto.StatusCode getStatusCode() {
        return statusCode_;
    }

    // repeated string subDoors = 8;
    public static final int SUBDOORS_FIELD_NUMBER = 8;
    /**
     * Sub-door strings as a lazy string list; repeated, so no presence bit.
     */
    LazyStringList subDoors_;
    public List<String> getSubDoorsList() {
        return subDoors_;
    }
    public int getSubDoorsCount() {
        return subDoors_.size();
    }
    public String getSubDoors(int index) {
        // The index must be below getSubDoorsCount().
        return subDoors_.get(index);
    }

    // optional bool isVirtual = 9;
    public static final int ISVIRTUAL_FIELD_NUMBER = 9;
    /**
     * Stored unboxed; false both when unset and when set to false.
     */
    boolean isVirtual_;
    public boolean hasIsVirtual() {
        // Message bit 0x80, mapped from the builder's 0x100.
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIsVirtual() {
        return isVirtual_;
    }

    // optional string lastUpdateTime = 10;
    public static final int LASTUPDATETIME_FIELD_NUMBER = 10;
    /**
     * Last update time kept as text in either form, presence bit 0x100.
     */
    Object lastUpdateTime_;
    public boolean hasLastUpdateTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Decodes and caches as the other string getters do.
     */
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
    /**
     * Cached byte form of lastUpdateTime_.
     */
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
        // Message bit 0x200, from the builder's 0x400.
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getSmartEnterStatus() {
        return smartEnterStatus_;
    }

    // optional .PackageEdition packageEdition = 12;
    public static final int PACKAGEEDITION_FIELD_NUMBER = 12;
    /**
     * Enum held directly, COMMUNITY by default.
     */
    PubEnumProto.PackageEdition packageEdition_;
    public boolean hasPackageEdition() {
        // Message bit 0x400, from the builder's 0x800.
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public PubEnumProto.PackageEdition getPackageEdition() {
        return packageEdition_;
    }

    // optional bool isBuildingNoRepresentedByLetter = 13;
    public static final int ISBUILDINGNOREPRESENTEDBYLETTER_FIELD_NUMBER = 13;
    boolean isBuildingNoRepresentedByLetter_;
    public boolean hasIsBuildingNoRepresentedByLetter() {
        // Message bit 0x800, from the builder's 0x1000.
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public boolean getIsBuildingNoRepresentedByLetter() {
        return isBuildingNoRepresentedByLetter_;
    }

    // optional bool isBuildingOnlyHasOneUnit = 14;
    public static final int ISBUILDINGONLYHASONEUNIT_FIELD_NUMBER = 14;
    boolean isBuildingOnlyHasOneUnit_;
    public boolean hasIsBuildingOnlyHasOneUnit() {
        // Message bit 0x1000, from the builder's 0x2000.
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public boolean getIsBuildingOnlyHasOneUnit() {
        return isBuildingOnlyHasOneUnit_;
    }

    // optional string accessKey = 15;
    public static final int ACCESSKEY_FIELD_NUMBER = 15;
    /**
     * Access key text in either form, message bit 0x2000.
     */
    Object accessKey_;
    public boolean hasAccessKey() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * Lazy UTF-8 decoding of accessKey_.
     */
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
    /**
     * Cached byte form of accessKey_.
     */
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
    /**
     * Voice access key text in either form, message bit 0x4000.
     */
    Object voiceAccessKey_;
    public boolean hasVoiceAccessKey() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * Same decoding path as getAccessKey.
     */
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
    /**
     * Cached byte form of voiceAccessKey_.
     */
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
        // Message bit 0x8000, from the builder's 0x10000.
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public boolean getIsUnitNoRepresentedByLetter() {
        return isUnitNoRepresentedByLetter_;
    }

    // optional bool isRoomNoRepresentedByLetter = 18;
    public static final int ISROOMNOREPRESENTEDBYLETTER_FIELD_NUMBER = 18;
    boolean isRoomNoRepresentedByLetter_;
    public boolean hasIsRoomNoRepresentedByLetter() {
        // Message bit 0x10000, from the builder's 0x20000.
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public boolean getIsRoomNoRepresentedByLetter() {
        return isRoomNoRepresentedByLetter_;
    }

    // optional .LockType lockType = 19;
    public static final int LOCKTYPE_FIELD_NUMBER = 19;
    /**
     * Enum held directly, LOCK_ELECTRONIC_MAGNETIC by default.
     */
    PubEnumProto.LockType lockType_;
    public boolean hasLockType() {
        // Message bit 0x20000, from the builder's 0x40000.
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public PubEnumProto.LockType getLockType() {
        return lockType_;
    }

    // optional int32 smartTouch = 20;
    public static final int SMARTTOUCH_FIELD_NUMBER = 20;
    /**
     * Plain int, 0 by default.
     */
    int smartTouch_;
    public boolean hasSmartTouch() {
        // Message bit 0x40000, from the builder's 0x80000, the highest bit used.
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public int getSmartTouch() {
        return smartTouch_;
    }

    /**
     * Runs only for the default instance; built entities get their values from buildPartial.
     */
    private void initFields() {
        doorId_ = "";
        doorName_ = "";
        version_ = "";
        doorType_ = PubEnumProto.DoorType.COMMUNITY_DOOR;
        doorPass_ = "";
        authorisedKey_ = "";
        statusCode_ = PubEnumProto.StatusCode.SESSION_NOT_PROPERTY;
        subDoors_ = LazyStringArrayList.EMPTY;
        isVirtual_ = false;
        lastUpdateTime_ = "";
        smartEnterStatus_ = false;
        packageEdition_ = PubEnumProto.PackageEdition.COMMUNITY;
        isBuildingNoRepresentedByLetter_ = false;
        isBuildingOnlyHasOneUnit_ = false;
        accessKey_ = "";
        voiceAccessKey_ = "";
        isUnitNoRepresentedByLetter_ = false;
        isRoomNoRepresentedByLetter_ = false;
        lockType_ = PubEnumProto.LockType.LOCK_ELECTRONIC_MAGNETIC;
        smartTouch_ = 0;
    }
    /**
     * -1 unknown, 0 false, 1 true; safe to cache because the entity no longer changes once built.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // A missing doorId is the only way this entity can be uninitialized.
        if (!hasDoorId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes set fields in field-number order, every subDoors element, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the cached size before writing.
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
            // The enum goes out as its number in a varint.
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
        for (int i = 0; i < subDoors_.size(); i++) {
            // One tag-8 record per sub-door, bytes taken without decoding.
            output.writeBytes(8, subDoors_.getByteString(i));
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            // A bool takes one value byte after its tag.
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
            // writeInt32 sign-extends negative values, so a negative smartTouch takes a 10-byte
            // varint.
            output.writeInt32(20, smartTouch_);
        }
        // Unknown fields, including enum numbers the parser did not recognise, go last.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until the first getSerializedSize call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Tag, length and bytes: a doorId of five ASCII characters costs 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeBytesSize(1, getDoorIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getDoorNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getVersionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Field 4 varint has tag 32, one byte, plus the varint of the enum number.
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
            // Field 8 length-delimited has tag (8 << 3) | 2 = 66, one byte per element.
            size += 1 * getSubDoorsList().size();
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            // Field 9 bool costs 2 bytes: tag 72 and one value byte.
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
            // Field 16 length-delimited has tag 130, which takes two bytes before the length and
            // data.
            size += CodedOutputStream.computeBytesSize(16, getVoiceAccessKeyBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            // Field 17 bool has tag 136, two bytes, so the field costs 3.
            size += CodedOutputStream.computeBoolSize(17, isUnitNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream.computeBoolSize(18, isRoomNoRepresentedByLetter_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream.computeEnumSize(19, lockType_.getNumber());
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            // Field 20 has tag 160, two bytes: smartTouch 5 costs 3 bytes, while -1 costs 12.
            size += CodedOutputStream.computeInt32Size(20, smartTouch_);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached for later calls and for the enclosing message's size computation.
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization delegates to GeneratedMessage's replacement object.
     */
    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Parsing a lone entity fails with InvalidProtocolBufferException when doorId is absent.
     */
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Returns null when the stream ends before a length prefix; otherwise parses one
     * length-prefixed entity.
     */
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseDelimitedFrom(InputStream input) throws IOException {
        ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }
    /**
     * Same path as the other parseFrom forms, from an existing CodedInputStream.
     */
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(CodedInputStream input) throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity parseFrom(CodedInputStream input,
                                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Created through the private factory so the Builder constructor stays private.
     */
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder newBuilder() { return ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder.create(); }
    public ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype into a fresh builder; subDoors is shared until the builder first writes
     * to it.
     */
    public static ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder newBuilder(ScanCodeProto.ScanCode.ScanCode_DeviceEntity prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder newBuilderForType(BuilderParent parent) {
        ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder builder = new ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder(parent);
        return builder;
    }
    static {
        // Default entity made with the bare constructor, then given defaults.
        defaultInstance = new ScanCodeProto.ScanCode.ScanCode_DeviceEntity(true);
        defaultInstance.initFields();
    }


    /**
     * Mutable builder for one door entry; its bitField0_ uses one bit per field, including 0x80
     * for subDoors meaning the list is this builder's own mutable copy, so each later field sits
     * one bit higher than in the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.bellavio.protobuf.ScanCodeProto.internal_static_ScanCode_ScanCode_DeviceEntity_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.bellavio.protobuf.ScanCodeProto.internal_static_ScanCode_ScanCode_DeviceEntity_fieldAccessorTable;
      }

      // Construct using com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Child builder constructor; changes made here are reported to the parent.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Has nothing to prepare either way, as this type has no message-typed fields that would
       * need a nested field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its initFields default and clears its bit, after super.clear() drops
       * the unknown fields.
       */
      public Builder clear() {
        super.clear();
        doorId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        doorName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        doorType_ = com.bellavio.protobuf.PubEnumProto.DoorType.COMMUNITY_DOOR;
        bitField0_ = (bitField0_ & ~0x00000008);
        doorPass_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        authorisedKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        statusCode_ = com.bellavio.protobuf.PubEnumProto.StatusCode.SESSION_NOT_PROPERTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        // Returning to the shared EMPTY list with 0x80 cleared means the next add copies it first.
        subDoors_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        isVirtual_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        lastUpdateTime_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        smartEnterStatus_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        packageEdition_ = com.bellavio.protobuf.PubEnumProto.PackageEdition.COMMUNITY;
        bitField0_ = (bitField0_ & ~0x00000800);
        isBuildingNoRepresentedByLetter_ = false;
        bitField0_ = (bitField0_ & ~0x00001000);
        isBuildingOnlyHasOneUnit_ = false;
        bitField0_ = (bitField0_ & ~0x00002000);
        accessKey_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        voiceAccessKey_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        isUnitNoRepresentedByLetter_ = false;
        bitField0_ = (bitField0_ & ~0x00010000);
        isRoomNoRepresentedByLetter_ = false;
        bitField0_ = (bitField0_ & ~0x00020000);
        lockType_ = com.bellavio.protobuf.PubEnumProto.LockType.LOCK_ELECTRONIC_MAGNETIC;
        bitField0_ = (bitField0_ & ~0x00040000);
        smartTouch_ = 0;
        // smartTouch's builder bit is 0x80000, one above its message bit 0x40000.
        bitField0_ = (bitField0_ & ~0x00080000);
        return this;
      }

      /**
       * Copies through buildPartial, which also freezes this builder's subDoors list, so both
       * builders copy before their next write to it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.getDescriptor();
      }

      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity getDefaultInstanceForType() {
        return com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.getDefaultInstance();
      }

      /**
       * Throws the unchecked UninitializedMessageException when doorId is missing.
       */
      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity build() {
        com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check, converted to InvalidProtocolBufferException for the parse methods.
       */
      private com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Builds an entity without checking required fields, copying each value and translating
       * builder bits to message bits.
       */
      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity buildPartial() {
        com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity result = new com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when unset, so the message sees the same default the builder
        // holds.
        result.doorId_ = doorId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.doorName_ = doorName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.doorType_ = doorType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.doorPass_ = doorPass_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.authorisedKey_ = authorisedKey_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.statusCode_ = statusCode_;
        // The list is wrapped read-only and the builder gives up ownership by clearing 0x80;
        // builder and message then share one backing list, and the builder's next write makes its
        // own copy, so the built entity never sees later edits.
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          subDoors_ = new com.google.protobuf.UnmodifiableLazyStringList(
              subDoors_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.subDoors_ = subDoors_;
        // Builder bit 0x100 (isVirtual) becomes message bit 0x80; each later field moves down one
        // bit the same way, e.g. 0x80000 for smartTouch becomes 0x40000.
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.isVirtual_ = isVirtual_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.lastUpdateTime_ = lastUpdateTime_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.smartEnterStatus_ = smartEnterStatus_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.packageEdition_ = packageEdition_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.isBuildingNoRepresentedByLetter_ = isBuildingNoRepresentedByLetter_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.isBuildingOnlyHasOneUnit_ = isBuildingOnlyHasOneUnit_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.accessKey_ = accessKey_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.voiceAccessKey_ = voiceAccessKey_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.isUnitNoRepresentedByLetter_ = isUnitNoRepresentedByLetter_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.isRoomNoRepresentedByLetter_ = isRoomNoRepresentedByLetter_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.lockType_ = lockType_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.smartTouch_ = smartTouch_;
        // The message word starts from zero, so the builder-only subDoors bit never reaches the
        // message.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path for this type; any other message is merged by the base class through
       * its field descriptors.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity) {
          return mergeFrom((com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Singular fields set in other overwrite this builder's values, subDoors elements are
       * appended, and unknown fields are merged last.
       */
      public Builder mergeFrom(com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity other) {
        // Merging the default instance changes nothing, so it returns at once on identity.
        if (other == com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.getDefaultInstance()) return this;
        if (other.hasDoorId()) {
          // Goes through setDoorId, so the value is stored as a decoded String and onChanged
          // fires.
          setDoorId(other.getDoorId());
        }
        if (other.hasDoorName()) {
          setDoorName(other.getDoorName());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasDoorType()) {
          setDoorType(other.getDoorType());
        }
        if (other.hasDoorPass()) {
          setDoorPass(other.getDoorPass());
        }
        if (other.hasAuthorisedKey()) {
          setAuthorisedKey(other.getAuthorisedKey());
        }
        if (other.hasStatusCode()) {
          setStatusCode(other.getStatusCode());
        }
        // When this builder's list is empty it adopts other's list and clears 0x80, so nothing is
        // copied until the next write.
        if (!other.subDoors_.isEmpty()) {
          if (subDoors_.isEmpty()) {
            subDoors_ = other.subDoors_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureSubDoorsIsMutable();
            // Otherwise it copies first, then appends: ["a"] merged with ["b", "c"] gives ["a",
            // "b", "c"].
            subDoors_.addAll(other.subDoors_);
          }
          onChanged();
        }
        if (other.hasIsVirtual()) {
          setIsVirtual(other.getIsVirtual());
        }
        if (other.hasLastUpdateTime()) {
          setLastUpdateTime(other.getLastUpdateTime());
        }
        if (other.hasSmartEnterStatus()) {
          setSmartEnterStatus(other.getSmartEnterStatus());
        }
        if (other.hasPackageEdition()) {
          setPackageEdition(other.getPackageEdition());
        }
        if (other.hasIsBuildingNoRepresentedByLetter()) {
          setIsBuildingNoRepresentedByLetter(other.getIsBuildingNoRepresentedByLetter());
        }
        if (other.hasIsBuildingOnlyHasOneUnit()) {
          setIsBuildingOnlyHasOneUnit(other.getIsBuildingOnlyHasOneUnit());
        }
        if (other.hasAccessKey()) {
          setAccessKey(other.getAccessKey());
        }
        if (other.hasVoiceAccessKey()) {
          setVoiceAccessKey(other.getVoiceAccessKey());
        }
        if (other.hasIsUnitNoRepresentedByLetter()) {
          setIsUnitNoRepresentedByLetter(other.getIsUnitNoRepresentedByLetter());
        }
        if (other.hasIsRoomNoRepresentedByLetter()) {
          setIsRoomNoRepresentedByLetter(other.getIsRoomNoRepresentedByLetter());
        }
        if (other.hasLockType()) {
          setLockType(other.getLockType());
        }
        if (other.hasSmartTouch()) {
          setSmartTouch(other.getSmartTouch());
        }
        // Unknown fields from other are combined with any already on this builder.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Checked afresh on each call, because a builder can still change.
       */
      public final boolean isInitialized() {
        if (!hasDoorId()) {

          return false;
        }
        return true;
      }

      /**
       * Reads tag after tag until the input ends or an end-group tag appears; each case value is
       * (fieldNumber << 3) | wireType, so 10 is field 1 length-delimited and 32 is field 4 varint.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the unknown fields already on the builder, so repeated merges keep earlier
        // unknowns.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, which ends the message.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // parseUnknownField stores tags this type does not know; a false return means an
              // end-group tag, which also ends the message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Raw bytes are stored without UTF-8 validation; the getters decode them later.
              doorId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              doorName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              version_ = input.readBytes();
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              // valueOf returns null for a number DoorType does not define; that number is kept as
              // an unknown varint of field 4 instead of being dropped, and hasDoorType stays
              // false.
              com.bellavio.protobuf.PubEnumProto.DoorType value = com.bellavio.protobuf.PubEnumProto.DoorType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000008;
                doorType_ = value;
              }
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              doorPass_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              authorisedKey_ = input.readBytes();
              break;
            }
            case 56: {
              int rawValue = input.readEnum();
              // Same handling for StatusCode: unrecognised numbers go to field 7 of the unknown
              // set.
              com.bellavio.protobuf.PubEnumProto.StatusCode value = com.bellavio.protobuf.PubEnumProto.StatusCode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                statusCode_ = value;
              }
              break;
            }
            case 66: {
              ensureSubDoorsIsMutable();
              // Each tag-66 occurrence appends one sub-door after making the list mutable.
              subDoors_.add(input.readBytes());
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              // Tag 72 is field 9 as a varint; any non-zero value reads as true.
              isVirtual_ = input.readBool();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              lastUpdateTime_ = input.readBytes();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              smartEnterStatus_ = input.readBool();
              break;
            }
            case 96: {
              int rawValue = input.readEnum();
              // Unrecognised PackageEdition numbers are kept as unknown field 12.
              com.bellavio.protobuf.PubEnumProto.PackageEdition value = com.bellavio.protobuf.PubEnumProto.PackageEdition.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(12, rawValue);
              } else {
                bitField0_ |= 0x00000800;
                packageEdition_ = value;
              }
              break;
            }
            case 104: {
              bitField0_ |= 0x00001000;
              isBuildingNoRepresentedByLetter_ = input.readBool();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              isBuildingOnlyHasOneUnit_ = input.readBool();
              break;
            }
            case 122: {
              bitField0_ |= 0x00004000;
              accessKey_ = input.readBytes();
              break;
            }
            // Tag 130 is field 16 with wire type 2; readTag returns the whole two-byte varint
            // value.
            case 130: {
              bitField0_ |= 0x00008000;
              voiceAccessKey_ = input.readBytes();
              break;
            }
            // Tag 136 is field 17 as a varint.
            case 136: {
              bitField0_ |= 0x00010000;
              isUnitNoRepresentedByLetter_ = input.readBool();
              break;
            }
            case 144: {
              bitField0_ |= 0x00020000;
              isRoomNoRepresentedByLetter_ = input.readBool();
              break;
            }
            case 152: {
              int rawValue = input.readEnum();
              // Unrecognised LockType numbers are kept as unknown field 19.
              com.bellavio.protobuf.PubEnumProto.LockType value = com.bellavio.protobuf.PubEnumProto.LockType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(19, rawValue);
              } else {
                bitField0_ |= 0x00040000;
                lockType_ = value;
              }
              break;
            }
            // Tag 160 is field 20; it sets builder bit 0x80000.
            case 160: {
              bitField0_ |= 0x00080000;
              smartTouch_ = input.readInt32();
              break;
            }
          }
        }
      }

      /**
       * Builder presence bits, one per field in field order from 0x1 for doorId; for subDoors, bit
       * 0x80 marks instead that subDoors_ is this builder's own mutable list.
       */
      private int bitField0_;

      // required string doorId = 1;
      private java.lang.Object doorId_ = "";
      public boolean hasDoorId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this caches the decoded String without checking that the bytes
       * are valid UTF-8.
       */
      public String getDoorId() {
        java.lang.Object ref = doorId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          doorId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected; an empty string is accepted and still counts as present.
       */
      public Builder setDoorId(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000001;
        doorId_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the bit and restores the default instance's value, the empty string.
       */
      public Builder clearDoorId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        doorId_ = getDefaultInstance().getDoorId();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes as they are, with no null check; the getter decodes them later.
       */
      void setDoorId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        doorId_ = value;
        onChanged();
      }

      // optional string doorName = 2;
      private java.lang.Object doorName_ = "";
      public boolean hasDoorName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes once and caches the String, as getDoorId does.
       */
      public String getDoorName() {
        java.lang.Object ref = doorName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          doorName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null, sets bit 0x2 and notifies any parent.
       */
      public Builder setDoorName(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000002;
        doorName_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default and clears bit 0x2.
       */
      public Builder clearDoorName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        doorName_ = getDefaultInstance().getDoorName();
        onChanged();
        return this;
      }
      void setDoorName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        doorName_ = value;
        onChanged();
      }

      // optional string version = 3;
      private java.lang.Object version_ = "";
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getVersion() {
        java.lang.Object ref = version_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          version_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x4.
       */
      public Builder setVersion(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000004;
        version_ = value;
        onChanged();
        return this;
      }
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        version_ = getDefaultInstance().getVersion();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for version, no decoding or null check.
       */
      void setVersion(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        version_ = value;
        onChanged();
      }

      // optional .DoorType doorType = 4;
      private com.bellavio.protobuf.PubEnumProto.DoorType doorType_ = com.bellavio.protobuf.PubEnumProto.DoorType.COMMUNITY_DOOR;
      public boolean hasDoorType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.bellavio.protobuf.PubEnumProto.DoorType getDoorType() {
        return doorType_;
      }
      /**
       * Rejects null, so doorType_ is never null.
       */
      public Builder setDoorType(com.bellavio.protobuf.PubEnumProto.DoorType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        doorType_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to COMMUNITY_DOOR and clears bit 0x8.
       */
      public Builder clearDoorType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        doorType_ = com.bellavio.protobuf.PubEnumProto.DoorType.COMMUNITY_DOOR;
        onChanged();
        return this;
      }

      // optional string doorPass = 5;
      private java.lang.Object doorPass_ = "";
      public boolean hasDoorPass() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getDoorPass() {
        java.lang.Object ref = doorPass_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          doorPass_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x10.
       */
      public Builder setDoorPass(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000010;
        doorPass_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x10.
       */
      public Builder clearDoorPass() {
        bitField0_ = (bitField0_ & ~0x00000010);
        doorPass_ = getDefaultInstance().getDoorPass();
        onChanged();
        return this;
      }
      void setDoorPass(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        doorPass_ = value;
        onChanged();
      }

      // optional string authorisedKey = 6;
      private java.lang.Object authorisedKey_ = "";
      public boolean hasAuthorisedKey() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getAuthorisedKey() {
        java.lang.Object ref = authorisedKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          authorisedKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x20.
       */
      public Builder setAuthorisedKey(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000020;
        authorisedKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearAuthorisedKey() {
        bitField0_ = (bitField0_ & ~0x00000020);
        authorisedKey_ = getDefaultInstance().getAuthorisedKey();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for authorisedKey.
       */
      void setAuthorisedKey(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        authorisedKey_ = value;
        onChanged();
      }

      // optional .StatusCode statusCode = 7;
      private com.bellavio.protobuf.PubEnumProto.StatusCode statusCode_ = com.bellavio.protobuf.PubEnumProto.StatusCode.SESSION_NOT_PROPERTY;
      public boolean hasStatusCode() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.bellavio.protobuf.PubEnumProto.StatusCode getStatusCode() {
        return statusCode_;
      }
      /**
       * Rejects null and sets bit 0x40.
       */
      public Builder setStatusCode(com.bellavio.protobuf.PubEnumProto.StatusCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        statusCode_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to SESSION_NOT_PROPERTY and clears bit 0x40.
       */
      public Builder clearStatusCode() {
        bitField0_ = (bitField0_ & ~0x00000040);
        statusCode_ = com.bellavio.protobuf.PubEnumProto.StatusCode.SESSION_NOT_PROPERTY;
        onChanged();
        return this;
      }

      // repeated string subDoors = 8;
      private com.google.protobuf.LazyStringList subDoors_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: the first write after the list was shared or frozen copies it into a new
       * LazyStringArrayList and sets 0x80, so later writes skip the copy.
       */
      private void ensureSubDoorsIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          subDoors_ = new com.google.protobuf.LazyStringArrayList(subDoors_);
          bitField0_ |= 0x00000080;
         }
      }
      public java.util.List<String>
          getSubDoorsList() {
        // Read-only view of the current list object; it follows edits to that object but not a
        // replacement made by ensureSubDoorsIsMutable or clearSubDoors.
        return java.util.Collections.unmodifiableList(subDoors_);
      }
      public int getSubDoorsCount() {
        return subDoors_.size();
      }
      public String getSubDoors(int index) {
        return subDoors_.get(index);
      }
      /**
       * The index must already exist; set does not grow the list.
       */
      public Builder setSubDoors(
          int index, String value) {
        if (value == null) {
  throw new NullPointerException();
}
ensureSubDoorsIsMutable();
        subDoors_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Rejects null, makes the list mutable and appends.
       */
      public Builder addSubDoors(String value) {
        if (value == null) {
  throw new NullPointerException();
}
ensureSubDoorsIsMutable();
        subDoors_.add(value);
        onChanged();
        return this;
      }
      /**
       * Makes the list mutable, then hands it to the base builder's addAll helper.
       */
      public Builder addAllSubDoors(
          java.lang.Iterable<String> values) {
        ensureSubDoorsIsMutable();
        super.addAll(values, subDoors_);
        onChanged();
        return this;
      }
      /**
       * Returns to the shared EMPTY list and clears 0x80, so the next add copies first.
       */
      public Builder clearSubDoors() {
        subDoors_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      /**
       * Appends raw bytes that the list decodes on demand.
       */
      void addSubDoors(com.google.protobuf.ByteString value) {
        ensureSubDoorsIsMutable();
        subDoors_.add(value);
        onChanged();
      }

      // optional bool isVirtual = 9;
      private boolean isVirtual_ ;
      public boolean hasIsVirtual() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getIsVirtual() {
        return isVirtual_;
      }
      /**
       * Primitive value, so no null check; sets bit 0x100.
       */
      public Builder setIsVirtual(boolean value) {
        bitField0_ |= 0x00000100;
        isVirtual_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to false and clears bit 0x100.
       */
      public Builder clearIsVirtual() {
        bitField0_ = (bitField0_ & ~0x00000100);
        isVirtual_ = false;
        onChanged();
        return this;
      }

      // optional string lastUpdateTime = 10;
      private java.lang.Object lastUpdateTime_ = "";
      public boolean hasLastUpdateTime() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getLastUpdateTime() {
        java.lang.Object ref = lastUpdateTime_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          lastUpdateTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x200.
       */
      public Builder setLastUpdateTime(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00000200;
        lastUpdateTime_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x200.
       */
      public Builder clearLastUpdateTime() {
        bitField0_ = (bitField0_ & ~0x00000200);
        lastUpdateTime_ = getDefaultInstance().getLastUpdateTime();
        onChanged();
        return this;
      }
      void setLastUpdateTime(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        lastUpdateTime_ = value;
        onChanged();
      }

      // optional bool smartEnterStatus = 11;
      private boolean smartEnterStatus_ ;
      public boolean hasSmartEnterStatus() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public boolean getSmartEnterStatus() {
        return smartEnterStatus_;
      }
      /**
       * Sets bit 0x400 along with the value.
       */
      public Builder setSmartEnterStatus(boolean value) {
        bitField0_ |= 0x00000400;
        smartEnterStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to false and clears bit 0x400.
       */
      public Builder clearSmartEnterStatus() {
        bitField0_ = (bitField0_ & ~0x00000400);
        smartEnterStatus_ = false;
        onChanged();
        return this;
      }

      // optional .PackageEdition packageEdition = 12;
      private com.bellavio.protobuf.PubEnumProto.PackageEdition packageEdition_ = com.bellavio.protobuf.PubEnumProto.PackageEdition.COMMUNITY;
      public boolean hasPackageEdition() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public com.bellavio.protobuf.PubEnumProto.PackageEdition getPackageEdition() {
        return packageEdition_;
      }
      /**
       * Rejects null and sets bit 0x800.
       */
      public Builder setPackageEdition(com.bellavio.protobuf.PubEnumProto.PackageEdition value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        packageEdition_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to COMMUNITY and clears bit 0x800.
       */
      public Builder clearPackageEdition() {
        bitField0_ = (bitField0_ & ~0x00000800);
        packageEdition_ = com.bellavio.protobuf.PubEnumProto.PackageEdition.COMMUNITY;
        onChanged();
        return this;
      }

      // optional bool isBuildingNoRepresentedByLetter = 13;
      private boolean isBuildingNoRepresentedByLetter_ ;
      public boolean hasIsBuildingNoRepresentedByLetter() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public boolean getIsBuildingNoRepresentedByLetter() {
        return isBuildingNoRepresentedByLetter_;
      }
      /**
       * Sets bit 0x1000.
       */
      public Builder setIsBuildingNoRepresentedByLetter(boolean value) {
        bitField0_ |= 0x00001000;
        isBuildingNoRepresentedByLetter_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to false and clears bit 0x1000.
       */
      public Builder clearIsBuildingNoRepresentedByLetter() {
        bitField0_ = (bitField0_ & ~0x00001000);
        isBuildingNoRepresentedByLetter_ = false;
        onChanged();
        return this;
      }

      // optional bool isBuildingOnlyHasOneUnit = 14;
      private boolean isBuildingOnlyHasOneUnit_ ;
      public boolean hasIsBuildingOnlyHasOneUnit() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public boolean getIsBuildingOnlyHasOneUnit() {
        return isBuildingOnlyHasOneUnit_;
      }
      /**
       * Sets bit 0x2000.
       */
      public Builder setIsBuildingOnlyHasOneUnit(boolean value) {
        bitField0_ |= 0x00002000;
        isBuildingOnlyHasOneUnit_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to false and clears bit 0x2000.
       */
      public Builder clearIsBuildingOnlyHasOneUnit() {
        bitField0_ = (bitField0_ & ~0x00002000);
        isBuildingOnlyHasOneUnit_ = false;
        onChanged();
        return this;
      }

      // optional string accessKey = 15;
      private java.lang.Object accessKey_ = "";
      public boolean hasAccessKey() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getAccessKey() {
        java.lang.Object ref = accessKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          accessKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x4000.
       */
      public Builder setAccessKey(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00004000;
        accessKey_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x4000.
       */
      public Builder clearAccessKey() {
        bitField0_ = (bitField0_ & ~0x00004000);
        accessKey_ = getDefaultInstance().getAccessKey();
        onChanged();
        return this;
      }
      void setAccessKey(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00004000;
        accessKey_ = value;
        onChanged();
      }

      // optional string voiceAccessKey = 16;
      private java.lang.Object voiceAccessKey_ = "";
      public boolean hasVoiceAccessKey() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getVoiceAccessKey() {
        java.lang.Object ref = voiceAccessKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          voiceAccessKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x8000.
       */
      public Builder setVoiceAccessKey(String value) {
        if (value == null) {
  throw new NullPointerException();
}
bitField0_ |= 0x00008000;
        voiceAccessKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearVoiceAccessKey() {
        bitField0_ = (bitField0_ & ~0x00008000);
        voiceAccessKey_ = getDefaultInstance().getVoiceAccessKey();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for voiceAccessKey.
       */
      void setVoiceAccessKey(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00008000;
        voiceAccessKey_ = value;
        onChanged();
      }

      // optional bool isUnitNoRepresentedByLetter = 17;
      private boolean isUnitNoRepresentedByLetter_ ;
      public boolean hasIsUnitNoRepresentedByLetter() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public boolean getIsUnitNoRepresentedByLetter() {
        return isUnitNoRepresentedByLetter_;
      }
      /**
       * Sets bit 0x10000.
       */
      public Builder setIsUnitNoRepresentedByLetter(boolean value) {
        bitField0_ |= 0x00010000;
        isUnitNoRepresentedByLetter_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to false and clears bit 0x10000.
       */
      public Builder clearIsUnitNoRepresentedByLetter() {
        bitField0_ = (bitField0_ & ~0x00010000);
        isUnitNoRepresentedByLetter_ = false;
        onChanged();
        return this;
      }

      // optional bool isRoomNoRepresentedByLetter = 18;
      private boolean isRoomNoRepresentedByLetter_ ;
      public boolean hasIsRoomNoRepresentedByLetter() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public boolean getIsRoomNoRepresentedByLetter() {
        return isRoomNoRepresentedByLetter_;
      }
      /**
       * Sets bit 0x20000.
       */
      public Builder setIsRoomNoRepresentedByLetter(boolean value) {
        bitField0_ |= 0x00020000;
        isRoomNoRepresentedByLetter_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to false and clears bit 0x20000.
       */
      public Builder clearIsRoomNoRepresentedByLetter() {
        bitField0_ = (bitField0_ & ~0x00020000);
        isRoomNoRepresentedByLetter_ = false;
        onChanged();
        return this;
      }

      // optional .LockType lockType = 19;
      private com.bellavio.protobuf.PubEnumProto.LockType lockType_ = com.bellavio.protobuf.PubEnumProto.LockType.LOCK_ELECTRONIC_MAGNETIC;
      public boolean hasLockType() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      public com.bellavio.protobuf.PubEnumProto.LockType getLockType() {
        return lockType_;
      }
      /**
       * Rejects null and sets bit 0x40000.
       */
      public Builder setLockType(com.bellavio.protobuf.PubEnumProto.LockType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00040000;
        lockType_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to LOCK_ELECTRONIC_MAGNETIC and clears bit 0x40000.
       */
      public Builder clearLockType() {
        bitField0_ = (bitField0_ & ~0x00040000);
        lockType_ = com.bellavio.protobuf.PubEnumProto.LockType.LOCK_ELECTRONIC_MAGNETIC;
        onChanged();
        return this;
      }

      // optional int32 smartTouch = 20;
      private int smartTouch_ ;
      public boolean hasSmartTouch() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      public int getSmartTouch() {
        return smartTouch_;
      }
      /**
       * Any int is accepted, negatives included; sets bit 0x80000.
       */
      public Builder setSmartTouch(int value) {
        bitField0_ |= 0x00080000;
        smartTouch_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to 0 and clears bit 0x80000.
       */
      public Builder clearSmartTouch() {
        bitField0_ = (bitField0_ & ~0x00080000);
        smartTouch_ = 0;
        onChanged();
        return this;
      }

    }
}

    /**
     * Mutable builder for ScanCode; its entities live either in the plain scanCodeDeviceEntity_
     * list or, once a nested builder is requested, in scanCodeDeviceEntityBuilder_, after which
     * the plain list is null, so every entity accessor first checks which store is active.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.bellavio.protobuf.ScanCodeProto.ScanCodeOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.bellavio.protobuf.ScanCodeProto.internal_static_ScanCode_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.bellavio.protobuf.ScanCodeProto.internal_static_ScanCode_fieldAccessorTable;
      }

      // Construct using com.bellavio.protobuf.ScanCodeProto.ScanCode.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Child builder constructor; changes made here are reported to the parent.
       */
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is set, the entity field builder is created
       * at once instead of on first request.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getScanCodeDeviceEntityFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and its bit to the initFields default, after super.clear() drops the
       * unknown fields.
       */
      public Builder clear() {
        super.clear();
        province_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        city_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        community_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        vender_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        adminPass_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        aesKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        aesIv_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        roomNo_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        buildingNo_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        unitNo_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        // Clears through whichever store is active; an existing field builder is emptied and kept
        // rather than dropped.
        if (scanCodeDeviceEntityBuilder_ == null) {
          scanCodeDeviceEntity_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000400);
        } else {
          scanCodeDeviceEntityBuilder_.clear();
        }
        balance_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        msgFromHost_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        // Back to the shared EMPTY list with its ownership bit cleared, so the next add copies
        // first.
        msgFromVistor_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00002000);
        privillege_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        roomStatus_ = com.bellavio.protobuf.PubEnumProto.RoomStatus.AVAILABLE;
        bitField0_ = (bitField0_ & ~0x00008000);
        members_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00010000);
        accountType_ = com.bellavio.protobuf.PubEnumProto.AccountType.ACCOUNT_FREE;
        bitField0_ = (bitField0_ & ~0x00020000);
        memberNicknames_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
      }

      /**
       * Copies through buildPartial, which also freezes this builder's lists, so both builders
       * copy before their next list write.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.bellavio.protobuf.ScanCodeProto.ScanCode.getDescriptor();
      }

      public com.bellavio.protobuf.ScanCodeProto.ScanCode getDefaultInstanceForType() {
        return com.bellavio.protobuf.ScanCodeProto.ScanCode.getDefaultInstance();
      }

      /**
       * Fails when any entity lacks doorId.
       */
      public com.bellavio.protobuf.ScanCodeProto.ScanCode build() {
        com.bellavio.protobuf.ScanCodeProto.ScanCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check, converted to InvalidProtocolBufferException for the parse methods.
       */
      private com.bellavio.protobuf.ScanCodeProto.ScanCode buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.bellavio.protobuf.ScanCodeProto.ScanCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Builds a ScanCode without checking required fields, copying values, freezing owned lists
       * and translating builder bits to message bits.
       */
      public com.bellavio.protobuf.ScanCodeProto.ScanCode buildPartial() {
        com.bellavio.protobuf.ScanCodeProto.ScanCode result = new com.bellavio.protobuf.ScanCodeProto.ScanCode(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.province_ = province_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.city_ = city_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.community_ = community_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.vender_ = vender_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.adminPass_ = adminPass_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.aesKey_ = aesKey_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.aesIv_ = aesIv_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.roomNo_ = roomNo_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.buildingNo_ = buildingNo_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.unitNo_ = unitNo_;
        // With the field builder active, its build() produces the entity list, building any child
        // builders first.
        if (scanCodeDeviceEntityBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400)) {
            // An owned entity list is wrapped read-only and ownership is dropped, so the builder's
            // next write copies instead of changing the built message.
            scanCodeDeviceEntity_ = java.util.Collections.unmodifiableList(scanCodeDeviceEntity_);
            bitField0_ = (bitField0_ & ~0x00000400);
          }
          result.scanCodeDeviceEntity_ = scanCodeDeviceEntity_;
        } else {
          result.scanCodeDeviceEntity_ = scanCodeDeviceEntityBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          // Builder bit 0x800 (balance) becomes message bit 0x400, since 0x400 in the builder
          // marks list ownership, not presence.
          to_bitField0_ |= 0x00000400;
        }
        result.balance_ = balance_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          // Builder bit 0x1000 (msgFromHost) becomes message bit 0x800.
          to_bitField0_ |= 0x00000800;
        }
        result.msgFromHost_ = msgFromHost_;
        // Frozen the same way as subDoors: read-only wrapper, ownership bit 0x2000 cleared, list
        // shared with the message.
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          msgFromVistor_ = new com.google.protobuf.UnmodifiableLazyStringList(
              msgFromVistor_);
          bitField0_ = (bitField0_ & ~0x00002000);
        }
        result.msgFromVistor_ = msgFromVistor_;
        // Privilege list frozen with an unmodifiable wrapper and bit 0x4000 cleared.
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
          privillege_ = java.util.Collections.unmodifiableList(privillege_);
          bitField0_ = (bitField0_ & ~0x00004000);
        }
        result.privillege_ = privillege_;
        // roomStatus moves from builder bit 0x8000 to message bit 0x1000.
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.roomStatus_ = roomStatus_;
        // Members list frozen and bit 0x10000 cleared.
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
          members_ = new com.google.protobuf.UnmodifiableLazyStringList(
              members_);
          bitField0_ = (bitField0_ & ~0x00010000);
        }
        result.members_ = members_;
        // accountType moves from builder bit 0x20000 to message bit 0x2000.
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.accountType_ = accountType_;
        // Nickname list frozen and bit 0x40000 cleared.
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
          memberNicknames_ = new com.google.protobuf.UnmodifiableLazyStringList(
              memberNicknames_);
          bitField0_ = (bitField0_ & ~0x00040000);
        }
        result.memberNicknames_ = memberNicknames_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path for ScanCode; any other message goes through the base class's
       * descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.bellavio.protobuf.ScanCodeProto.ScanCode) {
          return mergeFrom((com.bellavio.protobuf.ScanCodeProto.ScanCode)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set singular fields in other overwrite this builder's values; repeated fields append;
       * unknown fields merge last.
       */
      public Builder mergeFrom(com.bellavio.protobuf.ScanCodeProto.ScanCode other) {
        // Merging the default instance changes nothing, so it returns at once on identity.
        if (other == com.bellavio.protobuf.ScanCodeProto.ScanCode.getDefaultInstance()) return this;
        if (other.hasProvince()) {
          setProvince(other.getProvince());
        }
        if (other.hasCity()) {
          setCity(other.getCity());
        }
        if (other.hasCommunity()) {
          setCommunity(other.getCommunity());
        }
        if (other.hasVender()) {
          setVender(other.getVender());
        }
        if (other.hasAdminPass()) {
          setAdminPass(other.getAdminPass());
        }
        if (other.hasAesKey()) {
          setAesKey(other.getAesKey());
        }
        if (other.hasAesIv()) {
          setAesIv(other.getAesIv());
        }
        if (other.hasRoomNo()) {
          setRoomNo(other.getRoomNo());
        }
        if (other.hasBuildingNo()) {
          setBuildingNo(other.getBuildingNo());
        }
        if (other.hasUnitNo()) {
          setUnitNo(other.getUnitNo());
        }
        // Entities are appended through whichever store is active.
        if (scanCodeDeviceEntityBuilder_ == null) {
          if (!other.scanCodeDeviceEntity_.isEmpty()) {
            // An empty plain list adopts other's list and clears 0x400, so nothing is copied until
            // the next write.
            if (scanCodeDeviceEntity_.isEmpty()) {
              scanCodeDeviceEntity_ = other.scanCodeDeviceEntity_;
              bitField0_ = (bitField0_ & ~0x00000400);
            } else {
              ensureScanCodeDeviceEntityIsMutable();
              scanCodeDeviceEntity_.addAll(other.scanCodeDeviceEntity_);
            }
            onChanged();
          }
        } else {
          if (!other.scanCodeDeviceEntity_.isEmpty()) {
            // An empty field builder is disposed and replaced by other's list, so the entities are
            // shared instead of copied; a new field builder is made only when
            // alwaysUseFieldBuilders is set.
            if (scanCodeDeviceEntityBuilder_.isEmpty()) {
              scanCodeDeviceEntityBuilder_.dispose();
              scanCodeDeviceEntityBuilder_ = null;
              scanCodeDeviceEntity_ = other.scanCodeDeviceEntity_;
              bitField0_ = (bitField0_ & ~0x00000400);
              scanCodeDeviceEntityBuilder_ =
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getScanCodeDeviceEntityFieldBuilder() : null;
            } else {
              // Otherwise each of other's entities is appended to the field builder.
              scanCodeDeviceEntityBuilder_.addAllMessages(other.scanCodeDeviceEntity_);
            }
          }
        }
        if (other.hasBalance()) {
          setBalance(other.getBalance());
        }
        if (other.hasMsgFromHost()) {
          setMsgFromHost(other.getMsgFromHost());
        }
        // Appends visitor messages, adopting other's list when this one is empty.
        if (!other.msgFromVistor_.isEmpty()) {
          if (msgFromVistor_.isEmpty()) {
            msgFromVistor_ = other.msgFromVistor_;
            bitField0_ = (bitField0_ & ~0x00002000);
          } else {
            ensureMsgFromVistorIsMutable();
            msgFromVistor_.addAll(other.msgFromVistor_);
          }
          onChanged();
        }
        // Appends privileges the same way; ["A"] merged with ["B"] gives ["A", "B"], and
        // duplicates are kept.
        if (!other.privillege_.isEmpty()) {
          if (privillege_.isEmpty()) {
            privillege_ = other.privillege_;
            bitField0_ = (bitField0_ & ~0x00004000);
          } else {
            ensurePrivillegeIsMutable();
            privillege_.addAll(other.privillege_);
          }
          onChanged();
        }
        if (other.hasRoomStatus()) {
          setRoomStatus(other.getRoomStatus());
        }
        // Appends members, adopting other's list when this one is empty.
        if (!other.members_.isEmpty()) {
          if (members_.isEmpty()) {
            members_ = other.members_;
            bitField0_ = (bitField0_ & ~0x00010000);
          } else {
            ensureMembersIsMutable();
            members_.addAll(other.members_);
          }
          onChanged();
        }
        if (other.hasAccountType()) {
          setAccountType(other.getAccountType());
        }
        // Appends nicknames, adopting other's list when this one is empty.
        if (!other.memberNicknames_.isEmpty()) {
          if (memberNicknames_.isEmpty()) {
            memberNicknames_ = other.memberNicknames_;
            bitField0_ = (bitField0_ & ~0x00040000);
          } else {
            ensureMemberNicknamesIsMutable();
            memberNicknames_.addAll(other.memberNicknames_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Walks every entity, including any still held as child builders, and fails on the first
       * that lacks doorId; not cached, as the builder can still change.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getScanCodeDeviceEntityCount(); i++) {
          if (!getScanCodeDeviceEntity(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Reads tag after tag until the input ends or an end-group tag appears; case values are
       * (fieldNumber << 3) | wireType, e.g. 90 is field 11 length-delimited and 130 is field 16
       * packed.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's current unknown fields so that earlier unknowns are kept.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              // A false return means an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Raw bytes are stored without validation; decoding waits for the getter.
              province_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              city_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              community_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              vender_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              adminPass_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              aesKey_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              aesIv_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              roomNo_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              buildingNo_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              unitNo_ = input.readBytes();
              break;
            }
            case 90: {
              // Each entity is parsed into its own builder and added with buildPartial, so a
              // missing doorId does not stop the parse here; buildParsed catches it afterwards
              // through isInitialized.
              com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder subBuilder = com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.newBuilder();
              // readMessage reads the length prefix and merges only that many bytes into the
              // sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              addScanCodeDeviceEntity(subBuilder.buildPartial());
              break;
            }
            case 98: {
              bitField0_ |= 0x00000800;
              balance_ = input.readBytes();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              msgFromHost_ = input.readBytes();
              break;
            }
            // Tag 114 is field 14; each occurrence appends one visitor message.
            case 114: {
              ensureMsgFromVistorIsMutable();
              msgFromVistor_.add(input.readBytes());
              break;
            }
            // Tag 128 is one unpacked Privilege number as a varint.
            case 128: {
              int rawValue = input.readEnum();
              com.bellavio.protobuf.PubEnumProto.Privilege value = com.bellavio.protobuf.PubEnumProto.Privilege.valueOf(rawValue);
              // An unknown number is kept as unknown field 16 instead of entering the list.
              if (value == null) {
                unknownFields.mergeVarintField(16, rawValue);
              } else {
                addPrivillege(value);
              }
              break;
            }
            // Tag 130 is field 16 in packed form: a length, then several varints read within a
            // pushed limit; three one-byte numbers add up to three entries, fewer if some are not
            // Privilege values.
            case 130: {
              int length = input.readRawVarint32();
              // The limit confines reads to this field's bytes, and popLimit below restores the
              // outer limit.
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                com.bellavio.protobuf.PubEnumProto.Privilege value = com.bellavio.protobuf.PubEnumProto.Privilege.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(16, rawValue);
                } else {
                  addPrivillege(value);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 136 is field 17; unknown RoomStatus numbers go to the unknown set and
            // hasRoomStatus stays false.
            case 136: {
              int rawValue = input.readEnum();
              com.bellavio.protobuf.PubEnumProto.RoomStatus value = com.bellavio.protobuf.PubEnumProto.RoomStatus.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(17, rawValue);
              } else {
                bitField0_ |= 0x00008000;
                roomStatus_ = value;
              }
              break;
            }
            // Tag 146 is field 18; each occurrence appends one member.
            case 146: {
              ensureMembersIsMutable();
              members_.add(input.readBytes());
              break;
            }
            // Tag 152 is field 19; a known AccountType sets builder bit 0x20000.
            case 152: {
              int rawValue = input.readEnum();
              com.bellavio.protobuf.PubEnumProto.AccountType value = com.bellavio.protobuf.PubEnumProto.AccountType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(19, rawValue);
              } else {
                bitField0_ |= 0x00020000;
                accountType_ = value;
              }
              break;
            }
            // Tag 162 is field 20; each occurrence appends one nickname.
            case 162: {
              ensureMemberNicknamesIsMutable();
              memberNicknames_.add(input.readBytes());
              break;
            }
          }
        }
      }

      /**
       * Builder bits: 0x1 to 0x200 for province to unitNo, 0x400 for owning the entity list, 0x800
       * balance, 0x1000 msgFromHost, 0x2000 and 0x4000 for owning the visitor and privilege lists,
       * 0x8000 roomStatus, 0x10000 for owning members, 0x20000 accountType, 0x40000 for owning
       * nicknames.
       */
      private int bitField0_;

      // optional string province = 1;
      private java.lang.Object province_ = "";
      public boolean hasProvince() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Caches the decoded String without a UTF-8 validity check, unlike the message getter.
       */
      public String getProvince() {
        java.lang.Object ref = province_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          province_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null; an empty string is accepted and counts as set.
       */
      public Builder setProvince(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        province_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops bit 0x1 and restores the default instance's empty value.
       */
      public Builder clearProvince() {
        bitField0_ = (bitField0_ & ~0x00000001);
        province_ = getDefaultInstance().getProvince();
        onChanged();
        return this;
      }
      /**
       * Stores raw bytes with no null check; the getter decodes them later.
       */
      void setProvince(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        province_ = value;
        onChanged();
      }

      // optional string city = 2;
      private java.lang.Object city_ = "";
      public boolean hasCity() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getCity() {
        java.lang.Object ref = city_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          city_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x2.
       */
      public Builder setCity(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        city_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x2.
       */
      public Builder clearCity() {
        bitField0_ = (bitField0_ & ~0x00000002);
        city_ = getDefaultInstance().getCity();
        onChanged();
        return this;
      }
      void setCity(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        city_ = value;
        onChanged();
      }

      // optional string community = 3;
      private java.lang.Object community_ = "";
      public boolean hasCommunity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getCommunity() {
        java.lang.Object ref = community_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          community_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x4.
       */
      public Builder setCommunity(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        community_ = value;
        onChanged();
        return this;
      }
      public Builder clearCommunity() {
        bitField0_ = (bitField0_ & ~0x00000004);
        community_ = getDefaultInstance().getCommunity();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for community.
       */
      void setCommunity(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        community_ = value;
        onChanged();
      }

      // optional string vender = 4;
      private java.lang.Object vender_ = "";
      public boolean hasVender() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getVender() {
        java.lang.Object ref = vender_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          vender_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x8.
       */
      public Builder setVender(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        vender_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x8.
       */
      public Builder clearVender() {
        bitField0_ = (bitField0_ & ~0x00000008);
        vender_ = getDefaultInstance().getVender();
        onChanged();
        return this;
      }
      void setVender(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        vender_ = value;
        onChanged();
      }

      // optional string adminPass = 5;
      private java.lang.Object adminPass_ = "";
      public boolean hasAdminPass() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getAdminPass() {
        java.lang.Object ref = adminPass_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          adminPass_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x10.
       */
      public Builder setAdminPass(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        adminPass_ = value;
        onChanged();
        return this;
      }
      public Builder clearAdminPass() {
        bitField0_ = (bitField0_ & ~0x00000010);
        adminPass_ = getDefaultInstance().getAdminPass();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for adminPass.
       */
      void setAdminPass(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        adminPass_ = value;
        onChanged();
      }

      // optional string aes_key = 6;
      private java.lang.Object aesKey_ = "";
      public boolean hasAesKey() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getAesKey() {
        java.lang.Object ref = aesKey_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          aesKey_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x20.
       */
      public Builder setAesKey(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        aesKey_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x20.
       */
      public Builder clearAesKey() {
        bitField0_ = (bitField0_ & ~0x00000020);
        aesKey_ = getDefaultInstance().getAesKey();
        onChanged();
        return this;
      }
      void setAesKey(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000020;
        aesKey_ = value;
        onChanged();
      }

      // optional string aes_iv = 7;
      private java.lang.Object aesIv_ = "";
      public boolean hasAesIv() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getAesIv() {
        java.lang.Object ref = aesIv_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          aesIv_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x40.
       */
      public Builder setAesIv(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        aesIv_ = value;
        onChanged();
        return this;
      }
      public Builder clearAesIv() {
        bitField0_ = (bitField0_ & ~0x00000040);
        aesIv_ = getDefaultInstance().getAesIv();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for aesIv.
       */
      void setAesIv(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        aesIv_ = value;
        onChanged();
      }

      // optional string roomNo = 8;
      private java.lang.Object roomNo_ = "";
      public boolean hasRoomNo() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getRoomNo() {
        java.lang.Object ref = roomNo_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          roomNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x80.
       */
      public Builder setRoomNo(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        roomNo_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x80.
       */
      public Builder clearRoomNo() {
        bitField0_ = (bitField0_ & ~0x00000080);
        roomNo_ = getDefaultInstance().getRoomNo();
        onChanged();
        return this;
      }
      void setRoomNo(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000080;
        roomNo_ = value;
        onChanged();
      }

      // optional string buildingNo = 9;
      private java.lang.Object buildingNo_ = "";
      public boolean hasBuildingNo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getBuildingNo() {
        java.lang.Object ref = buildingNo_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          buildingNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x100.
       */
      public Builder setBuildingNo(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        buildingNo_ = value;
        onChanged();
        return this;
      }
      public Builder clearBuildingNo() {
        bitField0_ = (bitField0_ & ~0x00000100);
        buildingNo_ = getDefaultInstance().getBuildingNo();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for buildingNo.
       */
      void setBuildingNo(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000100;
        buildingNo_ = value;
        onChanged();
      }

      // optional string unitNo = 10;
      private java.lang.Object unitNo_ = "";
      public boolean hasUnitNo() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getUnitNo() {
        java.lang.Object ref = unitNo_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          unitNo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x200.
       */
      public Builder setUnitNo(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        unitNo_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x200.
       */
      public Builder clearUnitNo() {
        bitField0_ = (bitField0_ & ~0x00000200);
        unitNo_ = getDefaultInstance().getUnitNo();
        onChanged();
        return this;
      }
      void setUnitNo(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000200;
        unitNo_ = value;
        onChanged();
      }

      // repeated .ScanCode.ScanCode_DeviceEntity scanCode_DeviceEntity = 11;
      private java.util.List<com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity> scanCodeDeviceEntity_ =
        java.util.Collections.emptyList();
      /**
       * Copies into an ArrayList and sets 0x400 before the first write; it is reached only while
       * the field builder is inactive, because scanCodeDeviceEntity_ is null after that.
       */
      private void ensureScanCodeDeviceEntityIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          scanCodeDeviceEntity_ = new java.util.ArrayList<com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity>(scanCodeDeviceEntity_);
          bitField0_ |= 0x00000400;
         }
      }

      /**
       * Null until getScanCodeDeviceEntityFieldBuilder is first called; from then on it alone
       * holds the entities.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder> scanCodeDeviceEntityBuilder_;

      /**
       * A read-only view in plain mode, or the field builder's message list once it is active.
       */
      public java.util.List<com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity> getScanCodeDeviceEntityList() {
        if (scanCodeDeviceEntityBuilder_ == null) {
          return java.util.Collections.unmodifiableList(scanCodeDeviceEntity_);
        } else {
          return scanCodeDeviceEntityBuilder_.getMessageList();
        }
      }
      /**
       * Counts whichever store is active.
       */
      public int getScanCodeDeviceEntityCount() {
        if (scanCodeDeviceEntityBuilder_ == null) {
          return scanCodeDeviceEntity_.size();
        } else {
          return scanCodeDeviceEntityBuilder_.getCount();
        }
      }
      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity getScanCodeDeviceEntity(int index) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          return scanCodeDeviceEntity_.get(index);
        } else {
          return scanCodeDeviceEntityBuilder_.getMessage(index);
        }
      }
      /**
       * Null is rejected here in plain mode; in field-builder mode the check is left to the
       * RepeatedFieldBuilder.
       */
      public Builder setScanCodeDeviceEntity(
          int index, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity value) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureScanCodeDeviceEntityIsMutable();
          scanCodeDeviceEntity_.set(index, value);
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue.build() throws if that entity lacks doorId, so nothing is stored in that
       * case.
       */
      public Builder setScanCodeDeviceEntity(
          int index, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder builderForValue) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          ensureScanCodeDeviceEntityIsMutable();
          scanCodeDeviceEntity_.set(index, builderForValue.build());
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends an entity; it is not checked for doorId until this builder is built.
       */
      public Builder addScanCodeDeviceEntity(com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity value) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureScanCodeDeviceEntityIsMutable();
          scanCodeDeviceEntity_.add(value);
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * The index may equal the current count, which appends at the end.
       */
      public Builder addScanCodeDeviceEntity(
          int index, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity value) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureScanCodeDeviceEntityIsMutable();
          scanCodeDeviceEntity_.add(index, value);
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given entity builder first, so a missing doorId throws here.
       */
      public Builder addScanCodeDeviceEntity(
          com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder builderForValue) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          ensureScanCodeDeviceEntityIsMutable();
          scanCodeDeviceEntity_.add(builderForValue.build());
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addScanCodeDeviceEntity(
          int index, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder builderForValue) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          ensureScanCodeDeviceEntityIsMutable();
          scanCodeDeviceEntity_.add(index, builderForValue.build());
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list mutable, then lets the base helper append every value.
       */
      public Builder addAllScanCodeDeviceEntity(
          java.lang.Iterable<? extends com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity> values) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          ensureScanCodeDeviceEntityIsMutable();
          super.addAll(values, scanCodeDeviceEntity_);
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Plain mode returns to an immutable empty list and clears 0x400; field-builder mode empties
       * the builder in place.
       */
      public Builder clearScanCodeDeviceEntity() {
        if (scanCodeDeviceEntityBuilder_ == null) {
          scanCodeDeviceEntity_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000400);
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.clear();
        }
        return this;
      }
      /**
       * The index must exist; later entities shift down by one.
       */
      public Builder removeScanCodeDeviceEntity(int index) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          ensureScanCodeDeviceEntityIsMutable();
          scanCodeDeviceEntity_.remove(index);
          onChanged();
        } else {
          scanCodeDeviceEntityBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches this builder into field-builder mode for good, then returns a live child builder
       * whose edits flow back into this list.
       */
      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder getScanCodeDeviceEntityBuilder(
          int index) {
        return getScanCodeDeviceEntityFieldBuilder().getBuilder(index);
      }
      /**
       * Returns a plain entity or, in field-builder mode, possibly a live child builder.
       */
      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder getScanCodeDeviceEntityOrBuilder(
          int index) {
        if (scanCodeDeviceEntityBuilder_ == null) {
          return scanCodeDeviceEntity_.get(index);  } else {
          return scanCodeDeviceEntityBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder>
           getScanCodeDeviceEntityOrBuilderList() {
        if (scanCodeDeviceEntityBuilder_ != null) {
          return scanCodeDeviceEntityBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(scanCodeDeviceEntity_);
        }
      }
      /**
       * Appends a child builder started from the default entity, which has no doorId yet, so
       * build() fails until one is set.
       */
      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder addScanCodeDeviceEntityBuilder() {
        return getScanCodeDeviceEntityFieldBuilder().addBuilder(
            com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.getDefaultInstance());
      }
      public com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder addScanCodeDeviceEntityBuilder(
          int index) {
        return getScanCodeDeviceEntityFieldBuilder().addBuilder(
            index, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.getDefaultInstance());
      }
      /**
       * Also forces field-builder mode; the returned builders are live.
       */
      public java.util.List<com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder>
           getScanCodeDeviceEntityBuilderList() {
        return getScanCodeDeviceEntityFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list, telling it whether that list is already
       * owned and mutable (bit 0x400), along with the parent and clean state; the plain list is
       * then nulled so entities are held in one place only.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder>
          getScanCodeDeviceEntityFieldBuilder() {
        if (scanCodeDeviceEntityBuilder_ == null) {
          scanCodeDeviceEntityBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity.Builder, com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntityOrBuilder>(
                  scanCodeDeviceEntity_,
                  ((bitField0_ & 0x00000400) == 0x00000400),
                  getParentForChildren(),
                  isClean());
          scanCodeDeviceEntity_ = null;
        }
        return scanCodeDeviceEntityBuilder_;
      }

      // optional string balance = 12;
      private java.lang.Object balance_ = "";
      public boolean hasBalance() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getBalance() {
        java.lang.Object ref = balance_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          balance_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x800.
       */
      public Builder setBalance(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        balance_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x800.
       */
      public Builder clearBalance() {
        bitField0_ = (bitField0_ & ~0x00000800);
        balance_ = getDefaultInstance().getBalance();
        onChanged();
        return this;
      }
      void setBalance(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000800;
        balance_ = value;
        onChanged();
      }

      // optional string msgFromHost = 13;
      private java.lang.Object msgFromHost_ = "";
      public boolean hasMsgFromHost() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * Decodes once and caches the String.
       */
      public String getMsgFromHost() {
        java.lang.Object ref = msgFromHost_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          msgFromHost_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x1000.
       */
      public Builder setMsgFromHost(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        msgFromHost_ = value;
        onChanged();
        return this;
      }
      public Builder clearMsgFromHost() {
        bitField0_ = (bitField0_ & ~0x00001000);
        msgFromHost_ = getDefaultInstance().getMsgFromHost();
        onChanged();
        return this;
      }
      /**
       * Raw-bytes setter for msgFromHost.
       */
      void setMsgFromHost(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00001000;
        msgFromHost_ = value;
        onChanged();
      }

      // repeated string msgFromVistor = 14;
      private com.google.protobuf.LazyStringList msgFromVistor_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for visitor messages, owned once bit 0x2000 is set.
       */
      private void ensureMsgFromVistorIsMutable() {
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          msgFromVistor_ = new com.google.protobuf.LazyStringArrayList(msgFromVistor_);
          bitField0_ |= 0x00002000;
         }
      }
      public java.util.List<String>
          getMsgFromVistorList() {
        // Read-only view of the current list object; a later copy or clear replaces that object
        // and the view no longer follows.
        return java.util.Collections.unmodifiableList(msgFromVistor_);
      }
      public int getMsgFromVistorCount() {
        return msgFromVistor_.size();
      }
      public String getMsgFromVistor(int index) {
        return msgFromVistor_.get(index);
      }
      /**
       * The index must already exist.
       */
      public Builder setMsgFromVistor(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMsgFromVistorIsMutable();
        msgFromVistor_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Rejects null, makes the list mutable and appends.
       */
      public Builder addMsgFromVistor(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMsgFromVistorIsMutable();
        msgFromVistor_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllMsgFromVistor(
          java.lang.Iterable<String> values) {
        ensureMsgFromVistorIsMutable();
        super.addAll(values, msgFromVistor_);
        onChanged();
        return this;
      }
      /**
       * Back to the shared EMPTY list with bit 0x2000 cleared.
       */
      public Builder clearMsgFromVistor() {
        msgFromVistor_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00002000);
        onChanged();
        return this;
      }
      /**
       * Appends raw bytes for lazy decoding.
       */
      void addMsgFromVistor(com.google.protobuf.ByteString value) {
        ensureMsgFromVistorIsMutable();
        msgFromVistor_.add(value);
        onChanged();
      }

      // repeated .Privilege privillege = 16;
      private java.util.List<com.bellavio.protobuf.PubEnumProto.Privilege> privillege_ =
        java.util.Collections.emptyList();
      /**
       * Copies into an ArrayList and sets 0x4000 before the first write.
       */
      private void ensurePrivillegeIsMutable() {
        if (!((bitField0_ & 0x00004000) == 0x00004000)) {
          privillege_ = new java.util.ArrayList<com.bellavio.protobuf.PubEnumProto.Privilege>(privillege_);
          bitField0_ |= 0x00004000;
        }
      }
      /**
       * Read-only view; unlike the message getter, the element type is Privilege rather than raw.
       */
      public java.util.List<com.bellavio.protobuf.PubEnumProto.Privilege> getPrivillegeList() {
        return java.util.Collections.unmodifiableList(privillege_);
      }
      public int getPrivillegeCount() {
        return privillege_.size();
      }
      public com.bellavio.protobuf.PubEnumProto.Privilege getPrivillege(int index) {
        return privillege_.get(index);
      }
      /**
       * Rejects null; the index must exist.
       */
      public Builder setPrivillege(
          int index, com.bellavio.protobuf.PubEnumProto.Privilege value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePrivillegeIsMutable();
        privillege_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Rejects null, so every stored element is a real Privilege value.
       */
      public Builder addPrivillege(com.bellavio.protobuf.PubEnumProto.Privilege value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePrivillegeIsMutable();
        privillege_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllPrivillege(
          java.lang.Iterable<? extends com.bellavio.protobuf.PubEnumProto.Privilege> values) {
        ensurePrivillegeIsMutable();
        super.addAll(values, privillege_);
        onChanged();
        return this;
      }
      /**
       * Back to an immutable empty list with bit 0x4000 cleared.
       */
      public Builder clearPrivillege() {
        privillege_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00004000);
        onChanged();
        return this;
      }

      // optional .RoomStatus roomStatus = 17;
      private com.bellavio.protobuf.PubEnumProto.RoomStatus roomStatus_ = com.bellavio.protobuf.PubEnumProto.RoomStatus.AVAILABLE;
      public boolean hasRoomStatus() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public com.bellavio.protobuf.PubEnumProto.RoomStatus getRoomStatus() {
        return roomStatus_;
      }
      /**
       * Rejects null and sets bit 0x8000.
       */
      public Builder setRoomStatus(com.bellavio.protobuf.PubEnumProto.RoomStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        roomStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to AVAILABLE and clears bit 0x8000.
       */
      public Builder clearRoomStatus() {
        bitField0_ = (bitField0_ & ~0x00008000);
        roomStatus_ = com.bellavio.protobuf.PubEnumProto.RoomStatus.AVAILABLE;
        onChanged();
        return this;
      }

      // repeated string members = 18;
      private com.google.protobuf.LazyStringList members_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for members, owned once bit 0x10000 is set.
       */
      private void ensureMembersIsMutable() {
        if (!((bitField0_ & 0x00010000) == 0x00010000)) {
          members_ = new com.google.protobuf.LazyStringArrayList(members_);
          bitField0_ |= 0x00010000;
         }
      }
      public java.util.List<String>
          getMembersList() {
        // Read-only view of the current members list object.
        return java.util.Collections.unmodifiableList(members_);
      }
      public int getMembersCount() {
        return members_.size();
      }
      public String getMembers(int index) {
        return members_.get(index);
      }
      public Builder setMembers(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMembersIsMutable();
        members_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Rejects null, makes the list mutable and appends.
       */
      public Builder addMembers(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMembersIsMutable();
        members_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllMembers(
          java.lang.Iterable<String> values) {
        ensureMembersIsMutable();
        super.addAll(values, members_);
        onChanged();
        return this;
      }
      /**
       * Back to the shared EMPTY list with bit 0x10000 cleared.
       */
      public Builder clearMembers() {
        members_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00010000);
        onChanged();
        return this;
      }
      void addMembers(com.google.protobuf.ByteString value) {
        ensureMembersIsMutable();
        members_.add(value);
        onChanged();
      }

      // optional .AccountType accountType = 19;
      private com.bellavio.protobuf.PubEnumProto.AccountType accountType_ = com.bellavio.protobuf.PubEnumProto.AccountType.ACCOUNT_FREE;
      public boolean hasAccountType() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public com.bellavio.protobuf.PubEnumProto.AccountType getAccountType() {
        return accountType_;
      }
      /**
       * Rejects null and sets bit 0x20000.
       */
      public Builder setAccountType(com.bellavio.protobuf.PubEnumProto.AccountType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00020000;
        accountType_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to ACCOUNT_FREE and clears bit 0x20000.
       */
      public Builder clearAccountType() {
        bitField0_ = (bitField0_ & ~0x00020000);
        accountType_ = com.bellavio.protobuf.PubEnumProto.AccountType.ACCOUNT_FREE;
        onChanged();
        return this;
      }

      // repeated string memberNicknames = 20;
      private com.google.protobuf.LazyStringList memberNicknames_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for nicknames, owned once bit 0x40000 is set.
       */
      private void ensureMemberNicknamesIsMutable() {
        if (!((bitField0_ & 0x00040000) == 0x00040000)) {
          memberNicknames_ = new com.google.protobuf.LazyStringArrayList(memberNicknames_);
          bitField0_ |= 0x00040000;
         }
      }
      public java.util.List<String>
          getMemberNicknamesList() {
        // Read-only view of the current nicknames list object.
        return java.util.Collections.unmodifiableList(memberNicknames_);
      }
      public int getMemberNicknamesCount() {
        return memberNicknames_.size();
      }
      public String getMemberNicknames(int index) {
        return memberNicknames_.get(index);
      }
      public Builder setMemberNicknames(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMemberNicknamesIsMutable();
        memberNicknames_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Rejects null, makes the list mutable and appends.
       */
      public Builder addMemberNicknames(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureMemberNicknamesIsMutable();
        memberNicknames_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllMemberNicknames(
          java.lang.Iterable<String> values) {
        ensureMemberNicknamesIsMutable();
        super.addAll(values, memberNicknames_);
        onChanged();
        return this;
      }
      /**
       * Back to the shared EMPTY list with bit 0x40000 cleared.
       */
      public Builder clearMemberNicknames() {
        memberNicknames_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00040000);
        onChanged();
        return this;
      }
      /**
       * Appends raw bytes that the list decodes on demand.
       */
      void addMemberNicknames(com.google.protobuf.ByteString value) {
        ensureMemberNicknamesIsMutable();
        memberNicknames_.add(value);
        onChanged();
      }

    }
}
}
