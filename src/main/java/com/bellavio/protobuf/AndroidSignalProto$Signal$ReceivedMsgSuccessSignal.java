package com.bellavio.protobuf;

import com.google.protobuf.GeneratedMessage;

/**
 * Protobuf type {@code Signal.ReceivedMsgSuccessSignal}
 */
public final class AndroidSignalProto$Signal$ReceivedMsgSuccessSignal extends
    GeneratedMessage implements AndroidSignalProto$Signal$ReceivedMsgSuccessSignalOrBuilder {
  // Use AndroidSignalProto$Signal$ReceivedMsgSuccessSignal.newBuilder() to construct.
  private AndroidSignalProto$Signal$ReceivedMsgSuccessSignal(AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder builder) {
    super(builder);
  }
  /**
   * Leaves both lists null. It is called only from the static block, which fills them through
   * initFields().
   */
  private AndroidSignalProto$Signal$ReceivedMsgSuccessSignal(boolean noInit) {}
  
  private static final AndroidSignalProto$Signal$ReceivedMsgSuccessSignal defaultInstance;
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal getDefaultInstance() {
    return defaultInstance;
  }
  
  public AndroidSignalProto$Signal$ReceivedMsgSuccessSignal getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return AndroidSignalProto.internal_static_Signal_ReceivedMsgSuccessSignal_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AndroidSignalProto.internal_static_Signal_ReceivedMsgSuccessSignal_fieldAccessorTable;
  }
  
  // repeated string msgId = 1;
  public static final int MSGID_FIELD_NUMBER = 1;
  /**
   * msgId and statusCode are independent lists. Nothing in this class ties their lengths together
   * or pairs their entries.
   */
  com.google.protobuf.LazyStringList msgId_;
  /**
   * <code>repeated string msgId = 1;</code>
   */
  public java.util.List<String>
      getMsgIdList() {
    return msgId_;
  }
  /**
   * <code>repeated string msgId = 1;</code>
   */
  public int getMsgIdCount() {
    return msgId_.size();
  }
  /**
   * <code>repeated string msgId = 1;</code>
   */
  public String getMsgId(int index) {
    return msgId_.get(index);
  }
  
  // repeated .PubEnumProto.StatusCode statusCode = 2;
  public static final int STATUSCODE_FIELD_NUMBER = 2;
  /**
   * Holds enum constants in memory, but they go on the wire by their numbers.
   */
  java.util.List<PubEnumProto$StatusCode> statusCode_;
  /**
   * <code>repeated .PubEnumProto.StatusCode statusCode = 2;</code>
   */
  public java.util.List<PubEnumProto$StatusCode> getStatusCodeList() {
    return statusCode_;
  }
  /**
   * <code>repeated .PubEnumProto.StatusCode statusCode = 2;</code>
   */
  public int getStatusCodeCount() {
    return statusCode_.size();
  }
  /**
   * <code>repeated .PubEnumProto.StatusCode statusCode = 2;</code>
   */
  public PubEnumProto$StatusCode getStatusCode(int index) {
    return statusCode_.get(index);
  }
  
  private void initFields() {
    msgId_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    // Immutable empty defaults, shared by every instance that has no entries.
    statusCode_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // There are no required fields, so every instance, even an empty one, counts as initialized.
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    for (int i = 0; i < msgId_.size(); i++) {
      output.writeBytes(1, msgId_.getByteString(i));
    }
    // Each code is written as its own unpacked field-2 varint, in list order.
    for (int i = 0; i < statusCode_.size(); i++) {
      output.writeEnum(2, statusCode_.get(i).getNumber());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < msgId_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeBytesSizeNoTag(msgId_.getByteString(i));
      }
      size += dataSize;
      // Each msgId adds a one-byte tag, (1 << 3) | 2 = 10.
      size += 1 * getMsgIdList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < statusCode_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeEnumSizeNoTag(statusCode_.get(i).getNumber());
      }
      size += dataSize;
      // Each code adds a one-byte tag, (2 << 3) | 0 = 16. For example, codes numbered 3 and 200
      // take 1 + 2 data bytes, since 200 needs two varint bytes, plus 2 tags, 5 in total.
      size += 1 * statusCode_.size();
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
  
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Returns null instead of throwing when mergeDelimitedFrom reports that no message could be read
   * from the stream.
   */
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return ((AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder newBuilder() { return AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder.create(); }
  public AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder newBuilderForType() { return newBuilder(); }
  public static AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder newBuilder(AndroidSignalProto$Signal$ReceivedMsgSuccessSignal prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder toBuilder() { return newBuilder(this); }
  
  @java.lang.Override
  protected AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder newBuilderForType(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder builder = new AndroidSignalProto$Signal$ReceivedMsgSuccessSignal$Builder(parent);
    return builder;
  }
  
  static {
    // The default instance has both lists empty, so it serializes to zero bytes apart from any
    // unknown fields.
    defaultInstance = new AndroidSignalProto$Signal$ReceivedMsgSuccessSignal(true);
    defaultInstance.initFields();
  }
}
