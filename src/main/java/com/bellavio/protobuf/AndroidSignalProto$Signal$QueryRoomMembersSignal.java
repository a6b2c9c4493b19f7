package com.bellavio.protobuf;

import com.google.protobuf.GeneratedMessage;

/**
 * Protobuf type {@code Signal.QueryRoomMembersSignal}
 */
public final class AndroidSignalProto$Signal$QueryRoomMembersSignal extends
    GeneratedMessage implements AndroidSignalProto$Signal$QueryRoomMembersSignalOrBuilder {
  // Use AndroidSignalProto$Signal$QueryRoomMembersSignal.newBuilder() to construct.
  private AndroidSignalProto$Signal$QueryRoomMembersSignal(AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder builder) {
    super(builder);
  }
  /**
   * Leaves every field unset. It is called only from the static block, which runs initFields()
   * right after, so the default instance never exposes null fields.
   */
  private AndroidSignalProto$Signal$QueryRoomMembersSignal(boolean noInit) {}
  
  private static final AndroidSignalProto$Signal$QueryRoomMembersSignal defaultInstance;
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal getDefaultInstance() {
    return defaultInstance;
  }
  
  public AndroidSignalProto$Signal$QueryRoomMembersSignal getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_QueryRoomMembersSignal_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AndroidSignalProto.internal_static_Signal_QueryRoomMembersSignal_fieldAccessorTable;
  }
  
  /**
   * Bit 0x1 records that doorId was set and bit 0x2 that roomNo was set. The repeated memberId has
   * no bit; its presence is just the list size.
   */
  int bitField0_;
  // required string doorId = 1;
  public static final int DOORID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters below convert between the two and cache the
   * result in place.
   */
  Object doorId_;
  /**
   * <code>required string doorId = 1;</code>
   */
  public boolean hasDoorId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string doorId = 1;</code>
   */
  public String getDoorId() {
    Object ref = doorId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes keep their
      // raw form, so they serialize back unchanged, and they are decoded again on each call.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        doorId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string doorId = 1;</code>
   */
  private com.google.protobuf.ByteString getDoorIdBytes() {
    Object ref = doorId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      // Swapping in the encoded bytes spares re-encoding on every size and write pass. getDoorId
      // still works afterwards because it accepts a ByteString.
      doorId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // required string roomNo = 2;
  public static final int ROOMNO_FIELD_NUMBER = 2;
  Object roomNo_;
  /**
   * <code>required string roomNo = 2;</code>
   */
  public boolean hasRoomNo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required string roomNo = 2;</code>
   */
  public String getRoomNo() {
    Object ref = roomNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
        roomNo_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string roomNo = 2;</code>
   */
  private com.google.protobuf.ByteString getRoomNoBytes() {
    Object ref = roomNo_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      roomNo_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // repeated string memberId = 3;
  public static final int MEMBERID_FIELD_NUMBER = 3;
  com.google.protobuf.LazyStringList memberId_;
  /**
   * <code>repeated string memberId = 3;</code>
   */
  public java.util.List<String>
      getMemberIdList() {
    return memberId_;
  }
  /**
   * <code>repeated string memberId = 3;</code>
   */
  public int getMemberIdCount() {
    return memberId_.size();
  }
  /**
   * <code>repeated string memberId = 3;</code>
   */
  public String getMemberId(int index) {
    return memberId_.get(index);
  }
  
  /**
   * Empty strings and the shared empty list are defaults only. The presence bits stay clear, so
   * hasDoorId and hasRoomNo still report false.
   */
  private void initFields() {
    doorId_ = "";
    roomNo_ = "";
    memberId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Only the two required fields are checked, so an empty memberId list still counts as
    // initialized.
    if (!hasDoorId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasRoomNo()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getDoorIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getRoomNoBytes());
    }
    // Each memberId goes out as its own field-3 record, in list order. Empty strings are written
    // too.
    for (int i = 0; i < memberId_.size(); i++) {
      output.writeBytes(3, memberId_.getByteString(i));
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 means not yet computed. Once set, the cached value is returned without recounting.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getDoorIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getRoomNoBytes());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < memberId_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeBytesSizeNoTag(memberId_.getByteString(i));
      }
      size += dataSize;
      // Each entry also needs a one-byte tag, (3 << 3) | 2 = 26. For example, ["ab", "c"] takes
      // (1+2) + (1+1) = 5 data bytes plus 2 tag bytes, 7 in total.
      size += 1 * getMemberIdList().size();
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Returns null instead of throwing when mergeDelimitedFrom reports that no message could be read
   * from the stream.
   */
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return ((AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder newBuilder() { return AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder.create(); }
  public AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder newBuilderForType() { return newBuilder(); }
  public static AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder newBuilder(AndroidSignalProto$Signal$QueryRoomMembersSignal prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  protected AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder builder = new AndroidSignalProto$Signal$QueryRoomMembersSignal$Builder(parent);
    return builder;
  }
  
  static {
    // The default instance has no presence bits set, so isInitialized() is false for it: both
    // required fields read as unset.
    defaultInstance = new AndroidSignalProto$Signal$QueryRoomMembersSignal(true);
    defaultInstance.initFields();
  }
}
