package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Message naming a community and a repeated list of string entries. Only the community is
 * required.
 */
public final class AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$RemoveStuffFromCommunitySignalOrBuilder
{
  int bitField0_;
  public static final int COMMUNITY_FIELD_NUMBER = 1;
  Object community_;
  public static final int STUFFS_FIELD_NUMBER = 2;
  /**
   * Repeated field with no presence bit; an empty list means no entries.
   */
  LazyStringList stuffs_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  private static final AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal defaultInstance = new AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal(true);
  private AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal(AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder builder)
  {
    super(builder);
  }
  /**
   * Leaves community and stuffs null until initFields runs.
   */
  private AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal(boolean noInit)
  {
  }

  
  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal getDefaultInstance() {
    return defaultInstance;
  }

  public AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_RemoveStuffFromCommunitySignal_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_RemoveStuffFromCommunitySignal_fieldAccessorTable;
  }

  public boolean hasCommunity()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Bytes that are not valid UTF-8 are decoded anew on each call. The original bytes stay in the
   * field for serialization.
   */
  public String getCommunity() {
    Object ref = this.community_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // Only cache the decoded form when the bytes round-trip as UTF-8
    if (Internal.isValidUtf8(bs)) {
      this.community_ = s;
    }
    return s; }

  /**
   * Replaces a cached String with its UTF-8 encoding, so later size and write calls do not encode
   * it again.
   */
  private ByteString getCommunityBytes() {
    Object ref = this.community_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.community_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public List<String> getStuffsList()
  {
    return this.stuffs_; }

  public int getStuffsCount() {
    return this.stuffs_.size();
  }
  /**
   * An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
   */
  public String getStuffs(int index) {
    return (String)this.stuffs_.get(index);
  }

  private void initFields() {
    this.community_ = "";
    // Shared empty list, so the default instance reports zero stuffs.
    this.stuffs_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Only community is checked. An empty stuffs list still counts as initialized.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
    {
      return isInitialized == 1; }

    if (!hasCommunity()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getCommunityBytes());
    }
    // Each entry is written as its own field-2 record, in list order, and empty strings are still
    // written.
    for (int i = 0; i < this.stuffs_.size(); i++) {
      output.writeBytes(2, this.stuffs_.getByteString(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getCommunityBytes());
    }
    // Counts each entry's length varint plus its bytes; tags are added separately. The tag for
    // field 2, length-delimited, is 18, below 128, so it takes one byte. For entries "ab" and "c":
    // (1+2)+(1+1) = 5, plus 2 tag bytes = 7.
    int dataSize = 0;
    for (int i = 0; i < this.stuffs_.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.stuffs_.getByteString(i));
    }

    size += dataSize;
    // one tag byte per repeated element
    size += 1 * getStuffsList().size();
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size; }

  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(InputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return ((AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseDelimitedFrom(InputStream input) throws IOException {
    AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    }
    return null;
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(CodedInputStream input) throws IOException {
    return ((AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder)newBuilder().mergeFrom(input)).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder newBuilder() {
    return AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder.create();
  }
  public AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder newBuilderForType() { return newBuilder(); }

  public static AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder newBuilder(AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder toBuilder() { return newBuilder(this); }

  protected AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder builder = new AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal$Builder(parent);
    return builder;
  }

  static
  {
    // Runs after defaultInstance is assigned, because static initializers run in textual order.
    defaultInstance.initFields();
  }
}
