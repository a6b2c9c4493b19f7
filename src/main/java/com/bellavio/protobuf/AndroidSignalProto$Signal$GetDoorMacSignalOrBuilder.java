package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. doorId is required and doorMac is optional.
 */
public interface AndroidSignalProto$Signal$GetDoorMacSignalOrBuilder extends MessageOrBuilder {

	// required string doorId = 1;
	boolean hasDoorId();
	String getDoorId();

	// optional string doorMac = 2;
	boolean hasDoorMac();
	String getDoorMac();
}
