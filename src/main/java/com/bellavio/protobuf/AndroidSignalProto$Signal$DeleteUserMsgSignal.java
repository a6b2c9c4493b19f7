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

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code Signal.DeleteUserMsgSignal}
 */
public final class AndroidSignalProto$Signal$DeleteUserMsgSignal extends
    GeneratedMessage implements
    AndroidSignalProto$Signal$DeleteUserMsgSignalOrBuilder {
  // Use AndroidSignalProto$Signal$DeleteUserMsgSignal.newBuilder() to construct.
  private AndroidSignalProto$Signal$DeleteUserMsgSignal(
      AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder builder) {
    super(builder);
  }

  private AndroidSignalProto$Signal$DeleteUserMsgSignal(boolean noInit) {
  }

  private static final AndroidSignalProto$Signal$DeleteUserMsgSignal defaultInstance;

  public static AndroidSignalProto$Signal$DeleteUserMsgSignal getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public AndroidSignalProto$Signal$DeleteUserMsgSignal getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_DeleteUserMsgSignal_descriptor;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return AndroidSignalProto.internal_static_Signal_DeleteUserMsgSignal_fieldAccessorTable;
  }

  // repeated string msgId = 1;
  public static final int MSGID_FIELD_NUMBER = 1;
  /**
   * Each element may be held as a String or as bytes. writeTo and getSerializedSize read
   * getByteString so strings are not re-encoded.
   */
  LazyStringList msgId_;
  /**
   * <code>repeated string msgId = 1;</code>
   */
  @Override
  public List<String>
      getMsgIdList() {
    // Returns the backing list itself, not a copy.
    return msgId_;
  }
  /**
   * <code>repeated string msgId = 1;</code>
   */
  @Override
  public int getMsgIdCount() {
    return msgId_.size();
  }
  /**
   * <code>repeated string msgId = 1;</code>
   */
  @Override
  public String getMsgId(int index) {
    return msgId_.get(index);
  }

  // repeated .StatusCode statusCode = 2;
  public static final int STATUSCODE_FIELD_NUMBER = 2;
  /**
   * Repeated fields keep no presence bits. An empty list means the field is absent and nothing is
   * written for it.
   */
  List<PubEnumProto$StatusCode> statusCode_;
  /**
   * <code>repeated .StatusCode statusCode = 2;</code>
   */
  @Override
  public List<PubEnumProto$StatusCode> getStatusCodeList() {
    return statusCode_;
  }
  /**
   * <code>repeated .StatusCode statusCode = 2;</code>
   */
  @Override
  public int getStatusCodeCount() {
    return statusCode_.size();
  }
  /**
   * <code>repeated .StatusCode statusCode = 2;</code>
   */
  @Override
  public PubEnumProto$StatusCode getStatusCode(int index) {
    return statusCode_.get(index);
  }

  private void initFields() {
    // Shared empty lists let the default instance, and any message with no entries, serialize to
    // zero bytes.
    msgId_ = LazyStringArrayList.EMPTY;
    statusCode_ = Collections.emptyList();
  }

  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;

    // No field is required, so every instance is initialized and the memo is always set to 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    // Each id is its own field-1 record rather than a packed block. Order and duplicates are kept
    // as they appear in the list.
    for (int i = 0; i < msgId_.size(); i++) {
      output.writeBytes(1, msgId_.getByteString(i));
    }
    for (int i = 0; i < statusCode_.size(); i++) {
      // Each enum is written as its wire number, one unpacked field-2 record per element.
      output.writeEnum(2, statusCode_.get(i).getNumber());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1)
      return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < msgId_.size(); i++) {
        dataSize += CodedOutputStream
            .computeBytesSizeNoTag(msgId_.getByteString(i));
      }
      size += dataSize;
      // Field 1 with wire type 2 has tag (1<<3)|2 = 10, which fits in one byte per entry. For
      // example, ["ab","c"] gives data (1+2)+(1+1) = 5 bytes plus 2 tag bytes, 7 in total.
      size += 1 * getMsgIdList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < statusCode_.size(); i++) {
        dataSize += CodedOutputStream
          .computeEnumSizeNoTag(statusCode_.get(i).getNumber());
      }
      size += dataSize;
      // Field 2 with wire type 0 has tag (2<<3)|0 = 16, which is also one byte per entry. So one
      // status with number 3 costs 1 data byte plus 1 tag byte = 2.
      size += 1 * statusCode_.size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(InputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseDelimitedFrom(InputStream input)
      throws IOException {
    AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      // Null means the stream ended before another length-delimited message began.
      return null;
    }
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(CodedInputStream input)
      throws IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }

  public static AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder newBuilder() { return AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder.create(); }
  @Override
  public AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder newBuilderForType() { return newBuilder(); }
  public static AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder newBuilder(AndroidSignalProto$Signal$DeleteUserMsgSignal prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder newBuilderForType(
      GeneratedMessage$BuilderParent parent) {
    AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder builder = new AndroidSignalProto$Signal$DeleteUserMsgSignal$Builder(parent);
    return builder;
  }

  static {
    // The default instance has empty msgId and statusCode lists and serializes to zero bytes.
    defaultInstance = new AndroidSignalProto$Signal$DeleteUserMsgSignal(true);
    defaultInstance.initFields();
  }
}
