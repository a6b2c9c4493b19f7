package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

public abstract interface AndroidSignalProto$Signal$UpdateUserNicknameSignalOrBuilder extends MessageOrBuilder
{
  /**
   * On the message, an unset nickname reads as empty; use hasNickname.
   */
  public abstract String getNickname();

  public abstract boolean hasNickname();
}
