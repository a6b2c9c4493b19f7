package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class AndroidSignalProto$Signal$GetUserMsgSignal extends GeneratedMessage
        implements AndroidSignalProto$Signal$GetUserMsgSignalOrBuilder {
    private AndroidSignalProto$Signal$GetUserMsgSignal(AndroidSignalProto$Signal$GetUserMsgSignal$Builder
            builder) {
        super(builder);
    }

    private AndroidSignalProto$Signal$GetUserMsgSignal(boolean noInit) {
    }

    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; it is
     * built once in the static block.
     */
    private static final AndroidSignalProto$Signal$GetUserMsgSignal defaultInstance;

    public static AndroidSignalProto$Signal$GetUserMsgSignal getDefaultInstance() {
        return defaultInstance;
    }

    public AndroidSignalProto$Signal$GetUserMsgSignal getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor
    getDescriptor() {
        return AndroidSignalProto.internal_static_Signal_GetUserMsgSignal_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return AndroidSignalProto.internal_static_Signal_GetUserMsgSignal_fieldAccessorTable;
    }

    public static final int MSGID_FIELD_NUMBER = 1;
    /**
     * Each element is written with getByteString, so writeTo and getSerializedSize both use the
     * byte form of each id.
     */
    LazyStringList msgId_;

    public List
    getMsgIdList() {
        // Returns the internal list itself; on the default instance this is the immutable
        // LazyStringArrayList.EMPTY.
        return msgId_;
    }

    public int getMsgIdCount() {
        return msgId_.size();
    }

    public String getMsgId(int index) {
        return msgId_.get(index);
    }

    public static final int MSGBODY_FIELD_NUMBER = 2;
    List msgBody_;

    public List getMsgBodyList() {
        return msgBody_;
    }

    public List
    getMsgBodyOrBuilderList() {
        return msgBody_;
    }

    public int getMsgBodyCount() {
        return msgBody_.size();
    }

    public AndroidSignalProto$Signal$MsgBody getMsgBody(int index) {
        return (AndroidSignalProto$Signal$MsgBody) msgBody_.get(index);
    }

    public AndroidSignalProto$Signal$MsgBodyOrBuilder
    getMsgBodyOrBuilder(
            int index) {
        return (AndroidSignalProto$Signal$MsgBodyOrBuilder) msgBody_.get(index);
    }

    public static final int STATUSCODE_FIELD_NUMBER = 3;
    List statusCode_;

    public List getStatusCodeList() {
        return statusCode_;
    }

    public int getStatusCodeCount() {
        return statusCode_.size();
    }

    public PubEnumProto$StatusCode getStatusCode(int index) {
        return (PubEnumProto$StatusCode) statusCode_.get(index);
    }

    /**
     * Every repeated field starts as an immutable empty list, so a message with no entries
     * serialises to zero bytes apart from unknown fields.
     */
    private void initFields() {
        msgId_ = LazyStringArrayList.EMPTY;
        msgBody_ = Collections.emptyList();
        statusCode_ = Collections.emptyList();
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. It is never reset, so the
     * fields must not change after the first call.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        // Only msgBody entries are checked; msgId and statusCode never make the message
        // uninitialised, and an empty msgBody list passes.
        for (int i = 0; i < getMsgBodyCount(); i++) {
            if (!getMsgBody(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes first, including each nested MsgBody's size through
        // computeMessageSize.
        getSerializedSize();
        for (int i = 0; i < msgId_.size(); i++) {
            output.writeBytes(1, msgId_.getByteString(i));
        }
        for (int i = 0; i < msgBody_.size(); i++) {
            output.writeMessage(2, (MessageLite) msgBody_.get(i));
        }
        for (int i = 0; i < statusCode_.size(); i++) {
            // Enums are written one per element with their own tag, not packed; each element is
            // written as its getNumber value.
            output.writeEnum(3, ((PubEnumProto$StatusCode) statusCode_.get(i)).getNumber());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Cache for getSerializedSize, -1 until first computed; like the flag above it assumes the
     * fields no longer change.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < msgId_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(msgId_.getByteString(i));
            }
            size += dataSize;
            // Tag for field 1, length-delimited, is (1 << 3) | 2 = 10, which fits in one byte,
            // hence one byte per element.
            size += 1 * getMsgIdList().size();
        }
        for (int i = 0; i < msgBody_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, (MessageLite) msgBody_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < statusCode_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(((PubEnumProto$StatusCode) statusCode_.get(i)).getNumber());
            }
            size += dataSize;
            // Tag for field 3, varint, is (3 << 3) | 0 = 24, again one byte per element.
            size += 1 * statusCode_.size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$GetUserMsgSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$GetUserMsgSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$GetUserMsgSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$GetUserMsgSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(InputStream input)
            throws IOException {
        return ((AndroidSignalProto$Signal$GetUserMsgSignal$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ((AndroidSignalProto$Signal$GetUserMsgSignal$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseDelimitedFrom(InputStream input)
            throws IOException {
        AndroidSignalProto$Signal$GetUserMsgSignal$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream has no further message, and then null
        // is returned.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        AndroidSignalProto$Signal$GetUserMsgSignal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(
            CodedInputStream input)
            throws IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$GetUserMsgSignal$Builder newBuilder() {
        return AndroidSignalProto$Signal$GetUserMsgSignal$Builder.create();
    }

    public AndroidSignalProto$Signal$GetUserMsgSignal$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder; the prototype is only read.
     */
    public static AndroidSignalProto$Signal$GetUserMsgSignal$Builder newBuilder(AndroidSignalProto$Signal$GetUserMsgSignal prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AndroidSignalProto$Signal$GetUserMsgSignal$Builder toBuilder() {
        return newBuilder(this);
    }

    protected AndroidSignalProto$Signal$GetUserMsgSignal$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        AndroidSignalProto$Signal$GetUserMsgSignal$Builder builder = new AndroidSignalProto$Signal$GetUserMsgSignal$Builder(parent);
        return builder;
    }

    static {
        // Uses the constructor that takes no builder, then fills in the empty field values with
        // initFields.
        defaultInstance = new AndroidSignalProto$Signal$GetUserMsgSignal(true);
        defaultInstance.initFields();
    }
}
