package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of the message and its builder. Each getter returns the field's default when
 * the matching has-method is false, so check that first to tell an absent field from an empty one.
 */
public interface AndroidSignalProto$Signal$MsgBodyOrBuilder
    extends MessageOrBuilder
{

    public abstract boolean hasCategory();

    public abstract PubEnumProto$PushMsgCategory getCategory();

    public abstract boolean hasTitle();

    public abstract String getTitle();

    public abstract boolean hasContent();

    public abstract String getContent();

    public abstract boolean hasTime();

    public abstract long getTime();

    public abstract boolean hasMsgId();

    public abstract String getMsgId();

    public abstract boolean hasSenderId();

    public abstract String getSenderId();

    public abstract boolean hasSenderAvator();

    public abstract String getSenderAvator();

    public abstract boolean hasAttachedImg();

    public abstract String getAttachedImg();

    public abstract boolean hasLocalMsgId();

    public abstract String getLocalMsgId();

    public abstract boolean hasIsNew();

    public abstract boolean getIsNew();
}
