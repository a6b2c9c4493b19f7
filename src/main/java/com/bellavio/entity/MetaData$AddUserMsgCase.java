package com.bellavio.entity;

/**
 * Declaration order fixes ordinal(); inserting or reordering constants changes those values.
 */
public enum MetaData$AddUserMsgCase {
	SEND_LOCAL, SEND_SERVER, PUSH, SYNC, GET, 
}
