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
 * Message with a required doorId (field 1) and an optional doorMac string (field 2). The size and
 * initialized-state memos are never reset once set.
 */
public final class AndroidSignalProto$Signal$GetDoorMacSignal extends GeneratedMessage
		implements
			AndroidSignalProto$Signal$GetDoorMacSignalOrBuilder {
	// Use AndroidSignalProto$Signal$GetDoorMacSignal.newBuilder() to construct.
	private AndroidSignalProto$Signal$GetDoorMacSignal(AndroidSignalProto$Signal$GetDoorMacSignal$Builder builder) {
		super(builder);
	}
	/**
	 * Skips field setup. Only the static block uses it, and it follows this with initFields.
	 */
	private AndroidSignalProto$Signal$GetDoorMacSignal(boolean noInit) {
	}

	private static final AndroidSignalProto$Signal$GetDoorMacSignal defaultInstance;
	public static AndroidSignalProto$Signal$GetDoorMacSignal getDefaultInstance() {
		return defaultInstance;
	}

	public AndroidSignalProto$Signal$GetDoorMacSignal getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final Descriptor getDescriptor() {
		return AndroidSignalProto.internal_static_Signal_GetDoorMacSignal_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return AndroidSignalProto.internal_static_Signal_GetDoorMacSignal_fieldAccessorTable;
	}

	/**
	 * 0x1 marks doorId as present and 0x2 marks doorMac. Presence is separate from the value, so
	 * an explicitly set "" is still written.
	 */
	int bitField0_;
	// required string doorId = 1;
	public static final int DOORID_FIELD_NUMBER = 1;
	/**
	 * Either a String or its UTF-8 ByteString, swapped and cached by the accessors.
	 */
	Object doorId_;
	public boolean hasDoorId() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public String getDoorId() {
		Object ref = doorId_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// Invalid UTF-8 stays as bytes. Each call decodes it again, and writeTo emits the
			// original bytes unchanged.
			if (Internal.isValidUtf8(bs)) {
				doorId_ = s;
			}
			return s;
		}
	}
	private ByteString getDoorIdBytes() {
		Object ref = doorId_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			doorId_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string doorMac = 2;
	public static final int DOORMAC_FIELD_NUMBER = 2;
	/**
	 * Uses the same String or ByteString caching as doorId_.
	 */
	Object doorMac_;
	public boolean hasDoorMac() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	public String getDoorMac() {
		Object ref = doorMac_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (Internal.isValidUtf8(bs)) {
				doorMac_ = s;
			}
			return s;
		}
	}
	private ByteString getDoorMacBytes() {
		Object ref = doorMac_;
		if (ref instanceof String) {
			// Caches the encoded form so the size and write passes reuse one ByteString.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			doorMac_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		doorId_ = "";
		doorMac_ = "";
	}
	/**
	 * -1 means unchecked, 0 means false, 1 means true.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// Only doorId is required. doorMac may be absent.
		if (!hasDoorId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size memo before writing. The return value is unused.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getDoorIdBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getDoorMacBytes());
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed. Later calls return the cached total.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeBytesSize(1, getDoorIdBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2,
					getDoorMacBytes());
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

	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			byte[] data) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			InputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseDelimitedFrom(
			InputStream input) throws IOException {
		AndroidSignalProto$Signal$GetDoorMacSignal$Builder builder = newBuilder();
		// False means the stream ended cleanly before a message, so callers get null.
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseDelimitedFrom(
			InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		AndroidSignalProto$Signal$GetDoorMacSignal$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal parseFrom(
			CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static AndroidSignalProto$Signal$GetDoorMacSignal$Builder newBuilder() {
		return AndroidSignalProto$Signal$GetDoorMacSignal$Builder.create();
	}
	public AndroidSignalProto$Signal$GetDoorMacSignal$Builder newBuilderForType() {
		return newBuilder();
	}
	public static AndroidSignalProto$Signal$GetDoorMacSignal$Builder newBuilder(
			AndroidSignalProto$Signal$GetDoorMacSignal prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public AndroidSignalProto$Signal$GetDoorMacSignal$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected AndroidSignalProto$Signal$GetDoorMacSignal$Builder newBuilderForType(BuilderParent parent) {
		AndroidSignalProto$Signal$GetDoorMacSignal$Builder builder = new AndroidSignalProto$Signal$GetDoorMacSignal$Builder(parent);
		return builder;
	}

	static {
		// Default instance with empty strings and no presence bits, so it fails isInitialized.
		defaultInstance = new AndroidSignalProto$Signal$GetDoorMacSignal(
				true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Signal.GetDoorMacSignal)
}
