package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder. Both fields are repeated, with valid indexes
 * from 0 to count minus one.
 */
public interface AndroidSignalProto$Signal$DeleteUserMsgSignalOrBuilder
    extends MessageOrBuilder {
  
  // repeated string msgId = 1;
  List<String> getMsgIdList();
  int getMsgIdCount();
  String getMsgId(int index);
  
  // repeated .StatusCode statusCode = 2;
  List<PubEnumProto$StatusCode> getStatusCodeList();
  int getStatusCodeCount();
  PubEnumProto$StatusCode getStatusCode(int index);
}
