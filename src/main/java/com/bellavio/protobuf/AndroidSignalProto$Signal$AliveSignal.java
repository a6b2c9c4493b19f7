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
import java.io.ObjectStreamException;

/**
 * Message with a single required int32 field, versionCode (field 1). The cached size and
 * initialized flags assume the field does not change once the message exists.
 */
public final class AndroidSignalProto$Signal$AliveSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$AliveSignalOrBuilder
{
  private static final AndroidSignalProto$Signal$AliveSignal defaultInstance;
  /**
   * Bit 0x1 records that versionCode was set. Without it, a real 0 and an unset field would look
   * the same.
   */
  int bitField0_;
  public static final int VERSIONCODE_FIELD_NUMBER = 1;
  int versionCode_;
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. Any other value is the byte count that getSerializedSize returned.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  
  /**
   * The default instance has bit 0x1 clear, so it reports isInitialized false.
   */
  static
  {
    defaultInstance = new AndroidSignalProto$Signal$AliveSignal(true);
    defaultInstance.initFields();
  }
  
  private AndroidSignalProto$Signal$AliveSignal(AndroidSignalProto$Signal$AliveSignal$Builder builder)
  {
    super(builder);
  }
  
  private AndroidSignalProto$Signal$AliveSignal(boolean noInit) {}
  
  public static AndroidSignalProto$Signal$AliveSignal getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public AndroidSignalProto$Signal$AliveSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_AliveSignal_descriptor;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_AliveSignal_fieldAccessorTable;
  }
  
  public boolean hasVersionCode()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  /**
   * Returns 0 when the field is unset. Check hasVersionCode to tell the two cases apart.
   */
  public int getVersionCode()
  {
    return this.versionCode_;
  }
  
  private void initFields()
  {
    this.versionCode_ = 0;
  }
  
  public final boolean isInitialized()
  {
    int isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // versionCode is required, so without it the message is not initialized, whatever unknown
    // fields it carries.
    if (!hasVersionCode())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the memoized size before writing.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      // Only a value that was explicitly set is written, and a set 0 still goes out.
      output.writeInt32(1, this.versionCode_);
    }
    getUnknownFields().writeTo(output);
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // Cached after the first call, so later field changes would not be reflected.
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // One tag byte plus a varint. For example, 150 gives 1 + 2 = 3 bytes. Any negative value
      // takes 1 + 10 = 11 bytes because int32 is sign-extended to 64 bits.
      size += CodedOutputStream.computeInt32Size(1, this.versionCode_);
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
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AliveSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AliveSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AliveSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AliveSignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(InputStream input)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$AliveSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$AliveSignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  
  /**
   * Returns null when the stream ends before a length prefix is read.
   */
  public static AndroidSignalProto$Signal$AliveSignal parseDelimitedFrom(InputStream input)
    throws IOException
  {
    AndroidSignalProto$Signal$AliveSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AndroidSignalProto$Signal$AliveSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(CodedInputStream input)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$AliveSignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$AliveSignal$Builder.create();
  }
  
  public AndroidSignalProto$Signal$AliveSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static AndroidSignalProto$Signal$AliveSignal$Builder newBuilder(AndroidSignalProto$Signal$AliveSignal prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public AndroidSignalProto$Signal$AliveSignal$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  protected AndroidSignalProto$Signal$AliveSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    AndroidSignalProto$Signal$AliveSignal$Builder builder = new AndroidSignalProto$Signal$AliveSignal$Builder(parent);
    return builder;
  }
}
