/*
 * Serializable record of one family member tied to a door and room, with their privilege.
 */
package com.bellavio.entity;

import com.bellavio.protobuf.PubEnumProto;

import java.io.Serializable;

public class FamilyMember implements Serializable {

	public int	primaryKey;
	public String memberUserId;
	public String memberNickname;
	public String doorId;
	public String roomNo;
	public PubEnumProto.Privilege privilege;
	
}
