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
 * Immutable wire message with five fields, numbered 1 to 5. doorId, roomNo, authorisedKey and
 * roomStatus are required and voiceMsg is optional. Whether a field is set is kept in bitField0_,
 * not in the field values.
 */
public final class AndroidSignalProto$Signal$UpdateRoomStatusSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$UpdateRoomStatusSignalOrBuilder
{
  private static final AndroidSignalProto$Signal$UpdateRoomStatusSignal defaultInstance = new AndroidSignalProto$Signal$UpdateRoomStatusSignal(true);
  /**
   * Presence bits: 0x1 doorId, 0x2 roomNo, 0x4 authorisedKey, 0x8 roomStatus, 0x10 voiceMsg. The
   * has* methods, writeTo and getSerializedSize each test these bits, so a new field needs the
   * next free bit in all three places.
   */
  int bitField0_;
  public static final int DOORID_FIELD_NUMBER = 1;
  /**
   * Each string field holds either a String or the raw ByteString read from the wire. The
   * accessors below swap one form for the other on demand.
   */
  Object doorId_;
  public static final int ROOMNO_FIELD_NUMBER = 2;
  Object roomNo_;
  public static final int AUTHORISEDKEY_FIELD_NUMBER = 3;
  Object authorisedKey_;
  public static final int ROOMSTATUS_FIELD_NUMBER = 4;
  PubEnumProto$RoomStatus roomStatus_;
  public static final int VOICEMSG_FIELD_NUMBER = 5;
  Object voiceMsg_;
  /**
   * Cache for isInitialized: -1 means not yet checked, 0 means a required field is missing, 1
   * means complete. The cache stays valid only because a built message does not change.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * -1 means not yet computed, since any real size is zero or more.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(ByteString data) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder)newBuilder().mergeFrom(data)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(byte[] data) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder)newBuilder().mergeFrom(data)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(InputStream input) throws IOException { return ((AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder)newBuilder().mergeFrom(input)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return ((AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed(); } 
  /**
   * Returns null rather than throwing when the stream is already at its end before the length
   * prefix.
   */
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseDelimitedFrom(InputStream input) throws IOException {
    AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(CodedInputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder.create();
  }
  public AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder newBuilderForType() { return newBuilder(); } 
  /**
   * Copies prototype into a fresh builder and leaves the prototype itself unaltered.
   */
  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateRoomStatusSignal prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder toBuilder() { return newBuilder(this); }

  /**
   * This builder is tied to a parent builder, for use when this message is nested inside another
   * one.
   */
  protected AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder builder = new AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder(parent);
    return builder;
  }

  private AndroidSignalProto$Signal$UpdateRoomStatusSignal(AndroidSignalProto$Signal$UpdateRoomStatusSignal$Builder builder)
  {
    super(builder);
  }
  /**
   * Used only for defaultInstance. Its field defaults are filled later, by the static block at the
   * end of the class.
   */
  private AndroidSignalProto$Signal$UpdateRoomStatusSignal(boolean noInit) {
  }

  public static AndroidSignalProto$Signal$UpdateRoomStatusSignal getDefaultInstance() {
    return defaultInstance;
  }

  public AndroidSignalProto$Signal$UpdateRoomStatusSignal getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_UpdateRoomStatusSignal_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateRoomStatusSignal_fieldAccessorTable;
  }

  public boolean hasDoorId()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Decodes the bytes on every call until a valid UTF-8 result has been cached. Invalid bytes stay
   * a ByteString, so writeTo sends them back unchanged instead of with replacement characters.
   */
  public String getDoorId()
  {
    Object ref = this.doorId_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.doorId_ = s;
    }
    return s;
  }
  /**
   * Caches the encoded form, so that the size pass and the write pass encode the string only once.
   */
  private ByteString getDoorIdBytes() {
    Object ref = this.doorId_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.doorId_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasRoomNo()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public String getRoomNo()
  {
    Object ref = this.roomNo_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.roomNo_ = s;
    }
    return s;
  }
  private ByteString getRoomNoBytes() {
    Object ref = this.roomNo_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.roomNo_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasAuthorisedKey()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public String getAuthorisedKey()
  {
    Object ref = this.authorisedKey_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.authorisedKey_ = s;
    }
    return s;
  }
  private ByteString getAuthorisedKeyBytes() {
    Object ref = this.authorisedKey_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.authorisedKey_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasRoomStatus()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public PubEnumProto$RoomStatus getRoomStatus()
  {
    return this.roomStatus_;
  }

  public boolean hasVoiceMsg()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public String getVoiceMsg()
  {
    Object ref = this.voiceMsg_;
    if ((ref instanceof String)) {
      return (String)ref;
    }ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.voiceMsg_ = s;
    }
    return s;
  }
  private ByteString getVoiceMsgBytes() {
    Object ref = this.voiceMsg_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.voiceMsg_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Defaults for unset fields are empty strings and RoomStatus.AVAILABLE. Only the default
   * instance is set up here.
   */
  private void initFields() {
    this.doorId_ = "";
    this.roomNo_ = "";
    this.authorisedKey_ = "";
    this.roomStatus_ = PubEnumProto$RoomStatus.AVAILABLE;
    this.voiceMsg_ = "";
  }

  /**
   * voiceMsg is not checked because it is optional. The result is stored, so later calls skip the
   * field checks.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasDoorId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if (!hasRoomNo()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if (!hasAuthorisedKey()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if (!hasRoomStatus()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * getSerializedSize runs first so the sizes are cached before writing. Fields go out in
   * field-number order, followed by any unknown fields kept from parsing.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getDoorIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getRoomNoBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getAuthorisedKeyBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeEnum(4, this.roomStatus_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeBytes(5, getVoiceMsgBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: doorId "12" on its own costs 4 bytes, made of a one-byte tag, a one-byte length and
   * two bytes of text. The enum costs its tag plus the varint of its number.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getDoorIdBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getRoomNoBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getAuthorisedKeyBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeEnumSize(4, this.roomStatus_.getNumber());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getVoiceMsgBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization goes through the superclass replacement object instead of these fields.
   */
  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  /**
   * Relies on defaultInstance already having been created by its field initializer above, because
   * static initialisers run in textual order.
   */
  static
  {
    defaultInstance.initFields();
  }
}
