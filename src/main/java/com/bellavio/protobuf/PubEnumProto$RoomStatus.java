package com.bellavio.protobuf;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Room status enum backed by entry 5 of PubEnumProto's enum types. Each constant pairs a
 * descriptor index (first argument) with a wire number (second).
 */
public enum PubEnumProto$RoomStatus implements ProtocolMessageEnum {
    /**
     * Index and wire number are equal for every constant here (0 to 4), so VALUES position and
     * valueOf(int) case agree.
     */
    AVAILABLE(0, 0),
    NO_DISTURB(1, 1),
    NO_DISTRUB_OPEN_DOOR_DIRECT(2, 2),
    MESSAGE_FOR_VISITOR(3, 3),
    MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT(4, 4);
    
    public static final int AVAILABLE_VALUE = 0;
    public static final int MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT_VALUE = 4;
    public static final int MESSAGE_FOR_VISITOR_VALUE = 3;
    public static final int NO_DISTRUB_OPEN_DOOR_DIRECT_VALUE = 2;
    public static final int NO_DISTURB_VALUE = 1;
    private static Internal$EnumLiteMap<PubEnumProto$RoomStatus> internalValueMap = new PubEnumProto$RoomStatus$1();
    // Ordered by descriptor index
    private static final PubEnumProto$RoomStatus[] VALUES = {PubEnumProto$RoomStatus.AVAILABLE,
            PubEnumProto$RoomStatus.NO_DISTURB, PubEnumProto$RoomStatus.NO_DISTRUB_OPEN_DOOR_DIRECT,
            PubEnumProto$RoomStatus.MESSAGE_FOR_VISITOR, PubEnumProto$RoomStatus.MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT};
    private final int index;
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Any number outside 0 to 4 returns null rather than throwing, so callers must null-check.
     */
    public static PubEnumProto$RoomStatus valueOf(int value) {
        switch (value) {
            case 0:
                return AVAILABLE;
            case 1:
                return NO_DISTURB;
            case 2:
                return NO_DISTRUB_OPEN_DOOR_DIRECT;
            case 3:
                return MESSAGE_FOR_VISITOR;
            case 4:
                return MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT;
            default:
                return null;
        }
    }

    public static Internal$EnumLiteMap<PubEnumProto$RoomStatus> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors$EnumValueDescriptor getValueDescriptor() {
        return (Descriptors$EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    public final Descriptors$EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors$EnumDescriptor getDescriptor() {
        // Position 5 in the file's enum list. Reordering the enums in the descriptor would make
        // this return a different type.
        return (Descriptors$EnumDescriptor) PubEnumProto.getDescriptor().getEnumTypes().get(5);
    }

    public static PubEnumProto$RoomStatus valueOf(Descriptors$EnumValueDescriptor desc) {
        // This is a reference comparison. A descriptor from another enum is rejected even when its
        // index would fit VALUES.
        if (desc.getType() == getDescriptor()) {
            return VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private PubEnumProto$RoomStatus(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
