/*
 * Serializable push message with its category, text, time, image links and read state, plus a
 * selection flag.
 */
package com.bellavio.entity;

import com.bellavio.protobuf.PubEnumProto;

import java.io.Serializable;

public class PushMessage implements Serializable {

	public String localMsgid;
	public String msgId;
	public PubEnumProto.PushMsgCategory pushMsgCategory;
	public String title;
	public String content;
	/**
	 * The time is held both as a string and as a long; no code here keeps the two in step.
	 */
	public String timeString;
	public long timeLong;
	public String avatorUrl;
	public String attachedImageUrl;
	public boolean isNew;
	public boolean isSelected;

	/**
	 * Writes each field as "name: value" followed by MetaData.UNIX_LINE_DELIMETER, in field order;
	 * null fields print as "null" and the selection flag is included.
	 */
	@Override
	public String toString() {
		StringBuilder sbMsg = new StringBuilder();
		sbMsg.append("localMsgid").append(": ").append(this.localMsgid).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("msgId").append(": ").append(this.msgId).append(MetaData.UNIX_LINE_DELIMETER);		
		sbMsg.append("pushMsgCategory").append(": ").append(this.pushMsgCategory).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("title").append(": ").append(this.title).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("content").append(": ").append(this.content).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("timeString").append(": ").append(this.timeString).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("timeLong").append(": ").append(this.timeLong).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("avatorUrl").append(": ").append(this.avatorUrl).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("attachedImageUrl").append(": ").append(this.attachedImageUrl).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("isNew").append(": ").append(this.isNew).append(MetaData.UNIX_LINE_DELIMETER);
		sbMsg.append("isSelected").append(": ").append(this.isSelected).append(MetaData.UNIX_LINE_DELIMETER);		
		return sbMsg.toString();
	}
}
