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
 * Message with a single string field, number 1. isInitialized reports true only when that field is
 * present.
 */
public final class AndroidSignalProto$Signal$BleAuthorizationSignal extends GeneratedMessage
        implements AndroidSignalProto$Signal$BleAuthorizationSignalOrBuilder {
    public static final int ENCRYPTEDSTRING_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    private static final AndroidSignalProto$Signal$BleAuthorizationSignal defaultInstance;
    int bitField0_;
    /**
     * Holds either a String or a ByteString. Each accessor swaps in the form it produced, so
     * repeated calls of the same kind skip the conversion.
     */
    Object encryptedString_;
    /**
     * -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed. Any other value is returned as is.
     */
    private int memoizedSerializedSize;

    static {
        // Built with the constructor that sets no fields, then filled in by initFields. No
        // presence bit is set, so hasEncryptedString is false and isInitialized is false.
        defaultInstance = new AndroidSignalProto$Signal$BleAuthorizationSignal(true);
        defaultInstance.initFields();
    }

    private AndroidSignalProto$Signal$BleAuthorizationSignal(AndroidSignalProto$Signal$BleAuthorizationSignal$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private AndroidSignalProto$Signal$BleAuthorizationSignal(boolean z) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return AndroidSignalProto.internal_static_Signal_BleAuthorizationSignal_descriptor;
    }

    /**
     * The encoded bytes replace the String in the field, so getSerializedSize followed by writeTo
     * encodes the text only once.
     */
    private ByteString getEncryptedStringBytes() {
        Object obj = this.encryptedString_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.encryptedString_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private void initFields() {
        this.encryptedString_ = "";
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal$Builder newBuilder() {
        return AndroidSignalProto$Signal$BleAuthorizationSignal$Builder.create();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal$Builder newBuilder(AndroidSignalProto$Signal$BleAuthorizationSignal bleAuthorizationSignal) {
        return newBuilder().mergeFrom(bleAuthorizationSignal);
    }

    /**
     * Returns null, rather than throwing, when mergeDelimitedFrom reports that no message was
     * read.
     */
    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseDelimitedFrom(InputStream inputStream) throws IOException {
        AndroidSignalProto$Signal$BleAuthorizationSignal$Builder newBuilder = newBuilder();
        if (newBuilder.mergeDelimitedFrom(inputStream)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AndroidSignalProto$Signal$BleAuthorizationSignal$Builder newBuilder = newBuilder();
        if (newBuilder.mergeDelimitedFrom(inputStream, extensionRegistryLite)) {
            return newBuilder.buildParsed();
        }
        return null;
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$BleAuthorizationSignal$Builder) newBuilder().mergeFrom(byteString)).buildParsed();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$BleAuthorizationSignal$Builder) newBuilder().mergeFrom(byteString, extensionRegistryLite))
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(CodedInputStream codedInputStream) throws IOException {
        return ((AndroidSignalProto$Signal$BleAuthorizationSignal$Builder) newBuilder().mergeFrom(codedInputStream)).buildParsed();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(InputStream inputStream) throws IOException {
        return ((AndroidSignalProto$Signal$BleAuthorizationSignal$Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return ((AndroidSignalProto$Signal$BleAuthorizationSignal$Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite))
                .buildParsed();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$BleAuthorizationSignal$Builder) newBuilder().mergeFrom(bArr)).buildParsed();
    }

    public static AndroidSignalProto$Signal$BleAuthorizationSignal parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return ((AndroidSignalProto$Signal$BleAuthorizationSignal$Builder) newBuilder().mergeFrom(bArr, extensionRegistryLite)).buildParsed();
    }

    public AndroidSignalProto$Signal$BleAuthorizationSignal getDefaultInstanceForType() {
        return defaultInstance;
    }

    public String getEncryptedString() {
        Object obj = this.encryptedString_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        // The decoded text is cached only for valid UTF-8. Invalid input keeps the raw bytes, so
        // writing the message back emits the original bytes rather than replacement characters.
        if (Internal.isValidUtf8(byteString)) {
            this.encryptedString_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * The result is cached after the first call. Changing bitField0_ or encryptedString_
     * afterwards would leave it stale. Example: "abc" costs 1 tag byte + 1 length byte + 3 = 5
     * bytes, plus any unknown fields.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            i2 = 0 + CodedOutputStream.computeBytesSize(1, getEncryptedStringBytes());
        }
        // Unknown fields kept from parsing are counted, so they survive a round trip.
        i = i2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    public boolean hasEncryptedString() {
        return (this.bitField0_ & 1) == 1;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return AndroidSignalProto.internal_static_Signal_BleAuthorizationSignal_fieldAccessorTable;
    }

    /**
     * The field is required. The answer is computed once and kept in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != (byte) -1) {
            return b == (byte) 1;
        } else {
            if (hasEncryptedString()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    public AndroidSignalProto$Signal$BleAuthorizationSignal$Builder newBuilderForType() {
        return newBuilder();
    }

    protected AndroidSignalProto$Signal$BleAuthorizationSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent builderParent) {
        return new AndroidSignalProto$Signal$BleAuthorizationSignal$Builder(builderParent);
    }

    public AndroidSignalProto$Signal$BleAuthorizationSignal$Builder toBuilder() {
        return newBuilder(this);
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size before writing. When the field is present, this also
        // converts it to bytes ahead of the write below.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getEncryptedStringBytes());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }
}
