/*
 * Maps a wire number to its DoorType constant for protobuf enum lookups.
 */
package com.bellavio.protobuf;

final class PubEnumProto$DoorType$1 implements com.google.protobuf.Internal.EnumLiteMap<PubEnumProto.DoorType> {
    public PubEnumProto.DoorType findValueByNumber(int number) {
        return PubEnumProto.DoorType.valueOf(number);
    }
}
