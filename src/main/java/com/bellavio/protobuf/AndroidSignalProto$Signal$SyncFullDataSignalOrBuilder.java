package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors shared by the message and its builder, so code that only reads can accept either
 * one.
 */
public abstract interface AndroidSignalProto$Signal$SyncFullDataSignalOrBuilder extends MessageOrBuilder
{
  public abstract List getScanCodeList();

  public abstract ScanCodeProto$ScanCode getScanCode(int paramInt);

  public abstract int getScanCodeCount();

  public abstract List getScanCodeOrBuilderList();

  public abstract ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder(int paramInt);

  public abstract boolean hasAvator();

  public abstract String getAvator();

  public abstract boolean hasNickname();

  public abstract String getNickname();

  public abstract boolean hasAnswerPeriod();

  public abstract String getAnswerPeriod();

  public abstract boolean hasUserType();

  public abstract PubEnumProto$UserType getUserType();
}
