package com.bellavio.protobuf;

/**
 * Lets the protobuf runtime turn a wire number into a RoomStatus through its valueOf.
 */
final class PubEnumProto$RoomStatus$1 implements com.google.protobuf.Internal.EnumLiteMap<PubEnumProto.RoomStatus> {
    public PubEnumProto.RoomStatus findValueByNumber(int number) {
        return PubEnumProto.RoomStatus.valueOf(number);
    }
}
