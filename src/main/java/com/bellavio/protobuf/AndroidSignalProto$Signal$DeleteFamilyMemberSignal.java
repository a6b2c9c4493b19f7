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
 * Immutable message with two required fields, scanCode (1) and memberUserId (2). Which of them
 * were set is tracked in bitField0_.
 */
public final class AndroidSignalProto$Signal$DeleteFamilyMemberSignal extends
		GeneratedMessage implements
		AndroidSignalProto$Signal$DeleteFamilyMemberSignalOrBuilder {
	// Use
	// AndroidSignalProto$Signal$DeleteFamilyMemberSignal.newBuilder()
	// to construct.
	private AndroidSignalProto$Signal$DeleteFamilyMemberSignal(
			AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder builder) {
		super(builder);
	}

	/**
	 * Used only by the static block to build the default instance without a builder. The fields
	 * stay unset until initFields runs.
	 */
	private AndroidSignalProto$Signal$DeleteFamilyMemberSignal(boolean noInit) {
	}

	private static final AndroidSignalProto$Signal$DeleteFamilyMemberSignal defaultInstance;

	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public AndroidSignalProto$Signal$DeleteFamilyMemberSignal getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return AndroidSignalProto.internal_static_Signal_DeleteFamilyMemberSignal_descriptor;
	}

	@Override
	protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return AndroidSignalProto.internal_static_Signal_DeleteFamilyMemberSignal_fieldAccessorTable;
	}

	/**
	 * Bit 0x1 means scanCode was set and bit 0x2 means memberUserId was set. writeTo and
	 * getSerializedSize emit only fields whose bit is on, so a default value is never written by
	 * itself.
	 */
	int bitField0_;
	// required .ScanCode scanCode = 1;
	public static final int SCANCODE_FIELD_NUMBER = 1;
	ScanCodeProto$ScanCode scanCode_;
	@Override
	public boolean hasScanCode() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public ScanCodeProto$ScanCode getScanCode() {
		return scanCode_;
	}

	@Override
	public ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder() {
		return scanCode_;
	}

	// required string memberUserId = 2;
	public static final int MEMBERUSERID_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString. The two getters swap between them lazily and cache
	 * the result.
	 */
	Object memberUserId_;
	@Override
	public boolean hasMemberUserId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public String getMemberUserId() {
		Object ref = memberUserId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
			// bytes stay in place, so reserializing reproduces them exactly, and each call decodes
			// them again.
			if (Internal.isValidUtf8(bs)) {
				memberUserId_ = s;
			}
			return s;
		}
	}

	private ByteString getMemberUserIdBytes() {
		Object ref = memberUserId_;
		if (ref instanceof String) {
			// Replaces the cached String with its UTF-8 bytes, so repeated size and write calls
			// encode the value only once.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			memberUserId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		scanCode_ = ScanCodeProto$ScanCode.getDefaultInstance();
		memberUserId_ = "";
	}

	/**
	 * -1 means not yet computed, 0 means false and 1 means true. Memoizing is sound because the
	 * message never changes after it is built.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		if (!hasScanCode()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasMemberUserId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Both presence checks above are not enough: the nested ScanCode must also have its own
		// required fields set.
		if (!getScanCode().isInitialized()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and memoizes sizes before anything is written. writeMessage prefixes scanCode_
		// with its length, which comes from those sizes.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeMessage(1, scanCode_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getMemberUserIdBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeMessageSize(1, scanCode_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getMemberUserIdBytes());
		}
		// Unknown fields kept from parsing count toward the size and are written back out
		// unchanged.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry)
				.buildParsed();
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry)
				.buildParsed();
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry)
				.buildParsed();
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseDelimitedFrom(
			InputStream input) throws IOException {
		AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			// Null means the stream ended before another length-delimited message began. It is not
			// an error.
			return null;
		}
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry)
				.buildParsed();
	}

	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder newBuilder() { return AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder.create(); }
	@Override
	public AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder newBuilderForType() { return newBuilder(); }
	public static AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder newBuilder(AndroidSignalProto$Signal$DeleteFamilyMemberSignal prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	@Override
	public AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder toBuilder() { return newBuilder(this); }

	@Override
	protected AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder builder = new AndroidSignalProto$Signal$DeleteFamilyMemberSignal$Builder(parent);
		return builder;
	}

	static {
		// Both bits in bitField0_ stay 0, so hasScanCode and hasMemberUserId report false on the
		// default instance.
		defaultInstance = new AndroidSignalProto$Signal$DeleteFamilyMemberSignal(true);
		defaultInstance.initFields();
	}
}
