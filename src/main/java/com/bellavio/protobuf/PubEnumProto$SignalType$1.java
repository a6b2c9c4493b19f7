/*
 * Resolves a protobuf wire number to its SignalType constant by delegating to
 * SignalType.valueOf(int).
 */
package com.bellavio.protobuf;

import com.google.protobuf.Internal;

final class PubEnumProto$SignalType$1 implements Internal.EnumLiteMap<PubEnumProto.SignalType> {
    PubEnumProto$SignalType$1() {
    }

    /**
     * Called by protobuf runtime code that converts parsed enum numbers into SignalType constants.
     */
    public PubEnumProto.SignalType findValueByNumber(int number) {
        return PubEnumProto.SignalType.valueOf(number);
    }
}
