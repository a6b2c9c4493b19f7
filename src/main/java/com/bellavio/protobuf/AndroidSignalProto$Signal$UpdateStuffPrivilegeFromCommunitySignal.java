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
import java.util.Collections;
import java.util.List;

/**
 * Message carrying one required community string, a repeated string list of stuffs and a repeated
 * list of privilege enums. Instances are not changed after construction, which is what lets the
 * size and init caches below be kept.
 */
public final class AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal
  extends GeneratedMessage
  implements AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignalOrBuilder
{
  /**
   * Field numbers are declared 1, 3, 2, but the wire order in writeTo is ascending: community,
   * stuffs, privileges.
   */
  public static final int COMMUNITY_FIELD_NUMBER = 1;
  public static final int PRIVILEGES_FIELD_NUMBER = 3;
  public static final int STUFFS_FIELD_NUMBER = 2;
  private static final AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * Bit 0x1 records that community was set. An explicitly set empty string still counts as
   * present. The lists have no presence bit, and empty simply means absent.
   */
  int bitField0_;
  /**
   * Holds either a String or a ByteString. The accessors convert between them lazily and cache the
   * result here.
   */
  Object community_;
  List privileges_;
  LazyStringList stuffs_;
  /**
   * -1 means not yet computed. Any real size is at least 0.
   */
  private int memoizedSerializedSize = -1;
  /**
   * -1 means unknown, 0 means missing community, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  
  static
  {
    // The default instance has community "" and empty lists, and hasCommunity is false, so
    // isInitialized returns false for it.
    defaultInstance = new AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal(true);
    defaultInstance.initFields();
  }
  
  private AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal(AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder builder)
  {
    super(builder);
  }
  
  /**
   * Used only for the default instance, which leaves fields unset until initFields runs in the
   * static block.
   */
  private AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal(boolean noInit) {}
  
  /**
   * Encodes once and caches the bytes so repeated size and write calls do not re-encode the
   * string.
   */
  private ByteString getCommunityBytes()
  {
    Object value = this.community_;
    if ((value instanceof String))
    {
      value = ByteString.copyFromUtf8((String)value);
      this.community_ = value;
    }
    return (ByteString)value;
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateStuffPrivilegeFromCommunitySignal_descriptor;
  }
  
  private void initFields()
  {
    this.community_ = "";
    this.stuffs_ = LazyStringArrayList.EMPTY;
    this.privileges_ = Collections.emptyList();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder.create();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder newBuilder(AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  /**
   * Returns null when mergeDelimitedFrom reports no message, rather than returning an empty
   * instance.
   */
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseDelimitedFrom(InputStream input)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(InputStream input)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return ((AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }
  
  public static AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }
  
  /**
   * The decoded String replaces the stored bytes only when they are valid UTF-8. Invalid input is
   * decoded again on every call, and the original bytes are kept so they are written back
   * unchanged.
   */
  public String getCommunity()
  {
    Object value = this.community_;
    if ((value instanceof String)) {
      return (String)value;
    }
    ByteString bytes = (ByteString)value;
    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes)) {
      this.community_ = str;
    }
    return str;
  }
  
  public AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * Indexes the list directly, so an index outside 0..count-1 throws.
   */
  public PubEnumProto$Privilege getPrivileges(int index)
  {
    return (PubEnumProto$Privilege)this.privileges_.get(index);
  }
  
  public int getPrivilegesCount()
  {
    return this.privileges_.size();
  }
  
  public List getPrivilegesList()
  {
    return this.privileges_;
  }
  
  /**
   * Each stuffs entry and each privilege gets its own one-byte tag, because fields 2 and 3 fit in
   * one tag byte and enums are written unpacked. For example, stuffs "ab" and "xyz" cost
   * (1+2)+(1+3)+2 tags = 9 bytes, and two privileges with numbers below 128 cost 2+2 = 4 bytes.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Community counts only when its bit is set, matching writeTo. A default "" adds nothing.
    if ((this.bitField0_ & 0x1) == 1) {
      size = 0 + CodedOutputStream.computeBytesSize(1, getCommunityBytes());
    }
    int stuffsSize = 0;
    for (int j = 0; j < this.stuffs_.size(); j++) {
      stuffsSize += CodedOutputStream.computeBytesSizeNoTag(this.stuffs_.getByteString(j));
    }
    size = size + stuffsSize + getStuffsList().size() * 1;
    int privilegesSize = 0;
    int j = 0;
    while (j < this.privileges_.size())
    {
      privilegesSize += CodedOutputStream.computeEnumSizeNoTag(((PubEnumProto$Privilege)this.privileges_.get(j)).getNumber());
      j += 1;
    }
    // Unknown fields kept from parsing are included, so they survive a round trip.
    size = size + privilegesSize + this.privileges_.size() * 1 + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public String getStuffs(int index)
  {
    return (String)this.stuffs_.get(index);
  }
  
  public int getStuffsCount()
  {
    return this.stuffs_.size();
  }
  
  public List getStuffsList()
  {
    return this.stuffs_;
  }
  
  public boolean hasCommunity()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_UpdateStuffPrivilegeFromCommunitySignal_fieldAccessorTable;
  }
  
  /**
   * Community is the only required field. The answer is cached because fields do not change after
   * construction.
   */
  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1) {
      return state == 1;
    }
    if (!hasCommunity())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder(parent);
  }
  
  public AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal$Builder toBuilder()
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
    // Fills the size cache before any bytes are written. The returned value is not used here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getCommunityBytes());
    }
    int i = 0;
    while (i < this.stuffs_.size())
    {
      output.writeBytes(2, this.stuffs_.getByteString(i));
      i += 1;
    }
    i = 0;
    // Privileges go out one tag per element, in list order, not as a packed block.
    while (i < this.privileges_.size())
    {
      output.writeEnum(3, ((PubEnumProto$Privilege)this.privileges_.get(i)).getNumber());
      i += 1;
    }
    // Unknown fields are written last, after all known fields.
    getUnknownFields().writeTo(output);
  }
}
