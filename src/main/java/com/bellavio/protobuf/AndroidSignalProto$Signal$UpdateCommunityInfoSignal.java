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
 * Immutable message with one required string and three optional fields. Presence is kept in
 * bitField0_ apart from the value, so an unset field and one set to its default ("", false, 0)
 * read the same through get but differ through has.
 */
public final class AndroidSignalProto$Signal$UpdateCommunityInfoSignal extends
      GeneratedMessage
      implements AndroidSignalProto$Signal$UpdateCommunityInfoSignalOrBuilder {
    // Use AndroidSignalProto$Signal$UpdateCommunityInfoSignal.newBuilder() to construct.
    private AndroidSignalProto$Signal$UpdateCommunityInfoSignal(AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field null. Only the static block uses it, and it calls initFields right after,
     * so the default instance never returns null from its getters.
     */
    private AndroidSignalProto$Signal$UpdateCommunityInfoSignal(boolean noInit) {}

    private static final AndroidSignalProto$Signal$UpdateCommunityInfoSignal defaultInstance;
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal getDefaultInstance() {
      return defaultInstance;
    }

    public AndroidSignalProto$Signal$UpdateCommunityInfoSignal getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors$Descriptor
        getDescriptor() {
      return AndroidSignalProto.internal_static_Signal_UpdateCommunityInfoSignal_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AndroidSignalProto.internal_static_Signal_UpdateCommunityInfoSignal_fieldAccessorTable;
    }

    /**
     * Presence bits are 0x1 community, 0x2 phoneProperty, 0x4 isPropertyFeeCollectionEnabled and
     * 0x8 maxFamilyMembers. Only these bits decide what writeTo and getSerializedSize emit.
     */
    int bitField0_;
    // required string community = 1;
    public static final int COMMUNITY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw UTF-8 ByteString, and the getters below swap the cached
     * form in place.
     */
    java.lang.Object community_;
    public boolean hasCommunity() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getCommunity() {
      java.lang.Object ref = community_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
        // bytes are kept so they serialize unchanged, and every call decodes them again.
        if (Internal.isValidUtf8(bs)) {
          community_ = s;
        }
        return s;
      }
    }
    /**
     * Replaces a cached String with its UTF-8 bytes, so after serialization getCommunity decodes
     * again on its next call.
     */
    private ByteString getCommunityBytes() {
      java.lang.Object ref = community_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        community_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string phoneProperty = 2;
    public static final int PHONEPROPERTY_FIELD_NUMBER = 2;
    java.lang.Object phoneProperty_;
    public boolean hasPhoneProperty() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same caching rule as getCommunity.
     */
    public String getPhoneProperty() {
      java.lang.Object ref = phoneProperty_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
          phoneProperty_ = s;
        }
        return s;
      }
    }
    /**
     * Same caching rule as getCommunityBytes.
     */
    private ByteString getPhonePropertyBytes() {
      java.lang.Object ref = phoneProperty_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        phoneProperty_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional bool isPropertyFeeCollectionEnabled = 3;
    public static final int ISPROPERTYFEECOLLECTIONENABLED_FIELD_NUMBER = 3;
    boolean isPropertyFeeCollectionEnabled_;
    public boolean hasIsPropertyFeeCollectionEnabled() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getIsPropertyFeeCollectionEnabled() {
      return isPropertyFeeCollectionEnabled_;
    }

    // optional int32 maxFamilyMembers = 4;
    public static final int MAXFAMILYMEMBERS_FIELD_NUMBER = 4;
    int maxFamilyMembers_;
    public boolean hasMaxFamilyMembers() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMaxFamilyMembers() {
      return maxFamilyMembers_;
    }

    /**
     * Defaults the getters report while the matching presence bit is clear.
     */
    private void initFields() {
      community_ = "";
      phoneProperty_ = "";
      isPropertyFeeCollectionEnabled_ = false;
      maxFamilyMembers_ = 0;
    }
    /**
     * -1 means not yet checked, 0 means a required field is missing, 1 means complete. Caching is
     * sound because the message does not change after it is built.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // community is the only required field, so the optional ones never make the message
      // incomplete.
      if (!hasCommunity()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effects: it memoizes the size and turns both string fields into cached
      // ByteStrings that the writes below reuse.
      getSerializedSize();
      // Fields go out in field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCommunityBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPhonePropertyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isPropertyFeeCollectionEnabled_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, maxFamilyMembers_);
      }
      // Unknown fields read during parsing are written back after the known ones, so a round trip
      // keeps them.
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
        // Example: community "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
        size += CodedOutputStream
          .computeBytesSize(1, getCommunityBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getPhonePropertyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A bool always costs 2 bytes: the tag and a single 0 or 1 byte.
        size += CodedOutputStream
          .computeBoolSize(3, isPropertyFeeCollectionEnabled_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // maxFamilyMembers 5 costs 2 bytes. -1 costs 11, because a negative int32 is sign-extended
        // to a 10-byte varint.
        size += CodedOutputStream
          .computeInt32Size(4, maxFamilyMembers_);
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

    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseDelimitedFrom(InputStream input)
        throws IOException {
      AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder builder = newBuilder();
      // Returns null rather than throwing when mergeDelimitedFrom reports that no message was
      // read, as at end of stream, so callers must check for null.
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(
        CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder newBuilder() { return AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder.create(); }
    public AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder newBuilderForType() { return newBuilder(); }
    public static AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateCommunityInfoSignal prototype) {
      // Copies the prototype's set fields into a fresh builder and leaves the prototype unchanged.
      return newBuilder().mergeFrom(prototype);
    }
    public AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder newBuilderForType(
        GeneratedMessage$BuilderParent parent) {
      // The parent is handed to the builder so it can be tied to an enclosing builder.
      AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder builder = new AndroidSignalProto$Signal$UpdateCommunityInfoSignal$Builder(parent);
      return builder;
    }

    static {
      // Runs at class load. The default instance has no presence bits set, so it fails
      // isInitialized.
      defaultInstance = new AndroidSignalProto$Signal$UpdateCommunityInfoSignal(true);
      defaultInstance.initFields();
    }
  }
