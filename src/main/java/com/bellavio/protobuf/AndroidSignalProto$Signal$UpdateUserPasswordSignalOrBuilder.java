package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * On the message, unset passwords read as empty; the has methods distinguish them.
 */
public abstract interface AndroidSignalProto$Signal$UpdateUserPasswordSignalOrBuilder extends MessageOrBuilder
{
  public abstract String getNewPassword();

  public abstract String getOldPassword();

  public abstract boolean hasNewPassword();

  public abstract boolean hasOldPassword();
}
