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
 * Message with one required string, the file name, stored as field 1.
 */
public final class AndroidSignalProto$Signal$UpdateUserAvatorSignal
  extends GeneratedMessage
  implements AndroidSignalProto$Signal$UpdateUserAvatorSignalOrBuilder
{
  public static final int AVATORFILENAME_FIELD_NUMBER = 1;
  private static final AndroidSignalProto$Signal$UpdateUserAvatorSignal defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * Holds either a String or a ByteString. The accessors below convert between them lazily and
   * cache the result here.
   */
  Object avatorFileName_;
  /**
   * Bit 0x1 records that the file name was set. An explicitly set "" still counts as present.
   */
  int bitField0_;
  private int memoizedSerializedSize = -1;
  private byte memoizedIsInitialized = -1;
  
  static
  {
    defaultInstance = new AndroidSignalProto$Signal$UpdateUserAvatorSignal(true);
    defaultInstance.initFields();
  }
  
  private AndroidSignalProto$Signal$UpdateUserAvatorSignal(AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder builder)
  {
    super(builder);
  }
  
  /**
   * Used only for the default instance. Its field is filled by initFields in the static block.
   */
  private AndroidSignalProto$Signal$UpdateUserAvatorSignal(boolean noInit) {}
  
  /**
   * Encodes once and caches the bytes for later size and write calls.
   */
  private ByteString getAvatorFileNameBytes()
  {
    Object value = this.avatorFileName_;
    if ((value instanceof String))
    {
      value = ByteString.copyFromUtf8((String)value);
      this.avatorFileName_ = value;
    }
    return (ByteString)value;
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateUserAvatorSignal_descriptor;
  }
  
  private void initFields()
  {
    this.avatorFileName_ = "";
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder.create();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateUserAvatorSignal prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  /**
   * Returns null when mergeDelimitedFrom reports no message.
   */
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseDelimitedFrom(InputStream input)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(InputStream input)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateUserAvatorSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  /**
   * Caches the decoded String only for valid UTF-8. Otherwise it decodes on every call and keeps
   * the raw bytes for re-serialization.
   */
  public String getAvatorFileName()
  {
    Object value = this.avatorFileName_;
    if ((value instanceof String)) {
      return (String)value;
    }
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.avatorFileName_ = str;
    }
    return str;
  }
  
  public AndroidSignalProto$Signal$UpdateUserAvatorSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * The size is the tag plus length plus bytes, plus any unknown fields. For example, "a.png" (5
   * bytes) costs 1+1+5 = 7 bytes. The result is cached, with -1 meaning not yet computed.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size = 0 + CodedOutputStream.computeBytesSize(1, getAvatorFileNameBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public boolean hasAvatorFileName()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateUserAvatorSignal_fieldAccessorTable;
  }
  
  /**
   * The file name is required, so the default instance reports false. The result is cached in
   * memoizedIsInitialized.
   */
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1) {
      return state == 1;
    }
    if (!hasAvatorFileName())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder(parent);
  }
  
  public AndroidSignalProto$Signal$UpdateUserAvatorSignal$Builder toBuilder()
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
    // Fills the size cache before writing. The returned value is not used here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getAvatorFileNameBytes());
    }
    getUnknownFields().writeTo(output);
  }
}
