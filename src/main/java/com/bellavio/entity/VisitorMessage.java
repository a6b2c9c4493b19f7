/*
 * Serializable voice message left for a door and room, with its type and content.
 */
package com.bellavio.entity;

import com.bellavio.protobuf.PubEnumProto;

import java.io.Serializable;

public class VisitorMessage  implements Serializable{
	
	public int primaryKey;
	public String doorId;
	public String roomNo;
	public PubEnumProto.VoiceMsgType msgType;
	public String msgContent;
}
