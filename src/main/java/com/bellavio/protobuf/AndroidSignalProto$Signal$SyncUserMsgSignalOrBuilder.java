package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder. The has* methods tell an unset optional field
 * apart from one set to its default value.
 */
public abstract interface AndroidSignalProto$Signal$SyncUserMsgSignalOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean getIsSyncAfterLogin();
  
  public abstract long getLastMsgTime();
  
  public abstract boolean getMoreMsg();
  
  public abstract AndroidSignalProto$Signal$MsgBody getUserMsg(int index);
  
  public abstract int getUserMsgCount();
  
  public abstract List getUserMsgList();
  
  public abstract AndroidSignalProto$Signal$MsgBodyOrBuilder getUserMsgOrBuilder(int index);
  
  public abstract List getUserMsgOrBuilderList();
  
  public abstract boolean hasIsSyncAfterLogin();
  
  public abstract boolean hasLastMsgTime();
  
  public abstract boolean hasMoreMsg();
}
