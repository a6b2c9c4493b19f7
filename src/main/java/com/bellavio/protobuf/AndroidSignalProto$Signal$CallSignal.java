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
 * Five string fields numbered 1 to 5. Only callerId (field 1) is required by isInitialized. Field
 * numbers do not follow the alphabetical order of the constants: unitNo is 4 and roomNo is 5.
 */
public final class AndroidSignalProto$Signal$CallSignal extends GeneratedMessage implements AndroidSignalProto$Signal$CallSignalOrBuilder {
    public static final int ANSWERERID_FIELD_NUMBER = 2;
    public static final int BUILDINGNO_FIELD_NUMBER = 3;
    public static final int CALLERID_FIELD_NUMBER = 1;
    public static final int ROOMNO_FIELD_NUMBER = 5;
    public static final int UNITNO_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Created here and filled in the static block below. Static initializers run in textual order,
     * so initFields always sees a non-null instance.
     */
    private static final AndroidSignalProto$Signal$CallSignal defaultInstance = new AndroidSignalProto$Signal$CallSignal(true);
    Object answererId_;
    /**
     * Presence bits: 1 callerId, 2 answererId, 4 buildingNo, 8 unitNo, 16 roomNo. Each bit follows
     * its field number, not the order in which the fields are declared.
     */
    int bitField0_;
    Object buildingNo_;
    Object callerId_;
    /**
     * Each of the five field slots holds either a String or a ByteString. They start as "" from
     * initFields on the default instance.
     */
    Object roomNo_;
    Object unitNo_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        defaultInstance.initFields();
    }

    private AndroidSignalProto$Signal$CallSignal(AndroidSignalProto$Signal$CallSignal$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    private AndroidSignalProto$Signal$CallSignal(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * The encoded bytes replace the String in the field. The same pattern repeats for every field,
     * so size computation and writing encode each value once.
     */
    private ByteString getAnswererIdBytes() {
        Object ref = this.answererId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.answererId_ = b;
        return b;
    }

    private ByteString getBuildingNoBytes() {
        Object ref = this.buildingNo_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.buildingNo_ = b;
        return b;
    }

    private ByteString getCallerIdBytes() {
        Object ref = this.callerId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.callerId_ = b;
        return b;
    }

    public static AndroidSignalProto$Signal$CallSignal getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return AndroidSignalProto.internal_static_Signal_CallSignal_descriptor;
    }

    private ByteString getRoomNoBytes() {
        Object ref = this.roomNo_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.roomNo_ = b;
        return b;
    }

    private ByteString getUnitNoBytes() {
        Object ref = this.unitNo_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.unitNo_ = b;
        return b;
    }

    private void initFields() {
        this.callerId_ = "";
        this.answererId_ = "";
        this.buildingNo_ = "";
        this.unitNo_ = "";
        this.roomNo_ = "";
    }

    public static AndroidSignalProto$Signal$CallSignal$Builder newBuilder() {
        return AndroidSignalProto$Signal$CallSignal$Builder.create();
    }

    public static AndroidSignalProto$Signal$CallSignal$Builder newBuilder(AndroidSignalProto$Signal$CallSignal prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static AndroidSignalProto$Signal$CallSignal parseDelimitedFrom(InputStream input) throws IOException {
        AndroidSignalProto$Signal$CallSignal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static AndroidSignalProto$Signal$CallSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AndroidSignalProto$Signal$CallSignal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$CallSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$CallSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(CodedInputStream input) throws IOException {
        return ((AndroidSignalProto$Signal$CallSignal$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(InputStream input) throws IOException {
        return ((AndroidSignalProto$Signal$CallSignal$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return ((AndroidSignalProto$Signal$CallSignal$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$CallSignal$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AndroidSignalProto$Signal$CallSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$CallSignal$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public String getAnswererId() {
        Object ref = this.answererId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 is returned decoded but not cached. The raw bytes stay in the field, so
        // serialization writes them back unchanged. The other getters below follow the same rule.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.answererId_ = s;
        return s;
    }

    public String getBuildingNo() {
        Object ref = this.buildingNo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.buildingNo_ = s;
        return s;
    }

    public String getCallerId() {
        Object ref = this.callerId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.callerId_ = s;
        return s;
    }

    public AndroidSignalProto$Signal$CallSignal getDefaultInstanceForType() {
        return defaultInstance;
    }

    public String getRoomNo() {
        Object ref = this.roomNo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.roomNo_ = s;
        return s;
    }

    /**
     * The result is cached after the first call and goes stale if any field or bit changes later.
     * Example: callerId "1001" and roomNo "302" give (1+1+4) + (1+1+3) = 11 bytes, plus any
     * unknown fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each mask must match the field number passed to computeBytesSize and writeBytes.
        // Otherwise the size and the written output disagree.
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, getCallerIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getAnswererIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, getBuildingNoBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, getUnitNoBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, getRoomNoBytes());
        }
        // Unknown fields from parsing are included, so they are kept on re-serialization.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public String getUnitNo() {
        Object ref = this.unitNo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.unitNo_ = s;
        return s;
    }

    public boolean hasAnswererId() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasBuildingNo() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasCallerId() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasRoomNo() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasUnitNo() {
        return (this.bitField0_ & 8) == 8;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return AndroidSignalProto.internal_static_Signal_CallSignal_fieldAccessorTable;
    }

    /**
     * Only callerId is checked. The four other fields may be absent in an initialized message.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            return isInitialized == (byte) 1;
        } else {
            if (hasCallerId()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    public AndroidSignalProto$Signal$CallSignal$Builder newBuilderForType() {
        return newBuilder();
    }

    protected AndroidSignalProto$Signal$CallSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new AndroidSignalProto$Signal$CallSignal$Builder(parent);
    }

    public AndroidSignalProto$Signal$CallSignal$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first. Present fields are also converted to bytes ahead of the
        // writes below.
        getSerializedSize();
        // Fields are written in ascending field-number order, followed by unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getCallerIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getAnswererIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, getBuildingNoBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, getUnitNoBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, getRoomNoBytes());
        }
        getUnknownFields().writeTo(output);
    }
}
