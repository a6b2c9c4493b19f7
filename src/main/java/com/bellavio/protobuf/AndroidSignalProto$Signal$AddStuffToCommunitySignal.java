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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Message with a required community string (field 1), repeated strings stuffs (field 2) and
 * repeated Privilege values (field 3). The cached size and initialized flags below assume the
 * fields do not change once the message exists.
 */
public final class AndroidSignalProto$Signal$AddStuffToCommunitySignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$AddStuffToCommunitySignalOrBuilder
{
  private static final AndroidSignalProto$Signal$AddStuffToCommunitySignal defaultInstance;
  /**
   * Bit 0x1 records that community was set explicitly. The repeated fields need no bit because an
   * empty list means absent.
   */
  int bitField0_;
  public static final int COMMUNITY_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The accessors below convert between the two forms and
   * keep whichever form was asked for last.
   */
  Object community_;
  public static final int STUFFS_FIELD_NUMBER = 2;
  LazyStringList stuffs_;
  public static final int PRIVILEGES_FIELD_NUMBER = 3;
  List<PubEnumProto$Privilege> privileges_;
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
   * The shared default keeps bitField0_ at 0, so its hasCommunity is false and isInitialized
   * reports false.
   */
  static
  {
    defaultInstance = new AndroidSignalProto$Signal$AddStuffToCommunitySignal(true);
    defaultInstance.initFields();
  }
  
  private AndroidSignalProto$Signal$AddStuffToCommunitySignal(AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder builder)
  {
    super(builder);
  }
  
  private AndroidSignalProto$Signal$AddStuffToCommunitySignal(boolean noInit) {}
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public AndroidSignalProto$Signal$AddStuffToCommunitySignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_AddStuffToCommunitySignal_descriptor;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_AddStuffToCommunitySignal_fieldAccessorTable;
  }
  
  public boolean hasCommunity()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public String getCommunity()
  {
    Object ref = this.community_;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      // A ByteString is decoded on every call until it proves valid UTF-8. Only then is the String
      // cached, so invalid bytes still go out unchanged through getCommunityBytes.
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes)) {
        this.community_ = str;
      }
    }
    return str;
  }
  
  private ByteString getCommunityBytes()
  {
    Object ref = this.community_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      // Encodes once and caches the bytes, so later size and write passes do not encode again.
      bytes = ByteString.copyFromUtf8((String)ref);
      this.community_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }
  
  public List<String> getStuffsList()
  {
    // Returns the internal list itself, not a copy.
    return this.stuffs_;
  }
  
  public int getStuffsCount()
  {
    return this.stuffs_.size();
  }
  
  public String getStuffs(int index)
  {
    return (String)this.stuffs_.get(index);
  }
  
  public List<PubEnumProto$Privilege> getPrivilegesList()
  {
    return this.privileges_;
  }
  
  public int getPrivilegesCount()
  {
    return this.privileges_.size();
  }
  
  public PubEnumProto$Privilege getPrivileges(int index)
  {
    return (PubEnumProto$Privilege)this.privileges_.get(index);
  }
  
  private void initFields()
  {
    this.community_ = "";
    // Shared empty instances.
    this.stuffs_ = LazyStringArrayList.EMPTY;
    this.privileges_ = Collections.emptyList();
  }
  
  public final boolean isInitialized()
  {
    int isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Community is the only required field, so empty stuffs and privileges lists still pass.
    if (!hasCommunity())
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
    // Fills memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    // Fields go out in field-number order, followed by any unknown fields kept from parsing.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getCommunityBytes());
    }
    for (int i = 0; i < this.stuffs_.size(); i++) {
      // Uses getByteString so a string already held as bytes is not encoded again.
      output.writeBytes(2, this.stuffs_.getByteString(i));
    }
    for (int i = 0; i < this.privileges_.size(); i++) {
      // Each enum is written with its own tag, not packed, as its numeric value.
      output.writeEnum(3, ((PubEnumProto$Privilege)this.privileges_.get(i)).getNumber());
    }
    getUnknownFields().writeTo(output);
  }
  
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    // Cached after the first call, so changing fields afterwards would leave this value stale.
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getCommunityBytes());
    }
    int dataSize = 0;
    for (int i = 0; i < this.stuffs_.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.stuffs_.getByteString(i));
    }
    size += dataSize;
    // The tag for field 2 fits in one byte, so each element adds one tag byte. For stuffs ["ab"]
    // that is 1 tag + 1 length + 2 data = 4 bytes.
    size += 1 * getStuffsList().size();
    dataSize = 0;
    for (int i = 0; i < this.privileges_.size(); i++) {
      dataSize += CodedOutputStream.computeEnumSizeNoTag(((PubEnumProto$Privilege)this.privileges_.get(i)).getNumber());
    }
    size += dataSize;
    // Field 3 tags also take one byte each. A Privilege with number 1 costs 1 tag + 1 varint = 2
    // bytes.
    size += 1 * this.privileges_.size();
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  protected Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization goes through the superclass replacement object instead of these fields.
    return super.writeReplace();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(InputStream input)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  
  /**
   * Returns null when the stream ends before a length prefix is read, instead of throwing.
   */
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseDelimitedFrom(InputStream input)
    throws IOException
  {
    AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(CodedInputStream input)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder.create();
  }
  
  public AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder newBuilder(AndroidSignalProto$Signal$AddStuffToCommunitySignal prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  protected AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder builder = new AndroidSignalProto$Signal$AddStuffToCommunitySignal$Builder(parent);
    return builder;
  }
}
