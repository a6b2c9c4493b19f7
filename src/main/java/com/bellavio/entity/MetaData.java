/*
 * Shared constants for the app: request and notification codes, intent extra keys, server
 * endpoints, SQLite table and column names, action strings, and the nested AddUserMsgCase enum.
 * The class is final and has only static members.
 */
package com.bellavio.entity;

public final class MetaData {

	/**
	 * Request codes 1 to 17 each pick one screen or flow, so every value must stay distinct.
	 */
	public final static int INTENT_ROOM_STATUS = 1;
	public final static int INTENT_DOOR_NAME = 2;
	public final static int INTENT_SMART_ENTER_INDIVIDUAL = 3;
	public final static int INTENT_SMART_ENTER_ALL = 4;
	public final static int INTENT_ANSWER_PERIOD = 5;
	public final static int INTENT_USER_NICKNAME = 6;
	public final static int INTENT_USER_AVATOR = 7;
	public final static int INTENT_CHANGE_PASSWORD = 8;
	public final static int INTENT_PASSWORD_PROTECTION_QUESTION = 9;
	public final static int INTENT_SCAN_CODE = 10;
	public final static int INTENT_GESTURE_LOCK_SETTING = 11;
	public final static int INTENT_GESTURE_LOCK_VERIFY = 12;
	public final static int INTENT_PASSWORD_FOR_GESTURE = 13;
	public final static int INTENT_USER_PRIVILEGE = 14;
	public final static int INTENT_REGISTER = 15;
	public final static int INTENT_FORGET_PASSWORD = 16;

	public final static int INTENT_INCOMMING_MSG = 17;

	/**
	 * Notification codes start at 20, leaving a gap after the request codes.
	 */
	public final static int INTENT_NOTIFICATION_NORMAL = 20;
	public final static int INTENT_NOTIFICATION_TO_ENABLE_BLUETOOTH = 21;
	public final static int INTENT_NOTIFICATION_TO_PROMPT_UPGRADE = 22;

	/**
	 * Keys for values passed between components; the same key must be used to put and to read a
	 * value.
	 */
	public final static String INTENT_PARAMETER_APK_URL = "intentUrl";
	public final static String INTENT_PARAMETER_UPDATE_CONTENT = "intentContent";
	public final static String INTENT_EXTRA_TARGET_FAMILY_MEMEBER = "targetFamilyMember";
	public final static String INTENT_CATEGORY = "intentCategory";
	public final static String INTENT_EXTRA_PUSH_MESSAGE_INDEX = "pushMessageIndex";

	public final static String INTENT_EXTRA_BIND_DEVICE_ENTITY = "bindDeviceEntity";
	
	/**
	 * Holds 25 labels from "00:00" to "24:00", so an hour number from 0 to 24 indexes its own
	 * label directly.
	 */
	public final static String[] HOURS = { "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00",
			"08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00",
			"19:00", "20:00", "21:00", "22:00", "23:00", "24:00", };
	
	/**
	 * The relay host string carries its port, whereas the data server host takes its port from
	 * DATASERVER_TCP_PORT.
	 */
	public final static String RELAY_SERVER_HOST = "relay.service.example:3478";
	public final static String DATASERVER_HOST = "slb.service.example";
	
	public final static int DATASERVER_TCP_PORT = 9627;

	/*
	 * SQLite profile table
	 */
	public final static String SQL_TABLE_PROFILE = "profile";
	/**
	 * Column names for the profile table named just above.
	 */
	public final static String SQL_COLUMN_ID = "_id";
	public final static String SQL_COLUMN_IS_LOGIN = "isLogin";
	public final static String SQL_COLUMN_PASSWORD = "Password";
	public final static String SQL_COLUMN_IS_ENVIRONMENT_CHECKED = "environChecked";
	public final static String SQL_COLUMN_NICKNAME = "nickname";
	public final static String SQL_COLUMN_AVATOR_URL = "avator";
	/**
	 * Resolves to the same column name as SQL_COLUMN_AVATOR_URL, so the two constants address a
	 * single column.
	 */
	public final static String SQL_COLUMN_AVATOR = "avator";
	public final static String SQL_COLUMN_PERIOD = "period";
	public final static String SQL_COLUMN_DISPLAY_OPTION = "displayOption";
	public final static String SQL_COLUMN_GESTURE_PATTERN = "gesturePattern";
	public final static String SQL_COLUMN_IS_GESTURE_ENABLE = "gestureEnable";
	public final static String SQL_COLUMN_PASSWORD_PROTECTION_QUESTION = "passProtectQ";
	public final static String SQL_COLUMN_PASSWORD_PROTECTION_ANSWER = "passProtectA";
	public final static String SQL_COLUMN_UPDATE_TIME = "updateTime";

	// push message table
	public final static String SQL_TABLE_PUSH_MESSAGES = "pushMsg";
	/**
	 * Columns for the push message table named just above.
	 */
	public final static String SQL_COLUMN_LOCAL_MSG_ID = "localMsgId";
	public final static String SQL_COLUMN_MSG_ID = "msgId";
	public final static String SQL_COLUMN_TITLE = "title";
	public final static String SQL_COLUMN_CONTENT = "content";
	public final static String SQL_COLUMN_ATTACHED_IMG_URL = "img";
	public final static String SQL_COLUMN_TIME = "time";
	public final static String SQL_COLUMN_IS_NEW = "isNew";
	public final static String SQL_COLUMN_DELETE = "toBeDelete";
	public final static String SQL_COLUMN_PUSH_MSG_CATEGORY = "category";

	/**
	 * Sub-door table with its privilege and auto-open columns.
	 */
	public final static String SQL_TABLE_SUB_DOORS = "subDoors";
	public final static String SQL_COLUMN_SUB_DOOR_ID = "subDoorId";
	public final static String SQL_COLUMN_PRIVILEGE = "privilege";
	public final static String SQL_COLUMN_AUTO_OPEN_DOOR = "autoOpenDoor";

	/**
	 * The doorId, roomNo, primaryKey, msgType and msgContent columns below match the
	 * VisitorMessage fields.
	 */
	public final static String SQL_TABLE_VISITOR_MESSAGES = "visitorMsg";
	public final static String SQL_COLUMN_RECEIVER_ID = "receiverId";
	public final static String SQL_COLUMN_SENDER_ID = "senderId";
	public final static String SQL_COLUMN_DOOR_ID = "doorId";
	public final static String SQL_COLUMN_ROOM_NO = "roomNo";
	public final static String SQL_COLUMN_PRIMARY_KEY = "primaryKey";
	public final static String SQL_COLUMN_MSG_TYPE = "msgType";
	public final static String SQL_COLUMN_MSG_CONTENT = "msgContent";

	/**
	 * Most device columns share their names with BindDeviceEntity fields.
	 */
	public final static String SQL_TABLE_DEVICES = "devices";
	public final static String SQL_COLUMN_PROVINCE = "province";
	public final static String SQL_COLUMN_CITY = "city";
	public final static String SQL_COLUMN_COMMUNITY = "community";
	public final static String SQL_COLUMN_VENDER = "vender";
	public final static String SQL_COLUMN_VERSION = "version";
	public final static String SQL_COLUMN_AUTHORISED_KEY = "authorisedKey";
	public final static String SQL_COLUMN_DOOR_NAME = "doorName";
	public final static String SQL_COLUMN_SUB_DOOR_ROOM_NO = "subDoorRoomNo";
	public final static String SQL_COLUMN_BUILDING_NO = "buildingNo";
	public final static String SQL_COLUMN_UNIT_NO = "unitNo";
	public final static String SQL_COLUMN_ACCOUNT_TYPE = "accountType";
	public final static String SQL_COLUMN_ROOM_STATUS = "roomStatus";
	public final static String SQL_COLUMN_IS_VIRTUAL = "isVirtual";
	public final static String SQL_COLUMN_BALANCE = "balance";
	public final static String SQL_COLUMN_DOOR_TYPE = "doorType";

	public final static String SQL_TABLE_MEMBERS = "members";
	public final static String SQL_COLUMN_MEMBER_ID = "memberId";

	/**
	 * Fully qualified service name and action strings, matched as plain text wherever they are
	 * used.
	 */
	public static final String MAIN_SERVICE = "com.bellavio.service.MainService";
	public static final String ALARM_MANAGER = "com.bellavio.android.ALARM";
	public static final String BLE_MANAGER = "com.bellavio.android.BLE";
	public static final String DRAWABLE_URI_PREFIX = "drawable://";

	/**
	 * Line separator used by PushMessage.toString.
	 */
	public static final String UNIX_LINE_DELIMETER = "\n";

	public static final String MIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID";
	public static final String MIPUSH_APP_KEY = "YOUR_MIPUSH_APP_KEY";

/**
 * Nested in MetaData, so it is referred to as MetaData.AddUserMsgCase.
 */
public enum AddUserMsgCase {
	SEND_LOCAL, SEND_SERVER, PUSH, SYNC, GET, 
}
}
