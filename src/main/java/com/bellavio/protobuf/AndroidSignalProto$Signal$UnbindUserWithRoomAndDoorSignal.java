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

import java.io.IOException;
import java.io.InputStream;

public final class AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal
  extends GeneratedMessage
  implements AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignalOrBuilder
{
  /**
   * Built with the no-init constructor, so scanCode_ is only filled by the static block below.
   * That block must run after this field is assigned.
   */
  private static final AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal defaultInstance = new AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal(true);
  public static final int SCANCODE_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  /**
   * Bit 0x1 records that scanCode was set. hasScanCode, getSerializedSize and writeTo all test
   * this bit, not whether scanCode_ is null.
   */
  int bitField0_;
  /**
   * -1 means not yet computed. After the first call the size is cached, so the message must not
   * change once built.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Tri-state cache: -1 means unknown, 0 means not initialized, 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  ScanCodeProto$ScanCode scanCode_;
  
  static
  {
    defaultInstance.initFields();
  }
  
  private AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal(AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder builder)
  {
    super(builder);
  }
  
  private AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal(boolean noInit) {}
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_UnbindUserWithRoomAndDoorSignal_descriptor;
  }
  
  private void initFields()
  {
    this.scanCode_ = ScanCodeProto$ScanCode.getDefaultInstance();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder.create();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder newBuilder(AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseDelimitedFrom(InputStream input)
    throws IOException
  {
    AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream is already at its end. In that case the
    // caller gets null instead of an empty message.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public ScanCodeProto$ScanCode getScanCode()
  {
    return this.scanCode_;
  }
  
  public ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder()
  {
    // Returns the same object as getScanCode, because a built message serves as its own OrBuilder
    // view.
    return this.scanCode_;
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((0x1 & this.bitField0_) == 1) {
      // Field number 1 must stay equal to SCANCODE_FIELD_NUMBER and to the number used in writeTo,
      // or the size and the bytes written will disagree.
      size = 0 + CodedOutputStream.computeMessageSize(1, this.scanCode_);
    }
    // Unknown fields read during parsing are counted and written back, so a round trip keeps
    // fields this class does not know.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public boolean hasScanCode()
  {
    return (0x1 & this.bitField0_) == 1;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UnbindUserWithRoomAndDoorSignal_fieldAccessorTable;
  }
  
  public final boolean isInitialized()
  {
    int isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // scanCode is required. The message is invalid if the field is unset, or if the nested
    // ScanCode is itself not initialized. A false result is cached as 0.
    if (!hasScanCode())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!getScanCode().isInitialized())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder(parent);
  }
  
  public AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  protected Object writeReplace()
  {
    return super.writeReplace();
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called for its side effect: it memoizes this size and the nested message's size before
    // writeMessage writes the length prefix.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1) {
      output.writeMessage(1, this.scanCode_);
    }
    getUnknownFields().writeTo(output);
  }
}
