// Stand-in for the app's backend server: its state, kept in memory. Door stations are plain
// stand-ins that record (and print) what they were told.
package com.bellavio.server;

import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.MsgBody;
import com.bellavio.protobuf.PubEnumProto.AccountType;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.protobuf.PubEnumProto.Privilege;
import com.bellavio.protobuf.PubEnumProto.PushMsgCategory;
import com.bellavio.protobuf.PubEnumProto.RoomStatus;
import com.bellavio.protobuf.PubEnumProto.SignalType;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.mina.core.session.IoSession;

class ServerState {

    static final int MAX_ROOM_MEMBERS = 8;

    static class User {
        String id, password, deviceId, regId;
        String nickname = "", avator = "", period = "0-24";
        long updated = System.currentTimeMillis();
        IoSession session;
    }

    static class Door {
        String id, name, community, buildingNo, unitNo, mac;
        DoorType type;
        boolean online = true, virtual;
        final List<String> told = new ArrayList<String>();

        /** The door station's ICE username in a call; its ICE password is its id. */
        String ufrag() {
            return id.substring(0, 8);
        }
    }

    static class Room {
        String doorId, roomNo, key;
        RoomStatus status = RoomStatus.AVAILABLE;
    }

    static class Binding {
        String userId, doorId, roomNo;
        Privilege privilege;
    }

    static class Msg {
        String id, receiverId, senderId, title, content;
        PushMsgCategory category;
        long time;
        boolean delivered, deleted;
    }

    /**
     * A door station's call: the users it rings, the one who answered, the ICE credentials of that user's answer and
     * the app addresses the door station has checked back.
     */
    static class Call {
        final List<String> ringing = new ArrayList<String>();
        String answerer, appUfrag, appPassword;
        final Set<String> checked = new HashSet<String>();
    }

    final Map<String, User> users = new HashMap<String, User>();
    final Map<String, String[]> communities = new HashMap<String, String[]>();
    final Map<String, Door> doors = new LinkedHashMap<String, Door>();
    final Map<String, Room> rooms = new HashMap<String, Room>();
    final List<Binding> bindings = new ArrayList<Binding>();
    final Map<String, String> doorNames = new HashMap<String, String>();
    final Map<String, Boolean> smartEnter = new HashMap<String, Boolean>();
    final Map<String, Msg> messages = new LinkedHashMap<String, Msg>();
    final Map<String, String[]> smsCodes = new HashMap<String, String[]>();
    final Map<String, Call> calls = new HashMap<String, Call>();
    final List<String> attendance = new ArrayList<String>();
    int versionCode;
    String apkPath, updateContent;
    private int msgSeq;

    void tell(Door door, String what) {
        door.told.add(what);
        System.out.println("door " + door.id + " told: " + what);
    }

    Room room(String doorId, String roomNo) {
        return rooms.get(doorId + "/" + roomNo);
    }

    Binding binding(String userId, String doorId, String roomNo) {
        for (Binding b : bindings) {
            if (b.userId.equals(userId) && b.doorId.equals(doorId) && b.roomNo.equals(roomNo)) {
                return b;
            }
        }
        return null;
    }

    List<Binding> members(String doorId, String roomNo) {
        List<Binding> list = new ArrayList<Binding>();
        for (Binding b : bindings) {
            if (b.doorId.equals(doorId) && b.roomNo.equals(roomNo)) {
                list.add(b);
            }
        }
        return list;
    }

    /** The user's bindings at a door; for a community door, those at the building doors under it. */
    List<Binding> bindingsAt(String userId, Door door) {
        List<Binding> list = new ArrayList<Binding>();
        for (Binding b : bindings) {
            if (b.userId.equals(userId) && (b.doorId.equals(door.id)
                    || door.type == DoorType.COMMUNITY_DOOR && subDoors(door).contains(b.doorId))) {
                list.add(b);
            }
        }
        return list;
    }

    List<String> subDoors(Door communityDoor) {
        List<String> list = new ArrayList<String>();
        for (Door d : doors.values()) {
            if (d.type != DoorType.COMMUNITY_DOOR && d.community.equals(communityDoor.community)) {
                list.add(d.id);
            }
        }
        return list;
    }

    boolean smartEnter(String userId, String doorId) {
        Boolean on = smartEnter.get(userId + "/" + doorId);
        return on == null || on;
    }

    /** Bumps lastUpdateTime of the users and returns the new time. */
    long bump(List<Binding> list, User... more) {
        long now = System.currentTimeMillis();
        for (Binding b : list) {
            users.get(b.userId).updated = now;
        }
        for (User u : more) {
            u.updated = now;
        }
        return now;
    }

    /** The room as the app stores it: room fields, members and the doors the user passes. */
    ScanCode scanCode(Room room, String userId) {
        Door door = doors.get(room.doorId);
        String[] c = communities.containsKey(door.community) ? communities.get(door.community)
                : new String[] { "", "", "" };
        ScanCode.Builder code = ScanCode.newBuilder().setProvince(c[0]).setCity(c[1])
                .setCommunity(door.community).setVender(c[2]).setBuildingNo(door.buildingNo)
                .setUnitNo(door.unitNo).setRoomNo(room.roomNo).setRoomStatus(room.status)
                .setAccountType(AccountType.ACCOUNT_FREE).setBalance("0");
        for (Binding b : members(room.doorId, room.roomNo)) {
            code.addMembers(b.userId).addPrivillege(b.privilege)
                    .addMemberNicknames(users.get(b.userId).nickname);
        }
        code.addScanCodeDeviceEntity(entity(door, userId, room.roomNo, room.key));
        for (Door d : doors.values()) {
            if (d.type == DoorType.COMMUNITY_DOOR && d.community.equals(door.community)) {
                code.addScanCodeDeviceEntity(ScanCode_DeviceEntity.newBuilder(entity(d, userId, "", room.key))
                        .addSubDoors(door.id));
            }
        }
        return code.build();
    }

    private ScanCode_DeviceEntity entity(Door door, String userId, String roomNo, String key) {
        String name = doorNames.get(userId + "/" + door.id + "/" + roomNo);
        return ScanCode_DeviceEntity.newBuilder().setDoorId(door.id).setDoorType(door.type)
                .setDoorName(name != null ? name : door.name).setVersion("1").setAuthorisedKey(key)
                .setSmartEnterStatus(smartEnter(userId, door.id)).setIsVirtual(door.virtual).build();
    }

    /** Stores a message and pushes it to the receiver when online. */
    Msg send(String receiverId, String senderId, PushMsgCategory category, String title, String content) {
        Msg m = new Msg();
        m.id = String.valueOf(++msgSeq);
        m.receiverId = receiverId;
        m.senderId = senderId;
        m.category = category;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.put(m.id, m);
        User u = users.get(receiverId);
        if (u.session != null) {
            u.session.write(Signal.newBuilder().setSignalType(SignalType.PUSH_USER_MSG)
                    .setPushUserMsgSignal(Signal.PushUserMsgSignal.newBuilder().addMsgBody(body(m))).build());
        } else {
            System.out.println("push service: wake " + receiverId + " for message " + m.id);
        }
        return m;
    }

    /** Tells the room's other members that their data changed. */
    void notifyMembers(Room room, String actorId, String what) {
        for (Binding b : members(room.doorId, room.roomNo)) {
            if (!b.userId.equals(actorId)) {
                send(b.userId, actorId, PushMsgCategory.SYSTEM_MESSAGE_SYNC_NOTICE, "Room " + room.roomNo, what);
            }
        }
    }

    MsgBody body(Msg m) {
        MsgBody.Builder body = MsgBody.newBuilder().setMsgId(m.id).setCategory(m.category).setTitle(m.title)
                .setContent(m.content).setTime(m.time).setIsNew(true);
        if (m.senderId != null) {
            body.setSenderId(m.senderId);
            if (users.containsKey(m.senderId) && !users.get(m.senderId).avator.isEmpty()) {
                body.setSenderAvator(users.get(m.senderId).avator);
            }
        }
        return body.build();
    }
}
