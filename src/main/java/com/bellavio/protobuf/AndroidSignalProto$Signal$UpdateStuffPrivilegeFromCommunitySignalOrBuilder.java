package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder. Repeated getters index from 0 to count-1.
 */
public abstract interface AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignalOrBuilder
  extends MessageOrBuilder
{
  public abstract String getCommunity();
  
  public abstract PubEnumProto$Privilege getPrivileges(int index);
  
  public abstract int getPrivilegesCount();
  
  public abstract List getPrivilegesList();
  
  public abstract String getStuffs(int index);
  
  public abstract int getStuffsCount();
  
  public abstract List getStuffsList();
  
  /**
   * False when community was never set, even though getCommunity then returns "".
   */
  public abstract boolean hasCommunity();
}
