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
 * Immutable message whose three string fields are all required. isInitialized is false unless
 * every presence bit is set.
 */
public final class AndroidSignalProto$Signal$UpdateDoorNameSignal extends
      GeneratedMessage
      implements AndroidSignalProto$Signal$UpdateDoorNameSignalOrBuilder {
    // Use AndroidSignalProto$Signal$UpdateDoorNameSignal.newBuilder() to construct.
    private AndroidSignalProto$Signal$UpdateDoorNameSignal(AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder builder) {
      super(builder);
    }
    /**
     * Leaves fields null. The static block follows it with initFields, so the shared default
     * instance returns "" from every getter.
     */
    private AndroidSignalProto$Signal$UpdateDoorNameSignal(boolean noInit) {}

    private static final AndroidSignalProto$Signal$UpdateDoorNameSignal defaultInstance;
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal getDefaultInstance() {
      return defaultInstance;
    }

    public AndroidSignalProto$Signal$UpdateDoorNameSignal getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors$Descriptor
        getDescriptor() {
      return AndroidSignalProto.internal_static_Signal_UpdateDoorNameSignal_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AndroidSignalProto.internal_static_Signal_UpdateDoorNameSignal_fieldAccessorTable;
    }

    /**
     * Presence bits are 0x1 doorId, 0x2 roomNo and 0x4 doorName. A field set to "" still counts as
     * present and is written.
     */
    int bitField0_;
    // required string doorId = 1;
    public static final int DOORID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw UTF-8 ByteString, and whichever form was asked for last is
     * cached.
     */
    java.lang.Object doorId_;
    public boolean hasDoorId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getDoorId() {
      java.lang.Object ref = doorId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the String only for valid UTF-8, so malformed bytes survive re-serialization
        // untouched but are decoded again on every call.
        if (Internal.isValidUtf8(bs)) {
          doorId_ = s;
        }
        return s;
      }
    }
    /**
     * Swaps the cached String for its bytes, so the next getDoorId decodes once more.
     */
    private ByteString getDoorIdBytes() {
      java.lang.Object ref = doorId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        doorId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string roomNo = 2;
    public static final int ROOMNO_FIELD_NUMBER = 2;
    java.lang.Object roomNo_;
    public boolean hasRoomNo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same caching rule as getDoorId.
     */
    public String getRoomNo() {
      java.lang.Object ref = roomNo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          roomNo_ = s;
        }
        return s;
      }
    }
    private ByteString getRoomNoBytes() {
      java.lang.Object ref = roomNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        roomNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string doorName = 3;
    public static final int DOORNAME_FIELD_NUMBER = 3;
    java.lang.Object doorName_;
    public boolean hasDoorName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same caching rule as getDoorId.
     */
    public String getDoorName() {
      java.lang.Object ref = doorName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          doorName_ = s;
        }
        return s;
      }
    }
    private ByteString getDoorNameBytes() {
      java.lang.Object ref = doorName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        doorName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults the getters show while the presence bit is clear.
     */
    private void initFields() {
      doorId_ = "";
      roomNo_ = "";
      doorName_ = "";
    }
    /**
     * -1 means unchecked, 0 incomplete, 1 complete. The message is immutable, so the first answer
     * holds.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Stops at the first missing field, and the order of these checks does not change the
      // result.
      if (!hasDoorId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRoomNo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasDoorName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes the size first, which also converts all three strings to cached
      // ByteStrings for the writes below.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getDoorIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getRoomNoBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDoorNameBytes());
      }
      // Unknown fields kept from parsing are written last, so they survive a round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: doorId "D1" costs 1 tag byte + 1 length byte + 2 data bytes = 4. A 200-byte
        // doorName costs 1 + 2 + 200 = 203, because lengths of 128 and up need a second varint
        // byte.
        size += CodedOutputStream
          .computeBytesSize(1, getDoorIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getRoomNoBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getDoorNameBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseDelimitedFrom(InputStream input)
        throws IOException {
      AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder builder = newBuilder();
      // A false result means no message was read, as at end of stream, and null is returned
      // instead of an exception.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(
        CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder newBuilder() { return AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder.create(); }
    public AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder newBuilderForType() { return newBuilder(); }
    public static AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateDoorNameSignal prototype) {
      // Merges the prototype's set fields into a new builder and leaves the prototype as it was.
      return newBuilder().mergeFrom(prototype);
    }
    public AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder newBuilderForType(
        GeneratedMessage$BuilderParent parent) {
      AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder builder = new AndroidSignalProto$Signal$UpdateDoorNameSignal$Builder(parent);
      return builder;
    }

    static {
      // Created at class load. No presence bits are set, so it fails isInitialized.
      defaultInstance = new AndroidSignalProto$Signal$UpdateDoorNameSignal(true);
      defaultInstance.initFields();
    }
  }
