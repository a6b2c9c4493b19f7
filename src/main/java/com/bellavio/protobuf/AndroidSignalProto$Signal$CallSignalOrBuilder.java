package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of the five call fields that callers can use for either a message or its builder.
 */
public interface AndroidSignalProto$Signal$CallSignalOrBuilder extends MessageOrBuilder {
    String getAnswererId();

    String getBuildingNo();

    String getCallerId();

    String getRoomNo();

    String getUnitNo();

    boolean hasAnswererId();

    boolean hasBuildingNo();

    boolean hasCallerId();

    boolean hasRoomNo();

    boolean hasUnitNo();
}
