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
 * Immutable message with two required string fields. Parsing succeeds only when both were present,
 * and the message is only complete when both presence bits are set.
 */
public final class AndroidSignalProto$Signal$ResetUserPasswordSignal extends GeneratedMessage
        implements AndroidSignalProto$Signal$ResetUserPasswordSignalOrBuilder {

    /**
     * <code>required string mobileNo = 1;</code>
     */
    public static final int MOBILENO_FIELD_NUMBER = 1;

    /**
     * <code>required string newPassword = 2;</code>
     */
    public static final int NEWPASSWORD_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    private static final AndroidSignalProto$Signal$ResetUserPasswordSignal defaultInstance;

    static {
        // The default instance is built without a builder and gets its empty strings from
        // initFields. Its presence bits stay 0, so isInitialized is false for it.
        defaultInstance = new AndroidSignalProto$Signal$ResetUserPasswordSignal(true);
        defaultInstance.initFields();
    }

    /**
     * Bit 0x1 marks mobileNo as set and bit 0x2 marks newPassword. These bits alone decide hasX,
     * isInitialized and which fields writeTo emits, so an empty string can still count as set.
     */
    int bitField0_;
    /**
     * Holds either a String or a ByteString, and the accessors swap it to whichever form they last
     * produced.
     */
    Object mobileNo_;
    Object newPassword_;

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * -1 means not yet counted. Once counted, the size is reused and never recounted.
     */
    private int memoizedSerializedSize = -1;

    private AndroidSignalProto$Signal$ResetUserPasswordSignal(AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder builder) {
        super(builder);
    }

    private AndroidSignalProto$Signal$ResetUserPasswordSignal(boolean noInit) {
    }

    /**
     * Replaces the String with its UTF-8 bytes, so repeated size and write calls encode it only
     * once.
     */
    private ByteString getMobileNoBytes() {
        Object ref = this.mobileNo_;
        if (ref instanceof String) {
            this.mobileNo_ = ByteString.copyFromUtf8((String) ref);
            return (ByteString) this.mobileNo_;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getNewPasswordBytes() {
        Object ref = this.newPassword_;
        if (ref instanceof String) {
            this.newPassword_ = ByteString.copyFromUtf8((String) ref);
            return (ByteString) this.newPassword_;
        } else {
            return (ByteString) ref;
        }
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * <code>required string mobileNo = 1;</code>
     */
    public String getMobileNo() {
        Object ref = this.mobileNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached as a String. Invalid bytes are decoded again on every
            // call and kept as they are for re-serializing.
            if (Internal.isValidUtf8(bs)) {
                this.mobileNo_ = s;
            }
            return s;
        }
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return AndroidSignalProto.internal_static_Signal_ResetUserPasswordSignal_descriptor;
    }

    /**
     * <code>required string newPassword = 2;</code>
     */
    public String getNewPassword() {
        Object ref = this.newPassword_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.newPassword_ = s;
            }
            return s;
        }
    }

    /**
     * Empty strings rather than null, so the getters return "" for an unset field.
     */
    private void initFields() {
        this.mobileNo_ = "";
        this.newPassword_ = "";
    }

    /**
     * <code>required string mobileNo = 1;</code>
     */
    public boolean hasMobileNo() {
        return ((this.bitField0_ & 0x00000001) == 0x00000001);
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder newBuilder() {
        return AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder.create();
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder newBuilder(AndroidSignalProto$Signal$ResetUserPasswordSignal prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * <code>required string newPassword = 2;</code>
     */
    public boolean hasNewPassword() {
        return ((this.bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns null instead of throwing when the stream ends before another message starts.
     */
    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseDelimitedFrom(InputStream input) throws IOException {
        AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * The result is cached. A missing presence bit on either required field makes it false,
     * whatever the stored value.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            if (!hasMobileNo()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNewPassword()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills the size cache and turns both strings into
        // ByteString before any byte is written.
        getSerializedSize();
        if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getMobileNoBytes());
        }
        if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNewPasswordBytes());
        }
        // Unknown fields kept from parsing are written back after the known ones.
        getUnknownFields().writeTo(output);
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // buildParsed throws InvalidProtocolBufferException when a required field is missing.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    /**
     * Each set field costs one tag byte, a length varint and the UTF-8 bytes. For example,
     * mobileNo "12345" adds 1 + 1 + 5 = 7.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getMobileNoBytes());
        }
        if (((this.bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getNewPasswordBytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static AndroidSignalProto$Signal$ResetUserPasswordSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return AndroidSignalProto.internal_static_Signal_ResetUserPasswordSignal_fieldAccessorTable;
    }

    protected AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder(parent);
    }

    public AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder newBuilderForType() {
        return newBuilder();
    }

    public AndroidSignalProto$Signal$ResetUserPasswordSignal getDefaultInstanceForType() {
        return defaultInstance;
    }

    public AndroidSignalProto$Signal$ResetUserPasswordSignal$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization writes the superclass replacement form instead of these fields.
     */
    protected Object writeReplace() {
        return super.writeReplace();
    }

}
