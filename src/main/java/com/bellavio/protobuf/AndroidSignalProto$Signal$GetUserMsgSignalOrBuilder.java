package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface AndroidSignalProto$Signal$GetUserMsgSignalOrBuilder extends MessageOrBuilder {


    /**
     * Lists are read-only views; index arguments run from 0 to the matching count minus one.
     */
    List
    getMsgIdList();

    int getMsgIdCount();

    String getMsgId(int index);

    List
    getMsgBodyList();

    AndroidSignalProto$Signal$MsgBody getMsgBody(int index);

    int getMsgBodyCount();

    List
    getMsgBodyOrBuilderList();

    AndroidSignalProto$Signal$MsgBodyOrBuilder
    getMsgBodyOrBuilder(
            int index);

    List getStatusCodeList();

    int getStatusCodeCount();

    PubEnumProto$StatusCode getStatusCode(int index);
}
