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
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Message with a required int64 lastMsgTime (field 1), a repeated MsgBody userMsg (field 2), and
 * optional bools isSyncAfterLogin and moreMsg (fields 3 and 4).
 */
public final class AndroidSignalProto$Signal$SyncUserMsgSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$SyncUserMsgSignalOrBuilder
{
  private static final AndroidSignalProto$Signal$SyncUserMsgSignal defaultInstance;
  public static final int LASTMSGTIME_FIELD_NUMBER = 1;
  public static final int USERMSG_FIELD_NUMBER = 2;
  public static final int ISSYNCAFTERLOGIN_FIELD_NUMBER = 3;
  public static final int MOREMSG_FIELD_NUMBER = 4;
  /**
   * Presence bits are 0x1 lastMsgTime, 0x2 isSyncAfterLogin and 0x4 moreMsg. userMsg has no bit;
   * an empty list means it is absent.
   */
  int bitField0_;
  long lastMsgTime_;
  List userMsg_;
  boolean isSyncAfterLogin_;
  boolean moreMsg_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private AndroidSignalProto$Signal$SyncUserMsgSignal(AndroidSignalProto$Signal$SyncUserMsgSignal$Builder builder)
  {
    super(builder);
  }
  /**
   * Used only for the default instance; the fields stay unset until initFields runs in the static
   * block.
   */
  private AndroidSignalProto$Signal$SyncUserMsgSignal(boolean noInit) {
  }

  public static AndroidSignalProto$Signal$SyncUserMsgSignal getDefaultInstance() { return defaultInstance; } 
  public AndroidSignalProto$Signal$SyncUserMsgSignal getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_SyncUserMsgSignal_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return AndroidSignalProto.internal_static_Signal_SyncUserMsgSignal_fieldAccessorTable;
  }

  public boolean hasLastMsgTime()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Returns 0 when the field is unset; check hasLastMsgTime before treating 0 as a real time.
   */
  public long getLastMsgTime() {
    return this.lastMsgTime_;
  }

  public List getUserMsgList()
  {
    return this.userMsg_;
  }
  public List getUserMsgOrBuilderList() {
    return this.userMsg_;
  }
  public int getUserMsgCount() { return this.userMsg_.size(); }

  public AndroidSignalProto$Signal$MsgBody getUserMsg(int index)
  {
    return (AndroidSignalProto$Signal$MsgBody)this.userMsg_.get(index);
  }
  public AndroidSignalProto$Signal$MsgBodyOrBuilder getUserMsgOrBuilder(int index) {
    return (AndroidSignalProto$Signal$MsgBodyOrBuilder)this.userMsg_.get(index);
  }

  public boolean hasIsSyncAfterLogin() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public boolean getIsSyncAfterLogin() {
    return this.isSyncAfterLogin_;
  }

  public boolean hasMoreMsg() {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * Returns false both when false was sent and when the field is absent; hasMoreMsg tells the two
   * apart.
   */
  public boolean getMoreMsg() {
    return this.moreMsg_;
  }

  private void initFields() {
    this.lastMsgTime_ = 0L;
    this.userMsg_ = Collections.emptyList();
    this.isSyncAfterLogin_ = false;
    this.moreMsg_ = false;
  }
  /**
   * Fails when lastMsgTime is missing or when any userMsg entry is uninitialized; an empty userMsg
   * list passes. The result is cached in memoizedIsInitialized (-1 unknown, 0 false, 1 true).
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasLastMsgTime()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getUserMsgCount(); i++) {
      if (!getUserMsg(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Caches the sizes of nested MsgBody entries before their length prefixes are written.
    getSerializedSize();
    // Field 1 goes out before the repeated field 2, so the output stays in field number order.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt64(1, this.lastMsgTime_);
    }
    for (int i = 0; i < this.userMsg_.size(); i++) {
      output.writeMessage(2, (MessageLite)this.userMsg_.get(i));
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBool(3, this.isSyncAfterLogin_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBool(4, this.moreMsg_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: a lastMsgTime of 0 adds 2 bytes, while a negative value is encoded as a 10-byte
   * varint and adds 11. Each bool adds 2 bytes. The total is cached because the field values do
   * not change.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt64Size(1, this.lastMsgTime_);
    }
    for (int i = 0; i < this.userMsg_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.userMsg_.get(i));
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBoolSize(3, this.isSyncAfterLogin_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBoolSize(4, this.moreMsg_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SyncUserMsgSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SyncUserMsgSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$SyncUserMsgSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SyncUserMsgSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(InputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$SyncUserMsgSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$SyncUserMsgSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseDelimitedFrom(InputStream input) throws IOException {
    AndroidSignalProto$Signal$SyncUserMsgSignal$Builder builder = newBuilder();
    // Returns null when the stream ends before another length prefix, so callers must check for
    // it.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    AndroidSignalProto$Signal$SyncUserMsgSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(CodedInputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$SyncUserMsgSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$SyncUserMsgSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$SyncUserMsgSignal$Builder newBuilder() {
    return AndroidSignalProto$Signal$SyncUserMsgSignal$Builder.create();
  }
  public AndroidSignalProto$Signal$SyncUserMsgSignal$Builder newBuilderForType() { return newBuilder(); } 
  public static AndroidSignalProto$Signal$SyncUserMsgSignal$Builder newBuilder(AndroidSignalProto$Signal$SyncUserMsgSignal prototype) {
    // Copies the prototype's fields into a fresh builder; the prototype itself is not modified.
    return newBuilder().mergeFrom(prototype);
  }
  public AndroidSignalProto$Signal$SyncUserMsgSignal$Builder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder nested under parent, which is notified when this builder changes.
   */
  protected AndroidSignalProto$Signal$SyncUserMsgSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    AndroidSignalProto$Signal$SyncUserMsgSignal$Builder builder = new AndroidSignalProto$Signal$SyncUserMsgSignal$Builder(parent);
    return builder;
  }

  static
  {
    // Built without a builder, so bitField0_ stays 0 and every has method returns false;
    // initFields then supplies the default values.
    defaultInstance = new AndroidSignalProto$Signal$SyncUserMsgSignal(true);
    defaultInstance.initFields();
  }
}
