package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable registration message with six fields. Each string field holds either a String or the
 * raw ByteString read from the wire, and is converted only when accessed.
 */
public final class AndroidSignalProto$Signal$RegisterSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$RegisterSignalOrBuilder
{
  /**
   * Presence bits: 0x1 userId, 0x2 password, 0x4 deviceType, 0x8 deviceToken, 0x10 deviceId, 0x20
   * userType. A field is written only when its bit is set, even if its value differs from the
   * default.
   */
  int bitField0_;
  public static final int USERID_FIELD_NUMBER = 1;
  Object userId_;
  public static final int PASSWORD_FIELD_NUMBER = 2;
  Object password_;
  public static final int DEVICETYPE_FIELD_NUMBER = 3;
  PubEnumProto$DeviceType deviceType_;
  public static final int DEVICETOKEN_FIELD_NUMBER = 4;
  Object deviceToken_;
  public static final int DEVICEID_FIELD_NUMBER = 5;
  Object deviceId_;
  public static final int USERTYPE_FIELD_NUMBER = 6;
  PubEnumProto$UserType userType_;
  /**
   * -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. Caching holds only because the message does not change after it is
   * built.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  /**
   * Built through the no-init constructor. Its fields are filled by the static block at the end,
   * which runs after this initializer.
   */
  private static final AndroidSignalProto$Signal$RegisterSignal defaultInstance = new AndroidSignalProto$Signal$RegisterSignal(true);

  private AndroidSignalProto$Signal$RegisterSignal(AndroidSignalProto$Signal$RegisterSignal$Builder builder) {
    super(builder);
  }

  /**
   * Leaves every field null and every presence bit clear until initFields runs.
   */
  private AndroidSignalProto$Signal$RegisterSignal(boolean noInit) {
  }

  public static AndroidSignalProto$Signal$RegisterSignal getDefaultInstance() {
    return defaultInstance;
  }

  public AndroidSignalProto$Signal$RegisterSignal getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_RegisterSignal_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_RegisterSignal_fieldAccessorTable;
  }

  public boolean hasUserId() {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Bytes that are not valid UTF-8 are decoded with replacement characters on every call. The
   * field keeps the original bytes, so serialization still sends them unchanged.
   */
  public String getUserId() {
    Object ref = this.userId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Only cache the decoded form when the bytes round-trip as UTF-8
    if (Internal.isValidUtf8(bs)) {
      this.userId_ = s;
    }
    return s; }

  /**
   * Replaces a cached String with its UTF-8 encoding, so later size and write calls do not encode
   * it again.
   */
  private ByteString getUserIdBytes() {
    Object ref = this.userId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.userId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasPassword()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public String getPassword() {
    Object ref = this.password_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.password_ = s;
    }
    return s; }

  private ByteString getPasswordBytes() {
    Object ref = this.password_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.password_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasDeviceType()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public PubEnumProto$DeviceType getDeviceType() {
    return this.deviceType_;
  }

  public boolean hasDeviceToken()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getDeviceToken() {
    Object ref = this.deviceToken_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.deviceToken_ = s;
    }
    return s; }

  private ByteString getDeviceTokenBytes() {
    Object ref = this.deviceToken_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.deviceToken_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasDeviceId()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public String getDeviceId() {
    Object ref = this.deviceId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.deviceId_ = s;
    }
    return s; }

  private ByteString getDeviceIdBytes() {
    Object ref = this.deviceId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.deviceId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasUserType()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public PubEnumProto$UserType getUserType() {
    return this.userType_; 
  }

  /**
   * These are the values the getters return when a field is absent. The presence bits stay clear,
   * so has* methods still return false.
   */
  private void initFields() {
    this.userId_ = "";
    this.password_ = "";
    this.deviceType_ = PubEnumProto$DeviceType.MOBILE_DEVICE_ANDROID;
    this.deviceToken_ = "";
    this.deviceId_ = "";
    this.userType_ = PubEnumProto$UserType.FAMILY;
  }
  
  /**
   * Requires userId, password, deviceType and deviceId; deviceToken and userType may be absent.
   * The answer is cached after the first call.
   */
  public final boolean isInitialized() { byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
    {
      return isInitialized == 1; }

    if (!hasUserId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPassword()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDeviceType()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if (!hasDeviceId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true; }

  /**
   * Writes fields in field-number order, then any unknown fields kept from parsing.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the cached size before any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getUserIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getPasswordBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeEnum(3, this.deviceType_.getNumber());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getDeviceTokenBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeBytes(5, getDeviceIdBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeEnum(6, this.userType_.getNumber());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Each string field costs one tag byte, a length varint and the bytes; a userId of "abc" adds 1
   * + 1 + 3 = 5. Each enum adds one tag byte plus the varint of its number.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getUserIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeEnumSize(3, this.deviceType_.getNumber());
    }

    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeBytesSize(4, getDeviceTokenBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getDeviceIdBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.computeEnumSize(6, this.userType_.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size; }

  protected Object writeReplace() {
    return super.writeReplace(); }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RegisterSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RegisterSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RegisterSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RegisterSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(InputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$RegisterSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return ((AndroidSignalProto$Signal$RegisterSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }

  /**
   * Returns null instead of a message when the stream is already at its end.
   */
  public static AndroidSignalProto$Signal$RegisterSignal parseDelimitedFrom(InputStream input) throws IOException {
    AndroidSignalProto$Signal$RegisterSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    AndroidSignalProto$Signal$RegisterSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(CodedInputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$RegisterSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RegisterSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$RegisterSignal$Builder newBuilder() {
    return AndroidSignalProto$Signal$RegisterSignal$Builder.create(); }

  public AndroidSignalProto$Signal$RegisterSignal$Builder newBuilderForType() {
    return newBuilder(); }

  public static AndroidSignalProto$Signal$RegisterSignal$Builder newBuilder(AndroidSignalProto$Signal$RegisterSignal prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Starts a builder seeded from this message's fields; this instance itself is not modified.
   */
  public AndroidSignalProto$Signal$RegisterSignal$Builder toBuilder() {
    return newBuilder(this);
  }

  protected AndroidSignalProto$Signal$RegisterSignal$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    AndroidSignalProto$Signal$RegisterSignal$Builder builder = new AndroidSignalProto$Signal$RegisterSignal$Builder(parent);
    return builder; }

  static
  {
    // Runs after defaultInstance is assigned, because static initializers run in textual order.
    defaultInstance.initFields();
  }
}
