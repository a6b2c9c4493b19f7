package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors for AliveSignal. hasVersionCode separates an unset field from a set 0.
 */
public abstract interface AndroidSignalProto$Signal$AliveSignalOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasVersionCode();
  
  public abstract int getVersionCode();
}
