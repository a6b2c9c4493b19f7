package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read side shared by the message and its builder, where all three fields are required.
 */
public interface AndroidSignalProto$Signal$UpdateDoorNameSignalOrBuilder
      extends MessageOrBuilder {

    // required string doorId = 1;
    boolean hasDoorId();
    String getDoorId();

    // required string roomNo = 2;
    boolean hasRoomNo();
    String getRoomNo();

    // required string doorName = 3;
    boolean hasDoorName();
    String getDoorName();
  }
