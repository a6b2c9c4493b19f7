/*
 * Keeps a persistent list of attendance checks and an unsupported-service flag in a private
 * SharedPreferences file. Callers take the shared instance and must call init with a non-null
 * Context first; until then reads return false or null and writes are skipped. encodeRecord
 * Java-serializes and Base64-encodes each record into one string of a string set. decodeRecord
 * turns those entries back into records for getAttendanceList and removeAttendance.
 */
package com.bellavio.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;

import com.bellavio.protobuf.PubEnumProto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AttendanceStore {
    
    private final String tag = AttendanceStore.class.getName();
    
    private  static AttendanceStore instance;
    
    private Context context;
    
    /**
     * The data will be saved to SharedPreferences with unique key 'attendanceList',
     * which is of type Set<String>
     */
    private SharedPreferences preferences;
    
    private Editor editor;
    
    private final String preferencesName = "BellavioPrefrences";
    
    private final String attendanceListKey = "attendanceList";
    
    private final String unsupportServiceKey = "unsupportService";
    
    private AttendanceStore() {
    }
    
    public static AttendanceStore getInstance() {
        if (instance == null) {
            instance = new AttendanceStore();
        }
        return instance;
    }
    
    /**
     * A null context is ignored, leaving any earlier context, preferences and editor in place. The
     * one editor created here is reused by every later write.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context;
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
    }
    
    /**
     * Returns false both when init has not run and when the flag was never written.
     */
    public boolean isUnsupportService() {
        if (preferences != null) {
            return preferences.getBoolean(unsupportServiceKey, false);
        } else {
            return false;
        }
    }
    
    public void setUnsupportService(boolean isUnsupportService) {
        if (editor != null) {
            editor.putBoolean(unsupportServiceKey, isUnsupportService);
            editor.commit();
        }
    }
    
    /**
     * attendanceTime is unboxed into the record's long field, so it must not be null. Records are
     * stored as a set of strings, so adding a record whose encoding equals a stored entry still
     * leaves one entry.
     */
    public void addAttendance(String doorId, PubEnumProto.CheckAttendanceType checkAttendanceType, Long attendanceTime) {
        if (context == null) {
            Logger.info(tag, "Either context, sharedPreferences or editor is null, abort");
            return;
        } else {
            if (editor == null || preferences == null) {
                Logger.info(tag, "Either context, sharedPreferences or editor is null, abort");
                return;
            }
        }
        
        // build object
        AttendanceRecord attendanceRecord = new AttendanceRecord(doorId,attendanceTime,checkAttendanceType);
        String persitObj = encodeRecord(attendanceRecord);
        
        if (persitObj != null) {
            final Set<String> hashSet;
            // A null default tells an absent key apart from an empty set; the first add then
            // starts a new set.
            Set<String> set = preferences.getStringSet(attendanceListKey, null);
            if (set == null) {
                hashSet = new HashSet<String>();
            } else {
                // copy, the set returned by SharedPreferences must not be modified
                hashSet = new HashSet<String>(set);
            }
            hashSet.add(persitObj);
            editor.putStringSet(attendanceListKey, hashSet);
            editor.commit();
            
        } else {
            Logger.info(tag, "Unable to add attendance check point due to reason that fails to convert object to string");
        }
    }
    
    /**
     * Returns null when init has not run or nothing is stored. Otherwise it returns a raw List of
     * AttendanceRecord, empty if every entry fails to decode, with no order imposed since entries
     * come from a set.
     */
    public List getAttendanceList() {
        if (context == null) {
            Logger.info(tag, "Either context, sharedPreferences or editor is null, abort");
            return null;
        } else {
            if (editor == null || preferences == null) {
                Logger.info(tag, "Either context, sharedPreferences or editor is null, abort");
                return null;
            }
        }
        List result = null;
        Set<String> set = preferences.getStringSet(attendanceListKey, null);
        if (set != null) {
            result = new ArrayList<AttendanceRecord>();
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                String str = it.next();
                AttendanceRecord attendanceRecord = decodeRecord(str);
                if (attendanceRecord != null) {
                    result.add(attendanceRecord);
                } else {
                    Logger.info(tag, "Error occured during convert string to object");
                }
            }
        }
        return result;
    }
    
    /**
     * Removes every stored entry whose door id, time and type all match. doorId and attendanceTime
     * must be non-null, because equals is called on doorId and attendanceTime is unboxed for the
     * comparison.
     */
    public void removeAttendance(String doorId, PubEnumProto.CheckAttendanceType checkAttendanceType, Long attendanceTime) {
        if (context == null) {
            Logger.info(tag, "Either context, sharedPreferences or editor is null, abort");
            return;
        } else {
            if (editor == null || preferences == null) {
                Logger.info(tag, "Either context, sharedPreferences or editor is null, abort");
                return;
            }
        }
        
        final Set<String> hashSet = preferences.getStringSet(attendanceListKey, null);
        // Survivors are collected in a new set rather than removed from the set SharedPreferences
        // returned.
        final Set<String> tmpSet = new HashSet<String>();
        if (hashSet != null) {
            Iterator<String> it = hashSet.iterator();
            
            while (it.hasNext()) {
                String str = it.next();
                AttendanceRecord attendanceRecord = decodeRecord(str);
                if (attendanceRecord != null) {
                    // Example: with a stored record (door "A", 1000, some type), calling with
                    // ("A", 1000L, same type) skips it, while ("A", 1001L, same type) keeps it.
                    if (doorId.equals(attendanceRecord.getDoorId()) && attendanceTime == attendanceRecord.getAttendanceTime()
                            && checkAttendanceType == attendanceRecord.getCheckAttendanceType()) {
                        continue;
                    } else {
                        tmpSet.add(str);
                    }
                } else {
                    // An entry that fails to decode is not copied into tmpSet, so it is dropped
                    // when the set is written back.
                    Logger.info(tag, "Error occured during convert string to object");
                }
            }
            Set<String> result;
            // When nothing survives, null is written, which SharedPreferences treats as removing
            // the key, so later reads see an absent list.
            if (tmpSet.isEmpty() ) {
                result = null;
            } else {
                result = tmpSet;
            }
            editor.putStringSet(attendanceListKey, result);
            editor.commit();
        } else {
            Logger.info(tag, "attendanceList is null, nothing to remove");
        }
    }
    
    /**
     * Returns Base64 text of the serialized record, or null if serialization throws; DEFAULT may
     * insert line breaks, which decodeRecord's DEFAULT flag accepts.
     */
    public String encodeRecord(AttendanceRecord record) {
        String result = null;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bo);
            os.writeObject(record);
            result = Base64.encodeToString(bo.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            Logger.error(tag, e);
        }
        
        return result;
    }
    
    /**
     * Any failure, including bad Base64, a stream not holding an AttendanceRecord, or a null
     * string, is logged and yields null.
     */
    public AttendanceRecord decodeRecord(String str) {
        AttendanceRecord result = null;
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
            ObjectInputStream is = new ObjectInputStream(bi);
            result = (AttendanceRecord) is.readObject();
        } catch (Exception e) {
            Logger.error(tag, e);
        }
        
        return result;
    }
    
    /**
     * Drops the handles and the singleton but leaves stored data. A caller still holding this
     * object sees every method abort until init runs again.
     */
    public void release() {
        context = null;
        preferences = null;
        editor = null;
        instance = null;
    }
}
