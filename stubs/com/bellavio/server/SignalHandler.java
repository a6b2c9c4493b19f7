// Stand-in for the app's backend server: answers each Signal the app sends from the state in
// ServerState, with the status codes the app's ClientHandler checks.
package com.bellavio.server;

import static com.bellavio.protobuf.PubEnumProto.StatusCode.*;

import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.AliveSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.ApplySmsCodeSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.BindUserWithRoomAndDoorSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.CandidateSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.CheckAttendanceSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.DeleteFamilyMemberSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.DeleteUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.GetDoorMacSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.GetUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.LoginSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.LogoffSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.OfferSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.OpenDoorSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.QueryApkUpgradApkSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.ReceivedMsgSuccessSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.RegisterSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.ResetUserPasswordSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.SyncFullDataSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.SyncUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateDoorNameSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateRoomStatusSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateSmartEnterSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateUserPasswordSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateUserPrivilegeSignal;
import com.bellavio.protobuf.PubEnumProto.ApplySMSCodeType;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.protobuf.PubEnumProto.Privilege;
import com.bellavio.protobuf.PubEnumProto.PushMsgCategory;
import com.bellavio.protobuf.PubEnumProto.SignalType;
import com.bellavio.protobuf.PubEnumProto.StatusCode;
import com.bellavio.protobuf.PubEnumProto.UserType;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.protobuf.ScanCodeProto.ScanCode.ScanCode_DeviceEntity;
import com.bellavio.server.ServerState.Binding;
import com.bellavio.server.ServerState.Call;
import com.bellavio.server.ServerState.Door;
import com.bellavio.server.ServerState.Msg;
import com.bellavio.server.ServerState.Room;
import com.bellavio.server.ServerState.User;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import fm.NullableInteger;
import fm.icelink.Candidate;
import fm.icelink.OfferAnswer;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

class SignalHandler extends IoHandlerAdapter {

    private final ServerState state;
    private final int httpPort, doorPort;
    private final Random random = new Random();

    SignalHandler(ServerState state, int httpPort, int doorPort) {
        this.state = state;
        this.httpPort = httpPort;
        this.doorPort = doorPort;
    }

    @Override
    public void messageReceived(IoSession session, Object message) {
        Signal reply;
        synchronized (state) {
            reply = answer(session, (Signal) message, user(session));
        }
        if (reply != null) {
            session.write(reply);
        }
    }

    /** The app closes a session that is silent for 660 s: say ALIVE before that. */
    @Override
    public void sessionIdle(IoSession session, IdleStatus status) {
        session.write(alive());
    }

    @Override
    public void sessionClosed(IoSession session) {
        synchronized (state) {
            User u = user(session);
            if (u != null && u.session == session) {
                u.session = null;
            }
        }
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) {
        System.out.println("session " + session.getId() + ": " + cause);
    }

    Signal alive() {
        Signal.Builder alive = Signal.newBuilder().setSignalType(SignalType.ALIVE);
        if (state.versionCode > 0) {
            alive.setAliveSignal(AliveSignal.newBuilder().setVersionCode(state.versionCode));
        }
        return alive.build();
    }

    private User user(IoSession session) {
        return state.users.get((String) session.getAttribute("userId"));
    }

    private void login(IoSession session, User u, String deviceId) {
        User previous = user(session);
        if (previous != null && previous != u) {
            previous.session = null;
        }
        if (u.session != null && u.session != session) {
            u.session.removeAttribute("userId");
            if (!deviceId.equals(u.deviceId)) {
                u.session.write(Signal.newBuilder().setSignalType(SignalType.LOGOFF)
                        .setStatusCode(LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN)
                        .setLogoffSignal(LogoffSignal.newBuilder().setMessage("Logged in on another device")).build());
            }
        }
        u.session = session;
        u.deviceId = deviceId;
        session.setAttribute("userId", u.id);
    }

    private static boolean lastAdmin(List<Binding> members, Binding b) {
        int admins = 0;
        for (Binding m : members) {
            admins += m.privilege == Privilege.ADMINISTRATOR ? 1 : 0;
        }
        return b.privilege == Privilege.ADMINISTRATOR && admins == 1 && members.size() > 1;
    }

    /**
     * The door station's stand-in media offers the answering user its session description (audio
     * opus/8000, video VP8, SDES keys), as the video library's JSON.
     */
    private void offer(IoSession session, Door d, User u) {
        OfferAnswer offer = new OfferAnswer();
        offer.setIsOffer(true);
        offer.setTieBreaker(d.id);
        String ice = "a=ice-ufrag:" + d.ufrag() + "\r\na=ice-pwd:" + d.id
                + "\r\na=crypto:1 AES_CM_128_HMAC_SHA1_80 inline:"
                + Base64.getEncoder().encodeToString(d.id.substring(0, 30).getBytes()) + "\r\na=rtcp-mux\r\n";
        offer.setSdpMessage("v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=" + d.id + "\r\nt=0 0\r\n"
                + "m=audio 9 RTP/AVP 111\r\na=rtpmap:111 opus/8000/1\r\n" + ice
                + "m=video 9 RTP/AVP 100\r\na=rtpmap:100 VP8/90000\r\n" + ice);
        session.write(Signal.newBuilder().setSignalType(SignalType.OFFER).setOfferSignal(OfferSignal.newBuilder()
                .setSdp(offer.toJson()).setAnswerUserId(u.id).setOfferUserId(d.id)).build());
    }

    /** The door whose call rings or was answered by the user, or null. */
    Door callDoor(String userId) {
        for (String doorId : state.calls.keySet()) {
            Call call = state.calls.get(doorId);
            if (call.ringing.contains(userId) || userId.equals(call.answerer)) {
                return state.doors.get(doorId);
            }
        }
        return null;
    }

    /** The reply to a Signal; most echo the request (r) with a status code. */
    private Signal answer(IoSession session, Signal s, User u) {
        Signal.Builder r = Signal.newBuilder(s);
        long now = System.currentTimeMillis();
        StatusCode code;
        switch (s.getSignalType()) {
        case ALIVE:
            return alive();

        case APPLY_SMS_VERIFICATION_CODE: {
            ApplySmsCodeSignal x = s.getApplySmsCodeSignal();
            String mobile = x.getMobileNo();
            String[] last = state.smsCodes.get(mobile);
            boolean registered = state.users.containsKey(mobile);
            if (u != null) {
                code = APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN;
            } else if (!mobile.matches("\\d{11}")) {
                code = APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID;
            } else if (x.getApplySMSCodeType() == ApplySMSCodeType.REGISTER_USER && registered) {
                code = APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED;
            } else if (x.getApplySMSCodeType() == ApplySMSCodeType.FORGET_PASSWORD && !registered) {
                code = APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED;
            } else if (last != null && last[1].equals(x.getApplySMSCodeType().name())
                    && now - Long.parseLong(last[2]) < 30000) {
                code = APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN;
            } else {
                String sms = String.format("%06d", random.nextInt(1000000));
                state.smsCodes.put(mobile, new String[] { sms, x.getApplySMSCodeType().name(), String.valueOf(now) });
                System.out.println("SMS to " + mobile + ": verification code " + sms);
                code = APPLY_SMS_VERIFICATION_CODE_OK;
            }
            return r.setStatusCode(code).build();
        }

        case VERIFY_SMS_CODE: {
            String mobile = s.getVerifySmsCodeSignal().getMobileNo();
            String[] sms = state.smsCodes.get(mobile);
            if (u != null) {
                code = VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN;
            } else if (sms == null || !sms[0].equals(s.getVerifySmsCodeSignal().getSmsCode())) {
                code = VERIFY_SMS_CODE_FAILED_INVALID_CODE;
            } else {
                session.setAttribute("verified", mobile + "/" + sms[1]);
                code = VERIFY_SMS_CODE_OK;
            }
            return r.setStatusCode(code).build();
        }

        case REGISTER: {
            RegisterSignal x = s.getRegisterSignal();
            String verified = (String) session.getAttribute("verified");
            if (u != null) {
                code = REGISTER_USER_FAILED_ALREADY_LOGIN;
            } else if (verified == null || !verified.endsWith("/" + ApplySMSCodeType.REGISTER_USER)) {
                code = REGISTER_USER_FAILED_SMS_CODE_VERIFICATION_NOT_YET;
            } else if (!verified.equals(x.getUserId() + "/" + ApplySMSCodeType.REGISTER_USER)) {
                code = REGISTER_USER_FAILED_MOBILE_TO_REGISTER_DIFF_FROM_VERIFIED;
            } else if (state.users.containsKey(x.getUserId())) {
                code = REGISTER_USER_FAILED_USER_ID_CONFLICT;
            } else {
                User n = new User();
                n.id = x.getUserId();
                n.password = x.getPassword();
                state.users.put(n.id, n);
                login(session, n, x.getDeviceId());
                r.setLastUpdateTime(n.updated);
                code = REGISTER_USER_OK;
            }
            return r.setStatusCode(code).build();
        }

        case RESET_USER_PASSWORD: {
            ResetUserPasswordSignal x = s.getResetUserPasswordSignal();
            User t = state.users.get(x.getMobileNo());
            int length = x.getNewPassword().length();
            if (u != null) {
                code = RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN;
            } else if (!(x.getMobileNo() + "/" + ApplySMSCodeType.FORGET_PASSWORD).equals(session.getAttribute("verified"))) {
                code = RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET;
            } else if (t == null) {
                code = RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED;
            } else if (length < 6 || length > 12) {
                code = RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID;
            } else {
                t.password = x.getNewPassword();
                r.setLastUpdateTime(t.updated = now);
                code = RESET_USER_PASSWORD_OK;
            }
            return r.setStatusCode(code).build();
        }

        case LOGIN: {
            LoginSignal x = s.getLoginSignal();
            User t = state.users.get(x.getUserId());
            if (t == null) {
                code = LOGIN_FAILED_USER_ID_NOT_EXISTED;
            } else if (!t.password.equals(x.getPassword())) {
                code = LOGIN_FAILED_PASSWORD_INCORRECT;
            } else if (u == t) {
                code = LOGIN_ALREADY;
            } else if (x.getIsReconnecting() && t.deviceId != null && !t.deviceId.equals(x.getDeviceId())) {
                code = LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE;
            } else {
                login(session, t, x.getDeviceId());
                code = LOGIN_OK;
            }
            if (code == LOGIN_OK || code == LOGIN_ALREADY) {
                r.setLastUpdateTime(t.updated);
            }
            return r.setStatusCode(code).build();
        }

        case LOGOFF:
            if (u == null) {
                return r.setStatusCode(LOGOFF_FAILED_NOT_LOGIN_YET).build();
            }
            u.session = null;
            session.removeAttribute("userId");
            return r.setStatusCode(LOGOFF_OK).build();

        case QUERY_APK_UPGRADE_URL:
            if (state.apkPath != null) {
                String host = ((InetSocketAddress) session.getLocalAddress()).getAddress().getHostAddress();
                r.setQueryApkUpgradApkSignal(QueryApkUpgradApkSignal.newBuilder()
                        .setApkUrl("http://" + host + ":" + httpPort + "/apk").setUpdateContent(state.updateContent));
            }
            return r.build();

        case GET_DOOR_MAC: {
            Door d = state.doors.get(s.getGetDoorMacSignal().getDoorId());
            if (d == null) {
                return r.setStatusCode(GET_DOOR_MAC_FAILED_ID_NOT_EXISTED).build();
            }
            return r.setStatusCode(GET_DOOR_MAC_OK)
                    .setGetDoorMacSignal(GetDoorMacSignal.newBuilder().setDoorId(d.id).setDoorMac(d.mac)).build();
        }
        default:
            break;
        }

        if (u == null) {
            return r.setStatusCode(notLogin(s.getSignalType())).build();
        }
        switch (s.getSignalType()) {
        case SYNC_FULL_DATA: {
            SyncFullDataSignal.Builder full = SyncFullDataSignal.newBuilder().setAnswerPeriod(u.period)
                    .setUserType(UserType.FAMILY);
            if (!u.nickname.isEmpty()) {
                full.setNickname(u.nickname);
            }
            if (!u.avator.isEmpty()) {
                full.setAvator(u.avator);
            }
            for (Binding b : state.bindings) {
                if (b.userId.equals(u.id)) {
                    full.addScanCode(state.scanCode(state.room(b.doorId, b.roomNo), u.id));
                }
            }
            return r.setStatusCode(SYNC_FULL_DATA_OK).setSyncFullDataSignal(full).setLastUpdateTime(u.updated).build();
        }

        case BIND_USER_WITH_ROOM_AND_DOOR: {
            // only doorId, roomNo and authorisedKey of the QR code are trusted
            List<Room> found = new ArrayList<Room>();
            for (ScanCode qr : s.getBindUserWithRoomAndDoorSignal().getScanCodeList()) {
                List<ScanCode_DeviceEntity> entities = qr.getScanCodeDeviceEntityList();
                for (ScanCode_DeviceEntity e : entities) {
                    Door d = state.doors.get(e.getDoorId());
                    Room room = state.room(e.getDoorId(), qr.getRoomNo());
                    if (d == null) {
                        code = BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST;
                    } else if (d.type == DoorType.COMMUNITY_DOOR) {
                        continue;
                    } else if (room == null) {
                        code = BIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST;
                    } else if (!room.key.equals(e.getAuthorisedKey())) {
                        code = BIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY;
                    } else if (state.binding(u.id, d.id, room.roomNo) == null
                            && state.members(d.id, room.roomNo).size() >= ServerState.MAX_ROOM_MEMBERS) {
                        code = BIND_USER_WITH_ROOM_AND_DOOR_FAILED_MAX_DEVICES_EXCEEDS;
                    } else {
                        found.add(room);
                        continue;
                    }
                    return r.setStatusCode(code).build();
                }
            }
            if (found.isEmpty()) {
                return r.setStatusCode(BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR).build();
            }
            BindUserWithRoomAndDoorSignal.Builder bound = BindUserWithRoomAndDoorSignal.newBuilder();
            for (Room room : found) {
                List<Binding> members = state.members(room.doorId, room.roomNo);
                if (state.binding(u.id, room.doorId, room.roomNo) == null) {
                    Binding b = new Binding();
                    b.userId = u.id;
                    b.doorId = room.doorId;
                    b.roomNo = room.roomNo;
                    b.privilege = members.isEmpty() ? Privilege.ADMINISTRATOR : Privilege.USER;
                    state.bindings.add(b);
                    members.add(b);
                    state.notifyMembers(room, u.id, u.id + " joined");
                }
                r.setLastUpdateTime(state.bump(members));
                bound.addScanCode(state.scanCode(room, u.id));
            }
            return r.setStatusCode(BIND_USER_WITH_ROOM_AND_DOOR_OK).setBindUserWithRoomAndDoorSignal(bound).build();
        }

        case UNBIND_USER_WITH_ROOM_AND_DOOR: {
            ScanCode x = s.getUnbindUserWithRoomAndDoorSignal().getScanCode();
            if (x.getScanCodeDeviceEntityCount() != 1) {
                return r.setStatusCode(UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_MORE_THAN_ONE_DOOR_PASSED).build();
            }
            ScanCode_DeviceEntity e = x.getScanCodeDeviceEntity(0);
            Door d = state.doors.get(e.getDoorId());
            Room room = state.room(e.getDoorId(), x.getRoomNo());
            Binding b = state.binding(u.id, e.getDoorId(), x.getRoomNo());
            if (d == null) {
                code = UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST;
            } else if (d.type == DoorType.COMMUNITY_DOOR) {
                code = UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_IS_NOT_BUILDING_DOOR;
            } else if (room == null) {
                code = UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST;
            } else if (!room.key.equals(e.getAuthorisedKey())) {
                code = UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY;
            } else if (b == null) {
                code = UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_BINDED_YET;
            } else if (lastAdmin(state.members(d.id, room.roomNo), b)) {
                code = UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ASSIGN_AT_LEAST_ANOTHER_ADMIN_FIRST;
            } else {
                state.bindings.remove(b);
                r.setLastUpdateTime(state.bump(state.members(d.id, room.roomNo), u));
                state.notifyMembers(room, u.id, u.id + " left");
                code = UNBIND_USER_WITH_ROOM_AND_DOOR_OK;
            }
            return r.setStatusCode(code).build();
        }

        case UPDATE_SMART_ENTER: {
            ScanCode x = s.getUpdateSmartEnterSignal().getScanCode();
            ScanCode.Builder out = ScanCode.newBuilder(x).clearScanCodeDeviceEntity();
            List<ScanCode_DeviceEntity> entities = x.getScanCodeDeviceEntityList();
            for (ScanCode_DeviceEntity e : entities) {
                Door d = state.doors.get(e.getDoorId());
                boolean bound = d != null && !state.bindingsAt(u.id, d).isEmpty();
                if (bound) {
                    state.smartEnter.put(u.id + "/" + d.id, e.getSmartEnterStatus());
                }
                out.addScanCodeDeviceEntity(ScanCode_DeviceEntity.newBuilder(e)
                        .setStatusCode(bound ? UPDATE_SMART_ENTER_OK : UPDATE_SMART_ENTER_FAILED_NOT_BIND_YET));
            }
            return r.setStatusCode(UPDATE_SMART_ENTER_OK).setLastUpdateTime(u.updated = now)
                    .setUpdateSmartEnterSignal(UpdateSmartEnterSignal.newBuilder().setScanCode(out)).build();
        }

        case UPDATE_ROOM_STATUS: {
            UpdateRoomStatusSignal x = s.getUpdateRoomStatusSignal();
            Door d = state.doors.get(x.getDoorId());
            Room room = state.room(x.getDoorId(), x.getRoomNo());
            Binding b = state.binding(u.id, x.getDoorId(), x.getRoomNo());
            if (d == null) {
                code = UPDATE_ROOM_STATUS_FAILED_DOOR_ID_NOT_EXIST;
            } else if (d.type == DoorType.COMMUNITY_DOOR) {
                code = UPDATE_ROOM_STATUS_FAILED_COMMUNITY_DOOR_UNABLE_TO_SET_DIRECT_BUT_SET_SUB_BUILDING_DOOR_INSTEAD;
            } else if (room == null) {
                code = UPDATE_ROOM_STATUS_FAILED_ROOM_NUMBER_NOT_EXIST;
            } else if (!room.key.equals(x.getAuthorisedKey())) {
                code = UPDATE_ROOM_STATUS_FAILED_UNAUTHORISED_KEY;
            } else if (b == null || b.privilege == Privilege.GUEST) {
                code = UPDATE_ROOM_STATUS_FAILED_NO_PRIVILEGE;
            } else {
                room.status = x.getRoomStatus();
                state.tell(d, "room " + room.roomNo + " status " + room.status);
                r.setLastUpdateTime(state.bump(state.members(d.id, room.roomNo)));
                state.notifyMembers(room, u.id, "status " + room.status);
                code = UPDATE_ROOM_STATUS_OK;
            }
            return r.setStatusCode(code).build();
        }

        case UPDATE_USER_PRIVILEGE: {
            UpdateUserPrivilegeSignal x = s.getUpdateUserPrivilegeSignal();
            Room room = state.room(x.getDoorId(), x.getRoomNo());
            Binding b = state.binding(u.id, x.getDoorId(), x.getRoomNo());
            Binding target = state.binding(x.getTargetUserId(), x.getDoorId(), x.getRoomNo());
            if (!state.doors.containsKey(x.getDoorId())) {
                code = UPDATE_USER_PRIVILEGE_FAILED_DOOR_ID_NOT_EXISTED;
            } else if (room == null) {
                code = UPDATE_USER_PRIVILEGE_FAILED_ROOM_NO_NOT_EXISTED;
            } else if (!room.key.equals(x.getAuthorisedKey())) {
                code = UPDATE_USER_PRIVILEGE_FAILED_UNAUTHORISED_KEY;
            } else if (b == null || b.privilege != Privilege.ADMINISTRATOR) {
                code = UPDATE_USER_PRIVILEGE_FAILED_NO_PRIVILEGE;
            } else if (!state.users.containsKey(x.getTargetUserId())) {
                code = UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_EXISTED;
            } else if (target == null) {
                code = UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_A_MEMBER;
            } else {
                target.privilege = x.getPrivilege();
                r.setLastUpdateTime(state.bump(state.members(room.doorId, room.roomNo)));
                state.notifyMembers(room, u.id, target.userId + " is " + target.privilege);
                code = UPDATE_USER_PRIVILEGE_OK;
            }
            return r.setStatusCode(code).build();
        }

        case DELETE_FAMILY_MEMBER: {
            DeleteFamilyMemberSignal x = s.getDeleteFamilyMemberSignal();
            if (x.getScanCode().getScanCodeDeviceEntityCount() != 1) {
                return r.setStatusCode(DELETE_FAMILY_MEMBER_FAILED_MORE_THAN_ONE_DOOR_PASSED).build();
            }
            ScanCode_DeviceEntity e = x.getScanCode().getScanCodeDeviceEntity(0);
            String roomNo = x.getScanCode().getRoomNo();
            Door d = state.doors.get(e.getDoorId());
            Room room = state.room(e.getDoorId(), roomNo);
            Binding b = state.binding(u.id, e.getDoorId(), roomNo);
            Binding target = state.binding(x.getMemberUserId(), e.getDoorId(), roomNo);
            if (d == null) {
                code = DELETE_FAMILY_MEMBER_FAILED_DOOR_ID_NOT_EXISTED;
            } else if (d.type == DoorType.COMMUNITY_DOOR) {
                code = DELETE_FAMILY_MEMBER_FAILED_DOOR_IS_NOT_BUILDING_DOOR;
            } else if (room == null) {
                code = DELETE_FAMILY_MEMBER_FAILED_ROOM_NO_NOT_EXISTED;
            } else if (!room.key.equals(e.getAuthorisedKey())) {
                code = DELETE_FAMILY_MEMBER_FAILED_UNAUTHORISED_KEY;
            } else if (b == null || b.privilege != Privilege.ADMINISTRATOR) {
                code = DELETE_FAMILY_MEMBER_FAILED_NO_PRIVILEGE;
            } else if (!state.users.containsKey(x.getMemberUserId())) {
                code = DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_EXISTED;
            } else if (target == null) {
                code = DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_A_MEMBER;
            } else if (target.privilege == Privilege.ADMINISTRATOR) {
                code = DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_IS_ADMIN;
            } else {
                state.bindings.remove(target);
                r.setLastUpdateTime(state.bump(state.members(d.id, roomNo), state.users.get(target.userId)));
                state.notifyMembers(room, u.id, target.userId + " removed");
                state.send(target.userId, u.id, PushMsgCategory.SYSTEM_MESSAGE_SYNC_NOTICE, "Room " + roomNo, "removed");
                code = DELETE_FAMILY_MEMBER_OK;
            }
            return r.setStatusCode(code).build();
        }

        case UPDATE_DOOR_NAME: {
            UpdateDoorNameSignal x = s.getUpdateDoorNameSignal();
            Door d = state.doors.get(x.getDoorId());
            if (d == null || state.bindingsAt(u.id, d).isEmpty()) {
                return r.setStatusCode(UPDATE_DOOR_NAME_FAILED_DOOR_NOT_FOUND).build();
            }
            state.doorNames.put(u.id + "/" + d.id + "/" + x.getRoomNo(), x.getDoorName());
            return r.setStatusCode(UPDATE_DOOR_NAME_OK).setLastUpdateTime(u.updated = now).build();
        }

        case UPDATE_USER_NICKNAME: {
            u.nickname = s.getUpdateUserNicknameSignal().getNickname();
            for (Binding b : new ArrayList<Binding>(state.bindings)) {
                if (b.userId.equals(u.id)) {
                    Room room = state.room(b.doorId, b.roomNo);
                    state.bump(state.members(b.doorId, b.roomNo));
                    state.notifyMembers(room, u.id, u.id + " is " + u.nickname);
                }
            }
            return r.setStatusCode(UPDATE_USER_NICKNAME_OK).setLastUpdateTime(u.updated = now).build();
        }

        case UPDATE_ANSWER_PERIOD: {
            String period = s.getUpdateAnswerPeriodSignal().getPeriod();
            String[] fromTo = period.split("-");
            if (!period.matches("\\d{1,2}-\\d{1,2}") || Integer.parseInt(fromTo[0]) >= Integer.parseInt(fromTo[1])
                    || Integer.parseInt(fromTo[1]) > 24) {
                return r.setStatusCode(UPDATE_ANSWER_PERIOD_FAILED_PERIOD_PATTERN_INVALID).build();
            }
            u.period = period;
            return r.setStatusCode(UPDATE_ANSWER_PERIOD_OK).setLastUpdateTime(u.updated = now).build();
        }

        case UPDATE_USER_PASSWORD: {
            UpdateUserPasswordSignal x = s.getUpdateUserPasswordSignal();
            if (!u.password.equals(x.getOldPassword())) {
                return r.setStatusCode(UPDATE_USER_PASSWORD_FAILED_OLD_PASSWORD_INCORRECT).build();
            }
            if (x.getNewPassword().equals(x.getOldPassword())) {
                return r.setStatusCode(UPDATE_USER_PASSWORD_FAILED_NEW_PASWORD_IS_SAME_AS_OLD).build();
            }
            u.password = x.getNewPassword();
            return r.setStatusCode(UPDATE_USER_PASSWORD_OK).setLastUpdateTime(u.updated = now).build();
        }

        case UPDATE_USER_AVATOR:
            u.avator = s.getUpdateUserAvatorSignal().getAvatorFileName();
            return r.setStatusCode(UPDATE_USER_AVATOR_OK).setLastUpdateTime(u.updated = now).build();

        case OPEN_DOOR: {
            OpenDoorSignal x = s.getOpenDoorSignal();
            Door d = state.doors.get(x.getDoorId());
            if (d == null) {
                return r.setStatusCode(OPEN_DOOR_FAILED_DOOR_ID_NOT_EXIST).build();
            }
            boolean community = d.type == DoorType.COMMUNITY_DOOR;
            if (community && !state.subDoors(d).contains(x.getSubDoorId())) {
                return r.setStatusCode(OPEN_DOOR_FAILED_SUB_DOOR_ID_NOT_EXISTED).build();
            }
            // a community door opens for the rooms of its sub door, a building door for the given room
            boolean member = false, key = false;
            for (Binding b : state.bindings) {
                if (b.userId.equals(u.id) && b.doorId.equals(community ? x.getSubDoorId() : d.id)
                        && (community || b.roomNo.equals(x.getRoomNo()))) {
                    member = true;
                    key |= state.room(b.doorId, b.roomNo).key.equals(x.getAuthorisedKey());
                }
            }
            if (!member) {
                code = OPEN_DOOR_FAILED_NOT_FAMILY_MEMBER;
            } else if (!key) {
                code = OPEN_DOOR_FAILED_UNAUTHORISED_KEY;
            } else if (x.getIsAutoOpen() && !state.smartEnter(u.id, d.id)) {
                code = OPEN_DOOR_FAILED_AUTO_OPEN_NOT_ALLOWED_FOR_USER;
            } else if (!d.online) {
                code = OPEN_DOOR_FAILED_NOT_ONLINE;
            } else {
                state.tell(d, "open for " + u.id + (community ? " to " + x.getSubDoorId() : " of room " + x.getRoomNo())
                        + (x.getIsAutoOpen() ? " (auto)" : ""));
                code = OPEN_DOOR_OK;
            }
            return r.setStatusCode(code).build();
        }

        case REPORT_MIPUSH_REGID:
            u.regId = s.getMiPushRegId();
            return r.setStatusCode(REPORT_MIPUSH_REGID_OK).build();

        case CHECK_ATTENDANCE: {
            CheckAttendanceSignal x = s.getCheckAttendanceSignal();
            long time = x.hasAttendanceTime() ? x.getAttendanceTime() : now;
            r.setCheckAttendanceSignal(CheckAttendanceSignal.newBuilder(x).setAttendanceTime(time));
            if (!state.doors.containsKey(x.getDoorId())) {
                code = CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST;
            } else if (time > now + 60000) {
                code = CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID;
            } else {
                state.attendance.add(u.id + " " + x.getCheckAttendanceType() + " " + x.getDoorId() + " " + time);
                code = CHECK_ATTENDANCE_OK;
            }
            return r.setStatusCode(code).build();
        }

        case SYNC_USER_MSG: {
            SyncUserMsgSignal x = s.getSyncUserMsgSignal();
            SyncUserMsgSignal.Builder out = SyncUserMsgSignal.newBuilder(x).clearUserMsg();
            for (Msg m : state.messages.values()) {
                if (m.receiverId.equals(u.id) && !m.deleted && (x.getIsSyncAfterLogin() || m.time > x.getLastMsgTime())) {
                    out.addUserMsg(state.body(m));
                }
            }
            return r.setStatusCode(SYNC_USER_MSG_OK).setSyncUserMsgSignal(out).build();
        }

        case GET_USER_MSG: {
            GetUserMsgSignal.Builder out = GetUserMsgSignal.newBuilder();
            List<String> ids = s.getGetUserMsgSignal().getMsgIdList();
            for (String id : ids) {
                Msg m = mine(id, u);
                if (m != null) {
                    out.addMsgBody(state.body(m));
                }
                out.addMsgId(id).addStatusCode(m != null ? GET_USER_MSG_OK : GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED);
            }
            code = out.getMsgBodyCount() > 0 ? GET_USER_MSG_OK : GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED;
            return r.setStatusCode(code).setGetUserMsgSignal(out).build();
        }

        case DELETE_USER_MSG: {
            DeleteUserMsgSignal.Builder out = DeleteUserMsgSignal.newBuilder();
            code = DELETE_USER_MSG_OK;
            for (String id : s.getDeleteUserMsgSignal().getMsgIdList()) {
                Msg m = mine(id, u);
                if (m != null) {
                    m.deleted = true;
                } else {
                    code = DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED;
                }
                out.addMsgId(id).addStatusCode(m != null ? DELETE_USER_MSG_OK : DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED);
            }
            return r.setStatusCode(code).setDeleteUserMsgSignal(out).build();
        }

        case RECEIVED_MSG_SUCCESS: {
            ReceivedMsgSuccessSignal.Builder out = ReceivedMsgSuccessSignal.newBuilder();
            code = RECEIVED_MSG_SUCCESS_OK;
            for (String id : s.getReceivedMsgSuccessSignal().getMsgIdList()) {
                Msg m = mine(id, u);
                if (m != null) {
                    m.delivered = true; // delivered, not read: the server is never told of a read
                } else {
                    code = RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED;
                }
                out.addMsgId(id).addStatusCode(m != null ? RECEIVED_MSG_SUCCESS_OK : RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED);
            }
            return r.setStatusCode(code).setReceivedMsgSuccessSignal(out).build();
        }

        case CALL: {
            // the user's answer to a door station's CALL
            Door d = state.doors.get(s.getCallSignal().getCallerId());
            Call call = d == null ? null : state.calls.get(d.id);
            if (call == null || !call.ringing.remove(u.id)) {
                return r.setStatusCode(CALL_FAILED_CALLER_IS_NOT_CALLING_WITH_YOU).build();
            }
            state.tell(d, "CALL " + s.getStatusCode() + " from " + u.id);
            if (s.getStatusCode() == CALL_OK_VIDEO_AUDIO || s.getStatusCode() == CALL_OK_AUDIO_ONLY) {
                call.answerer = u.id;
                for (String other : call.ringing) {
                    write(other, Signal.newBuilder().setSignalType(SignalType.BYE)
                            .setStatusCode(BYE_OTHER_FAMILY_MEMBER_ANSWERED_CALL_ALREADY).build());
                }
                call.ringing.clear();
                offer(session, d, u);
            } else if (call.ringing.isEmpty() && call.answerer == null) {
                state.calls.remove(d.id);
            }
            return null;
        }

        case OFFER: {
            Door d = callDoor(u.id);
            if (d == null || !u.id.equals(state.calls.get(d.id).answerer)) {
                return r.setStatusCode(OFFER_FAILED_MAKE_CALL_REQEUST_FIRST).build();
            }
            // the app's answer to the door station's offer, with the ICE credentials for the door's checks
            state.tell(d, "OFFER from " + u.id + ": " + s.getOfferSignal().getSdp());
            String sdp = OfferAnswer.fromJson(s.getOfferSignal().getSdp()).getSdpMessage();
            Call call = state.calls.get(d.id);
            call.appUfrag = sdp.replaceFirst("(?s).*?a=ice-ufrag:(\\S+).*", "$1");
            call.appPassword = sdp.replaceFirst("(?s).*?a=ice-pwd:(\\S+).*", "$1");
            // the door station's host candidate for both media: its link's socket, on the address the app reached
            String host = ((InetSocketAddress) session.getLocalAddress()).getAddress().getHostAddress();
            session.write(candidate(host, 0));
            return candidate(host, 1);
        }

        case CANDIDATE: {
            Door d = callDoor(u.id);
            if (d == null) {
                return r.setStatusCode(CANDIDATE_FAILED_MAKE_CALL_REQEUST_FIRST).build();
            }
            state.tell(d, "CANDIDATE from " + u.id + ": " + s.getCandidateSignal().getCandidate());
            return null;
        }

        case BYE:
        case VIDEO_ACTIVITY_OPENED: {
            Door d = callDoor(u.id);
            if (d != null) {
                state.tell(d, s.getSignalType() + (s.hasStatusCode() ? " " + s.getStatusCode() : "") + " from " + u.id);
                Call call = state.calls.get(d.id);
                if (s.getSignalType() == SignalType.BYE && (u.id.equals(call.answerer) || call.ringing.remove(u.id)
                        && call.ringing.isEmpty() && call.answerer == null)) {
                    state.calls.remove(d.id);
                }
            }
            return null;
        }

        default:
            return r.setStatusCode(UNKNOWN_SIGNAL).build();
        }
    }

    private Signal candidate(String host, int mediaIndex) {
        Candidate candidate = new Candidate();
        candidate.setSdpCandidateAttribute("candidate:1 1 udp 2130706431 " + host + " " + doorPort + " typ host");
        candidate.setSdpMediaIndex(new NullableInteger(mediaIndex));
        return Signal.newBuilder().setSignalType(SignalType.CANDIDATE).setCandidateSignal(CandidateSignal.newBuilder()
                .setCandidate(candidate.toJson())).build();
    }

    private Msg mine(String id, User u) {
        Msg m = state.messages.get(id);
        return m != null && m.receiverId.equals(u.id) && !m.deleted ? m : null;
    }

    void write(String userId, Signal signal) {
        User u = state.users.get(userId);
        if (u != null && u.session != null) {
            u.session.write(signal);
        }
    }

    private static StatusCode notLogin(SignalType type) {
        switch (type) {
        case SYNC_FULL_DATA: return SYNC_FULL_DATA_FAILED_NOT_LOGIN;
        case BIND_USER_WITH_ROOM_AND_DOOR: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN;
        case UNBIND_USER_WITH_ROOM_AND_DOOR: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN;
        case UPDATE_SMART_ENTER: return UPDATE_SMART_ENTER_FAILED_NOT_LOGIN;
        case UPDATE_ROOM_STATUS: return UPDATE_ROOM_STATUS_FAILED_NOT_LOGIN;
        case UPDATE_USER_PRIVILEGE: return UPDATE_USER_PRIVILEGE_FAILED_NOT_LOGIN;
        case DELETE_FAMILY_MEMBER: return DELETE_FAMILY_MEMBER_FAILED_NOT_LOGIN;
        case UPDATE_DOOR_NAME: return UPDATE_DOOR_NAME_FAILED_NOT_LOGIN;
        case UPDATE_USER_NICKNAME: return UPDATE_USER_NICKNAME_FAILED_NOT_LOGIN;
        case UPDATE_ANSWER_PERIOD: return UPDATE_ANSWER_PERIOD_FAILED_NOT_LOGIN;
        case UPDATE_USER_PASSWORD: return UPDATE_USER_PASSWORD_FAILED_NOT_LOGIN;
        case UPDATE_USER_AVATOR: return UPDATE_USER_AVATOR_FAILED_NOT_LOGIN;
        case OPEN_DOOR: return OPEN_DOOR_FAILED_NOT_LOGIN;
        case REPORT_MIPUSH_REGID: return REPORT_MIPUSH_REGID_FAILED_NOT_LOGIN;
        case CHECK_ATTENDANCE: return CHECK_ATTENDANCE_FAILED_NOT_LOGIN;
        case SYNC_USER_MSG: return SYNC_USER_MSG_FAILED_NOT_LOGIN;
        case GET_USER_MSG: return GET_USER_MSG_FAILED_NOT_LOGIN;
        case DELETE_USER_MSG: return DELETE_USER_MSG_FAILED_NOT_LOGIN;
        case RECEIVED_MSG_SUCCESS: return RECEIVED_MSG_SUCCESS_FAILED_NOT_LOGIN;
        case CALL: return CALL_FAILED_NOT_LOGIN;
        case OFFER: return OFFER_FAILED_IS_NOT_LOGIN;
        case CANDIDATE: return CANDIDATE_FAILED_IS_NOT_LOGIN;
        case BYE: return BYE_FAILED_NOT_LOGIN;
        default: return NOT_LOGIN;
        }
    }
}
