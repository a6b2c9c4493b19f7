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

public final class AndroidSignalProto$Signal$UpdateAnswerPeriodSignal
  extends GeneratedMessage
  implements AndroidSignalProto$Signal$UpdateAnswerPeriodSignalOrBuilder
{
  private static final AndroidSignalProto$Signal$UpdateAnswerPeriodSignal defaultInstance = new AndroidSignalProto$Signal$UpdateAnswerPeriodSignal(true);
  public static final int PERIOD_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  int bitField0_;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;
  /**
   * Holds either a String or a ByteString. The getters convert it lazily and store the converted
   * form back, so each form is built at most once.
   */
  Object period_;
  
  static
  {
    defaultInstance.initFields();
  }
  
  private AndroidSignalProto$Signal$UpdateAnswerPeriodSignal(AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder builder)
  {
    super(builder);
  }
  
  private AndroidSignalProto$Signal$UpdateAnswerPeriodSignal(boolean noInit) {}
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateAnswerPeriodSignal_descriptor;
  }
  
  /**
   * Caches the UTF-8 encoding in period_, so repeated size and write calls encode only once. For
   * example, "abc" becomes 3 bytes.
   */
  private ByteString getPeriodBytes()
  {
    ByteString bytes;
    if ((this.period_ instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)this.period_);
      this.period_ = bytes;
    }
    else
    {
      bytes = (ByteString)this.period_;
    }
    return bytes;
  }
  
  private void initFields()
  {
    // Default is the empty string. hasPeriod still returns false until bit 0x1 is set.
    this.period_ = "";
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder.create();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateAnswerPeriodSignal prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseDelimitedFrom(InputStream input)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder builder = newBuilder();
    // Returns null when the stream is already at its end, rather than an empty message.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateAnswerPeriodSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public AndroidSignalProto$Signal$UpdateAnswerPeriodSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public String getPeriod()
  {
    String period;
    if ((this.period_ instanceof String))
    {
      period = (String)this.period_;
      return period;
    }
    ByteString bytes = (ByteString)this.period_;
    period = bytes.toStringUtf8();
    // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes keep the raw
    // ByteString, so reserializing writes the received bytes unchanged rather than replacement
    // characters.
    if (Internal.isValidUtf8(bytes)) {
      this.period_ = period;
    }
    return period;
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((0x1 & this.bitField0_) == 1) {
      // Size is tag + length varint + payload. For example, a 3-byte period takes 1 + 1 + 3 = 5
      // bytes.
      size = 0 + CodedOutputStream.computeBytesSize(1, getPeriodBytes());
    }
    // Unknown fields from parsing are included, so a round trip keeps them.
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public boolean hasPeriod()
  {
    return (0x1 & this.bitField0_) == 1;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateAnswerPeriodSignal_fieldAccessorTable;
  }
  
  public final boolean isInitialized()
  {
    int isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // period is required. Setting it to an empty string still counts as present, because only the
    // bit is checked. A false result is cached as 0.
    if (!hasPeriod())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder(parent);
  }
  
  public AndroidSignalProto$Signal$UpdateAnswerPeriodSignal$Builder toBuilder()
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
    // Makes sure the size is memoized before any bytes are written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1) {
      // Uses the same getPeriodBytes path as getSerializedSize, so the written length matches the
      // computed size.
      output.writeBytes(1, getPeriodBytes());
    }
    getUnknownFields().writeTo(output);
  }
}
