package com.bellavio.protobuf;

import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;

/**
 * Immutable message of ten fields; three of them are required, see isInitialized().
 */
public final class AndroidSignalProto$Signal$MsgBody
    extends GeneratedMessage
    implements AndroidSignalProto$Signal$MsgBodyOrBuilder
{

    /**
     * These are wire tags. Changing one breaks reading of messages encoded with the old number.
     */
    public static final int ATTACHEDIMG_FIELD_NUMBER = 8;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int ISNEW_FIELD_NUMBER = 10;
    public static final int LOCALMSGID_FIELD_NUMBER = 9;
    public static final int MSGID_FIELD_NUMBER = 1;
    public static final int SENDERAVATOR_FIELD_NUMBER = 7;
    public static final int SENDERID_FIELD_NUMBER = 2;
    public static final int TIME_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 4;

    // Use MsgBody.newBuilder() to construct.
    private AndroidSignalProto$Signal$MsgBody(AndroidSignalProto$Signal$MsgBody$Builder builder)
    {
        super(builder);
    }

    /**
     * Used only for the default instance; its fields are filled afterwards by initFields().
     */
    private AndroidSignalProto$Signal$MsgBody(boolean noInit)
    {
    }

    public static AndroidSignalProto$Signal$MsgBody getDefaultInstance()
    {
        return defaultInstance;
    }

    public AndroidSignalProto$Signal$MsgBody getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor()
    {
        return AndroidSignalProto.internal_static_Signal_MsgBody_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
    {
        return AndroidSignalProto.internal_static_Signal_MsgBody_fieldAccessorTable;
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException
    {
        // Every parse starts from a new builder, so nothing carries over between calls.
        return ((AndroidSignalProto$Signal$MsgBody$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((AndroidSignalProto$Signal$MsgBody$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(byte data[])
        throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((AndroidSignalProto$Signal$MsgBody$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(byte data[], com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((AndroidSignalProto$Signal$MsgBody$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(java.io.InputStream input)
        throws java.io.IOException
    {
        return ((AndroidSignalProto$Signal$MsgBody$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException
    {
        return ((AndroidSignalProto$Signal$MsgBody$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException
    {
        AndroidSignalProto$Signal$MsgBody$Builder builder = newBuilder();
        // A stream already at its end makes this return false, so the method returns null rather
        // than throwing.
        if(builder.mergeDelimitedFrom(input))
            return builder.buildParsed();
        else
            return null;
    }

    public static AndroidSignalProto$Signal$MsgBody parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException
    {
        AndroidSignalProto$Signal$MsgBody$Builder builder = newBuilder();
        if(builder.mergeDelimitedFrom(input, extensionRegistry))
            return builder.buildParsed();
        else
            return null;
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException
    {
        return ((AndroidSignalProto$Signal$MsgBody$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static AndroidSignalProto$Signal$MsgBody$Builder newBuilder()
    {
        return AndroidSignalProto$Signal$MsgBody$Builder.create();
    }

    public AndroidSignalProto$Signal$MsgBody$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static AndroidSignalProto$Signal$MsgBody$Builder newBuilder(AndroidSignalProto$Signal$MsgBody prototype)
    {
        // Copies the prototype's fields into a fresh builder; the prototype itself is left
        // unchanged.
        return newBuilder().mergeFrom(prototype);
    }

    public AndroidSignalProto$Signal$MsgBody$Builder toBuilder()
    {
        return newBuilder(this);
    }

    protected AndroidSignalProto$Signal$MsgBody$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
    {
        AndroidSignalProto$Signal$MsgBody$Builder builder = new AndroidSignalProto$Signal$MsgBody$Builder(parent);
        return builder;
    }

    /**
     * Java serialization goes through the superclass's replacement object rather than these
     * fields.
     */
    protected Object writeReplace()
        throws java.io.ObjectStreamException
    {
        return super.writeReplace();
    }

    public String getMsgId()
    {
        // The field holds either a String or the raw ByteString read from the wire. The bytes are
        // decoded on every call, but the String is cached only when they are valid UTF-8.
        // Malformed input therefore keeps its original bytes for re-serialization.
        Object ref = msgId_;
        if(ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if(com.google.protobuf.Internal.isValidUtf8(bs))
            msgId_ = s;
        return s;
    }

    private com.google.protobuf.ByteString getMsgIdBytes()
    {
        Object ref = msgId_;
        if(ref instanceof String)
        {
            // Caches the encoded form in place of the String. The field then flips between both
            // forms as getters and serialization alternate, and both read the same text.
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            msgId_ = b;
            return b;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasMsgId()
    {
        // Each presence bit is 1 << (field number - 1), from msgId at 0x1 to isNew at 0x200.
        // Without these checks an unset field cannot be told from one set to its default.
        return (bitField0_ & 1) == 1;
    }

    public String getSenderId()
    {
        Object ref = senderId_;
        if(ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if(com.google.protobuf.Internal.isValidUtf8(bs))
            senderId_ = s;
        return s;
    }

    private com.google.protobuf.ByteString getSenderIdBytes()
    {
        Object ref = senderId_;
        if(ref instanceof String)
        {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            senderId_ = b;
            return b;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasSenderId()
    {
        return (bitField0_ & 2) == 2;
    }

    public PubEnumProto$PushMsgCategory getCategory()
    {
        return category_;
    }

    public boolean hasCategory()
    {
        return (bitField0_ & 4) == 4;
    }

    public String getTitle()
    {
        Object ref = title_;
        if(ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if(com.google.protobuf.Internal.isValidUtf8(bs))
            title_ = s;
        return s;
    }

    private com.google.protobuf.ByteString getTitleBytes()
    {
        Object ref = title_;
        if(ref instanceof String)
        {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            title_ = b;
            return b;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasTitle()
    {
        return (bitField0_ & 8) == 8;
    }

    public String getContent()
    {
        Object ref = content_;
        if(ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if(com.google.protobuf.Internal.isValidUtf8(bs))
            content_ = s;
        return s;
    }

    private com.google.protobuf.ByteString getContentBytes()
    {
        Object ref = content_;
        if(ref instanceof String)
        {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            content_ = b;
            return b;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasContent()
    {
        return (bitField0_ & 0x10) == 16;
    }

    public long getTime()
    {
        return time_;
    }

    public boolean hasTime()
    {
        return (bitField0_ & 0x20) == 32;
    }

    public String getSenderAvator()
    {
        Object ref = senderAvator_;
        if(ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if(com.google.protobuf.Internal.isValidUtf8(bs))
            senderAvator_ = s;
        return s;
    }

    private com.google.protobuf.ByteString getSenderAvatorBytes()
    {
        Object ref = senderAvator_;
        if(ref instanceof String)
        {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            senderAvator_ = b;
            return b;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasSenderAvator()
    {
        return (bitField0_ & 0x40) == 64;
    }

    public String getAttachedImg()
    {
        Object ref = attachedImg_;
        if(ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if(com.google.protobuf.Internal.isValidUtf8(bs))
            attachedImg_ = s;
        return s;
    }

    private com.google.protobuf.ByteString getAttachedImgBytes()
    {
        Object ref = attachedImg_;
        if(ref instanceof String)
        {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            attachedImg_ = b;
            return b;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasAttachedImg()
    {
        return (bitField0_ & 0x80) == 128;
    }

    public String getLocalMsgId()
    {
        Object ref = localMsgId_;
        if(ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
        String s = bs.toStringUtf8();
        if(com.google.protobuf.Internal.isValidUtf8(bs))
            localMsgId_ = s;
        return s;
    }

    private com.google.protobuf.ByteString getLocalMsgIdBytes()
    {
        Object ref = localMsgId_;
        if(ref instanceof String)
        {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            localMsgId_ = b;
            return b;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasLocalMsgId()
    {
        return (bitField0_ & 0x100) == 256;
    }

    public boolean getIsNew()
    {
        return isNew_;
    }

    public boolean hasIsNew()
    {
        return (bitField0_ & 0x200) == 512;
    }

    private void initFields()
    {
        // String fields default to "", so getters on the default instance never return null.
        msgId_ = "";
        senderId_ = "";
        // An unset category reads as PROPERTY_NOTICE; use hasCategory() to tell it from a value
        // that was actually sent.
        category_ = PubEnumProto$PushMsgCategory.PROPERTY_NOTICE;
        title_ = "";
        content_ = "";
        time_ = 0L;
        senderAvator_ = "";
        attachedImg_ = "";
        localMsgId_ = "";
        isNew_ = false;
    }

    /**
     * Tri-state memo: -1 means not yet checked, 0 means a required field is missing, 1 means
     * complete. Caching is sound because the message never changes after it is built.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized != -1)
            return isInitialized == 1;
        // Only category, title and content are required; the other seven fields may be absent.
        if(!hasCategory())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!hasTitle())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!hasContent())
        {
            memoizedIsInitialized = 0;
            return false;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException
    {
        // Computing the size first fills the size memo and swaps String fields for cached
        // ByteStrings. The writes below then reuse those encodings.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set. Unset
        // fields are omitted even though they hold a default value.
        if((bitField0_ & 1) == 1)
            output.writeBytes(1, getMsgIdBytes());
        if((bitField0_ & 2) == 2)
            output.writeBytes(2, getSenderIdBytes());
        if((bitField0_ & 4) == 4)
            output.writeEnum(3, category_.getNumber());
        if((bitField0_ & 8) == 8)
            output.writeBytes(4, getTitleBytes());
        if((bitField0_ & 0x10) == 16)
            output.writeBytes(5, getContentBytes());
        if((bitField0_ & 0x20) == 32)
            output.writeInt64(6, time_);
        if((bitField0_ & 0x40) == 64)
            output.writeBytes(7, getSenderAvatorBytes());
        if((bitField0_ & 0x80) == 128)
            output.writeBytes(8, getAttachedImgBytes());
        if((bitField0_ & 0x100) == 256)
            output.writeBytes(9, getLocalMsgIdBytes());
        if((bitField0_ & 0x200) == 512)
            output.writeBool(10, isNew_);
        // Unknown fields read from the input are written back unchanged, so a parse and write
        // round trip keeps them.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed yet. A real size is never below 0, and an empty message is 0 bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if(size != -1)
        {
            return size;
        } else
        {
            // Each set field adds tag, length and payload. A lone title "Hi" costs 1 tag byte (4
            // << 3 | 2 = 34), 1 length byte and 2 data bytes, 4 bytes in total.
            size = 0;
            if((bitField0_ & 1) == 1)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getMsgIdBytes());
            if((bitField0_ & 2) == 2)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getSenderIdBytes());
            if((bitField0_ & 4) == 4)
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, category_.getNumber());
            if((bitField0_ & 8) == 8)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getTitleBytes());
            if((bitField0_ & 0x10) == 16)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getContentBytes());
            // Negative times are sign-extended and take 10 bytes on the wire.
            if((bitField0_ & 0x20) == 32)
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, time_);
            if((bitField0_ & 0x40) == 64)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getSenderAvatorBytes());
            if((bitField0_ & 0x80) == 128)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getAttachedImgBytes());
            if((bitField0_ & 0x100) == 256)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getLocalMsgIdBytes());
            if((bitField0_ & 0x200) == 512)
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(10, isNew_);
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
    }

    private static final long serialVersionUID = 0L;
    private static final AndroidSignalProto$Signal$MsgBody defaultInstance;
    /**
     * Package-private so the builder can fill them. Each Object field is either a String or a
     * ByteString.
     */
    int bitField0_;
    Object msgId_;
    Object senderId_;
    PubEnumProto$PushMsgCategory category_;
    Object title_;
    Object content_;
    long time_;
    Object senderAvator_;
    Object attachedImg_;
    Object localMsgId_;
    boolean isNew_;

    static 
    {
        // The default instance skips the builder, so bitField0_ stays 0. Every has-method is false
        // for it, and so is isInitialized().
        defaultInstance = new AndroidSignalProto$Signal$MsgBody(true);
        defaultInstance.initFields();
    }
}
