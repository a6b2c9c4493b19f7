package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class AndroidSignalProto$Signal$OfferSignal extends
		GeneratedMessage implements AndroidSignalProto$Signal$OfferSignalOrBuilder {
	/**
	 * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType.
	 */
	private static final AndroidSignalProto$Signal$OfferSignal defaultInstance;
    static {
      // The noInit constructor leaves every field null, so initFields must run next or the getters
      // would cast null.
      defaultInstance = new AndroidSignalProto$Signal$OfferSignal(true);
      defaultInstance.initFields();
    }

    public static AndroidSignalProto$Signal$OfferSignal getDefaultInstance() {
      return defaultInstance;
    }

    public AndroidSignalProto$Signal$OfferSignal getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
      return AndroidSignalProto.internal_static_Signal_OfferSignal_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AndroidSignalProto.internal_static_Signal_OfferSignal_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 sdp, 0x2 answerUserId, 0x4 offerUserId. Writing and size computation only
     * include a field when its bit is set.
     */
    int bitField0_;
    // required string sdp = 1;
    public static final int SDP_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters below switch it between the two forms.
     */
    Object sdp_;
    public boolean hasSdp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getSdp() {
      Object ref = sdp_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the raw
        // bytes stay, so they serialize unchanged and each call decodes them again.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          sdp_ = s;
        }
        return s;
      }
    }
    private ByteString getSdpBytes() {
      Object ref = sdp_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        // Keeps the encoded form so later writes and size computations do not encode the String
        // again.
        sdp_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // required string answerUserId = 2;
    public static final int ANSWERUSERID_FIELD_NUMBER = 2;
    Object answerUserId_;
    public boolean hasAnswerUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAnswerUserId() {
      Object ref = answerUserId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          answerUserId_ = s;
        }
        return s;
      }
    }
    private ByteString getAnswerUserIdBytes() {
      Object ref = answerUserId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        answerUserId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string offerUserId = 3;
    public static final int OFFERUSERID_FIELD_NUMBER = 3;
    Object offerUserId_;
    public boolean hasOfferUserId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getOfferUserId() {
      Object ref = offerUserId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          offerUserId_ = s;
        }
        return s;
      }
    }
    private ByteString getOfferUserIdBytes() {
      Object ref = offerUserId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        offerUserId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      sdp_ = "";
      answerUserId_ = "";
      offerUserId_ = "";
    }
    /**
     * -1 means not yet checked, 0 means missing a required field, 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only sdp and answerUserId are required; offerUserId may be absent.
      if (!hasSdp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAnswerUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes the size before any bytes are written; this also puts every set
      // field into its ByteString form.
      getSerializedSize();
      // Fields are written in field-number order 1, 2, 3, followed by any unknown fields kept from
      // parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getSdpBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAnswerUserIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getOfferUserIdBytes());
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed. The result is computed once and reused, which holds only while fields
     * and unknown fields stay unchanged.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getSdpBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getAnswerUserIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getOfferUserIdBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates to GeneratedMessage so Java serialization stores the protobuf form.
      return super.writeReplace();
    }

    public static AndroidSignalProto$Signal$OfferSignal parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh builder, so no state is shared between calls.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static AndroidSignalProto$Signal$OfferSignal parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$OfferSignal parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static AndroidSignalProto$Signal$OfferSignal parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$OfferSignal parseFrom(InputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static AndroidSignalProto$Signal$OfferSignal parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static AndroidSignalProto$Signal$OfferSignal parseDelimitedFrom(InputStream input)
        throws IOException {
      AndroidSignalProto$Signal$OfferSignal$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // mergeDelimitedFrom returns false when the stream ends before a message begins; callers
        // get null rather than an exception.
        return null;
      }
    }
    public static AndroidSignalProto$Signal$OfferSignal parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      AndroidSignalProto$Signal$OfferSignal$Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static AndroidSignalProto$Signal$OfferSignal parseFrom(CodedInputStream input)
        throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static AndroidSignalProto$Signal$OfferSignal parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    public static AndroidSignalProto$Signal$OfferSignal$Builder newBuilder() { return AndroidSignalProto$Signal$OfferSignal$Builder.create(); }
    public AndroidSignalProto$Signal$OfferSignal$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields into a new builder; the prototype itself is not modified.
     */
    public static AndroidSignalProto$Signal$OfferSignal$Builder newBuilder(AndroidSignalProto$Signal$OfferSignal prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public AndroidSignalProto$Signal$OfferSignal$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected AndroidSignalProto$Signal$OfferSignal$Builder newBuilderForType(
        BuilderParent parent) {
      AndroidSignalProto$Signal$OfferSignal$Builder builder = new AndroidSignalProto$Signal$OfferSignal$Builder(parent);
      return builder;
    }
    
    private AndroidSignalProto$Signal$OfferSignal(AndroidSignalProto$Signal$OfferSignal$Builder builder) {
        super(builder);
      }
      /**
       * Used only to build the default instance; fields stay null until initFields runs.
       */
      private AndroidSignalProto$Signal$OfferSignal(boolean noInit) {}

}
