/*
 * Holds one attendance check: a door id, a time as a long and a CheckAttendanceType. All three are
 * set once in the constructor and have no setters. It is Serializable so AttendanceStore can keep
 * it as a Base64 string.
 */
package com.bellavio.util;

import com.bellavio.protobuf.PubEnumProto;

import java.io.Serializable;

/**
 * Stored entries are Java-serialized copies of this class, so changing its fields can leave
 * earlier entries undecodable.
 */
public class AttendanceRecord implements Serializable {

    private String doorId;
    private long attendanceTime;
    private PubEnumProto.CheckAttendanceType checkAttendanceType;

    public AttendanceRecord(String doorId, long attendanceTime, PubEnumProto.CheckAttendanceType type) {
        this.doorId = doorId;
        this.attendanceTime = attendanceTime;
        this.checkAttendanceType = type;
    }

    public String getDoorId() {
        return doorId;
    }

    public long getAttendanceTime() {
        return attendanceTime;
    }

    public PubEnumProto.CheckAttendanceType getCheckAttendanceType() {
        return checkAttendanceType;
    }

    @Override
    public String toString() {
        return "doorId: " + doorId + ", attendanceTime: " + attendanceTime + ", checkAttendanceType: "
                + checkAttendanceType + "\n";
    }
}
