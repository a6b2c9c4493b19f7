package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view. Stuffs has no has* method; an empty list stands for absence.
 */
public abstract interface AndroidSignalProto$Signal$RemoveStuffFromCommunitySignalOrBuilder extends MessageOrBuilder {
	public abstract boolean hasCommunity();

	public abstract String getCommunity();

	public abstract List<String> getStuffsList();

	public abstract int getStuffsCount();

	public abstract String getStuffs(int index);
}
