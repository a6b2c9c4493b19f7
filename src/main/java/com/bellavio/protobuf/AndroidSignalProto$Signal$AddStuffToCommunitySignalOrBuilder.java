package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors for the AddStuffToCommunitySignal fields. hasCommunity tells a set community
 * apart from the empty default.
 */
public abstract interface AndroidSignalProto$Signal$AddStuffToCommunitySignalOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasCommunity();
  
  public abstract String getCommunity();
  
  public abstract List<String> getStuffsList();
  
  public abstract int getStuffsCount();
  
  public abstract String getStuffs(int index);
  
  public abstract List<PubEnumProto$Privilege> getPrivilegesList();
  
  public abstract int getPrivilegesCount();
  
  public abstract PubEnumProto$Privilege getPrivileges(int index);
}
