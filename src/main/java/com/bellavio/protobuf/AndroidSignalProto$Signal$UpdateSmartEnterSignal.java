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

/**
 * Wire message with a single required nested scan code at field 1. It counts as initialised only
 * if that nested message is initialised too.
 */
public final class AndroidSignalProto$Signal$UpdateSmartEnterSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$UpdateSmartEnterSignalOrBuilder
{
  private static final AndroidSignalProto$Signal$UpdateSmartEnterSignal defaultInstance = new AndroidSignalProto$Signal$UpdateSmartEnterSignal(true);
  /**
   * Bit 0x1 marks scanCode as set. Without this bit, writeTo and getSerializedSize skip the field.
   */
  int bitField0_;
  public static final int SCANCODE_FIELD_NUMBER = 1;
  ScanCodeProto$ScanCode scanCode_;
  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(ByteString data) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder)newBuilder().mergeFrom(data)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(byte[] data) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder)newBuilder().mergeFrom(data)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return ((AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(InputStream input) throws IOException { return ((AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder)newBuilder().mergeFrom(input)).buildParsed(); } 
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return ((AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed(); } 
  /**
   * Returns null when the stream ends before any length prefix.
   */
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseDelimitedFrom(InputStream input) throws IOException {
    AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(CodedInputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder.create();
  }
  public AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder newBuilderForType() { return newBuilder(); } 
  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateSmartEnterSignal prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder toBuilder() { return newBuilder(this); }

  protected AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder builder = new AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder(parent);
    return builder;
  }

  private AndroidSignalProto$Signal$UpdateSmartEnterSignal(AndroidSignalProto$Signal$UpdateSmartEnterSignal$Builder builder)
  {
    super(builder);
  }
  /**
   * Leaves scanCode_ null until the static block at the end calls initFields on this instance.
   */
  private AndroidSignalProto$Signal$UpdateSmartEnterSignal(boolean noInit) {
  }

  public static AndroidSignalProto$Signal$UpdateSmartEnterSignal getDefaultInstance() {
    return defaultInstance;
  }

  public AndroidSignalProto$Signal$UpdateSmartEnterSignal getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_UpdateSmartEnterSignal_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateSmartEnterSignal_fieldAccessorTable;
  }

  public boolean hasScanCode()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public ScanCodeProto$ScanCode getScanCode()
  {
    return this.scanCode_;
  }

  /**
   * Returns the same object as getScanCode, because a built message has no nested builder to
   * expose.
   */
  public ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder()
  {
    return this.scanCode_;
  }

  private void initFields() {
    // On the default instance, an unset scanCode reads as the nested type's default instance, not
    // null.
    this.scanCode_ = ScanCodeProto$ScanCode.getDefaultInstance();
  }

  /**
   * Checks presence first, then the nested message's own required fields. The result is cached in
   * memoizedIsInitialized (-1 unknown, 0 no, 1 yes).
   */
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasScanCode()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    if (!getScanCode().isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Computing sizes first caches them, including the nested size that writeMessage writes as a
   * length before the nested bytes.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeMessage(1, this.scanCode_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: a 10-byte nested scan code costs 12 bytes, made of a one-byte tag, a one-byte length
   * and the 10 bytes. The size is cached because the message does not change after building.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeMessageSize(1, this.scanCode_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  static
  {
    defaultInstance.initFields();
  }
}
