/*
 * Keeps the app's local state in an encrypted SQLCipher database: the logged-in profile, the doors
 * bound to it, room members, sub-door links and push messages. Callers use the one instance from
 * getInstance and must call initialize before anything else. Reads run one at a time through a
 * shared cursor field: each reader claims it in waitForCursorUnlock, and its finally block closes
 * it and clears the flag in unlockCursor. Writes go straight to the writable handle. Most device,
 * member and profile writes then stamp the profile's updateTime with a server time, and message
 * changes refresh the launcher badge from the unread count.
 */
package com.bellavio.util;

import android.content.ContentValues;
import android.content.Context;

import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.FamilyMember;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.entity.PushMessage;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.service.MainService;
import com.bellavio.shortcutbadger.BadgeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public class DBManager
{
	// constants
	private final int dbVersion = 2;
	/**
	 * Key handed to the helper whenever a readable or writable handle has to be opened.
	 */
	private final String dbPassphrase = "YOUR_DB_PASSPHRASE";
	private final String dbName = "bellavioAndroid";
	/**
	 * The single instance, created on the first getInstance call; the private constructor leaves
	 * no other way to build one.
	 */
	private static DBManager instance;
	
	// variables

	private DatabaseHelper helper;
	/**
	 * Cached handles reused by getReadableDb and getWritableDb while they are open. After close()
	 * the fields still point at the closed handles, so from then on both getters ask the helper
	 * for a handle on every call.
	 */
	private SQLiteDatabase readableDb;
	private SQLiteDatabase writableDb;
	/**
	 * The one cursor shared by every read method. A method may assign it only after
	 * waitForCursorUnlock returns, and must close it before calling unlockCursor, or two reads
	 * would replace each other's cursor.
	 */
	private Cursor cursor;
	/**
	 * True from the moment a reader passes waitForCursorUnlock until its finally block calls
	 * unlockCursor; only read and changed while the instance monitor is held.
	 */
	private boolean cursorLocked;
	
	private DBManager()
	{		
	}
	
	public static DBManager getInstance()
	{
		if (instance == null)
			instance = new DBManager();
		
		return instance;
	}
	
	/**
	 * Maps the current row of a devices cursor onto a BindDeviceEntity without moving the cursor.
	 * balance is read as an integer and turned back into text, so a stored 120 comes back as
	 * "120". The three enum columns go through valueOf, which throws on a null or unknown name; in
	 * getDevicesByUser that throw ends the loop and the entries already added are returned.
	 */
	public BindDeviceEntity readBindDeviceEntity(Cursor c)
	{
		BindDeviceEntity bind = new BindDeviceEntity();
		bind.province = c.getString(c.getColumnIndex("province"));
		bind.city = c.getString(c.getColumnIndex("city"));
		bind.community = c.getString(c.getColumnIndex("community"));
		bind.vender = c.getString(c.getColumnIndex("vender"));
		bind.version = c.getString(c.getColumnIndex("version"));
		bind.doorId = c.getString(c.getColumnIndex("doorId"));
		bind.doorName = c.getString(c.getColumnIndex("doorName"));
		bind.authorisedKey = c.getString(c.getColumnIndex("authorisedKey"));
		bind.roomNo = c.getString(c.getColumnIndex("roomNo"));
		bind.doorType = PubEnumProto.DoorType.valueOf(c.getString(c.getColumnIndex("doorType")));
		bind.buildingNo = c.getString(c.getColumnIndex("buildingNo"));
		bind.unitNo = c.getString(c.getColumnIndex("unitNo"));
		bind.balance = String.valueOf(c.getInt(c.getColumnIndex("balance")));
		bind.accountType = PubEnumProto.AccountType.valueOf(c.getString(c.getColumnIndex("accountType")));
		bind.roomStatus = PubEnumProto.RoomStatus.valueOf(c.getString(c.getColumnIndex("roomStatus")));
		// The autoOpenDoor column feeds smartEnterStatus; only the string "1" counts as enabled.
		bind.smartEnterStatus = parseBooleanFlag(c.getString(c.getColumnIndex("autoOpenDoor")));
		bind.isVirtual = parseBooleanFlag(c.getString(c.getColumnIndex("isVirtual")));
		
		return bind;
	}
	
	/**
	 * Looks up a member's privilege for one door and room, taking the first matching row. Returns
	 * null when no row matches or when the stored name is not a Privilege constant. The inner
	 * catch keeps a bad name from reaching the outer catch, which would also close both database
	 * handles.
	 */
	public PubEnumProto.Privilege getUserPrivilege(String deviceId, String roomNo, String profileId)
	{
		PubEnumProto.Privilege privilege = null;
		try
		{
			waitForCursorUnlock();
			String selectQuery = "SELECT privilege FROM members WHERE doorId=? AND roomNo=? AND memberId=?";
			cursor = getReadableDb().rawQuery(selectQuery, new String[] {deviceId, roomNo, profileId});
			if (cursor == null)
				return privilege;
			
			if (cursor.getCount() == 0)
				return privilege;
			
			cursor.moveToNext();
			
			{
				try
				{
					privilege = PubEnumProto.Privilege.valueOf(cursor.getString(cursor.getColumnIndex("privilege")));
				}
				catch (Exception e)
				{
					Logger.info("DBManager", 
							"Cast privilege exception during getUserPrivilegeToSpecificDoorAndRoom");
				}
			}
		}
		catch (Exception e)
		{
			Logger.error("DBManager", e);
			// Any query failure closes both cached handles, so the next call reopens through the
			// helper.
			close();
		}
		finally
		{
			// Runs on every exit, including the early returns above, so the cursor is closed
			// before the flag is cleared and the next waiting reader can take it.
			closeCursor();
			// no one is using cursor now
			unlockCursor();
		}
		
		return privilege;
	}
	
	/**
	 * Inserts or updates a profile row keyed by the _id in values, and does nothing when _id is
	 * missing. A new row also gets updateTime "0" and the PHONE_NO display option, which
	 * getProfile maps back by ordinal; an existing row keeps those columns unless values carries
	 * them. The caller's values object gains the two extra entries on the insert path.
	 */
	public void updateProfile(ContentValues values) {
		String _id = values.getAsString("_id");
		if (_id == null) {
			Logger.info(_id, "Tried to update profile, but _id in contentValues is null");
			return;
		}
		
		// profileExists takes and releases the cursor lock itself, so the check finishes before
		// the write, which takes no lock.
		if (this.profileExists(_id)) {
			SQLiteDatabase dbWriter = getWritableDb();
			try {
				dbWriter.update("profile", values, "_id=?", new String[] {_id});
			} catch (Exception e) {
				Logger.error("DBManager", e);
			}
		} else {
			values.put("updateTime", String.valueOf(0));
			values.put("displayOption", Profile.DISPLAY_OPTION.PHONE_NO.ordinal());
			getWritableDb().insert("profile", null, values);
		}
	}
	
	// 使用sqlcipher加密数据库
	private void openDatabase(Context context)
	{
		// The helper must exist before the getters run, because with the cached fields still null
		// both getters fall back to it.
		helper = new DatabaseHelper(this, context, dbName, null, dbVersion);
		writableDb = getWritableDb();
		readableDb = getReadableDb();
		
		// no one is using cursor now
		cursorLocked = false;
	}
	
	/*
	 * Here are some common helping functions neccessary for this class to function properly
	 * 
	 * 1. waitForCursorUnlock()
	 * 2. setCursorLocked()
	 * 3. unlockCursor()
	 * 4. getWritableDb()
	 * 5. getReadableDb()
	 * 6. closeCursor()
	 */
	
	private synchronized void waitForCursorUnlock()
	{
		// Blocks until no other reader holds the cursor, then claims it. Because the method is
		// synchronized, wait releases the monitor so unlockCursor can run and its notifyAll wakes
		// this loop; checking the flag and setting it happen under one monitor, so two readers
		// cannot both pass. The one-second bound rechecks the flag at least once a second even
		// without a notify.
		long timeStamp = System.currentTimeMillis();
		while (cursorLocked)
		{
			// wait while another read holds the cursor
			// and log each time another 5 seconds pass
			if (System.currentTimeMillis() - timeStamp > 5 * 1000)
			{
				Logger.info("DBManager", 
						"5 secs passed, cursor is still locked. seemed error occurs. still waiting");
				// Restarting the clock makes the message repeat once for each further five
				// seconds: a 12-second wait logs twice, at about 5 and 10 seconds.
				timeStamp = System.currentTimeMillis();
			}
			try {
				wait(1000);
			} catch (InterruptedException e) {
				// Restores the interrupt status; the loop still keeps going until the cursor is
				// free.
				Thread.currentThread().interrupt();
			}
		}
		setCursorLocked();
	}
	
	/**
	 * Not synchronized itself; its only caller is waitForCursorUnlock, which already holds the
	 * monitor.
	 */
	private void setCursorLocked() {
		cursorLocked = true;
	}
	
	/**
	 * Called from every reader's finally block after closeCursor. notifyAll wakes all waiters; the
	 * first to get the monitor back claims the cursor, and the rest find the flag set again and
	 * wait.
	 */
	private synchronized void unlockCursor() {
		cursorLocked = false;
		notifyAll();
	}
	
	/**
	 * Returns the cached writable handle when it is open and writable, otherwise a handle from the
	 * helper that is not stored back into the field. With a cached handle it first polls until
	 * neither this thread nor another holds the database lock, giving up after five seconds and
	 * returning the handle anyway.
	 */
	private SQLiteDatabase getWritableDb()
	{
		if (writableDb != null && writableDb.isOpen() && !writableDb.isReadOnly())
		{
			boolean isLocked = false;
			long timestamp = System.currentTimeMillis();
			
			// Checks again with no pause between tries; a lock held past five seconds leaves
			// through the break.
			while (writableDb.isDbLockedByCurrentThread() || writableDb.isDbLockedByOtherThreads()) {
				isLocked = true;
				if (System.currentTimeMillis() - timestamp > 5 * 1000) {
					Logger.info("DBManager", "5 secs passed, writeable database is still locked. seemed error occurs. unlock anyway");
					isLocked = false;
					break;
				}
			}
			
			// isLocked stays true only when the loop waited and the lock then cleared, since the
			// timeout path resets it. Example: a lock that clears after 300 ms logs about 300
			// milliseconds.
			if (isLocked)
				Logger.info("DBManager", "writeable database has been locked for " + (System.currentTimeMillis() - timestamp) + "milliseconds");
			
			return writableDb;
		} else {
			return helper.getWritableDatabase(dbPassphrase);
		}
	}
	
	/**
	 * Same as getWritableDb for the readable handle, without the read-only check; read methods
	 * call it only after claiming the cursor.
	 */
	private SQLiteDatabase getReadableDb()
	{	
		if (readableDb != null && readableDb.isOpen())
		{
			boolean isLocked = false;
			long timestamp = System.currentTimeMillis();
			
			while (readableDb.isDbLockedByCurrentThread() || readableDb.isDbLockedByOtherThreads()) {
				isLocked = true;
				if (System.currentTimeMillis() - timestamp > 5 * 1000) {
					Logger.info("DBManager", "5 secs passed, readable database is still locked. seemed error occurs. unlock anyway");
					isLocked = false;
					break;
				}
			}
			
			if (isLocked)
				Logger.info("DBManager", "readable database has been locked for " + (System.currentTimeMillis() - timestamp) + "milliseconds");
			
			return readableDb;
		} else {
			return helper.getReadableDatabase(dbPassphrase);
		}
	}
	
	/**
	 * Closes the shared cursor unless it is null or already closed, so a finally block can call it
	 * whether or not the query ran.
	 */
	private void closeCursor() {
		if (cursor != null && !cursor.isClosed())
			cursor.close();
	}
	
	/**
	 * Initialize database.
	 * 
	 * Loads the sqlcipher libraries and opens the databases; if opening
	 * fails with an illegal state, closes the databases and opens them again.
	 * 
	 * This function needs to be called before using any other method provided
	 * by this class.
	 * 
	 * @param context
	 */
	public void initialize(Context context)
	{
		// The SQLCipher native libraries must be loaded before any database can be opened.
		net.sqlcipher.database.SQLiteDatabase.loadLibs(context);
		try {
			openDatabase(context);
		} catch (IllegalStateException impossibleDbStateException) {
			close();
			openDatabase(context);
		}
		
	} // initialize method end
	
	/**
	 * Close databases. if opened.
	 */
	public void close()
	{
		// Closes each cached handle that is open. Every read method calls this after an exception.
		if (writableDb != null && writableDb.isOpen())
		{
			writableDb.close();
		}
		
		if (readableDb != null && readableDb.isOpen())
		{
			readableDb.close();
		}
	} // close method end
	
	
	/**
	 * Page size for message lists and the offset into read messages, shared by loadUnreadMessages
	 * and loadNextMessages. messageOffset is one counter for the whole instance, not one per
	 * receiver, and loadUnreadMessages sets it back to zero.
	 */
	private int pageSize = 10;
	private int messageOffset = 0;
	
	/**
	 * Returns the largest value in a column, or -1 when the query fails or yields no row. Table
	 * and column are joined into the SQL text rather than bound; the only caller passes fixed
	 * names. The result column is found by its generated name: for pushMsg and localMsgId the
	 * query is SELECT MAX(localMsgId) FROM pushMsg and the column is named MAX(localMsgId).
	 */
	private int getMaxColumnValue(String table, String column) {
		 int maxId = -1;
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT MAX(" + column + ") FROM " 
			 		// eg. SELECT MAX(localMsgId) FROM pushMsg
			 		+ table;
			 cursor = getReadableDb().rawQuery(selectQuery, null);
			 if (cursor == null)
				 return maxId;
			 
			 if (cursor.getCount() == 0)
				 return maxId;
			 
			 // Logs the result column names, which show the generated name looked up below.
			 Logger.info("DBManager", Arrays.asList(cursor.getColumnNames()).toString());
			 cursor.moveToNext();
			 maxId = cursor.getInt(cursor.getColumnIndex("MAX(" + column + ")"));
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return maxId;
	}
	
	/**
	 * Maps the current pushMsg row onto a PushMessage. time is kept as a long and also formatted
	 * into timeString; only "1" in isNew marks the message new, and isSelected always starts
	 * false. A null or unknown category makes valueOf throw, which ends the caller's loop in its
	 * catch.
	 */
	private PushMessage readPushMessage(Cursor c) {
		PushMessage msg = new PushMessage();
		msg.localMsgid = c.getString(c.getColumnIndex("localMsgId"));
		msg.msgId = c.getString(c.getColumnIndex("msgId"));
		msg.pushMsgCategory = PubEnumProto.PushMsgCategory.valueOf(c.getString(c.getColumnIndex("category")));
		msg.title = c.getString(c.getColumnIndex("title"));
		msg.content = c.getString(c.getColumnIndex("content"));
		msg.timeLong = c.getLong(c.getColumnIndex("time"));
		msg.timeString = DateUtil.translateTimeFromLongToString(msg.timeLong);
		msg.avatorUrl = c.getString(c.getColumnIndex("avator"));
		msg.attachedImageUrl = c.getString(c.getColumnIndex("img"));
		msg.isNew = parseBooleanFlag(c.getString(c.getColumnIndex("isNew")));
		msg.isSelected = false;
		return msg;
	}
	
	/**
	 * Returns up to limit read messages (isNew 0) of a receiver that are not marked for deletion,
	 * newest first, always starting at offset 0. Returns an empty list when nothing matches and
	 * null on a query error; loadUnreadMessages uses it to fill a page.
	 */
	private List queryPushMessages(String receiverId, int limit) {
		List list = new ArrayList<PushMessage>();
		 try {
			 waitForCursorUnlock();
			 // 0 is offset, get the latest read messages up to limit
			 String selectQuery = "SELECT * FROM pushMsg WHERE receiverId=? AND isNew=? AND toBeDelete=? ORDER BY time DESC LIMIT 0, "
					 	+ limit;
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {receiverId, "0", "0"});
			 if (cursor == null || cursor.getCount() == 0)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 PushMessage msg = readPushMessage(cursor);
				 list.add(msg);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
			 list = null;
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return list;
	}
	
	/**
	 * Saves a push message according to the given case.
	 * 
	 * @param receiverId
	 * @param msg
	 * @param type
	 * @return the new local message id for SEND_LOCAL, otherwise -1
	 */
	public int saveMessage(String receiverId, AndroidSignalProto.Signal.MsgBody msg, 
			MetaData.AddUserMsgCase type) {
		int localMsgId = -1;
		ContentValues values = new ContentValues();
		// remember to set toBeDelete as false, otherwise the message will be filtered
		values.put("toBeDelete", false);
		
		// Only fields present in the message are put, so on the SEND_SERVER update a missing field
		// keeps its stored value instead of being cleared.
		if (msg.hasMsgId())
			values.put("msgId", msg.getMsgId());
		
		if (msg.hasSenderId())
			values.put("senderId", msg.getSenderId());
		
		if (msg.hasCategory())
			values.put("category", msg.getCategory().toString());
	
		if (msg.hasTitle())
			values.put("title", msg.getTitle());
		
		if (msg.hasContent())
			values.put("content", msg.getContent());
		
		if (msg.hasTime())
			values.put("time", msg.getTime());
		
		if (msg.hasSenderAvator())
			values.put("avator", msg.getSenderAvator());
		
		if (msg.hasAttachedImg())
			values.put("img", msg.getAttachedImg());
		
		switch (type) {
		// A message sent from this device is stored as read, and its localMsgId is read back as
		// the table maximum right after the insert, which holds only while each new row gets the
		// largest localMsgId. If the insert fails, -1 is returned.
		case SEND_LOCAL:
			values.put("receiverId", receiverId);
			values.put("isNew", false);
			try {
				getWritableDb().insertOrThrow("pushMsg", null, values);
				localMsgId = this.getMaxColumnValue("pushMsg", 
						"localMsgId");
			} catch (SQLException sqlexp) {
				Logger.info("DBManager", "send_local message existed, no need to insert. " + sqlexp.getMessage());
			}
			
			break;
		// The server's reply to a sent message: the row stored under SEND_LOCAL is found by
		// localMsgId, given the server's fields such as msgId, and kept as read. receiverId is not
		// put, so the stored one stays.
		case SEND_SERVER:
			values.put("isNew", false);
			if (msg.hasLocalMsgId())
				getWritableDb().update("pushMsg", values, 
						"localMsgId=?", new String[] {msg.getLocalMsgId()});
			else
				Logger.info("DBManager", "Sent msg received from server reponse has no localMsgId, strange");
				
			
			break;
		// Pushed messages are stored as new, and the badge is recounted only after a successful
		// insert, so a duplicate push does not trigger a recount.
		case PUSH:
			values.put("receiverId", receiverId);
			values.put("isNew", true);
			
			try {
				getWritableDb().insertOrThrow("pushMsg", null, values);
				updateBadge(receiverId);
			} catch (SQLException sqlexp) {
				Logger.info("DBManager", 
						"push message existed, no need to insert. " + sqlexp.getMessage());
			}
			
			break;
		// Synced messages keep the server's read state; without isNew the column is left out of
		// the insert. The badge is recounted only when the synced message is new.
		case SYNC:
			values.put("receiverId", receiverId);
			if (msg.hasIsNew())
				values.put("isNew", msg.getIsNew());
			
			try {
				getWritableDb().insertOrThrow("pushMsg", null, values);
				if (msg.hasIsNew() && msg.getIsNew())
					updateBadge(receiverId);
			} catch (SQLException sqlexp) {
				Logger.debug("DBManager", 
						"sync message existed, no need to insert. " + sqlexp.getMessage());
			}
			
			break;
		// Fetched messages are handled like pushed ones: stored as new, then the badge is
		// recounted.
		case GET:
			values.put("receiverId", receiverId);
			values.put("isNew", true);
			try {
				getWritableDb().insertOrThrow("pushMsg", null, values);
				updateBadge(receiverId);
			} catch (SQLException sqlexp) {
				Logger.info("DBManager", 
						"get message existed, no need to insert. " + sqlexp.getMessage());
			}
			
			break;
		// Any other case writes nothing and returns -1.
		default:
			break;
		}
		
		return localMsgId;
	}
	
	/**
	 * Finds which receiver a message belongs to and recounts that receiver's badge; callers run it
	 * after their update so the count includes the change.
	 */
	private void updateBadgeByMsgId(String msgId) {
		updateBadge(getReceiverIdByMsgId(msgId));
	}
	
	/**
	 * Returns the receiverId of the first row with this msgId, or null when none matches or the
	 * query fails.
	 */
	private String getReceiverIdByMsgId(String msgId) {
		String receiverId = null;
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT receiverId FROM pushMsg WHERE msgId=?";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {msgId });
			 if (cursor == null || cursor.getCount() == 0)
				 return receiverId;
			 
			 cursor.moveToNext();
			 receiverId = cursor.getString(cursor.getColumnIndex("receiverId"));
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return receiverId;
	}
	
	/**
	 * Only the exact string "1" is true; null, "0", "true" and anything else give false. equals is
	 * called on the literal, so a null flag does not throw.
	 */
	private boolean parseBooleanFlag(String flag) {
		boolean result = false;
		try {
			result =  "1".equals(flag);
		} catch (Exception e) {
			
		}
		
		return result;
	}
	
	/**
	 * Sets isNew on every row with this msgId, then recounts the badge; the update must come first
	 * so the count sees the new value.
	 */
	public void setMessageIsNew(String msgId, boolean val) {
		ContentValues values = new ContentValues();
		values.put("isNew", val);
		getWritableDb().update("pushMsg", values, "msgId=?", new String[] {msgId});
		updateBadgeByMsgId(msgId);
	}
	
	/**
	 * All unread messages of a receiver not marked for deletion, newest first. Empty list when
	 * none match, null on error; unlike loadUnreadMessages it leaves messageOffset alone.
	 */
	public List getUnreadMessages(String receiverId) {
		List list = new ArrayList<PushMessage>();
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT * FROM pushMsg WHERE receiverId=? AND isNew=? AND toBeDelete=? ORDER BY time DESC";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {receiverId, "1", "0"});
			 if (cursor == null || cursor.getCount() == 0)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 PushMessage msg = readPushMessage(cursor);
				 list.add(msg);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
			 list = null;
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return list;
	}
	
	/**
	 * Sets the launcher badge to the profile's unread count, but only while the main service is
	 * registered in GlobalStorage; otherwise nothing happens and no count query runs.
	 */
	public void updateBadge(String profileId) {
		MainService mainService = (MainService) GlobalStorage.getInstance().getRegistered(GlobalStorage.RegisterKey.MAIN_SERVICE);
		if (mainService != null) {
			BadgeUtil.setBadgeCount(mainService, countUnreadMessages(profileId));
		}
	}
	
	/**
	 * Counts a receiver's unread messages not marked for deletion by fetching the matching rows
	 * and taking getCount. Returns 0 when none match or the query fails.
	 */
	public int countUnreadMessages(String receiverId) {
		int number = 0;
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT isNew FROM pushMsg WHERE receiverId=? AND isNew=? AND toBeDelete=?";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 new String[] {receiverId, "1", "0"});
			 if (cursor == null)
				 return number;
			 number = cursor.getCount();
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return number;
	}
	
	/**
	 * Starts a message list: every unread message first, then read ones up to one page.
	 * messageOffset counts only the read messages taken, since loadNextMessages pages through read
	 * messages alone. Example: 3 unread and pageSize 10 asks for 7 read; if 7 come back, the list
	 * holds 10 and the offset is 7. With 12 unread no read messages are added and the offset stays
	 * 0.
	 */
	public List loadUnreadMessages(String receiverId) {
		// start from new
		messageOffset = 0;
		// ignore hidden ones
		List list = new ArrayList<PushMessage>();
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT * FROM pushMsg WHERE receiverId=? AND isNew=? AND toBeDelete=? ORDER BY time DESC";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {receiverId, "1", "0"});
			 if (cursor == null)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 PushMessage msg = readPushMessage(cursor);
				 list.add(msg);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
			 // This early return still runs the finally block, and skips filling the page.
			 return null;
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 // fill the page up with the latest read messages
		 if (list.size() < pageSize) {
			 List lstMsgs = queryPushMessages(receiverId, pageSize - list.size());
			 if (lstMsgs != null && !lstMsgs.isEmpty()) {
				 messageOffset += lstMsgs.size();
				 list.addAll(lstMsgs);
			 }
		 }
		 
		 return list;
	}
	
	/**
	 * Returns the next page of read messages with LIMIT messageOffset, pageSize, then advances the
	 * offset by the rows returned. Example: offset 7 gives LIMIT 7, 10, which skips the 7 already
	 * shown; 10 rows back move the offset to 17. An empty page or an error leaves the offset
	 * unchanged.
	 */
	public List loadNextMessages(String receiverId) {
		List list = new ArrayList<PushMessage>();
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT * FROM pushMsg WHERE receiverId=? AND isNew=? AND toBeDelete=? ORDER BY time DESC LIMIT " 
					 	+ messageOffset + ", " + pageSize;
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {receiverId, "0", "0"});
			 if (cursor == null || cursor.getCount() == 0)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 PushMessage msg = readPushMessage(cursor);
				 list.add(msg);
			 }
			 // increase offset, only read messages not to be deleted are counted
			 messageOffset += list.size();
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
			 list = null;
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return list;
	}
	
	/**
	 * Soft delete: sets toBeDelete so list and count queries skip the message while
	 * getDeletedMessageIds still finds it, then recounts the badge.
	 */
	public void markMessageDeleted(String msgId) {
		ContentValues values = new ContentValues();
		values.put("toBeDelete", true);
		getWritableDb().update("pushMsg", values, "msgId=?", new String[] {msgId});
		updateBadgeByMsgId(msgId);
	}
	
	/**
	 * Returns the distinct doorIds that list subDoorId as a sub door. Returns null both when there
	 * are none and on error, so callers must check for null rather than for an empty list. Repeats
	 * are dropped with a linear contains check.
	 */
	public List getParentDoors(String subDoorId) {
		List list = new ArrayList<String>();
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT doorId FROM subDoors WHERE subDoorId=?";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {subDoorId});
			 if (cursor == null || cursor.getCount() == 0)
				 return null;
			 
			 while (cursor.moveToNext()) {
				 String subDoorId1 = cursor.getString(cursor.getColumnIndex("doorId"));
				 if (!list.contains(subDoorId1))
					 list.add(subDoorId1);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
			 list = null;
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return list;
	}
	
	/**
	 * Returns the distinct sub door ids of a door, or null if it has none.
	 */
	public List getSubDoors(String doorId) {
		List list = new ArrayList<String>();
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT subDoorId FROM subDoors WHERE doorId=?";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {doorId});
			 // Returns null, not an empty list, when the door has no sub doors, the same as
			 // getParentDoors.
			 if (cursor == null || cursor.getCount() == 0)
				 return null;
			 
			 while (cursor.moveToNext()) {
				 String subDoorId = cursor.getString(cursor.getColumnIndex("subDoorId"));
				 if (!list.contains(subDoorId))
					 list.add(subDoorId);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
			 list = null;
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return list;
	}
	
	/**
	 * Returns the ids of the community doors bound to a profile.
	 * 
	 * @param profileId
	 * @return
	 */
	public List getCommunityDoorIds(String profileId) {
		// Unlike getSubDoors, returns an empty list both when nothing matches and on error, never
		// null; ids are not deduplicated.
		ArrayList list = new ArrayList<String>();
		
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT doorId FROM devices WHERE doorType=? AND _id=?";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 	new String[] {PubEnumProto.DoorType.COMMUNITY_DOOR.toString(), profileId});
			 if (cursor == null || cursor.getCount() == 0)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 String communityDoorId = cursor.getString(cursor.getColumnIndex("doorId"));
				 list.add(communityDoorId);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 return list;
	}
	
	/**
	 * Collects the doorId and roomNo of each building door bound to the profile as JSONObject
	 * pairs for removeBindDevicesAndMembers. Returns an empty list on error, keeping any pairs
	 * read before it.
	 */
	private List getBuildingDoorBindings(String profileId) {
		ArrayList list = new ArrayList<JSONObject>();
		
		 try {
			 waitForCursorUnlock();
			 cursor = getReadableDb().rawQuery("SELECT * FROM devices WHERE _id=? AND doorType=?", 
					 	new String[] {profileId, PubEnumProto.DoorType.BUILDING_DOOR.toString()});
			 if (cursor == null || cursor.getCount() == 0)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 String doorId = cursor.getString(cursor.getColumnIndex("doorId"));
				 String roomNo = cursor.getString(cursor.getColumnIndex("roomNo"));
				 JSONObject object = new JSONObject();
				 object.put("doorId", doorId);
				 object.put("roomNo", roomNo);
				 list.add(object);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 return list;
	}
	
	/**
	 * Adds the ids one by one; each addSubDoor runs its own lookup, so repeats within the list or
	 * pairs already stored are skipped. Every element must be a String or the cast throws.
	 */
	public void addSubDoors(String doorId, List subDoorIdList) {
		for (Object subDoorId : subDoorIdList) {
			addSubDoor(doorId, (String) subDoorId);
		}
	}
	
	/**
	 * Inserts a door and sub-door pair only when it is not stored yet; the lookup and the insert
	 * are separate steps, with the cursor lock released in between.
	 */
	public void addSubDoor(String doorId, String subDoorId) {
		if (isSubDoorBound(doorId, subDoorId))
			return;
		
		ContentValues values = new ContentValues();
		values.put("doorId", doorId);
		values.put("subDoorId", subDoorId);
		getWritableDb().insert("subDoors", null, values);
	}
	
	private void deleteSubDoorsByDoorIds(List doorIds) {
		// eg. door X has subDoors a, b, c
		// when door X being removed, then a, b, c must be removed as well
		for (Object doorId : doorIds) {
			getWritableDb().delete("subDoors", 
					"doorId=?", 
					new String[] {(String) doorId});
		}
	}
	
	/**
	 * True when at least one row holds this pair; false when none does and also on a query error.
	 */
	private boolean isSubDoorBound(String doorId, String subDoorId) {
		boolean result = false;
		try {
			waitForCursorUnlock();
			cursor = getReadableDb().rawQuery("SELECT primaryKey FROM subDoors WHERE doorId=? AND subDoorId=?", 
					new String[] {doorId, subDoorId});
			if (cursor == null || cursor.getCount() == 0)
				return result;
			else
				result = true;
		} catch (Exception e) {
			Logger.error("DBManager", e);
			close();
		} finally {
			closeCursor();
			unlockCursor();
		}
		return result;
	}
	
	/**
	 * True when the profile has any devices row for this door, in any room; false on a query
	 * error.
	 */
	private boolean isDeviceBound(String profileId, String doorId) {
		boolean result = false;
		try {
			waitForCursorUnlock();
			cursor = getReadableDb().rawQuery("SELECT _id FROM devices WHERE _id=? AND doorId=?", 
					new String[] {profileId, doorId});
			if (cursor == null || cursor.getCount() == 0)
				return result;
			else
				result = true;
		} catch (Exception e) {
			Logger.error("DBManager", e);
			close();
		} finally {
			closeCursor();
			unlockCursor();
		}
		return result;
	}
	
	/**
	 * Returns the ids of the receiver's messages that are marked to be deleted.
	 * 
	 * @param receiverId
	 */
	public List getDeletedMessageIds(String receiverId) {
		// Ids of the receiver's messages marked for deletion; empty list when there are none, null
		// on error.
		List list = new ArrayList<String>();
		 try {
			 waitForCursorUnlock();
			 String selectQuery = "SELECT msgId FROM pushMsg WHERE receiverId=? AND toBeDelete=?";
			 cursor = getReadableDb().rawQuery(selectQuery, 
					 new String[] {receiverId, "1"});
			 if (cursor == null || cursor.getCount() == 0)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 String msgId = cursor.getString(cursor.getColumnIndex("msgId"));
				 list.add(msgId);
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
			 list = null;
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return list;
	}
	
	/**
	 * Hard delete of all a receiver's messages; unlike markMessageDeleted it does not recount the
	 * badge.
	 */
	public void deleteMessagesByReceiver(String receiverId) {
		getWritableDb().delete("pushMsg", "receiverId=?", new String[] {receiverId});
	}
	
	/**
	 * Hard delete of every row with this msgId, with no badge recount.
	 */
	public void deleteMessage(String msgId) {
		getWritableDb().delete("pushMsg", "msgId=?", new String[] {msgId});
	}
	
	/**
	 * Removes the profile's bound devices, the members of its building door
	 * rooms and the sub doors of its community doors.
	 */
	public void removeBindDevicesAndMembers(String profileId, long serverTime) {
		// The bindings and community door ids must be read before removeBindDevice deletes the
		// devices rows they come from; read afterwards, both queries would find nothing.
		List json = getBuildingDoorBindings(profileId);
		List communityDoorIds = getCommunityDoorIds(profileId);
		// remove binded device itself 
		removeBindDevice(profileId, serverTime);
		// remove members who are in the same room
		for (Object object : json) {
			try {
				String doorId = ((JSONObject) object).getString("doorId");
				String roomNo = ((JSONObject) object).getString("roomNo");
				// Deletes every member of the room, since the delete matches only door and room;
				// each call also stamps the profile time.
				removeMembersByRoom(doorId, roomNo, profileId, serverTime);
			} catch (JSONException e) {
				Logger.info("DBManager", "JSONException occured during get doorId " 
						+ "and roomNo from \t\t\t\t\tjson at removeBindDevices_Members_Messages method");
			}
		}
		
		// Removes the sub-door links of each community door the profile had, then stamps the time
		// once more.
		deleteSubDoorsByDoorIds(communityDoorIds);
		updateProfileTime(profileId, serverTime);
	}
	
	/**
	 * Updates the answer period of a user.
	 */
	public void updateAnswerPeriod(String profileId, String answerPeriod, long serverTime) {
		// The period is stored as text; getProfile splits it on "-", so "8-22" reads back as 8 to
		// 22.
		if (hasProfile(profileId)) {
			ContentValues values = new ContentValues();
			values.put("period", answerPeriod);
			getWritableDb().update("profile", values, "_id=?", 
					new String[] {profileId});
			Logger.info("DBManager", "user " + profileId + " has been updated answer period");
			updateProfileTime(profileId, serverTime);
		} else {
			Logger.info("DBManager", "user " + profileId + " is not existed, unable to update answer period");
		}
		
	}
	
	/**
	 * Updates the auto open flag of a bound device.
	 */
	public void updateDeviceAutoOpen(String profileId, String doorId, Boolean autoOpen, long serverTime) {
		if (isDeviceBound(profileId, doorId)) {
			ContentValues values = new ContentValues();
			// Stored as a boolean; readBindDeviceEntity treats "1" in autoOpenDoor as enabled.
			values.put("autoOpenDoor", autoOpen);
			getWritableDb().update("devices", values, 
					"_id=? AND doorId=?", 
					new String[] {profileId, doorId});
			updateProfileTime(profileId, serverTime);
		} else {
			Logger.info("DBManager", "device " + doorId + " has not been binded, unable to update its information");
		}
		
	}
	
	/**
	 * Inserts or updates a device bound to a profile; optional fields that are
	 * null are left out.
	 */
	public void setDevice(String profileId, String doorName, String province, String city, 
			String community, String vender, String version, 
			String doorId, PubEnumProto.DoorType doorType, String authorisedKey, String roomNo, 
			String buildingNo, String unitNo, PubEnumProto.AccountType accountType, 
			String balance, PubEnumProto.RoomStatus roomStatus, Boolean autoOpenDoor, 
			Boolean isVirtual, long serverTime) {
		// profileId, doorId and roomNo form the lookup key for the upsert, so all three are
		// required.
		if (profileId == null || doorId == null|| roomNo == null) {
			Logger.info("DBManager", "method setBindDevice received null mobileNo or scanCode");
			return;
		}		
		ContentValues values = new ContentValues();
		values.put("_id", profileId);
		values.put("doorId", doorId);
		values.put("roomNo", roomNo);
		if (province != null)
			values.put("province", province);
		if (city != null)
			values.put("city", city);
		if (community != null)
			values.put("community", community);
		if (vender != null)
			values.put("vender", vender);
		if (version != null)
			values.put("version", version);
		if (doorType != null)
			values.put("doorType", doorType.toString());
		if (authorisedKey != null)
			values.put("authorisedKey", authorisedKey);
		if (doorName != null)
			values.put("doorName", doorName);
		if (buildingNo != null)
			values.put("buildingNo", buildingNo);
		if (unitNo != null)
			values.put("unitNo", unitNo);
		if (roomStatus != null)
			values.put("roomStatus", roomStatus.toString());
		if (accountType != null)
			values.put("accountType", accountType.toString());
		// A balance that is not an integer, such as "12.5", is dropped silently and the stored
		// balance stays.
		if (balance != null) {
			try {
				values.put("balance", Integer.valueOf(balance));
			} catch (Exception e) {
				
			}
		}
		if (isVirtual != null)
			values.put("isVirtual", isVirtual);
		else
			values.put("isVirtual", false);
		
		// Defaults apply on update too: passing null writes isVirtual false and autoOpenDoor true
		// over any stored flags.
		if (autoOpenDoor != null)
			values.put("autoOpenDoor", autoOpenDoor);
		else
			values.put("autoOpenDoor", true);
		// if primaryKey == -1, user has not binded to that device, then we know we should insert
		int primaryKey = getDevicePrimaryKey(profileId, roomNo, doorId);
		try {
			if (primaryKey == -1)
				getWritableDb().insert("devices", null, values);
			else
				getWritableDb().update("devices", values, "primaryKey=?", 
						new String[] {String.valueOf(primaryKey)});
			updateProfileTime(profileId, serverTime);
		} catch (Exception e) {
			Logger.error("DBManager", e);
		}
	}
	
	/**
	 * Upserts only roomStatus for a profile, door and room; if no row exists, the new row holds
	 * just these four columns.
	 */
	public void setDeviceRoomStatus(String profileId, String doorId, String roomNo, PubEnumProto.RoomStatus roomStatus,
			long serverTime) {
		if (profileId == null|| doorId == null|| roomNo == null|| roomStatus == null) {
			Logger.info("DBManager", "method setBindDevice received null mobileNo or scanCode");
			return;
		}
		ContentValues values = new ContentValues();
		values.put("_id", profileId);
		values.put("doorId", doorId);
		values.put("roomNo", roomNo);
		values.put("roomStatus", roomStatus.toString());
		
		int primaryKey = getDevicePrimaryKey(profileId, roomNo, doorId);
		try {
			if (primaryKey == -1)
				getWritableDb().insert("devices", null, values);
			else
				getWritableDb().update("devices", values, "primaryKey=?", 
						new String[] {String.valueOf(primaryKey)});
			updateProfileTime(profileId, serverTime);
		} catch (Exception e) {
			Logger.error("DBManager", e);
		}

	}
	
	/**
	 * Inserts or updates a member of a room.
	 */
	public void setMember(String profileId, String doorId, String roomNo, 
			String memberId, PubEnumProto.Privilege privilege, String nickname,
			long serverTime) {
		// nickname is optional
		if (doorId == null || roomNo == null
				|| memberId == null || privilege == null) {
			Logger.info("DBManager", "null variables passed during method setMember, return");
			return;
		}
		
		// profileId is not checked for null; it is only used to stamp updateTime after the write.
		ContentValues values = new ContentValues();
		values.put("doorId", doorId);
		values.put("roomNo", roomNo);
		values.put("memberId", memberId);
		values.put("privilege", privilege.toString());
		// Without a nickname the column is left out, so an update keeps the stored nickname and an
		// insert leaves it unset.
		if (nickname != null)
			values.put("nickname", nickname);
		// if primaryKey = -1, then we know we need to insert it, if primaryKey != -1, we need to update
		int primaryKey = getMemberPrimaryKey(doorId, roomNo, memberId);
		try {
			if (primaryKey == -1)
				getWritableDb().insert("members", null, values);
			else
				getWritableDb().update("members", values, "primaryKey=?", 
						new String[] {String.valueOf(primaryKey)});
			updateProfileTime(profileId, serverTime);
		} catch (Exception e) {
			Logger.error("DBManager", e);
		}
	}
	
	/**
	 * A privilege change goes through setMember with no nickname, so the stored nickname stays;
	 * operatorId is the profile whose updateTime is stamped.
	 */
	public void setMemberPrivilege(String operatorId, String memberId, String doorId, 
			String roomNo, PubEnumProto.Privilege privilege, long serverTime) {
		setMember(operatorId, doorId, roomNo, memberId, privilege, null, serverTime);
	}
		
	/**
	 * Returns the primaryKey of the devices row for profile, door and room, or -1 when none exists
	 * or the query fails. The SQL filters by profile and door only; the room is matched in Java
	 * and the first equal roomNo wins.
	 */
	private int getDevicePrimaryKey(String profileId, String roomNo, String doorId) {
		int primaryKey = -1;
		 try {
			 waitForCursorUnlock();
			 cursor = getReadableDb().rawQuery("SELECT * FROM devices WHERE _id=? AND doorId=?", 
					 new String[] {profileId, doorId});
			 
			 if (cursor == null)
				 return primaryKey;
			 
			 if (cursor.getCount() == 0)
				 return primaryKey;
			 
			 while (cursor.moveToNext()) {
				 String roomNo1 = cursor.getString(cursor.getColumnIndex("roomNo"));
				 if (roomNo1.equals(roomNo)) {
					 primaryKey = cursor.getInt(cursor.getColumnIndex("primaryKey"));
					 return primaryKey;
				 }
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return primaryKey;
	}
	
	/**
	 * Returns the primaryKey of the first members row for door, room and member, or -1 when none
	 * exists or the query fails.
	 */
	private int getMemberPrimaryKey(String doorId, String roomNo, String memberId) {
		int primaryKey = -1;
		 try {
			 waitForCursorUnlock();
			 cursor = getReadableDb().rawQuery("SELECT primaryKey FROM members WHERE doorId=? AND roomNo=? AND memberId=?", 
					 new String[] {doorId, roomNo, memberId});
			 
			 if (cursor == null)
				 return primaryKey;
			 
			 if (cursor.getCount() == 0)
				 return primaryKey;
			 
			 if (!cursor.moveToNext())
				 return primaryKey;
			 
			 primaryKey = cursor.getInt(cursor.getColumnIndex("primaryKey"));
			 return primaryKey;
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return primaryKey;
	}
	
	/**
	 * Removes a single member from a room.
	 */
	public void removeMember(String doorId, String roomNo, String memberId, String profileId,
			long serverTime) {
		getWritableDb().delete("members", "doorId=? AND roomNo=? AND memberId=?", 
				new String[] {doorId, roomNo, memberId});
		// The profile time is stamped even when no row matched.
		updateProfileTime(profileId, serverTime);
	}
	
	/**
	 * Removes all members of a room.
	 */
	public void removeMembersByRoom(String doorId, String roomNo, String profileId, 
			long serverTime) {
		getWritableDb().delete("members", "doorId=? AND roomNo=?", 
				new String[] {doorId, roomNo});
		updateProfileTime(profileId, serverTime);
	}
	
	/**
	 * Deletes every devices row of the profile, across all doors and rooms, then stamps the time.
	 */
	public void removeBindDevice(String profileId, long serverTime) {
		getWritableDb().delete("devices", "_id=?", 
				new String[] {profileId});
		updateProfileTime(profileId, serverTime);
	}
	
	/**
	 * Returns the members of one room, with the operator's own entry moved to the front: rows A,
	 * B, C with operator B give B, A, C. A nickname read error becomes "", an unknown privilege
	 * becomes USER, and a null operator leaves the row order unchanged.
	 */
	public List getRoomMembers(String doorId, String roomNo, String operator) {
		List list = new LinkedList<FamilyMember>();
		 try {
			 waitForCursorUnlock();
			 cursor = getReadableDb().rawQuery("SELECT * FROM members WHERE doorId=? AND roomNo=?", 
					 new String[] {doorId, roomNo});
			 
			 if (cursor == null)
				 return list;
			 
			 if (cursor.getCount() == 0)
				 return list;
			 
			 while (cursor.moveToNext()) {
				 FamilyMember member = new FamilyMember();
				 
				 member.primaryKey = cursor.getInt(cursor.getColumnIndex("primaryKey"));
				 member.memberUserId = cursor.getString(cursor.getColumnIndex("memberId"));
				 member.doorId = cursor.getString(cursor.getColumnIndex("doorId"));
				 member.roomNo = cursor.getString(cursor.getColumnIndex("roomNo"));
				 
				 try {
					 member.memberNickname = cursor.getString(cursor.getColumnIndex("nickname"));
				 } catch (Exception e) {
					 member.memberNickname = "";
				 }
				 
				 try {
					 member.privilege = PubEnumProto.Privilege.valueOf(cursor.getString(cursor.getColumnIndex("privilege")));
				 } catch (Exception e) {
					 member.privilege = PubEnumProto.Privilege.USER;
					 Logger.info("DBManager", "Cast privilege exception during getMembers");
				 }
				 
				 list.add(member);
			 }
			 
			 if (operator != null) {
				 FamilyMember firstMember = null;
				 Iterator itr = list.iterator();
				while (itr.hasNext()) {
					FamilyMember member = (FamilyMember) itr.next();
					if (operator.equals(member.memberUserId)) {
						firstMember = member;
						break;
					}
				}
				
				// move firstMember to first
				if (firstMember != null) {
					// The cast holds because list was created as a LinkedList above.
					list.remove(firstMember);
					((LinkedList<FamilyMember>)list).addFirst(firstMember);
				}
			 }
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		
		 return list;
	}
	
	/**
	 * Updates the avator column only for an existing profile, then stamps its time; a missing
	 * profile is only logged.
	 */
	public void updateUserAvatar(String profileId, String url, long serverTime) {
		if (hasProfile(profileId)) {
			ContentValues values = new ContentValues();
			values.put("avator", url);
			getWritableDb().update("profile", values, "_id=?", 
					new String[] {profileId});
			Logger.info("DBManager", "user " + profileId + " has been updateUserAvator");
			updateProfileTime(profileId, serverTime);
		} else {
			Logger.info("DBManager", "user " + profileId + " is not existed, unable to updateUserAvator");
		}
	}
	
	/**
	 * Upserts doorName for a profile, door and room; a new row holds just these four columns.
	 */
	public void updateDeviceName(String profileId, String doorId, String roomNo, String doorName, long serverTime) {
		if (profileId == null|| doorId == null|| roomNo == null||
				doorName == null)  {
			Logger.info("DBManager", "method setBindDevice received null mobileNo or scanCode");
			return;
		}
		
		ContentValues values = new ContentValues();
		values.put("_id", profileId);
		values.put("doorId", doorId);
		values.put("roomNo", roomNo);
		values.put("doorName", doorName);
		
		int primaryKey = getDevicePrimaryKey(profileId, roomNo, doorId);
		
		try {
			if (primaryKey == -1)
				getWritableDb().insert("devices", null, values);
			else 
				getWritableDb().update("devices", values, "primaryKey=?", 
						new String[] {String.valueOf(primaryKey)});
			updateProfileTime(profileId, serverTime);
		} catch (Exception e) {
			Logger.error("DBManager", e);
		}
	}
	
	/**
	 * Updates the nickname only for an existing profile and stamps its time; otherwise only logs.
	 */
	public void updateUserNickname(String profileId, String nickname, long serverTime) {
		if (hasProfile(profileId)) {
			ContentValues values = new ContentValues();
			values.put("nickname", nickname);
			getWritableDb().update("profile", values, "_id=?", 
					new String[] {profileId});
			Logger.info("DBManager", "user " + profileId + " has been updateUserNickname");
			updateProfileTime(profileId, serverTime);
		} else {
			Logger.info("DBManager", "user " + profileId + " is not existed, unable to updateUserNickname");
		}
		
	}
	
	/**
	 * Writes the Password column only for an existing profile and stamps its time; otherwise only
	 * logs.
	 */
	public void updateUserPassword(String profileId, String password, long serverTime) {
		if (hasProfile(profileId)) {
			ContentValues values = new ContentValues();
			values.put("Password", password);
			getWritableDb().update("profile", values, "_id=?", 
					new String[] {profileId});
			Logger.info("DBManager", "user " + profileId + " has been updateUserPassword");
			updateProfileTime(profileId, serverTime);
		} else {
			Logger.info("DBManager", "user " + profileId + " is not existed, unable to updateUserPassword");
		}
	}
	
	/**
	 * Returns all devices bound to a profile.
	 * @param profileId
	 * @return
	 */
	public ArrayList getDevicesByUser(String profileId) {
		// Returns an empty list both when nothing matches and on error.
		ArrayList list = new ArrayList<BindDeviceEntity>();
		try {
			waitForCursorUnlock();
			cursor = getReadableDb().rawQuery("SELECT * FROM devices WHERE _id = ?", new String[] {profileId});
			if (cursor == null)
				return list;
			
			if (cursor.getCount() == 0)
				return list;
			
			while (cursor.moveToNext())
			{
				list.add(readBindDeviceEntity(cursor));
			}
		} catch (Exception e)
		{
			Logger.error("DBManager", e);
			close();
		} finally {
			closeCursor();
			unlockCursor();
		}
		
		return list;
	}
	
	/**
	 * Returns the logged in profile, or null if none is logged in.
	 * @return
	 */
	public Profile getProfile() {
		Profile profile = null;
		try {
			waitForCursorUnlock();
			cursor = getReadableDb().rawQuery("SELECT * FROM profile WHERE isLogin = ?", new String[] {"1"});
			if (cursor == null)
				return profile;
			
			if (cursor.getCount() == 0)
				return profile;
			
			// Only the first row with isLogin set is read; login clears the flag on every other
			// profile.
			profile = new Profile();
			cursor.moveToNext();
			
			profile._id = cursor.getString(cursor.getColumnIndex("_id"));
			profile.password = cursor.getString(cursor.getColumnIndex("Password"));
			profile.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
			profile.avator = cursor.getString(cursor.getColumnIndex("avator"));
			profile.lastUpdateTime = cursor.getString(cursor.getColumnIndex("updateTime"));
			profile.passwordProtectionQuesion = cursor.getString(cursor.getColumnIndex("passProtectQ"));
			profile.passwordProtectionAnswer = cursor.getString(cursor.getColumnIndex("passProtectA"));
			profile.isEnvironmentChecked = parseBooleanFlag(cursor.getString(cursor.getColumnIndex("environChecked")));
			profile.gesturePattern = cursor.getString(cursor.getColumnIndex("gesturePattern"));
			profile.isGestureLockEnable = parseBooleanFlag(cursor.getString(cursor.getColumnIndex("gestureEnable")));
			String answerPeriod = cursor.getString(cursor.getColumnIndex("period"));
			
			Integer displayOption = cursor.getInt(cursor.getColumnIndex("displayOption"));
			try {
				// The stored ordinal picks the option; one outside the enum's range falls back to
				// PHONE_NO.
				profile.displayOption = Profile.DISPLAY_OPTION.values()[displayOption];
			} catch (Exception e) {
				profile.displayOption = Profile.DISPLAY_OPTION.PHONE_NO;
			}
			
			try {
				// "8-22" gives 8 and 22; a null period or one without a dash, such as "8", throws
				// and falls to the whole-day default.
				String[] periods = answerPeriod.split("-");
				profile.answerPeriodFrom = Integer.valueOf(periods[0]);
				profile.answerPeriodTo = Integer.valueOf(periods[1]);
			} catch (Exception e) {
				// missing or malformed period, default to the whole day
				profile.answerPeriodFrom = 0;
				profile.answerPeriodTo = 24;
			}
		} catch (Exception e) {
			Logger.error("DBManager", e);
			close();
			profile = null;
		} finally {
			closeCursor();
			unlockCursor();
		}
		
		
		return profile;
	}
	
	public boolean profileExists(String profileId) {
		boolean result = false;
		 try {
			 waitForCursorUnlock();
			 cursor = getReadableDb().rawQuery("SELECT _id FROM profile WHERE _id = ?", new String[] {profileId});
			 if (cursor == null)
				 return result;
			 
			 if (cursor.getCount() == 0)
				 return result;
			 
			 result = true;
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return result;
	}
	
	/**
	 * Same query as profileExists: true when the profile row exists, false when it does not or the
	 * query fails.
	 */
	private boolean hasProfile(String profileId) {
		 boolean result = false;
		 try {
			 waitForCursorUnlock();
			 cursor = getReadableDb().rawQuery("SELECT _id FROM profile WHERE _id=?", new String[] {profileId});
			 if (cursor == null)
				 return result;
			 
			 if (cursor.getCount() == 0)
				 return result;
			 
			 result = true;
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return result;
	}
	
	/**
	 * Writes the time as text, and only when the profile row exists; logoff passes 0, so
	 * updateTime becomes "0".
	 */
	public void updateProfileTime(String profileId, long updateTime) {
		if (profileExists(profileId)) {
			try {
				ContentValues values = new ContentValues();
				// cast long to String
				values.put("updateTime", String.valueOf(updateTime));
				getWritableDb().update("profile", values, "_id=?", 
							new String[] {profileId});
			} catch (Exception e) {
				Logger.error("DBManager", e);
			}
		}
	}
	
	/**
	 * Newest time among a receiver's messages not marked for deletion, read or unread; 0 when
	 * there are none or the query fails.
	 */
	public long getLatestMessageTime(String profileId) {
		long timeStamp = 0;	
		 try {
			 waitForCursorUnlock();
			 cursor = getReadableDb().rawQuery("SELECT time FROM pushMsg WHERE receiverId=? AND toBeDelete=? ORDER BY time DESC LIMIT 0, 1", 
					 	new String[] {profileId, "0"});
			 
			 if (cursor == null || cursor.getCount() == 0) {
				 return timeStamp;
			 }
			 
			 cursor.moveToNext();
			 timeStamp = cursor.getLong(cursor.getColumnIndex("time"));
		 } catch (Exception e) {
			 Logger.error("DBManager", e);
			 close();
		 } finally {
			 closeCursor();
			 unlockCursor();
		 }
		 
		 return timeStamp;
	}
	
	/**
	 * Marks a profile logged in, inserting it through updateProfile with its defaults when it is
	 * new, then clears isLogin on every other profile so getProfile finds only this one.
	 */
	public void login(String profileId, String password) {
		if (profileId == null || password == null) {
			Logger.info("DBManager", "method login received null mobileNo or password");
			return;
		}
		
		ContentValues values = new ContentValues();
		values.put("isLogin", true);
		values.put("_id", profileId);
		values.put("Password", password);
		// insert or update the logged in profile
		DBManager.getInstance().updateProfile(values);
		
		// revoke others
		values.clear();
		values.put("isLogin", false);
		getWritableDb().update("profile", values, "_id<>?", 
				new String[] {profileId});
	}
	
	/**
	 * Logs off the profile registered in GlobalStorage rather than one read from the database. Its
	 * devices, room members and sub doors are removed with time 0, then isLogin is cleared through
	 * updateProfile; stored messages are left in place.
	 */
	public void logoff() {
		Profile profile = (Profile) GlobalStorage.getInstance().
				getRegistered(GlobalStorage.RegisterKey.PROFILE);
		if (profile == null || profile._id == null) {
			Logger.info("DBManager", "profile retrived from globalStorage is null, so can't logoff");
			return;
		}
		
		removeBindDevicesAndMembers(profile._id, 0L);
		
		// revoke logged on
		String userId = profile._id;
		ContentValues values = new ContentValues();
		values.put("isLogin", false);
		values.put("_id", userId);
		DBManager.getInstance().updateProfile(values);
	}
}
