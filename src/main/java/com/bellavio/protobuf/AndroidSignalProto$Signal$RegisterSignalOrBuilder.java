package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of a registration signal. Each has* method reports whether a field was set,
 * independent of what its getter returns.
 */
public abstract interface AndroidSignalProto$Signal$RegisterSignalOrBuilder extends MessageOrBuilder {
	public abstract boolean hasUserId();

	public abstract String getUserId();

	public abstract boolean hasPassword();

	public abstract String getPassword();

	public abstract boolean hasDeviceType();

	public abstract PubEnumProto$DeviceType getDeviceType();

	public abstract boolean hasDeviceToken();

	public abstract String getDeviceToken();

	public abstract boolean hasDeviceId();

	public abstract String getDeviceId();

	public abstract boolean hasUserType();

	public abstract PubEnumProto$UserType getUserType();
}
