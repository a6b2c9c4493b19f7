/*
 * Builds the protobuf Signal messages the app sends, with one method per kind of signal. Every
 * method sets a SignalType on a new Signal, and most also fill the matching nested payload from
 * their arguments; a few signals carry only the type. Optional arguments are guarded with null
 * checks because generated protobuf setters throw NullPointerException on null. Any object
 * argument without such a check must therefore be non-null. The factory holds no fields, so calls
 * do not depend on each other or on call order.
 */
package com.bellavio.util;

import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.CheckAttendanceSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.DeleteFamilyMemberSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.LoginSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.OpenDoorSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.RegisterSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.SyncUserMsgSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateRoomStatusSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.UpdateUserPrivilegeSignal;
import com.bellavio.protobuf.AndroidSignalProto.Signal.VerifySmsCodeSignal;
import com.bellavio.protobuf.PubEnumProto.ApplySMSCodeType;
import com.bellavio.protobuf.PubEnumProto.CheckAttendanceType;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.protobuf.PubEnumProto.Privilege;
import com.bellavio.protobuf.PubEnumProto.RoomStatus;
import com.bellavio.protobuf.PubEnumProto.SignalType;
import com.bellavio.protobuf.PubEnumProto.StatusCode;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;

import java.util.List;

public class SignalFactory {

    private static SignalFactory instance;

    private SignalFactory() {

    }

    public static SignalFactory getInstance() {
        if (instance == null) {
            instance = new SignalFactory();
        }
        return instance;
    }

    /**
     * lastMsgTime and isSyncAfterLogin are primitives, so both are always set as given.
     */
    public Signal buildSyncUserMsgSignal(long lastMsgTime, boolean isSyncAfterLogin) {
        SyncUserMsgSignal.Builder syncUserMsg = Signal.SyncUserMsgSignal.newBuilder()
                .setLastMsgTime(lastMsgTime).setIsSyncAfterLogin(isSyncAfterLogin);
        // The nested builder is passed straight to the outer setter, which builds it; other
        // methods pass already built messages, with the same result.
        return Signal.newBuilder().setSignalType(SignalType.SYNC_USER_MSG).setSyncUserMsgSignal(syncUserMsg).build();
    }

    /**
     * attendanceTime is the only optional field: a null leaves it unset, while doorId and
     * checkAttendanceType must be non-null.
     */
    public Signal buildCheckAttendanceSignal(String doorId, CheckAttendanceType checkAttendanceType, Long attendanceTime) {
        CheckAttendanceSignal.Builder checkAttendance = CheckAttendanceSignal.newBuilder();
        checkAttendance.setDoorId(doorId);
        checkAttendance.setCheckAttendanceType(checkAttendanceType);
        if (attendanceTime != null) {
            checkAttendance.setAttendanceTime(attendanceTime);
        }
        return Signal.newBuilder().setSignalType(SignalType.CHECK_ATTENDANCE).setCheckAttendanceSignal(checkAttendance).build();
    }

    /**
     * Carries only the signal type; the same holds for the alive, APK-upgrade query, bye and
     * video-activity-opened signals.
     */
    public Signal buildSyncFullDataSignal() {
        return Signal.newBuilder().setSignalType(SignalType.SYNC_FULL_DATA).build();
    }

    public Signal buildVerifySmsCodeSignal(String mobileNo, String smsCode) {
        // Both mobileNo and smsCode must be non-null; the nested message is built before it is
        // attached.
        VerifySmsCodeSignal verifySmsCode = Signal.VerifySmsCodeSignal.newBuilder().setMobileNo(mobileNo).setSmsCode(smsCode).build();
        return Signal.newBuilder().setSignalType(SignalType.VERIFY_SMS_CODE).setVerifySmsCodeSignal(verifySmsCode).build();
    }

    public Signal buildApplySmsCodeSignal(String mobileNo, ApplySMSCodeType applySMSCodeType) {
        Signal.ApplySmsCodeSignal.Builder applySmsCodeSignal = Signal.ApplySmsCodeSignal.newBuilder();
        applySmsCodeSignal.setMobileNo(mobileNo);
        // A null type leaves the field unset.
        if (applySMSCodeType != null)
            applySmsCodeSignal.setApplySMSCodeType(applySMSCodeType);
        return Signal.newBuilder().setSignalType(SignalType.APPLY_SMS_VERIFICATION_CODE).setApplySmsCodeSignal(
                applySmsCodeSignal).build();
    }

    /**
     * Delegates with no status, giving a LOGOFF signal that carries only its type.
     */
    public Signal buildLogoffSignal() {
        return buildLogoffSignalWithStatus(null, null);
    }

    /**
     * statusCode is optional. message is read only for LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN, where it
     * must be non-null because setMessage rejects null; for any other status it is ignored.
     */
    public Signal buildLogoffSignalWithStatus(StatusCode statusCode, String message) {
        Signal.Builder signal = Signal.newBuilder();
        signal.setSignalType(SignalType.LOGOFF);
        if (statusCode != null) {
            signal.setStatusCode(statusCode);
            // only a kick-down by another login carries a message
            if (statusCode == StatusCode.LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN) {
                Signal.LogoffSignal.Builder logoff = Signal.LogoffSignal.newBuilder();
                logoff.setMessage(message);
                signal.setLogoffSignal(logoff);
            }
        }
        return signal.build();
    }

    public Signal buildBindUserWithRoomAndDoorSignal(List<ScanCode> scancodes) {
        // Every ScanCode in the list is added to one bind payload, so one signal can carry several
        // scan codes.
        return Signal.newBuilder().setSignalType(SignalType.BIND_USER_WITH_ROOM_AND_DOOR).setBindUserWithRoomAndDoorSignal(Signal.BindUserWithRoomAndDoorSignal.newBuilder().addAllScanCode(scancodes)).build();
    }
    
    public Signal buildUnbindUserSignal(ScanCode scanCode) {
        // Unbinding carries exactly one ScanCode.
        return Signal.newBuilder().setSignalType(SignalType.UNBIND_USER_WITH_ROOM_AND_DOOR).setUnbindUserWithRoomAndDoorSignal(Signal.UnbindUserWithRoomAndDoorSignal.newBuilder().setScanCode(scanCode)).build();
    }

    public Signal buildCandidateSignal(String candidate) {
        // Checked here so a null fails with IllegalArgumentException and a clear message instead
        // of the builder's NullPointerException.
        if (candidate == null) {
            throw new IllegalArgumentException("One or more parameter is null");
        }
        Signal.CandidateSignal candidateSignal = Signal.CandidateSignal.newBuilder().setCandidate(candidate).build();
        return Signal.newBuilder().setSignalType(SignalType.CANDIDATE).setCandidateSignal(candidateSignal).build();
    }

    public Signal buildRegisterSignal(String userId, String password, DeviceType deviceType, String deviceId) {
        // Register and login payloads share user id, password, device type and device id; login
        // adds only the reconnect flag.
        RegisterSignal registerSignal = Signal.RegisterSignal.newBuilder().setDeviceId(deviceId).setDeviceType(deviceType).setUserId(userId).setPassword(password).build();
        return Signal.newBuilder().setSignalType(SignalType.REGISTER).setRegisterSignal(registerSignal).build();
    }

    public Signal buildLoginSignal(String userId, String password, DeviceType deviceType, String deviceId, boolean isReconnecting) {
        LoginSignal loginSignal = Signal.LoginSignal.newBuilder().setDeviceId(deviceId).setDeviceType(deviceType)
                .setUserId(userId).setPassword(password).setIsReconnecting(isReconnecting).build();
        return Signal.newBuilder().setSignalType(SignalType.LOGIN).setLoginSignal(loginSignal).build();
    }

    public Signal buildOpenDoorSignal(String doorId, String userId, DoorType doorType, String roomNo, String authorisedKey, String subDoorId, boolean isAutoOpen) {
        // Math.random() lies in [0, 1), so the seed falls in 100000 to 999999, always six digits;
        // for example 0.25 gives 0.25 * 900000 + 100000 = 325000.
        int randomSeed = (int) Math.floor(Math.random() * 900000 + 100000);
        // authorisedKey, doorType, roomNo, userId and doorId are set unconditionally and must be
        // non-null; isAutoOpen is copied as given.
        OpenDoorSignal.Builder openDoorSignal = Signal.OpenDoorSignal.newBuilder().setAuthorisedKey(authorisedKey).setDoorType(
                doorType).setRandomSeed(randomSeed).setRoomNo(roomNo).setUserId(userId).setDoorId(doorId).setIsAutoOpen(isAutoOpen);
        // subDoorId is sent only for COMMUNITY_DOOR and ignored otherwise, so it may be null for
        // other door types.
        if (doorType == DoorType.COMMUNITY_DOOR) {
            openDoorSignal.setSubDoorId(subDoorId);
        }
        return Signal.newBuilder().setSignalType(SignalType.OPEN_DOOR).setOpenDoorSignal(openDoorSignal).build();

    }

    /**
     * broadcastUserId is optional; when given it is sent as the offer user id.
     */
    public Signal buildOfferSignal(String sdp, String answerUserId, String broadcastUserId) {
        // Both empty and null sdp are rejected; answerUserId is checked only for null, so an empty
        // string passes.
        if (sdp == null || "".equals(sdp)) {
            throw new IllegalArgumentException("sdp is either null or empty");
        }
        if (answerUserId == null) {
            throw new IllegalArgumentException("answerUserId is null");
        }
        // The two branches differ only in whether setOfferUserId is called.
        if (broadcastUserId == null) {
            return Signal.newBuilder().setSignalType(SignalType.OFFER).setOfferSignal(
                    Signal.OfferSignal.newBuilder().setSdp(sdp).setAnswerUserId(answerUserId)).build();
        } else {
            return Signal.newBuilder().setSignalType(SignalType.OFFER).setOfferSignal(
                    Signal.OfferSignal.newBuilder().setSdp(sdp).setAnswerUserId(answerUserId).setOfferUserId(broadcastUserId)).build();
        }
    }

    public Signal buildUpdateRoomStatusSignal(String doorId, String roomNo, String authorisedKey, RoomStatus roomStatus, String voiceMessage) {
        UpdateRoomStatusSignal.Builder updateRoomStatus = Signal.UpdateRoomStatusSignal.newBuilder();
        // doorId, roomNo, authorisedKey and roomStatus are always set and must be non-null.
        updateRoomStatus.setDoorId(doorId).setRoomNo(roomNo).setAuthorisedKey(authorisedKey).setRoomStatus(roomStatus);
        // voiceMessage is optional and left unset when null.
        if (voiceMessage != null) {
            updateRoomStatus.setVoiceMsg(voiceMessage);
        }
        return Signal.newBuilder().setSignalType(SignalType.UPDATE_ROOM_STATUS).setUpdateRoomStatusSignal(updateRoomStatus).build();

    }

    public Signal buildDeleteFamilyMemberSignal(String userId, String doorId, String roomNo, String authorisedKey) {
        DeleteFamilyMemberSignal.Builder deleteFamilyMemeber = Signal.DeleteFamilyMemberSignal.newBuilder();
        // The room, door and key are packed into a ScanCode rather than set as separate fields,
        // unlike the privilege update below.
        ScanCode sc = ProtoFactory.buildScanCode(roomNo, doorId, authorisedKey);
        deleteFamilyMemeber.setScanCode(sc);
        deleteFamilyMemeber.setMemberUserId(userId);
        return Signal.newBuilder().setSignalType(SignalType.DELETE_FAMILY_MEMBER).setDeleteFamilyMemberSignal(deleteFamilyMemeber).build();
    }

    public Signal buildUpdateUserPrivilegeSignal(String doorId, String roomNo, String authorisedKey, String userId, Privilege privilege) {
        UpdateUserPrivilegeSignal.Builder updateUserPrivilege = Signal.UpdateUserPrivilegeSignal.newBuilder();
        // The member being changed goes in targetUserId, and its new privilege in setPrivilege.
        updateUserPrivilege.setAuthorisedKey(authorisedKey).setDoorId(doorId).setPrivilege(privilege).setRoomNo(roomNo).setTargetUserId(userId);
        return Signal.newBuilder().setSignalType(SignalType.UPDATE_USER_PRIVILEGE).setUpdateUserPrivilegeSignal(updateUserPrivilege).build();
    }

    public Signal buildUpdateSmartEnterSignal(ScanCode scanCode) {
        Signal.UpdateSmartEnterSignal.Builder updateSmartEnterSignal = Signal.UpdateSmartEnterSignal.newBuilder();
        updateSmartEnterSignal.setScanCode(scanCode);
        return Signal.newBuilder().setSignalType(SignalType.UPDATE_SMART_ENTER).setUpdateSmartEnterSignal(updateSmartEnterSignal).build();
    }

    public Signal buildReportMiPushRegIdSignal(String miPushRegId) {
        // The id is set directly on Signal rather than in a nested payload.
        return Signal.newBuilder().setSignalType(SignalType.REPORT_MIPUSH_REGID).setMiPushRegId(miPushRegId).build();
    }

    public Signal buildUpdateDoorNameSignal(String doorId, String roomNo, String doorName) {
        return Signal.newBuilder().setSignalType(SignalType.UPDATE_DOOR_NAME).setUpdateDoorNameSignal(Signal.UpdateDoorNameSignal.newBuilder().setDoorId(doorId).setDoorName(doorName).setRoomNo(roomNo).build()).build();
    }

    public Signal buildCallSignal(String callerId, String answererId) {
        return Signal.newBuilder().setSignalType(SignalType.CALL).setCallSignal(Signal.CallSignal.newBuilder().setCallerId(callerId).setAnswererId(answererId)).build();
    }

    public Signal buildGetUserMsgSignal(List<String> longIds) {
        // addAllMsgId copies the list's elements; a null list or null element makes the builder
        // throw.
        return Signal.newBuilder().setSignalType(SignalType.GET_USER_MSG).setGetUserMsgSignal(Signal.GetUserMsgSignal.newBuilder().addAllMsgId(longIds)).build();
    }

    public Signal buildAliveSignal() {
        return Signal.newBuilder().setSignalType(SignalType.ALIVE).build();
    }
    public Signal buildQueryApkUpgradeUrlSignal() {
        return Signal.newBuilder().setSignalType(SignalType.QUERY_APK_UPGRADE_URL).build();
    }

    public Signal buildUpdateAnswerPeriodSignal(String period) {
        // period is sent as a plain string; no format is checked here.
        return Signal.newBuilder().setSignalType(SignalType.UPDATE_ANSWER_PERIOD).setUpdateAnswerPeriodSignal(Signal.UpdateAnswerPeriodSignal.newBuilder().setPeriod(period)).build();
    }

    public Signal buildUpdateUserPasswordSignal(String oldPassword, String newPassword) {
        // Both old and new passwords go in one payload; neither may be null.
        return Signal.newBuilder().setSignalType(SignalType.UPDATE_USER_PASSWORD).setUpdateUserPasswordSignal(Signal.UpdateUserPasswordSignal.newBuilder().setOldPassword(oldPassword).setNewPassword(newPassword)).build();
    }

    public Signal buildReceivedMsgSuccessSignal(List<String> msgId) {
        // The same null rules as buildGetUserMsgSignal apply to msgId.
        return Signal.newBuilder().setSignalType(SignalType.RECEIVED_MSG_SUCCESS).setReceivedMsgSuccessSignal(Signal.ReceivedMsgSuccessSignal.newBuilder().addAllMsgId(msgId)).build();
    }

    public Signal buildByeSignal() {
        return Signal.newBuilder().setSignalType(SignalType.BYE).build();
    }
    
    public Signal buildUpdateUserNicknameSignal(String nickname){
        return Signal.newBuilder().setSignalType(SignalType.UPDATE_USER_NICKNAME).setUpdateUserNicknameSignal(
                Signal.UpdateUserNicknameSignal.newBuilder().setNickname(nickname)).build();
    }
    
    public Signal buildResetUserPasswordSignal(String mobileNo, String newPassword){
        // Unlike the password update, this takes a mobile number instead of the old password.
        return Signal.newBuilder().setSignalType(SignalType.RESET_USER_PASSWORD).setResetUserPasswordSignal(
                Signal.ResetUserPasswordSignal.newBuilder()
                    .setMobileNo(mobileNo).setNewPassword(newPassword)).build();
    }
    
    /**
     * Raw List: every element must be a String, the type of msgId.
     */
    public Signal buildDeleteUserMsgSignal(List msgIds){
        return Signal.newBuilder().setSignalType(SignalType.DELETE_USER_MSG).setDeleteUserMsgSignal(
                Signal.DeleteUserMsgSignal.newBuilder()
                    .addAllMsgId(msgIds)).build();
    }
    
    public Signal buildMaxCallDurationByeSignal(){
        // Differs from buildByeSignal only by the BYE_MAX_CALL_DURATION_EXCEEDED status code,
        // which lets a receiver tell this ending apart from a plain bye.
        return Signal.newBuilder().setSignalType(SignalType.BYE)
                .setStatusCode(StatusCode.BYE_MAX_CALL_DURATION_EXCEEDED).build();
    }
    
    public Signal buildVideoActivityOpenedSignal(){
        return Signal.newBuilder().setSignalType(SignalType.VIDEO_ACTIVITY_OPENED).build();
    }
}
