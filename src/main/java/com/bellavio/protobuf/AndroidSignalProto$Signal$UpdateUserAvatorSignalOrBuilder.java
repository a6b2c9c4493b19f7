package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder.
 */
public abstract interface AndroidSignalProto$Signal$UpdateUserAvatorSignalOrBuilder
  extends MessageOrBuilder
{
  public abstract String getAvatorFileName();
  
  /**
   * False when unset, even though the getter then returns "".
   */
  public abstract boolean hasAvatorFileName();
}
