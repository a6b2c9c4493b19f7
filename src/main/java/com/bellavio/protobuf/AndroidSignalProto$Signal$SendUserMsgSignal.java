package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message for field numbers 1 to 9. msgBody and msgTargetLevel are required, forceMiPush
 * is optional, and the other six fields are repeated. Repeated fields have no presence bit; an
 * empty list means absent.
 */
public final class AndroidSignalProto$Signal$SendUserMsgSignal extends GeneratedMessage implements AndroidSignalProto$Signal$SendUserMsgSignalOrBuilder {
  public static final int BUILDINGNO_FIELD_NUMBER = 6;
  public static final int COMMUNITY_FIELD_NUMBER = 5;
  public static final int FORCEMIPUSH_FIELD_NUMBER = 3;
  public static final int MSGBODY_FIELD_NUMBER = 1;
  public static final int MSGTARGETLEVEL_FIELD_NUMBER = 2;
  public static final int RECEIVERID_FIELD_NUMBER = 4;
  public static final int ROOMNO_FIELD_NUMBER = 8;
  public static final int STATUSCODE_FIELD_NUMBER = 9;
  public static final int UNITNO_FIELD_NUMBER = 7;
  private static final long serialVersionUID = 0L;
  private static final AndroidSignalProto$Signal$SendUserMsgSignal defaultInstance = new AndroidSignalProto$Signal$SendUserMsgSignal(true);
  /**
   * Presence bits for the singular fields: 0x1 msgBody, 0x2 msgTargetLevel, 0x4 forceMiPush.
   */
  int bitField0_;
  LazyStringList buildingNo_;
  LazyStringList community_;
  boolean forceMiPush_;
  AndroidSignalProto$Signal$MsgBody msgBody_;
  PubEnumProto$MsgTargetLevel msgTargetLevel_;
  LazyStringList receiverId_;
  LazyStringList roomNo_;
  List statusCode_;
  LazyStringList unitNo_;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. Caching is
   * valid because the message never changes after it is built.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize: -1 means not yet computed.
   */
  private int memoizedSerializedSize = -1;

  /**
   * The default instance comes from the no-op boolean constructor, so its fields are null until
   * initFields runs here.
   */
  static
  {
    defaultInstance.initFields();
  }

  private AndroidSignalProto$Signal$SendUserMsgSignal(AndroidSignalProto$Signal$SendUserMsgSignal$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  private AndroidSignalProto$Signal$SendUserMsgSignal(boolean paramBoolean)
  {
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_SendUserMsgSignal_descriptor;
  }

  /**
   * Only sets defaults; presence bits stay clear. A default message reports SPECIFIC_RECEIVERS
   * from getMsgTargetLevel but false from hasMsgTargetLevel.
   */
  private void initFields()
  {
    this.msgBody_ = AndroidSignalProto$Signal$MsgBody.getDefaultInstance();
    this.msgTargetLevel_ = PubEnumProto$MsgTargetLevel.SPECIFIC_RECEIVERS;
    this.forceMiPush_ = false;
    this.receiverId_ = LazyStringArrayList.EMPTY;
    this.community_ = LazyStringArrayList.EMPTY;
    this.buildingNo_ = LazyStringArrayList.EMPTY;
    this.unitNo_ = LazyStringArrayList.EMPTY;
    this.roomNo_ = LazyStringArrayList.EMPTY;
    this.statusCode_ = 
      Collections.emptyList();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$SendUserMsgSignal$Builder.create();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal$Builder newBuilder(AndroidSignalProto$Signal$SendUserMsgSignal paramSignal)
  {
    return newBuilder().mergeFrom(paramSignal);
  }

  /**
   * Returns null, not an exception, when mergeDelimitedFrom returns false.
   */
  public static AndroidSignalProto$Signal$SendUserMsgSignal parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    AndroidSignalProto$Signal$SendUserMsgSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(paramInputStream))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    AndroidSignalProto$Signal$SendUserMsgSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(paramInputStream, paramExtensionRegistryLite))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SendUserMsgSignal$Builder)newBuilder().mergeFrom(paramByteString)).buildParsed();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SendUserMsgSignal$Builder)newBuilder().mergeFrom(paramByteString, paramExtensionRegistryLite)).buildParsed();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SendUserMsgSignal$Builder)newBuilder().mergeFrom(paramCodedInputStream)).buildParsed();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramCodedInputStream, paramExtensionRegistryLite).buildParsed();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SendUserMsgSignal$Builder)newBuilder().mergeFrom(paramInputStream)).buildParsed();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SendUserMsgSignal$Builder)newBuilder().mergeFrom(paramInputStream, paramExtensionRegistryLite)).buildParsed();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SendUserMsgSignal$Builder)newBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
  }

  public static AndroidSignalProto$Signal$SendUserMsgSignal parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return ((AndroidSignalProto$Signal$SendUserMsgSignal$Builder)newBuilder().mergeFrom(paramArrayOfByte, paramExtensionRegistryLite)).buildParsed();
  }

  public String getBuildingNo(int paramInt)
  {
    return (String)this.buildingNo_.get(paramInt);
  }

  public int getBuildingNoCount()
  {
    return this.buildingNo_.size();
  }

  public List getBuildingNoList()
  {
    return this.buildingNo_;
  }

  public String getCommunity(int paramInt)
  {
    return (String)this.community_.get(paramInt);
  }

  public int getCommunityCount()
  {
    return this.community_.size();
  }

  public List getCommunityList()
  {
    return this.community_;
  }

  public AndroidSignalProto$Signal$SendUserMsgSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public boolean getForceMiPush()
  {
    return this.forceMiPush_;
  }

  public AndroidSignalProto$Signal$MsgBody getMsgBody()
  {
    return this.msgBody_;
  }

  public AndroidSignalProto$Signal$MsgBodyOrBuilder getMsgBodyOrBuilder()
  {
    return this.msgBody_;
  }

  public PubEnumProto$MsgTargetLevel getMsgTargetLevel()
  {
    return this.msgTargetLevel_;
  }

  public String getReceiverId(int paramInt)
  {
    return (String)this.receiverId_.get(paramInt);
  }

  public int getReceiverIdCount()
  {
    return this.receiverId_.size();
  }

  public List getReceiverIdList()
  {
    return this.receiverId_;
  }

  public String getRoomNo(int paramInt)
  {
    return (String)this.roomNo_.get(paramInt);
  }

  public int getRoomNoCount()
  {
    return this.roomNo_.size();
  }

  public List getRoomNoList()
  {
    return this.roomNo_;
  }

  /**
   * Counts exactly the bytes writeTo emits, in the same order. Any change to one method must be
   * matched in the other.
   */
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j;
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeMessageSize(1, this.msgBody_);
    else
      j = 0;
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeEnumSize(2, this.msgTargetLevel_.getNumber());
    if ((0x4 & this.bitField0_) == 4)
      j += CodedOutputStream.computeBoolSize(3, this.forceMiPush_);
    // Each repeated element costs one tag byte plus its length prefix and data. The tag fits in
    // one byte because field numbers 4 to 9 are below 16. For example, a receiverId "ab" costs 1 +
    // 1 + 2 = 4 bytes.
    int k = 0;
    for (int m = 0; m < this.receiverId_.size(); m++)
      k += CodedOutputStream.computeBytesSizeNoTag(this.receiverId_.getByteString(m));
    int n = j + k + 1 * getReceiverIdList().size();
    int i1 = 0;
    for (int i2 = 0; i2 < this.community_.size(); i2++)
      i1 += CodedOutputStream.computeBytesSizeNoTag(this.community_.getByteString(i2));
    int i3 = n + i1 + 1 * getCommunityList().size();
    int i4 = 0;
    for (int i5 = 0; i5 < this.buildingNo_.size(); i5++)
      i4 += CodedOutputStream.computeBytesSizeNoTag(this.buildingNo_.getByteString(i5));
    int i6 = i3 + i4 + 1 * getBuildingNoList().size();
    int i7 = 0;
    for (int i8 = 0; i8 < this.unitNo_.size(); i8++)
      i7 += CodedOutputStream.computeBytesSizeNoTag(this.unitNo_.getByteString(i8));
    int i9 = i6 + i7 + 1 * getUnitNoList().size();
    int i10 = 0;
    for (int i11 = 0; i11 < this.roomNo_.size(); i11++)
      i10 += CodedOutputStream.computeBytesSizeNoTag(this.roomNo_.getByteString(i11));
    int i12 = i9 + i10 + 1 * getRoomNoList().size();
    int i13 = 0;
    // statusCode is written unpacked, so each enum value carries its own one-byte tag.
    for (int i14 = 0; i14 < this.statusCode_.size(); i14++)
      i13 += CodedOutputStream.computeEnumSizeNoTag(((PubEnumProto$StatusCode)this.statusCode_.get(i14)).getNumber());
    // Unknown fields kept from parsing are counted too, so they round-trip.
    int i15 = i12 + i13 + 1 * this.statusCode_.size() + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = i15;
    return i15;
  }

  public PubEnumProto$StatusCode getStatusCode(int paramInt)
  {
    return (PubEnumProto$StatusCode)this.statusCode_.get(paramInt);
  }

  public int getStatusCodeCount()
  {
    return this.statusCode_.size();
  }

  public List getStatusCodeList()
  {
    return this.statusCode_;
  }

  public String getUnitNo(int paramInt)
  {
    return (String)this.unitNo_.get(paramInt);
  }

  public int getUnitNoCount()
  {
    return this.unitNo_.size();
  }

  public List getUnitNoList()
  {
    return this.unitNo_;
  }

  public boolean hasForceMiPush()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public boolean hasMsgBody()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public boolean hasMsgTargetLevel()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_SendUserMsgSignal_fieldAccessorTable;
  }

  /**
   * Required fields must be present, and msgBody must itself be initialized. forceMiPush and the
   * repeated fields do not affect the result.
   */
  public final boolean isInitialized()
  {
    int i = this.memoizedIsInitialized;
    if (i != -1)
      return i == 1;
    if (!hasMsgBody())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMsgTargetLevel())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!getMsgBody().isInitialized())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public AndroidSignalProto$Signal$SendUserMsgSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected AndroidSignalProto$Signal$SendUserMsgSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new AndroidSignalProto$Signal$SendUserMsgSignal$Builder(paramBuilderParent);
  }

  public AndroidSignalProto$Signal$SendUserMsgSignal$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Java serialization is delegated to GeneratedMessage.
   */
  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  /**
   * Writes fields in ascending field-number order, 1 through 9, and then the unknown fields.
   */
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Computes and caches sizes before writing. Nested messages such as msgBody need their length
    // known before their bytes.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeMessage(1, this.msgBody_);
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeEnum(2, this.msgTargetLevel_.getNumber());
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.writeBool(3, this.forceMiPush_);
    // Each repeated field is written in turn: receiverId, community, buildingNo, unitNo, roomNo
    // and statusCode. An inner loop starts only after the previous list is exhausted. Empty lists
    // write nothing.
    for (int i = 0; ; i++)
    {
      if (i >= this.receiverId_.size())
      {
        int j = 0;
        while (true)
        {
          if (j >= this.community_.size())
          {
            int k = 0;
            while (true)
            {
              if (k >= this.buildingNo_.size())
              {
                int m = 0;
                while (true)
                {
                  if (m >= this.unitNo_.size())
                  {
                    int n = 0;
                    while (true)
                    {
                      if (n >= this.roomNo_.size())
                      {
                        int i1 = 0;
                        while (true)
                        {
                          if (i1 >= this.statusCode_.size())
                          {
                            getUnknownFields().writeTo(paramCodedOutputStream);
                            return;
                          }
                          paramCodedOutputStream.writeEnum(9, ((PubEnumProto$StatusCode)this.statusCode_.get(i1)).getNumber());
                          i1++;
                        }
                      }
                      paramCodedOutputStream.writeBytes(8, this.roomNo_.getByteString(n));
                      n++;
                    }
                  }
                  paramCodedOutputStream.writeBytes(7, this.unitNo_.getByteString(m));
                  m++;
                }
              }
              paramCodedOutputStream.writeBytes(6, this.buildingNo_.getByteString(k));
              k++;
            }
          }
          paramCodedOutputStream.writeBytes(5, this.community_.getByteString(j));
          j++;
        }
      }
      // One tagged entry per element. Duplicates and empty strings are written as they are.
      paramCodedOutputStream.writeBytes(4, this.receiverId_.getByteString(i));
    }
  }
}
