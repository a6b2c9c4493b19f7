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

public final class AndroidSignalProto$Signal$QueryCommunityInfoSignal extends GeneratedMessage
        implements AndroidSignalProto$Signal$QueryCommunityInfoSignalOrBuilder {
    /**
     * Wire field numbers. These must match the tags passed to CodedOutputStream in
     * getSerializedSize and writeTo.
     */
    public static final int ADDRESS_FIELD_NUMBER = 6;
    public static final int BALANCE_FIELD_NUMBER = 13;
    public static final int CITY_FIELD_NUMBER = 4;
    public static final int COMMUNITY_FIELD_NUMBER = 1;
    public static final int DISTRICT_FIELD_NUMBER = 5;
    public static final int ISPROPERTYFEECOLLECTIONENABLED_FIELD_NUMBER = 12;
    public static final int MAXFAMILYMEMBERS_FIELD_NUMBER = 14;
    public static final int MAXSTUFFMEMBERS_FIELD_NUMBER = 15;
    public static final int PHONEPROPERTY_FIELD_NUMBER = 8;
    public static final int PHONEVENDER_FIELD_NUMBER = 10;
    public static final int POSTCODE_FIELD_NUMBER = 7;
    public static final int PROPERTY_FIELD_NUMBER = 2;
    public static final int PROVINCE_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 11;
    public static final int VENDER_FIELD_NUMBER = 9;
    private static final long serialVersionUID = 0;
    /**
     * Built with the no-op constructor, so its string fields stay null until the static block
     * below runs initFields.
     */
    private static final AndroidSignalProto$Signal$QueryCommunityInfoSignal defaultInstance = new AndroidSignalProto$Signal$QueryCommunityInfoSignal(true);
    Object address_;
    int balance_;
    /**
     * Presence bits for fields 1 through 15, one bit per field, as described in getSerializedSize.
     * Getters ignore these bits; the has methods read them.
     */
    int bitField0_;
    Object city_;
    Object community_;
    Object district_;
    boolean isPropertyFeeCollectionEnabled_;
    int maxFamilyMembers_;
    int maxStuffMembers_;
    Object phoneProperty_;
    Object phoneVender_;
    Object postCode_;
    Object property_;
    Object province_;
    long timeStamp_;
    Object vender_;
    /**
     * The -1 values mean "not yet computed" for both caches.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // Must run during class initialization, before any caller can get the default instance and
        // read its fields.
        defaultInstance.initFields();
    }

    /**
     * Used only for defaultInstance. It takes no state from a builder, which leaves the fields to
     * initFields.
     */
    private AndroidSignalProto$Signal$QueryCommunityInfoSignal(boolean z) {
    }

    /**
     * Only hands the builder to the superclass; this constructor assigns none of the fields
     * declared above.
     */
    private AndroidSignalProto$Signal$QueryCommunityInfoSignal(AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder builder) {
        super(builder);
    }

    private ByteString getAddressBytes() {
        Object obj = this.address_;
        // Each string field holds either a String or a ByteString. A String is encoded once and
        // the ByteString is stored back, so later size and write passes reuse it.
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.address_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getCityBytes() {
        Object obj = this.city_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.city_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getCommunityBytes() {
        Object obj = this.community_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.community_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return AndroidSignalProto.internal_static_Signal_QueryCommunityInfoSignal_descriptor;
    }

    private ByteString getDistrictBytes() {
        Object obj = this.district_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.district_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getPhonePropertyBytes() {
        Object obj = this.phoneProperty_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.phoneProperty_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getPhoneVenderBytes() {
        Object obj = this.phoneVender_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.phoneVender_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getPostCodeBytes() {
        Object obj = this.postCode_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.postCode_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getPropertyBytes() {
        Object obj = this.property_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.property_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getProvinceBytes() {
        Object obj = this.province_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.province_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private ByteString getVenderBytes() {
        Object obj = this.vender_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.vender_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Sets the values getters return for unset fields: empty strings, zero numbers and false.
     * Presence is tracked only in bitField0_, so a field explicitly set to one of these defaults
     * is still written.
     */
    private void initFields() {
        this.community_ = "";
        this.property_ = "";
        this.province_ = "";
        this.city_ = "";
        this.district_ = "";
        this.address_ = "";
        this.postCode_ = "";
        this.phoneProperty_ = "";
        this.vender_ = "";
        this.phoneVender_ = "";
        this.timeStamp_ = 0;
        this.isPropertyFeeCollectionEnabled_ = false;
        this.balance_ = 0;
        this.maxFamilyMembers_ = 0;
        this.maxStuffMembers_ = 0;
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder newBuilder() {
        return AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder.create();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder newBuilder(AndroidSignalProto$Signal$QueryCommunityInfoSignal signal) {
        // Starts a new builder holding every set field of the given message. The given message
        // itself is not changed.
        return newBuilder().mergeFrom(signal);
    }

    /**
     * Returns null rather than throwing when mergeDelimitedFrom reports no message, which happens
     * when the stream ends before a length prefix.
     */
    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseDelimitedFrom(InputStream inputStream) throws IOException {
        AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder newBuilder = newBuilder();
        if (newBuilder.mergeDelimitedFrom(inputStream)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder newBuilder = newBuilder();
        if (newBuilder.mergeDelimitedFrom(inputStream, extensionRegistryLite)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder) newBuilder().mergeFrom(byteString)).buildParsed();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder) newBuilder().mergeFrom(byteString, extensionRegistryLite)).buildParsed();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder) newBuilder().mergeFrom(codedInputStream)).buildParsed();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder) newBuilder().mergeFrom(bytes)).buildParsed();
    }

    public static AndroidSignalProto$Signal$QueryCommunityInfoSignal parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder) newBuilder().mergeFrom(bytes, extensionRegistryLite)).buildParsed();
    }

    public String getAddress() {
        Object obj = this.address_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the original
        // ByteString stays, so re-serializing writes the exact bytes received, while every call
        // here returns a fresh, lossy decode.
        if (Internal.isValidUtf8(byteString)) {
            this.address_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public int getBalance() {
        return this.balance_;
    }

    public String getCity() {
        Object obj = this.city_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.city_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public String getCommunity() {
        Object obj = this.community_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.community_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public AndroidSignalProto$Signal$QueryCommunityInfoSignal getDefaultInstanceForType() {
        return defaultInstance;
    }

    public String getDistrict() {
        Object obj = this.district_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.district_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public boolean getIsPropertyFeeCollectionEnabled() {
        return this.isPropertyFeeCollectionEnabled_;
    }

    public int getMaxFamilyMembers() {
        return this.maxFamilyMembers_;
    }

    public int getMaxStuffMembers() {
        return this.maxStuffMembers_;
    }

    public String getPhoneProperty() {
        Object obj = this.phoneProperty_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.phoneProperty_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public String getPhoneVender() {
        Object obj = this.phoneVender_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.phoneVender_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public String getPostCode() {
        Object obj = this.postCode_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.postCode_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public String getProperty() {
        Object obj = this.property_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.property_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public String getProvince() {
        Object obj = this.province_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.province_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Presence bits follow field numbers: bit (n - 1) marks field n. Community (field 1) is
        // mask 1 and maxStuffMembers (field 15) is mask 16384. Only set fields are counted.
        // Example: community "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
        i = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getCommunityBytes()) + 0 : 0;
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutputStream.computeBytesSize(2, getPropertyBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutputStream.computeBytesSize(3, getProvinceBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            i += CodedOutputStream.computeBytesSize(4, getCityBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            i += CodedOutputStream.computeBytesSize(5, getDistrictBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            i += CodedOutputStream.computeBytesSize(6, getAddressBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            i += CodedOutputStream.computeBytesSize(7, getPostCodeBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            i += CodedOutputStream.computeBytesSize(8, getPhonePropertyBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            i += CodedOutputStream.computeBytesSize(9, getVenderBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            i += CodedOutputStream.computeBytesSize(10, getPhoneVenderBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            // An int64 varint grows with magnitude. A timeStamp of 0 costs 2 bytes in total, and
            // any negative value costs 11.
            i += CodedOutputStream.computeInt64Size(11, this.timeStamp_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            i += CodedOutputStream.computeBoolSize(12, this.isPropertyFeeCollectionEnabled_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            // Negative int32 values are sign-extended to ten varint bytes. A balance of -1
            // therefore costs 1 tag byte + 10 = 11 bytes, while a balance of 1 costs 2.
            i += CodedOutputStream.computeInt32Size(13, this.balance_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            i += CodedOutputStream.computeInt32Size(14, this.maxFamilyMembers_);
        }
        if ((this.bitField0_ & 16384) == 16384) {
            i += CodedOutputStream.computeInt32Size(15, this.maxStuffMembers_);
        }
        // Unknown fields kept from parsing are counted here and written back by writeTo. Data
        // under field numbers this class does not know survives a parse and re-serialize.
        i += getUnknownFields().getSerializedSize();
        // This cache is never cleared in this class. It assumes the field values do not change
        // after the first size computation.
        this.memoizedSerializedSize = i;
        return i;
    }

    public long getTimeStamp() {
        return this.timeStamp_;
    }

    public String getVender() {
        Object obj = this.vender_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String toStringUtf8 = byteString.toStringUtf8();
        if (Internal.isValidUtf8(byteString)) {
            this.vender_ = toStringUtf8;
        }
        return toStringUtf8;
    }

    public boolean hasAddress() {
        return (this.bitField0_ & 32) == 32;
    }

    public boolean hasBalance() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public boolean hasCity() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasCommunity() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasDistrict() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasIsPropertyFeeCollectionEnabled() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public boolean hasMaxFamilyMembers() {
        return (this.bitField0_ & 8192) == 8192;
    }

    public boolean hasMaxStuffMembers() {
        return (this.bitField0_ & 16384) == 16384;
    }

    public boolean hasPhoneProperty() {
        return (this.bitField0_ & 128) == 128;
    }

    public boolean hasPhoneVender() {
        return (this.bitField0_ & 512) == 512;
    }

    public boolean hasPostCode() {
        return (this.bitField0_ & 64) == 64;
    }

    public boolean hasProperty() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasProvince() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasTimeStamp() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public boolean hasVender() {
        return (this.bitField0_ & 256) == 256;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return AndroidSignalProto.internal_static_Signal_QueryCommunityInfoSignal_fieldAccessorTable;
    }

    /**
     * Community is the only field whose absence fails this check. The answer is cached as 0
     * (false) or 1 (true); -1 means not yet checked.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == -1) {
            if (!hasCommunity()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (b != 1) {
            return false;
        } else {
            return true;
        }
    }

    public AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder newBuilderForType() {
        return newBuilder();
    }

    protected AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent builderParent) {
        return new AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder(builderParent);
    }

    public AndroidSignalProto$Signal$QueryCommunityInfoSignal$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization uses the object returned by the superclass instead of this class's
     * fields.
     */
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size before writing anything. As a side effect, every set string
        // field has already been swapped to its UTF-8 ByteString by the get*Bytes helpers, so the
        // writes below do not encode a String a second time.
        getSerializedSize();
        // Fields are written in ascending field-number order, the same order and masks used in
        // getSerializedSize. A field added or dropped here must change there too, or the cached
        // size will disagree with the bytes actually written.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getCommunityBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getPropertyBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getProvinceBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(4, getCityBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeBytes(5, getDistrictBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeBytes(6, getAddressBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeBytes(7, getPostCodeBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.writeBytes(8, getPhonePropertyBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            codedOutputStream.writeBytes(9, getVenderBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            codedOutputStream.writeBytes(10, getPhoneVenderBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.writeInt64(11, this.timeStamp_);
        }
        if ((this.bitField0_ & 2048) == 2048) {
            codedOutputStream.writeBool(12, this.isPropertyFeeCollectionEnabled_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            codedOutputStream.writeInt32(13, this.balance_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            codedOutputStream.writeInt32(14, this.maxFamilyMembers_);
        }
        if ((this.bitField0_ & 16384) == 16384) {
            codedOutputStream.writeInt32(15, this.maxStuffMembers_);
        }
        getUnknownFields().writeTo(codedOutputStream);
    }
}
