package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Check has* before get* to tell an unset field
 * from an empty one.
 */
public abstract interface AndroidSignalProto$Signal$UpdateRoomStatusSignalOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasDoorId();

  public abstract String getDoorId();

  public abstract boolean hasRoomNo();

  public abstract String getRoomNo();

  public abstract boolean hasAuthorisedKey();

  public abstract String getAuthorisedKey();

  public abstract boolean hasRoomStatus();

  public abstract PubEnumProto$RoomStatus getRoomStatus();

  public abstract boolean hasVoiceMsg();

  public abstract String getVoiceMsg();
}
