/*
 * Local user profile: nickname, avatar, answer period, gesture lock, password protection and
 * whether a phone number or nickname is shown.
 */
package com.bellavio.entity;

public class Profile {

	public String _id;
	public String lastUpdateTime;
	public boolean isKickDown;

	public boolean isEnvironmentChecked;
	public String nickname;
	public String avator;
	public int answerPeriodFrom;
	public int answerPeriodTo;
	public DISPLAY_OPTION displayOption;	
	public String gesturePattern;
	public boolean isGestureLockEnable;
	public String passwordProtectionQuesion;
	public String passwordProtectionAnswer;
	public String password;

public enum DISPLAY_OPTION {
	PHONE_NO, NICKNAME
}
}
