package com.bellavio.protobuf;

/**
 * Read accessors of the message. getMsgIdCount and getStatusCodeCount may differ. An index at or
 * past a count makes the list get throw IndexOutOfBoundsException.
 */
public interface AndroidSignalProto$Signal$ReceivedMsgSuccessSignalOrBuilder
    extends com.google.protobuf.MessageOrBuilder {
  
  // repeated string msgId = 1;
  /**
   * <code>repeated string msgId = 1;</code>
   */
  java.util.List<String>
      getMsgIdList();
  /**
   * <code>repeated string msgId = 1;</code>
   */
  int getMsgIdCount();
  /**
   * <code>repeated string msgId = 1;</code>
   */
  String getMsgId(int index);
  
  // repeated .PubEnumProto.StatusCode statusCode = 2;
  /**
   * <code>repeated .PubEnumProto.StatusCode statusCode = 2;</code>
   */
  java.util.List<PubEnumProto$StatusCode> getStatusCodeList();
  /**
   * <code>repeated .PubEnumProto.StatusCode statusCode = 2;</code>
   */
  int getStatusCodeCount();
  /**
   * <code>repeated .PubEnumProto.StatusCode statusCode = 2;</code>
   */
  PubEnumProto$StatusCode getStatusCode(int index);
}
