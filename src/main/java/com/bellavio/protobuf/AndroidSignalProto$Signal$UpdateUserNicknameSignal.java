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
 * Message with one required nickname, field 1. Size and initialization state are cached on first
 * use and never recomputed, so an instance must not change after it is built.
 */
public final class AndroidSignalProto$Signal$UpdateUserNicknameSignal extends GeneratedMessage implements AndroidSignalProto$Signal$UpdateUserNicknameSignalOrBuilder
{
  /**
   * Wire tag number. Changing it makes messages encoded earlier unreadable by this class.
   */
  public static final int NICKNAME_FIELD_NUMBER = 1;
  private static final long serialVersionUID = 0L;
  private static final AndroidSignalProto$Signal$UpdateUserNicknameSignal defaultInstance;
  /**
   * Bit 0x1 records that the nickname was set. The empty default alone leaves it clear.
   */
  int bitField0_;
  /**
   * Holds either a String or its UTF-8 ByteString, whichever form was last needed. Both getters
   * swap the cached form.
   */
  Object nickname_;
  /**
   * -1 means not yet checked, 0 means a required field is missing, 1 means complete.
   */
  private byte memoizedIsInitialized;
  /**
   * -1 means not yet computed.
   */
  private int memoizedSerializedSize;

  private AndroidSignalProto$Signal$UpdateUserNicknameSignal(AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder builder)
  {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private AndroidSignalProto$Signal$UpdateUserNicknameSignal(boolean noInit)
  {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateUserNicknameSignal_descriptor;
  }

  /**
   * Converts a String value once and keeps the bytes, so later size and write calls reuse them.
   */
  private ByteString getNicknameBytes()
  {
    Object value = this.nickname_;
    if ((value instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)value);
      this.nickname_ = bytes;
      return bytes;
    }
    return (ByteString)value;
  }

  private void initFields()
  {
    this.nickname_ = "";
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder.create();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateUserNicknameSignal signal)
  {
    return newBuilder().mergeFrom(signal);
  }

  /**
   * Returns null when the stream ends before a length prefix, instead of throwing.
   */
  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(stream))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(stream, registry))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(ByteString data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder)newBuilder().mergeFrom(data, registry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(CodedInputStream stream)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder)newBuilder().mergeFrom(stream)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
    throws IOException
  {
    return newBuilder().mergeFrom(stream, registry).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(InputStream stream)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder)newBuilder().mergeFrom(stream)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(InputStream stream, ExtensionRegistryLite registry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder)newBuilder().mergeFrom(stream, registry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$UpdateUserNicknameSignal parseFrom(byte[] data, ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder)newBuilder().mergeFrom(data, registry)).buildParsed();
  }

  public AndroidSignalProto$Signal$UpdateUserNicknameSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Invalid UTF-8 is decoded with replacement characters on every call but stays cached as bytes.
   * Re-encoding then writes the bytes as received, not the replacements.
   */
  public String getNickname()
  {
    Object value = this.nickname_;
    if ((value instanceof String))
      return (String)value;
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    // Cache the decoded string only when the bytes are valid UTF-8
    if (Internal.isValidUtf8(bytes))
      this.nickname_ = str;
    return str;
  }

  public int getSerializedSize()
  {
    int cached = this.memoizedSerializedSize;
    if (cached != -1)
      return cached;
    int size = 0;
    // Only a set field is counted, even when its value is empty. Example: "abc" costs one tag
    // byte, one length byte and three data bytes, 5 in all.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getNicknameBytes());
    // Unknown fields kept from parsing are counted, because writeTo emits them again.
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  public boolean hasNickname()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateUserNicknameSignal_fieldAccessorTable;
  }

  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    // A missing required nickname makes the message incomplete. The default instance is always
    // incomplete, since its bit is clear.
    if (!hasNickname())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder(parent);
  }

  public AndroidSignalProto$Signal$UpdateUserNicknameSignal$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Java serialization goes through the superclass's replacement object rather than these fields.
   */
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public void writeTo(CodedOutputStream stream)
    throws IOException
  {
    // Fills the size cache and turns the nickname into bytes before writing, so the write below
    // reuses them.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      stream.writeBytes(1, getNicknameBytes());
    getUnknownFields().writeTo(stream);
  }

  static
  {
    // The default instance skips the builder. initFields gives it an empty nickname while the
    // presence bit stays clear.
    defaultInstance = new AndroidSignalProto$Signal$UpdateUserNicknameSignal(true);
    defaultInstance.initFields();
  }
}
