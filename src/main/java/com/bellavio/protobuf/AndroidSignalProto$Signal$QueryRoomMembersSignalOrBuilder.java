package com.bellavio.protobuf;

/**
 * Read accessors of the message. On the default instance getDoorId and getRoomNo give an empty
 * string, so only hasDoorId and hasRoomNo tell an unset value from an empty one.
 */
public interface AndroidSignalProto$Signal$QueryRoomMembersSignalOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
  
  // required string doorId = 1;
  /**
   * <code>required string doorId = 1;</code>
   */
  boolean hasDoorId();
  /**
   * <code>required string doorId = 1;</code>
   */
  String getDoorId();
  
  // required string roomNo = 2;
  /**
   * <code>required string roomNo = 2;</code>
   */
  boolean hasRoomNo();
  /**
   * <code>required string roomNo = 2;</code>
   */
  String getRoomNo();
  
  // repeated string memberId = 3;
  /**
   * <code>repeated string memberId = 3;</code>
   */
  java.util.List<String>
      getMemberIdList();
  /**
   * <code>repeated string memberId = 3;</code>
   */
  int getMemberIdCount();
  /**
   * <code>repeated string memberId = 3;</code>
   */
  String getMemberId(int index);
}
