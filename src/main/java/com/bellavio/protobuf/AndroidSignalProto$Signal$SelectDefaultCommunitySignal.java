package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with one required string field. Parsing fails, and isInitialized is false,
 * unless community was present.
 */
public final class AndroidSignalProto$Signal$SelectDefaultCommunitySignal extends GeneratedMessage
        implements AndroidSignalProto$Signal$SelectDefaultCommunitySignalOrBuilder {


    /**
     * <code>required string community = 1;</code>
     */
    public static final int COMMUNITY_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    private static final AndroidSignalProto$Signal$SelectDefaultCommunitySignal defaultInstance;

    static {
        // Built without a builder, so its presence bit stays 0 and hasCommunity is false even
        // though initFields gives it "".
        defaultInstance = new AndroidSignalProto$Signal$SelectDefaultCommunitySignal(true);
        defaultInstance.initFields();
    }

    /**
     * Bit 0x1 marks community as set. writeTo skips the field while the bit is clear.
     */
    int bitField0_;

    /**
     * Holds a String or a ByteString, converted in place by the accessors below.
     */
    Object community_;

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    private AndroidSignalProto$Signal$SelectDefaultCommunitySignal(AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder builder) {
        super(builder);
    }

    private AndroidSignalProto$Signal$SelectDefaultCommunitySignal(boolean noInit) {
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return AndroidSignalProto.internal_static_Signal_SelectDefaultCommunitySignal_descriptor;
    }

    /**
     * Keeps the UTF-8 encoding in place of the String, so later size and write calls skip
     * re-encoding.
     */
    private ByteString getCommunityBytes() {
        Object ref = community_;
        if (ref instanceof String) {
            community_ =
                    ByteString.copyFromUtf8((String) ref);
            return (ByteString) community_;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * <code>required string community = 1;</code>
     */
    public String getCommunity() {
        Object ref = community_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String. Invalid input keeps its original bytes and
            // is decoded again on each call.
            if (Internal.isValidUtf8(bs)) {
                community_ = s;
            }
            return s;
        }
    }

    private void initFields() {
        community_ = "";
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder newBuilder() {
        return AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder.create();
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder newBuilder(AndroidSignalProto$Signal$SelectDefaultCommunitySignal prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns null when the stream ends before a message starts. A truncated or incomplete message
     * throws instead.
     */
    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseDelimitedFrom(InputStream input) throws IOException {
        AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * <code>required string community = 1;</code>
     */
    public boolean hasCommunity() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it caches the size and converts community to bytes before
        // writing starts.
        getSerializedSize();
        if ((bitField0_ & 0x00000001)
                == 0x00000001) {
            output.writeBytes(1, getCommunityBytes());
        }
        // Unknown fields kept from parsing are written back unchanged after community.
        getUnknownFields().writeTo(output);
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    /**
     * For example, community "abc" adds 1 tag byte + 1 length byte + 3 = 5, plus whatever unknown
     * fields take.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001)
                == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getCommunityBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static AndroidSignalProto$Signal$SelectDefaultCommunitySignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return AndroidSignalProto.internal_static_Signal_SelectDefaultCommunitySignal_fieldAccessorTable;
    }

    protected AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder(parent);
    }

    public AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder newBuilderForType() {
        return newBuilder();
    }

    public AndroidSignalProto$Signal$SelectDefaultCommunitySignal getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * The result is cached after the first call and depends only on the presence bit, not on
     * whether the string is empty.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == -1) {
            if (!hasCommunity()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    public AndroidSignalProto$Signal$SelectDefaultCommunitySignal$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Object writeReplace() {
        return super.writeReplace();
    }

}
