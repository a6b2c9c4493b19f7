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
import java.io.ObjectStreamException;

/**
 * Message with a required cardNumber (field 1) and an optional nested ScanCode (field 2). The size
 * and initialized-state memos are never reset, so they assume field values do not change once
 * built.
 */
public final class AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal extends GeneratedMessage
		implements
			AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignalOrBuilder {
	// Use AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal.newBuilder()
	// to construct.
	private AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal(
			AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder builder) {
		super(builder);
	}
	/**
	 * Skips field setup. Only the static block uses it, and initFields must run before the
	 * instance is read.
	 */
	private AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal(
			boolean noInit) {
	}

	private static final AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal defaultInstance;
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal getDefaultInstance() {
		return defaultInstance;
	}

	public AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptor getDescriptor() {
		return AndroidSignalProto.internal_static_Signal_GetDoorIdUnderAccessCardSignal_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AndroidSignalProto.internal_static_Signal_GetDoorIdUnderAccessCardSignal_fieldAccessorTable;
	}

	/**
	 * Presence bits: 0x1 marks cardNumber as set and 0x2 marks scanCodes as set. A field set to ""
	 * or to a default message still counts as present and is written.
	 */
	int bitField0_;
	// required string cardNumber = 1;
	public static final int CARDNUMBER_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or its UTF-8 ByteString. The getters swap between the two forms and
	 * cache the last one produced.
	 */
	Object cardNumber_;
	public boolean hasCardNumber() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public String getCardNumber() {
		Object ref = cardNumber_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String is cached only for valid UTF-8. Bad bytes are decoded again on
			// every call, and their raw bytes stay intact for writeTo.
			if (Internal.isValidUtf8(bs)) {
				cardNumber_ = s;
			}
			return s;
		}
	}
	private ByteString getCardNumberBytes() {
		Object ref = cardNumber_;
		if (ref instanceof String) {
			// Replaces the cached String with its encoding so repeated size and write passes reuse
			// the same bytes.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			cardNumber_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional .ScanCode scanCodes = 2;
	public static final int SCANCODES_FIELD_NUMBER = 2;
	ScanCodeProto$ScanCode scanCodes_;
	public boolean hasScanCodes() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	/**
	 * Check hasScanCodes to tell an absent field from one holding a default message.
	 */
	public ScanCodeProto$ScanCode getScanCodes() {
		return scanCodes_;
	}
	public ScanCodeProto$ScanCodeOrBuilder getScanCodesOrBuilder() {
		return scanCodes_;
	}

	/**
	 * Sets empty values without touching the presence bits. Here it is called only for the default
	 * instance.
	 */
	private void initFields() {
		cardNumber_ = "";
		scanCodes_ = ScanCodeProto$ScanCode.getDefaultInstance();
	}
	/**
	 * -1 means not yet checked, 0 means false, 1 means true.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		if (!hasCardNumber()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// The nested message's own required fields are checked only when scanCodes is present.
		if (hasScanCodes()) {
			if (!getScanCodes().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size memo, including the nested message's size, before anything is written.
		// The result is not used here.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getCardNumberBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeMessage(2, scanCodes_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not computed. Later calls return the cached total.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getCardNumberBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeMessageSize(2, scanCodes_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;
	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseDelimitedFrom(
			InputStream input) throws IOException {
		AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder builder = newBuilder();
		// A false result means the stream ended before another message began. This is reported as
		// null rather than as an exception.
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder newBuilder() {
		return AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder.create();
	}
	public AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder newBuilderForType() {
		return newBuilder();
	}
	public static AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder newBuilder(
			AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder newBuilderForType(BuilderParent parent) {
		AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder builder = new AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal$Builder(parent);
		return builder;
	}

	static {
		// Built through the no-init constructor and then given empty values. No presence bit is
		// set, so its isInitialized is false.
		defaultInstance = new AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal(
				true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Signal.GetDoorIdUnderAccessCardSignal)
}
