package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. Each getter returns the field default when
 * unset, and the matching has method tells an absent field apart from one set to its default
 * value.
 */
public abstract interface AndroidSignalProto$Signal$LoginSignalOrBuilder extends MessageOrBuilder
{
  public abstract String getDeviceId();

  public abstract String getDeviceToken();

  public abstract PubEnumProto$DeviceType getDeviceType();

  public abstract boolean getIsIosEnterpriseEditionDisabled();

  public abstract boolean getIsIosSingleUnitEnterpriseEditionDisabled();

  public abstract boolean getIsReconnecting();

  public abstract String getPassword();

  public abstract String getUserId();

  public abstract PubEnumProto$UserType getUserType();

  public abstract int getVersionCode();

  public abstract boolean hasDeviceId();

  public abstract boolean hasDeviceToken();

  public abstract boolean hasDeviceType();

  public abstract boolean hasIsIosEnterpriseEditionDisabled();

  public abstract boolean hasIsIosSingleUnitEnterpriseEditionDisabled();

  public abstract boolean hasIsReconnecting();

  public abstract boolean hasPassword();

  public abstract boolean hasUserId();

  public abstract boolean hasUserType();

  public abstract boolean hasVersionCode();
}
