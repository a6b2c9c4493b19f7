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
import java.io.ObjectStreamException;

/**
 * Message carrying the old and new password as fields 1 and 2, both required. Size and
 * initialization state are cached on first use, so an instance must not change after it is built.
 */
public final class AndroidSignalProto$Signal$UpdateUserPasswordSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$UpdateUserPasswordSignalOrBuilder
{
  /**
   * Wire tag numbers. Changing either breaks reading of messages encoded earlier.
   */
  public static final int NEWPASSWORD_FIELD_NUMBER = 2;
  public static final int OLDPASSWORD_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  private static final AndroidSignalProto$Signal$UpdateUserPasswordSignal defaultInstance;
  /**
   * Bit 0x1 marks the old password as set, bit 0x2 the new one.
   */
  int bitField0_;
  /**
   * Each password holds either a String or its UTF-8 ByteString, and the getters swap between
   * them.
   */
  Object newPassword_;
  Object oldPassword_;
  /**
   * -1 means unchecked, 0 means incomplete, 1 means complete.
   */
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;

  private AndroidSignalProto$Signal$UpdateUserPasswordSignal(AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private AndroidSignalProto$Signal$UpdateUserPasswordSignal(boolean noInit)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateUserPasswordSignal_descriptor;
  }

  /**
   * Converts once and keeps the bytes for later size and write calls.
   */
  private ByteString getNewPasswordBytes()
  {
    Object value = this.newPassword_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.newPassword_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  private ByteString getOldPasswordBytes()
  {
    Object value = this.oldPassword_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.oldPassword_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  private void initFields()
  {
    this.oldPassword_ = "";
    this.newPassword_ = "";
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder.create();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateUserPasswordSignal signal)
  {
    return newBuilder().mergeFrom(signal);
  }

  /**
   * Returns null when the stream ends cleanly before any message.
   */
  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(stream))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(stream, registry))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(ByteString data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder)newBuilder().mergeFrom(data, registry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(CodedInputStream stream)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder)newBuilder().mergeFrom(stream)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
    throws IOException
  {
    return newBuilder().mergeFrom(stream, registry).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(InputStream stream)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder)newBuilder().mergeFrom(stream)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(InputStream stream, ExtensionRegistryLite registry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder)newBuilder().mergeFrom(stream, registry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserPasswordSignal parseFrom(byte[] data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder)newBuilder().mergeFrom(data, registry)).buildParsed();
  }

  public AndroidSignalProto$Signal$UpdateUserPasswordSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Invalid UTF-8 stays cached as bytes, so re-encoding writes the received bytes, not replacement
   * characters.
   */
  public String getNewPassword()
  {
    Object value = this.newPassword_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // Cache the decoded string only when the bytes are valid UTF-8
    if (Internal.isValidUtf8(bytes))
      this.newPassword_ = str;
    return str;
  }

  public String getOldPassword()
  {
    Object value = this.oldPassword_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // Cache the decoded string only when the bytes are valid UTF-8
    if (Internal.isValidUtf8(bytes))
      this.oldPassword_ = str;
    return str;
  }

  public int getSerializedSize()
  {
    int cached = this.memoizedSerializedSize;
    if (cached != -1)
      return cached;
    int size = 0;
    // A field is counted only when its bit is set. Example: old "ab" and new "abcd" give 4 + 6 =
    // 10 bytes before unknown fields.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getOldPasswordBytes());
    // Compares against 2, not 1, because the masked value keeps the bit's position.
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getNewPasswordBytes());
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  public boolean hasNewPassword()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public boolean hasOldPassword()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateUserPasswordSignal_fieldAccessorTable;
  }

  public final boolean isInitialized()
  {
    // Both passwords must be present. The old one is checked first, and either one missing caches
    // 0.
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    if (!hasOldPassword())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasNewPassword())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder(parent);
  }

  public AndroidSignalProto$Signal$UpdateUserPasswordSignal$Builder toBuilder()
  {
    return newBuilder(this);
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // Fills the size cache and converts both passwords to bytes before writing.
    getSerializedSize();
    // Fields go out in ascending tag order, old password then new.
    if ((0x1 & this.bitField0_) == 1)
      stream.writeBytes(1, getOldPasswordBytes());
    if ((0x2 & this.bitField0_) == 2)
      stream.writeBytes(2, getNewPasswordBytes());
    getUnknownFields().writeTo(stream);
  }

  static
  {
    // The default instance has both passwords empty and both bits clear, so it never passes
    // isInitialized.
    defaultInstance = new AndroidSignalProto$Signal$UpdateUserPasswordSignal(true);
    defaultInstance.initFields();
  }
}
