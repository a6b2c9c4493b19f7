package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. Only the three singular fields have
 * has-methods. Repeated fields are read through the Count, index and List getters.
 */
public abstract interface AndroidSignalProto$Signal$SendUserMsgSignalOrBuilder extends MessageOrBuilder
{
  public abstract String getBuildingNo(int paramInt);

  public abstract int getBuildingNoCount();

  public abstract List getBuildingNoList();

  public abstract String getCommunity(int paramInt);

  public abstract int getCommunityCount();

  public abstract List getCommunityList();

  public abstract boolean getForceMiPush();

  public abstract AndroidSignalProto$Signal$MsgBody getMsgBody();

  public abstract AndroidSignalProto$Signal$MsgBodyOrBuilder getMsgBodyOrBuilder();

  public abstract PubEnumProto$MsgTargetLevel getMsgTargetLevel();

  public abstract String getReceiverId(int paramInt);

  public abstract int getReceiverIdCount();

  public abstract List getReceiverIdList();

  public abstract String getRoomNo(int paramInt);

  public abstract int getRoomNoCount();

  public abstract List getRoomNoList();

  /**
   * Index must be in the range 0 to getStatusCodeCount() - 1.
   */
  public abstract PubEnumProto$StatusCode getStatusCode(int paramInt);

  public abstract int getStatusCodeCount();

  public abstract List getStatusCodeList();

  public abstract String getUnitNo(int paramInt);

  public abstract int getUnitNoCount();

  public abstract List getUnitNoList();

  public abstract boolean hasForceMiPush();

  public abstract boolean hasMsgBody();

  public abstract boolean hasMsgTargetLevel();
}
