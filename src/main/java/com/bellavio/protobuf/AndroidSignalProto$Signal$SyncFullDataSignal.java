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
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Message with a repeated scanCode (field 1), optional avator, nickname and answerPeriod strings
 * (fields 2 to 4) and userType (field 5), which isInitialized treats as required. Field values are
 * fixed once built; only the cached String or ByteString form of a text field changes.
 */
public final class AndroidSignalProto$Signal$SyncFullDataSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$SyncFullDataSignalOrBuilder
{
  private static final AndroidSignalProto$Signal$SyncFullDataSignal defaultInstance;
  public static final int SCANCODE_FIELD_NUMBER = 1;
  public static final int AVATOR_FIELD_NUMBER = 2;
  public static final int NICKNAME_FIELD_NUMBER = 3;
  public static final int ANSWERPERIOD_FIELD_NUMBER = 4;
  public static final int USERTYPE_FIELD_NUMBER = 5;
  /**
   * Presence bits are 0x1 avator, 0x2 nickname, 0x4 answerPeriod and 0x8 userType. scanCode has no
   * bit; an empty list means it is absent.
   */
  int bitField0_;
  List scanCode_;
  /**
   * Holds either a String or a ByteString; the getters below switch between the two forms.
   */
  Object avator_;
  Object nickname_;
  Object answerPeriod_;
  PubEnumProto$UserType userType_;
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until getSerializedSize first runs.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private AndroidSignalProto$Signal$SyncFullDataSignal(AndroidSignalProto$Signal$SyncFullDataSignal$Builder builder)
  {
    super(builder);
  }
  /**
   * Used only for the default instance; the fields stay null until initFields runs in the static
   * block.
   */
  private AndroidSignalProto$Signal$SyncFullDataSignal(boolean noInit) {
  }

  public static AndroidSignalProto$Signal$SyncFullDataSignal getDefaultInstance() { return defaultInstance; } 
  public AndroidSignalProto$Signal$SyncFullDataSignal getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_SyncFullDataSignal_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return AndroidSignalProto.internal_static_Signal_SyncFullDataSignal_fieldAccessorTable;
  }

  public List getScanCodeList()
  {
    return this.scanCode_;
  }
  public List getScanCodeOrBuilderList() {
    return this.scanCode_;
  }
  public int getScanCodeCount() { return this.scanCode_.size(); }

  public ScanCodeProto$ScanCode getScanCode(int index)
  {
    return (ScanCodeProto$ScanCode)this.scanCode_.get(index);
  }
  public ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder(int index) {
    return (ScanCodeProto$ScanCodeOrBuilder)this.scanCode_.get(index);
  }

  public boolean hasAvator() {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Parsed text arrives as a ByteString. The decoded String is cached only when the bytes are
   * valid UTF-8. Otherwise the bytes are kept, so writeTo sends them back unchanged, and each call
   * decodes them again.
   */
  public String getAvator() {
    Object ref = this.avator_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.avator_ = s;
    }
    return s;
  }

  /**
   * Encodes the String once and caches the ByteString, so repeated size and write passes do not
   * encode it again.
   */
  private ByteString getAvatorBytes() {
    Object ref = this.avator_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.avator_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasNickname()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * Follows the same caching rule as getAvator.
   */
  public String getNickname() {
    Object ref = this.nickname_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.nickname_ = s;
    }
    return s;
  }

  private ByteString getNicknameBytes() {
    Object ref = this.nickname_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.nickname_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasAnswerPeriod()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public String getAnswerPeriod() {
    Object ref = this.answerPeriod_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.answerPeriod_ = s;
    }
    return s;
  }

  private ByteString getAnswerPeriodBytes() {
    Object ref = this.answerPeriod_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.answerPeriod_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasUserType()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  /**
   * Returns FAMILY when the field is unset; use hasUserType to tell the two cases apart.
   */
  public PubEnumProto$UserType getUserType() {
    return this.userType_;
  }

  private void initFields() {
    this.scanCode_ = Collections.emptyList();
    this.avator_ = "";
    this.nickname_ = "";
    this.answerPeriod_ = "";
    // This is the value when field 5 is absent; assigning it here does not set bit 0x8.
    this.userType_ = PubEnumProto$UserType.FAMILY;
  }
  /**
   * Fails when userType is missing or when any scanCode entry is itself uninitialized; an empty
   * scanCode list passes. The result is cached because the field values do not change.
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasUserType()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getScanCodeCount(); i++) {
      if (!getScanCode(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Computes and caches the sizes of this message and its nested scanCodes before writeMessage
    // emits their length prefixes.
    getSerializedSize();
    // Fields are written in ascending field number, followed by any unknown fields kept from
    // parsing.
    for (int i = 0; i < this.scanCode_.size(); i++) {
      output.writeMessage(1, (MessageLite)this.scanCode_.get(i));
    }
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(2, getAvatorBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(3, getNicknameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(4, getAnswerPeriodBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeEnum(5, this.userType_.getNumber());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: a userType whose number is 0 to 127 adds 2 bytes (one tag byte and one value byte). A
   * 10-byte nickname adds 12 bytes (tag, length, then the bytes).
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < this.scanCode_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.scanCode_.get(i));
    }
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(2, getAvatorBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(3, getNicknameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(4, getAnswerPeriodBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.computeEnumSize(5, this.userType_.getNumber());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization is handed to the superclass replacement object rather than using this
    // class's fields.
    return super.writeReplace();
  }

  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Malformed input throws from mergeFrom before buildParsed runs.
    return ((AndroidSignalProto$Signal$SyncFullDataSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SyncFullDataSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$SyncFullDataSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SyncFullDataSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(InputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$SyncFullDataSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$SyncFullDataSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseDelimitedFrom(InputStream input) throws IOException {
    AndroidSignalProto$Signal$SyncFullDataSignal$Builder builder = newBuilder();
    // Returns null instead of throwing when the stream ends before another length prefix. Callers
    // reading a sequence use this as the end marker.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    AndroidSignalProto$Signal$SyncFullDataSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(CodedInputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$SyncFullDataSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncFullDataSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$SyncFullDataSignal$Builder newBuilder() {
    return AndroidSignalProto$Signal$SyncFullDataSignal$Builder.create();
  }
  public AndroidSignalProto$Signal$SyncFullDataSignal$Builder newBuilderForType() { return newBuilder(); } 
  public static AndroidSignalProto$Signal$SyncFullDataSignal$Builder newBuilder(AndroidSignalProto$Signal$SyncFullDataSignal prototype) {
    // Copies the prototype's fields into a fresh builder; the prototype itself is not modified.
    return newBuilder().mergeFrom(prototype);
  }
  public AndroidSignalProto$Signal$SyncFullDataSignal$Builder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder nested under parent, which is notified when this builder changes.
   */
  protected AndroidSignalProto$Signal$SyncFullDataSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    AndroidSignalProto$Signal$SyncFullDataSignal$Builder builder = new AndroidSignalProto$Signal$SyncFullDataSignal$Builder(parent);
    return builder;
  }

  static
  {
    // Built without a builder, so bitField0_ stays 0 and every has method returns false.
    defaultInstance = new AndroidSignalProto$Signal$SyncFullDataSignal(true);
    defaultInstance.initFields();
  }
}
