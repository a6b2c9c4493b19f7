package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. hasPeriod separates an unset field from an
 * empty one.
 */
public abstract interface AndroidSignalProto$Signal$UpdateAnswerPeriodSignalOrBuilder
  extends MessageOrBuilder
{
  public abstract String getPeriod();
  
  public abstract boolean hasPeriod();
}
