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

public final class AndroidSignalProto$Signal$LoginSignal extends GeneratedMessage
  implements AndroidSignalProto$Signal$LoginSignalOrBuilder
{
  /**
   * Field numbers are the tags on the wire. Changing or reusing one breaks compatibility with
   * peers that already send this message. writeTo emits fields in number order, not declaration
   * order.
   */
  public static final int DEVICEID_FIELD_NUMBER = 5;
  public static final int DEVICETOKEN_FIELD_NUMBER = 4;
  public static final int DEVICETYPE_FIELD_NUMBER = 3;
  public static final int ISIOSENTERPRISEEDITIONDISABLED_FIELD_NUMBER = 8;
  public static final int ISIOSSINGLEUNITENTERPRISEEDITIONDISABLED_FIELD_NUMBER = 9;
  public static final int ISRECONNECTING_FIELD_NUMBER = 6;
  public static final int PASSWORD_FIELD_NUMBER = 2;
  public static final int USERID_FIELD_NUMBER = 1;
  public static final int USERTYPE_FIELD_NUMBER = 10;
  public static final int VERSIONCODE_FIELD_NUMBER = 7;
  private static final long serialVersionUID = 0L;
  /**
   * This is the shared empty instance. Its bitField0_ stays 0, so every has method returns false
   * and the getters return the initFields defaults.
   */
  private static final AndroidSignalProto$Signal$LoginSignal defaultInstance = new AndroidSignalProto$Signal$LoginSignal(true);
  int bitField0_;
  Object deviceId_;
  Object deviceToken_;
  PubEnumProto$DeviceType deviceType_;
  boolean isIosEnterpriseEditionDisabled_;
  boolean isIosSingleUnitEnterpriseEditionDisabled_;
  boolean isReconnecting_;
  Object password_;
  Object userId_;
  PubEnumProto$UserType userType_;
  int versionCode_;
  /**
   * -1 means not computed yet, and 0 and 1 cache false and true. The cached result stays valid
   * because a built message is never changed.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached size in bytes, -1 until it is first computed.
   */
  private int memoizedSerializedSize = -1;

  static
  {
    defaultInstance.initFields();
  }

  private AndroidSignalProto$Signal$LoginSignal(AndroidSignalProto$Signal$LoginSignal$Builder builder)
  {
    super(builder);
  }

  /**
   * Skips the builder path. It is used only for the default instance, whose fields are filled by
   * the static block.
   */
  private AndroidSignalProto$Signal$LoginSignal(boolean noInit)
  {
  }

  public static AndroidSignalProto$Signal$LoginSignal getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return AndroidSignalProto.internal_static_Signal_LoginSignal_descriptor;
  }

  private ByteString getDeviceIdBytes()
  {
    // The field holds either a String or a ByteString. The first call encodes the String once and
    // keeps the bytes, so later sizing and writing skip the encoding.
    Object ref = this.deviceId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.deviceId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  private ByteString getDeviceTokenBytes()
  {
    Object ref = this.deviceToken_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.deviceToken_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  private ByteString getPasswordBytes()
  {
    Object ref = this.password_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.password_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  private ByteString getUserIdBytes()
  {
    Object ref = this.userId_;
    if ((ref instanceof String))
    {
      ByteString bytes = ByteString.copyFromUtf8((String)ref);
      this.userId_ = bytes;
      return bytes;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    this.userId_ = "";
    this.password_ = "";
    // Getters return these defaults when a field is unset. Check the has method to tell them apart
    // from an explicit value.
    this.deviceType_ = PubEnumProto$DeviceType.MOBILE_DEVICE_ANDROID;
    this.deviceToken_ = "";
    this.deviceId_ = "";
    this.isReconnecting_ = false;
    this.versionCode_ = 0;
    this.isIosEnterpriseEditionDisabled_ = false;
    this.isIosSingleUnitEnterpriseEditionDisabled_ = false;
    this.userType_ = PubEnumProto$UserType.FAMILY;
  }

  public static AndroidSignalProto$Signal$LoginSignal$Builder newBuilder()
  {
    return AndroidSignalProto$Signal$LoginSignal$Builder.create();
  }

  public static AndroidSignalProto$Signal$LoginSignal$Builder newBuilder(AndroidSignalProto$Signal$LoginSignal prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public static AndroidSignalProto$Signal$LoginSignal parseDelimitedFrom(InputStream input)
    throws IOException
  {
    AndroidSignalProto$Signal$LoginSignal$Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream ends before a message starts, so null marks
    // the end of input rather than an error.
    if (builder.mergeDelimitedFrom(input))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$LoginSignal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    AndroidSignalProto$Signal$LoginSignal$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry))
      return builder.buildParsed();
    return null;
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(CodedInputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(InputStream input)
    throws IOException
  {
    return newBuilder().mergeFrom(input).buildParsed();
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data).buildParsed();
  }

  public static AndroidSignalProto$Signal$LoginSignal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
  }

  public AndroidSignalProto$Signal$LoginSignal getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public String getDeviceId()
  {
    Object ref = this.deviceId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    // Only valid UTF-8 is cached as a String. Invalid bytes stay as the original ByteString, so
    // writeTo emits them unchanged, but every call decodes them again and the returned String
    // carries replacement characters.
    if (Internal.isValidUtf8(bytes))
      this.deviceId_ = str;
    return str;
  }

  public String getDeviceToken()
  {
    Object ref = this.deviceToken_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.deviceToken_ = str;
    return str;
  }

  public PubEnumProto$DeviceType getDeviceType()
  {
    return this.deviceType_;
  }

  public boolean getIsIosEnterpriseEditionDisabled()
  {
    return this.isIosEnterpriseEditionDisabled_;
  }

  public boolean getIsIosSingleUnitEnterpriseEditionDisabled()
  {
    return this.isIosSingleUnitEnterpriseEditionDisabled_;
  }

  public boolean getIsReconnecting()
  {
    return this.isReconnecting_;
  }

  public String getPassword()
  {
    Object ref = this.password_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.password_ = str;
    return str;
  }

  public int getSerializedSize()
  {
    int cached = this.memoizedSerializedSize;
    if (cached != -1)
      return cached;
    int size = 0;
    // Each field has one presence bit in bitField0_, from 0x1 for userId up to 0x200 for userType.
    // A field is sent only when its bit is set, even if its value equals the default. Example:
    // userId "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
    if ((0x1 & this.bitField0_) == 1)
      size = 0 + CodedOutputStream.computeBytesSize(1, getUserIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      size += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    if ((0x4 & this.bitField0_) == 4)
      size += CodedOutputStream.computeEnumSize(3, this.deviceType_.getNumber());
    if ((0x8 & this.bitField0_) == 8)
      size += CodedOutputStream.computeBytesSize(4, getDeviceTokenBytes());
    if ((0x10 & this.bitField0_) == 16)
      size += CodedOutputStream.computeBytesSize(5, getDeviceIdBytes());
    if ((0x20 & this.bitField0_) == 32)
      size += CodedOutputStream.computeBoolSize(6, this.isReconnecting_);
    // A negative versionCode is sign-extended and always takes 10 bytes on the wire.
    if ((0x40 & this.bitField0_) == 64)
      size += CodedOutputStream.computeInt32Size(7, this.versionCode_);
    if ((0x80 & this.bitField0_) == 128)
      size += CodedOutputStream.computeBoolSize(8, this.isIosEnterpriseEditionDisabled_);
    if ((0x100 & this.bitField0_) == 256)
      size += CodedOutputStream.computeBoolSize(9, this.isIosSingleUnitEnterpriseEditionDisabled_);
    if ((0x200 & this.bitField0_) == 512)
      size += CodedOutputStream.computeEnumSize(10, this.userType_.getNumber());
    int total = size + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = total;
    return total;
  }

  public String getUserId()
  {
    Object ref = this.userId_;
    if ((ref instanceof String))
      return (String)ref;
    ByteString bytes = (ByteString)ref;
    String str = bytes.toStringUtf8();
    if (Internal.isValidUtf8(bytes))
      this.userId_ = str;
    return str;
  }

  public PubEnumProto$UserType getUserType()
  {
    return this.userType_;
  }

  public int getVersionCode()
  {
    return this.versionCode_;
  }

  public boolean hasDeviceId()
  {
    return (0x10 & this.bitField0_) == 16;
  }

  public boolean hasDeviceToken()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public boolean hasDeviceType()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public boolean hasIsIosEnterpriseEditionDisabled()
  {
    return (0x80 & this.bitField0_) == 128;
  }

  public boolean hasIsIosSingleUnitEnterpriseEditionDisabled()
  {
    return (0x100 & this.bitField0_) == 256;
  }

  public boolean hasIsReconnecting()
  {
    return (0x20 & this.bitField0_) == 32;
  }

  public boolean hasPassword()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public boolean hasUserId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public boolean hasUserType()
  {
    return (0x200 & this.bitField0_) == 512;
  }

  public boolean hasVersionCode()
  {
    return (0x40 & this.bitField0_) == 64;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return AndroidSignalProto.internal_static_Signal_LoginSignal_fieldAccessorTable;
  }

  public final boolean isInitialized()
  {
    byte state = this.memoizedIsInitialized;
    if (state != -1)
      return state == 1;
    // userId, password, deviceType and deviceId are required, and a message missing any of them
    // reports false. The other six fields are optional.
    if (!hasUserId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPassword())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDeviceType())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDeviceId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public AndroidSignalProto$Signal$LoginSignal$Builder newBuilderForType()
  {
    return newBuilder();
  }

  protected AndroidSignalProto$Signal$LoginSignal$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    return new AndroidSignalProto$Signal$LoginSignal$Builder(parent);
  }

  public AndroidSignalProto$Signal$LoginSignal$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Java serialization goes through the superclass replacement object instead of writing these
   * fields directly.
   */
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // The return value is unused. The call caches the size and turns the set string fields into
    // ByteString before they are written.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      output.writeBytes(1, getUserIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      output.writeBytes(2, getPasswordBytes());
    if ((0x4 & this.bitField0_) == 4)
      output.writeEnum(3, this.deviceType_.getNumber());
    if ((0x8 & this.bitField0_) == 8)
      output.writeBytes(4, getDeviceTokenBytes());
    if ((0x10 & this.bitField0_) == 16)
      output.writeBytes(5, getDeviceIdBytes());
    if ((0x20 & this.bitField0_) == 32)
      output.writeBool(6, this.isReconnecting_);
    if ((0x40 & this.bitField0_) == 64)
      output.writeInt32(7, this.versionCode_);
    if ((0x80 & this.bitField0_) == 128)
      output.writeBool(8, this.isIosEnterpriseEditionDisabled_);
    if ((0x100 & this.bitField0_) == 256)
      output.writeBool(9, this.isIosSingleUnitEnterpriseEditionDisabled_);
    if ((0x200 & this.bitField0_) == 512)
      output.writeEnum(10, this.userType_.getNumber());
    // Unrecognized fields kept from parsing are written after the known ones, so they survive a
    // parse and re-send.
    getUnknownFields().writeTo(output);
  }
}
