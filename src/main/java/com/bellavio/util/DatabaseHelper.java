/*
 * Creates and upgrades the app's SQLCipher database. onCreate builds the profile, devices,
 * subDoors, members and pushMsg tables at the current schema. onUpgrade calls alterTables once for
 * each version step. onCreate already includes the columns that the version-2 step adds, so a new
 * database needs no alter.
 */
package com.bellavio.util;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The DBManager is stored here but not read by this class.
     */
    final DBManager owner;

    public DatabaseHelper(DBManager owner, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.owner = owner;
    }

    private void alterTables(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The switch is on the target version of one step, so each case holds only what that
        // version adds. oldVersion is used only in the log.
        switch (newVersion) {
            case 2:
                // 这里完成成员昵称
                database.execSQL("ALTER TABLE members ADD COLUMN nickname VARCHAR(20)");
                // 添加群显示选项
                database.execSQL("ALTER TABLE profile ADD COLUMN displayOption SMALLINT");
                Logger.debug("DatabaseHelper", "sqlite TABLE members added new filed [nickname, displayOption], currentVersion: " + oldVersion + ", newVersion: " + newVersion);
                break;
            // A version with no case changes nothing and logs a warning, so each new schema
            // version needs its own case here.
            default:
                Logger.warn("DatabaseHelper", "NOTHING to alter table on new version " + newVersion);
                break;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 用户信息表
        String createProfileTable_sql = "CREATE TABLE IF NOT EXISTS profile ("
        // primary key
        + "_id VARCHAR(11) PRIMARY KEY,"
        // user name
                + "nickname VARCHAR(50)," + "avator VARCHAR(50),"
                // if user login flag
                + "isLogin BOOLEAN,"
                // last update time
                + "updateTime VARCHAR(20)," + "period VARCHAR(20),"
                // user security questions
                + "passProtectQ VARCHAR(100)," + "passProtectA VARCHAR(100),"
                // environment checked
                + "environChecked BOOLEAN,"
                // if gesture is enable
                + "gestureEnable BOOLEAN,"
                // if kick down
                + "isKickDown BOOLEAN,"
                // gesture pattern
                + "gesturePattern VARCHAR(200)," + "displayOption SMALLINT," + "Password VARCHAR(12)" + ")";
        // IF NOT EXISTS keeps this from failing when the table already exists. SQLite does not
        // enforce VARCHAR lengths, so these sizes are not limits.
        db.execSQL(createProfileTable_sql);
        // 设备信息表
        String createDeviceTable_sql = "CREATE TABLE IF NOT EXISTS devices ("
        // primary key
        + "primaryKey INTEGER PRIMARY KEY AUTOINCREMENT,"
        // belong to
        + "_id VARCHAR(11)," + "province VARCHAR(20)," + "city VARCHAR(20)," + "community VARCHAR(50)," + "vender VARCHAR(50)," + "version VARCHAR(5)," + "doorId VARCHAR(50)," + "roomNo VARCHAR(20),"
        // building no
                + "buildingNo VARCHAR(20)," + "unitNo VARCHAR(20)," + "doorType VARCHAR(20)," + "doorName VARCHAR(50)," + "accountType VARCHAR(20)," + "roomStatus VARCHAR(20)," + "balance SMALLINT,"
                + "authorisedKey VARCHAR(50)," + "isVirtual BOOLEAN," + "autoOpenDoor BOOLEAN" + ")";
        // Rows here carry a profile _id, with no foreign-key constraint to check it.
        db.execSQL(createDeviceTable_sql);
        // 子门信息表
        String createDSubDoorTable_sql = "CREATE TABLE IF NOT EXISTS subDoors (" + "primaryKey INTEGER PRIMARY KEY AUTOINCREMENT,"
        // door id
        + "doorId VARCHAR(50)," + "subDoorId VARCHAR(50)" + ")";
        db.execSQL(createDSubDoorTable_sql);

        // 群组成员表
        String createMembersTable_sql = "CREATE TABLE IF NOT EXISTS members (" + "primaryKey INTEGER PRIMARY KEY AUTOINCREMENT," + "doorId VARCHAR(50)," + "roomNo VARCHAR(20)," + "privilege VARCHAR(20),"
                + "nickname VARCHAR(20)," + "memberId VARCHAR(20)" + ")";
        db.execSQL(createMembersTable_sql);

        // 推送信息表
        String createMsgtable_sql = "CREATE TABLE IF NOT EXISTS pushMsg (" + "localMsgId INTEGER PRIMARY KEY AUTOINCREMENT,"
        // msg id
        + "msgId VARCHAR(50) UNIQUE,"
        // sender
        + "senderId VARCHAR(32)," + "receiverId VARCHAR(32)," + "category VARCHAR(20)," + "title VARCHAR(50)," + "avator VARCHAR(100)," + "img VARCHAR(100)," + "isNew BOOLEAN,"
        // mark for to be delete
                + "toBeDelete BOOLEAN," + "content VARCHAR(1000)," + "time LONG" + ")";
        // msgId is UNIQUE, so a plain insert of an existing message id fails.
        db.execSQL(createMsgtable_sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Going from version 1 to 3 calls alterTables with 2 and then 3, always passing the
        // original oldVersion.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            alterTables(db, oldVersion, i);
        }
    }

}
