package com.bellavio.protobuf;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Holds the file descriptor for scanCode.proto and the descriptors and reflection tables that
 * ScanCode and ScanCode_DeviceEntity read. It is never instantiated.
 */
public final class ScanCodeProto {

    private ScanCodeProto() {
    }

    /**
     * Left empty because this file declares no extensions, so calling it adds nothing to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static Descriptor internal_static_ScanCode_descriptor;

    static FieldAccessorTable internal_static_ScanCode_fieldAccessorTable;

    static Descriptor internal_static_ScanCode_ScanCode_DeviceEntity_descriptor;

    static FieldAccessorTable internal_static_ScanCode_ScanCode_DeviceEntity_fieldAccessorTable;

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned once, by the assigner callback during static initialization. The message classes
     * read these statics, so this class must finish initializing before they are used.
     */
    static FileDescriptor descriptor;
    static {
        // Serialized descriptor of the file, split across string literals. Its field names,
        // numbers and order must agree with the accessor names and message classes wired up below.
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
                + "\022\022\n\nsmartTouch\030\024 \001(\005B%\n\024com.bellavio.proto"
                + "bufB\rScanCodeProto" };
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                // Index 0 is the first top-level message in the descriptor data. The device entity
                // is index 0 of that message's nested types.
                internal_static_ScanCode_descriptor = getDescriptor().getMessageTypes().get(0);
                // Names must follow the descriptor's field order, one per field. Each is the
                // CamelCase stem of the hasX/getX accessors found by reflection, so aes_key
                // becomes AesKey and scanCode_DeviceEntity becomes ScanCodeDeviceEntity.
                internal_static_ScanCode_fieldAccessorTable = new FieldAccessorTable(internal_static_ScanCode_descriptor,
                        new String[] { "Province", "City", "Community", "Vender", "AdminPass", "AesKey", "AesIv",
                                "RoomNo", "BuildingNo", "UnitNo", "ScanCodeDeviceEntity", "Balance", "MsgFromHost",
                                "MsgFromVistor", "Privillege", "RoomStatus", "Members", "AccountType",
                                "MemberNicknames", }, ScanCodeProto$ScanCode.class, ScanCodeProto$ScanCode$Builder.class);
                internal_static_ScanCode_ScanCode_DeviceEntity_descriptor = internal_static_ScanCode_descriptor.getNestedTypes().get(0);
                internal_static_ScanCode_ScanCode_DeviceEntity_fieldAccessorTable = new FieldAccessorTable(
                        internal_static_ScanCode_ScanCode_DeviceEntity_descriptor, new String[] { "DoorId", "DoorName",
                        "Version", "DoorType", "DoorPass", "AuthorisedKey", "StatusCode", "SubDoors",
                        "IsVirtual", "LastUpdateTime", "SmartEnterStatus", "PackageEdition",
                        "IsBuildingNoRepresentedByLetter", "IsBuildingOnlyHasOneUnit", "AccessKey",
                        "VoiceAccessKey", "IsUnitNoRepresentedByLetter", "IsRoomNoRepresentedByLetter",
                        "LockType", "SmartTouch", }, ScanCodeProto$ScanCode$ScanCode_DeviceEntity.class,
                        ScanCodeProto$ScanCode$ScanCode_DeviceEntity$Builder.class);
                // Returning null means no extension registry is needed to re-parse the descriptor.
                return null;
            }
        };
        // The PubEnumProto descriptor is passed as a dependency because the enum-typed fields
        // refer to types defined there. Reading it here forces that class to initialize first.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] { PubEnumProto.getDescriptor(), }, assigner);
    }

}
