/*
 * Builds two lookup tables once, at class load, that turn a PubEnumProto SignalType or StatusCode
 * into a small case number for switch statements. Each table is an int array indexed by the
 * constant's ordinal and sized from values().length, so every ordinal has a slot. Listed constants
 * get consecutive numbers from 1, and all others keep the default 0. Each assignment sits in its
 * own try block catching NoSuchFieldError, so if a named constant is absent from the PubEnumProto
 * class loaded at runtime, only that entry is skipped and the rest are still filled.
 */
package com.bellavio.service;

import com.bellavio.protobuf.PubEnumProto;

/**
 * Ordinal lookup tables for switches over the protocol's signal types and status codes.
 */
class ProtoEnumSwitchMap {
    /**
     * Sized at declaration, before the static block runs, because static initialisers execute in
     * textual order. To look up SignalType x, read this array at x.ordinal(); the result is 1 to
     * 33 for listed types and 0 otherwise.
     */
    static final int[] $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType = new int[PubEnumProto.SignalType.values().length];
    /**
     * Blank final, assigned exactly once inside the static block just before its first write. The
     * assignment must stay ahead of every write to this table.
     */
    static final int[] $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode;

    static {
        try {
            // Worked example: if ALIVE were declared first in SignalType, its ordinal would be 0,
            // so slot 0 becomes 1, and a switch reading this table takes its first case for ALIVE.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.ALIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these statements, not the enum's declaration order,
            // so the two orders can differ without changing any lookup.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.QUERY_APK_UPGRADE_URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.SYNC_FULL_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.LOGOFF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // If APPLY_SMS_VERIFICATION_CODE were missing at runtime, only this statement would
            // fail and nothing would be written for it. VERIFY_SMS_CODE below would still get 7.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.APPLY_SMS_VERIFICATION_CODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.VERIFY_SMS_CODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.RESET_USER_PASSWORD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.REGISTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // A switch reading this table must agree with these numbers: 10 here stands for CALL.
            // Renumbering one entry without changing the matching case would send that signal type
            // down a different branch.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.CALL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.OFFER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.CANDIDATE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.BYE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.GET_DOOR_MAC.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.BIND_USER_WITH_ROOM_AND_DOOR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UNBIND_USER_WITH_ROOM_AND_DOOR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.REPORT_MIPUSH_REGID.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.OPEN_DOOR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_DOOR_NAME.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_ROOM_STATUS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_SMART_ENTER.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_ANSWER_PERIOD.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            // A lookup costs a single array index, however many constants the enum has.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_USER_NICKNAME.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_USER_AVATOR.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_USER_PASSWORD.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.DELETE_FAMILY_MEMBER.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.UPDATE_USER_PRIVILEGE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // Values must stay distinct within a table; if two constants shared a number, a switch
            // over this table could not tell them apart.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.PUSH_USER_MSG.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.SYNC_USER_MSG.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.DELETE_USER_MSG.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.GET_USER_MSG.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.RECEIVED_MSG_SUCCESS.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            // CHECK_ATTENDANCE takes the highest SignalType value, 33, so another signal type
            // added here would take 34.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$SignalType[PubEnumProto.SignalType.CHECK_ATTENDANCE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        // Created only after the SignalType table is fully written. It is sized from
        // StatusCode.values().length, so every StatusCode ordinal is in range.
        $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode = new int[PubEnumProto.StatusCode.values().length];
        try {
            // Numbering restarts at 1 because this table is read separately from the SignalType
            // one. A StatusCode value may equal a SignalType value without conflict.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.APPLY_SMS_VERIFICATION_CODE_OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // A StatusCode whose ordinal is never written here reads back as 0. That matches no
            // numbered case, so a switch falls to its default branch if it has one.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.VERIFY_SMS_CODE_OK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.VERIFY_SMS_CODE_FAILED_INVALID_CODE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.RESET_USER_PASSWORD_OK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Values keep rising by one per statement even where one operation has only an OK code
            // listed and others have several failure codes.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.REGISTER_USER_OK.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.GET_DOOR_MAC_OK.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.GET_DOOR_MAC_FAILED_ID_NOT_EXISTED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.GET_DOOR_MAC_FAILED_DATABASE_ERROR.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UNBIND_USER_WITH_ROOM_AND_DOOR_OK.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_DOOR_NAME_OK.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_ROOM_STATUS_OK.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_SMART_ENTER_OK.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_ANSWER_PERIOD_OK.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_USER_NICKNAME_OK.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_USER_AVATOR_OK.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_USER_PASSWORD_OK.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.DELETE_FAMILY_MEMBER_OK.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.UPDATE_USER_PRIVILEGE_OK.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // Each try wraps a single statement, so a missing constant costs only its own entry.
            // Folding several writes into one try would skip every write after the failing one.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.SYNC_USER_MSG_OK.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.SYNC_USER_MSG_FAILED_NOT_LOGIN.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.SYNC_USER_MSG_FAILED_DATABASE_ERROR.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.CHECK_ATTENDANCE_OK.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            // Last StatusCode entry, value 37: the 37 listed names take 1 to 37 with no gaps.
            $SwitchMap$com$bellavio$protobuf$PubEnumProto$StatusCode[PubEnumProto.StatusCode.CHECK_ATTENDANCE_FAILED_NOT_LOGIN.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
    }
}
