package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. hasScanCode separates an unset field from a
 * default one.
 */
public abstract interface AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignalOrBuilder
  extends MessageOrBuilder
{
  public abstract ScanCodeProto$ScanCode getScanCode();
  
  public abstract ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder();
  
  public abstract boolean hasScanCode();
}
