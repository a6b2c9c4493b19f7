package com.bellavio.protobuf;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Signal type enum, entry 0 of PubEnumProto's enum types. The descriptor index (first argument)
 * runs 0 to 67 without gaps in declaration order. The wire number (second argument) has gaps and
 * does not rise steadily, so never treat an ordinal or index as the wire number.
 */
public enum PubEnumProto$SignalType implements ProtocolMessageEnum {
    ALIVE(0, 0),
    OFFER(1, 1),
    /**
     * Wire number 2 is unassigned, and from here on index and number differ. For example,
     * CANDIDATE is index 2 but number 3.
     */
    CANDIDATE(2, 3),
    BYE(3, 4),
    REGISTER(4, 5),
    LOGIN(5, 6),
    LOGOFF(6, 7),
    BIND_USER_WITH_ROOM_AND_DOOR(7, 8),
    UNBIND_USER_WITH_ROOM_AND_DOOR(8, 9),
    OPEN_DOOR(9, 10),
    DOOR_LOGIN(10, 11),
    DOOR_LOGOFF(11, 12),
    APPLY_SMS_VERIFICATION_CODE(12, 13),
    VERIFY_SMS_CODE(13, 14),
    REGISTER_DOOR(14, 15),
    GET_DOOR_MAC(15, 16),
    ASSIGN_ROOMS_TO_BUILDING_DOOR(16, 17),
    REMOVE_ROOMS_FROM_BUILDING_DOOR(17, 18),
    CALL(18, 19),
    /**
     * Number 20 is skipped, so REPORT_MIPUSH_REGID is index 19 but number 21.
     */
    REPORT_MIPUSH_REGID(19, 21),
    VIDEO_ACTIVITY_OPENED(20, 22),
    /**
     * SYNC_FULL_DATA (index 21) takes number 24, while UPDATE_DOOR_NAME (index 24) takes 23.
     * Sorting constants by number therefore does not reproduce declaration or VALUES order.
     */
    SYNC_FULL_DATA(21, 24),
    BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR(22, 26),
    UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR(23, 27),
    UPDATE_DOOR_NAME(24, 23),
    UPDATE_ROOM_STATUS(25, 25),
    UPDATE_SMART_ENTER(26, 28),
    UPDATE_USER_PRIVILEGE(27, 29),
    UPDATE_USER_PASSWORD(28, 30),
    UPDATE_ANSWER_PERIOD(29, 31),
    UPDATE_USER_NICKNAME(30, 32),
    UPDATE_USER_AVATOR(31, 33),
    RESET_USER_PASSWORD(32, 34),
    DELETE_FAMILY_MEMBER(33, 35),
    /**
     * Numbers 36 to 39 are unused, so SYNC_USER_MSG jumps to 40.
     */
    SYNC_USER_MSG(34, 40),
    PUSH_USER_MSG(35, 41),
    SEND_USER_MSG(36, 42),
    DELETE_USER_MSG(37, 43),
    RECEIVED_MSG_SUCCESS(38, 44),
    GET_USER_MSG(39, 45),
    BLE_AUTHORIZATION(40, 46),
    IOS_EXIT_REGION(41, 47),
    UPGRADE_EMBEDDED_DEVICE(42, 48),
    AUTHORIZE_ACCESS_CARD(43, 49),
    DELETE_ACCESS_CARD(44, 50),
    VERIFY_ACCESS_CARD(45, 51),
    GET_DOOR_ID_UNDER_ACCESS_CARD(46, 52),
    CHECK_ATTENDANCE(47, 53),
    QUERY_APK_UPGRADE_URL(48, 54),
    QUERY_LOG(49, 55),
    QUERY_VERSION(50, 56),
    UPDATE_KEY(51, 57),
    FACTORY_INIT_QUERY_SCANCODE(52, 58),
    FACTORY_INIT_QUERY_DAILY_PASSWORD(53, 59),
    /**
     * From here the numbers fall in separate blocks (100 to 101, 200 to 208, 500 to 502) with
     * nothing assigned in between.
     */
    LOG(54, 100),
    REPORT_OFFLINE_DEVICES(55, 101),
    QUERY_PROPERTY_STATISTICS(56, 200),
    QUERY_COMMUNITY_FULL_PARTTERN(57, 201),
    QUERY_ROOM_MEMBERS(58, 202),
    QUERY_COMMUNITY_INFO(59, 203),
    UPDATE_COMMUNITY_INFO(60, 204),
    ADD_STUFF_TO_COMMUNITY(61, 205),
    REMOVE_STUFF_FROM_COMMUNITY(62, 206),
    UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY(63, 207),
    SELECT_DEFAULT_COMMUNITY(64, 208),
    ADD_PROPERTY(65, 500),
    REMOVE_PROPERTY(66, 501),
    UPDATE_PROPERTY(67, 502);
    
    /**
     * These constants are listed alphabetically, not by number. Each must equal its constant's
     * second constructor argument and the matching case in valueOf(int).
     */
    public static final int ADD_PROPERTY_VALUE = 500;
    public static final int ADD_STUFF_TO_COMMUNITY_VALUE = 205;
    public static final int ALIVE_VALUE = 0;
    public static final int APPLY_SMS_VERIFICATION_CODE_VALUE = 13;
    public static final int ASSIGN_ROOMS_TO_BUILDING_DOOR_VALUE = 17;
    public static final int AUTHORIZE_ACCESS_CARD_VALUE = 49;
    public static final int BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_VALUE = 26;
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_VALUE = 8;
    public static final int BLE_AUTHORIZATION_VALUE = 46;
    public static final int BYE_VALUE = 4;
    public static final int CALL_VALUE = 19;
    public static final int CANDIDATE_VALUE = 3;
    public static final int CHECK_ATTENDANCE_VALUE = 53;
    public static final int DELETE_ACCESS_CARD_VALUE = 50;
    public static final int DELETE_FAMILY_MEMBER_VALUE = 35;
    public static final int DELETE_USER_MSG_VALUE = 43;
    public static final int DOOR_LOGIN_VALUE = 11;
    public static final int DOOR_LOGOFF_VALUE = 12;
    public static final int FACTORY_INIT_QUERY_DAILY_PASSWORD_VALUE = 59;
    public static final int FACTORY_INIT_QUERY_SCANCODE_VALUE = 58;
    public static final int GET_DOOR_ID_UNDER_ACCESS_CARD_VALUE = 52;
    public static final int GET_DOOR_MAC_VALUE = 16;
    public static final int GET_USER_MSG_VALUE = 45;
    public static final int IOS_EXIT_REGION_VALUE = 47;
    public static final int LOGIN_VALUE = 6;
    public static final int LOGOFF_VALUE = 7;
    public static final int LOG_VALUE = 100;
    public static final int OFFER_VALUE = 1;
    public static final int OPEN_DOOR_VALUE = 10;
    public static final int PUSH_USER_MSG_VALUE = 41;
    public static final int QUERY_APK_UPGRADE_URL_VALUE = 54;
    public static final int QUERY_COMMUNITY_FULL_PARTTERN_VALUE = 201;
    public static final int QUERY_COMMUNITY_INFO_VALUE = 203;
    public static final int QUERY_LOG_VALUE = 55;
    public static final int QUERY_PROPERTY_STATISTICS_VALUE = 200;
    public static final int QUERY_ROOM_MEMBERS_VALUE = 202;
    public static final int QUERY_VERSION_VALUE = 56;
    public static final int RECEIVED_MSG_SUCCESS_VALUE = 44;
    public static final int REGISTER_DOOR_VALUE = 15;
    public static final int REGISTER_VALUE = 5;
    public static final int REMOVE_PROPERTY_VALUE = 501;
    public static final int REMOVE_ROOMS_FROM_BUILDING_DOOR_VALUE = 18;
    public static final int REMOVE_STUFF_FROM_COMMUNITY_VALUE = 206;
    public static final int REPORT_MIPUSH_REGID_VALUE = 21;
    public static final int REPORT_OFFLINE_DEVICES_VALUE = 101;
    public static final int RESET_USER_PASSWORD_VALUE = 34;
    public static final int SELECT_DEFAULT_COMMUNITY_VALUE = 208;
    public static final int SEND_USER_MSG_VALUE = 42;
    public static final int SYNC_FULL_DATA_VALUE = 24;
    public static final int SYNC_USER_MSG_VALUE = 40;
    public static final int UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_VALUE = 27;
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_VALUE = 9;
    public static final int UPDATE_ANSWER_PERIOD_VALUE = 31;
    public static final int UPDATE_COMMUNITY_INFO_VALUE = 204;
    public static final int UPDATE_DOOR_NAME_VALUE = 23;
    public static final int UPDATE_KEY_VALUE = 57;
    public static final int UPDATE_PROPERTY_VALUE = 502;
    public static final int UPDATE_ROOM_STATUS_VALUE = 25;
    public static final int UPDATE_SMART_ENTER_VALUE = 28;
    public static final int UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_VALUE = 207;
    public static final int UPDATE_USER_AVATOR_VALUE = 33;
    public static final int UPDATE_USER_NICKNAME_VALUE = 32;
    public static final int UPDATE_USER_PASSWORD_VALUE = 30;
    public static final int UPDATE_USER_PRIVILEGE_VALUE = 29;
    public static final int UPGRADE_EMBEDDED_DEVICE_VALUE = 48;
    public static final int VERIFY_ACCESS_CARD_VALUE = 51;
    public static final int VERIFY_SMS_CODE_VALUE = 14;
    public static final int VIDEO_ACTIVITY_OPENED_VALUE = 22;
    /**
     * Returned by internalGetValueMap. It resolves numbers through valueOf(int), so it also yields
     * null for unknown numbers.
     */
    private static Internal$EnumLiteMap<PubEnumProto$SignalType> internalValueMap = new PubEnumProto$SignalType$1();
    // Ordered by descriptor index
    private static final PubEnumProto$SignalType[] VALUES = {PubEnumProto$SignalType.ALIVE,
            PubEnumProto$SignalType.OFFER, PubEnumProto$SignalType.CANDIDATE, PubEnumProto$SignalType.BYE,
            PubEnumProto$SignalType.REGISTER, PubEnumProto$SignalType.LOGIN, PubEnumProto$SignalType.LOGOFF,
            PubEnumProto$SignalType.BIND_USER_WITH_ROOM_AND_DOOR,
            PubEnumProto$SignalType.UNBIND_USER_WITH_ROOM_AND_DOOR, PubEnumProto$SignalType.OPEN_DOOR,
            PubEnumProto$SignalType.DOOR_LOGIN, PubEnumProto$SignalType.DOOR_LOGOFF,
            PubEnumProto$SignalType.APPLY_SMS_VERIFICATION_CODE, PubEnumProto$SignalType.VERIFY_SMS_CODE,
            PubEnumProto$SignalType.REGISTER_DOOR, PubEnumProto$SignalType.GET_DOOR_MAC,
            PubEnumProto$SignalType.ASSIGN_ROOMS_TO_BUILDING_DOOR,
            PubEnumProto$SignalType.REMOVE_ROOMS_FROM_BUILDING_DOOR, PubEnumProto$SignalType.CALL,
            PubEnumProto$SignalType.REPORT_MIPUSH_REGID, PubEnumProto$SignalType.VIDEO_ACTIVITY_OPENED,
            PubEnumProto$SignalType.SYNC_FULL_DATA, PubEnumProto$SignalType.BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR,
            PubEnumProto$SignalType.UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR, PubEnumProto$SignalType.UPDATE_DOOR_NAME,
            PubEnumProto$SignalType.UPDATE_ROOM_STATUS, PubEnumProto$SignalType.UPDATE_SMART_ENTER,
            PubEnumProto$SignalType.UPDATE_USER_PRIVILEGE, PubEnumProto$SignalType.UPDATE_USER_PASSWORD,
            PubEnumProto$SignalType.UPDATE_ANSWER_PERIOD, PubEnumProto$SignalType.UPDATE_USER_NICKNAME,
            PubEnumProto$SignalType.UPDATE_USER_AVATOR, PubEnumProto$SignalType.RESET_USER_PASSWORD,
            PubEnumProto$SignalType.DELETE_FAMILY_MEMBER, PubEnumProto$SignalType.SYNC_USER_MSG,
            PubEnumProto$SignalType.PUSH_USER_MSG, PubEnumProto$SignalType.SEND_USER_MSG,
            PubEnumProto$SignalType.DELETE_USER_MSG, PubEnumProto$SignalType.RECEIVED_MSG_SUCCESS,
            PubEnumProto$SignalType.GET_USER_MSG, PubEnumProto$SignalType.BLE_AUTHORIZATION,
            PubEnumProto$SignalType.IOS_EXIT_REGION, PubEnumProto$SignalType.UPGRADE_EMBEDDED_DEVICE,
            PubEnumProto$SignalType.AUTHORIZE_ACCESS_CARD, PubEnumProto$SignalType.DELETE_ACCESS_CARD,
            PubEnumProto$SignalType.VERIFY_ACCESS_CARD, PubEnumProto$SignalType.GET_DOOR_ID_UNDER_ACCESS_CARD,
            PubEnumProto$SignalType.CHECK_ATTENDANCE, PubEnumProto$SignalType.QUERY_APK_UPGRADE_URL,
            PubEnumProto$SignalType.QUERY_LOG, PubEnumProto$SignalType.QUERY_VERSION,
            PubEnumProto$SignalType.UPDATE_KEY, PubEnumProto$SignalType.FACTORY_INIT_QUERY_SCANCODE,
            PubEnumProto$SignalType.FACTORY_INIT_QUERY_DAILY_PASSWORD, PubEnumProto$SignalType.LOG,
            PubEnumProto$SignalType.REPORT_OFFLINE_DEVICES, PubEnumProto$SignalType.QUERY_PROPERTY_STATISTICS,
            PubEnumProto$SignalType.QUERY_COMMUNITY_FULL_PARTTERN, PubEnumProto$SignalType.QUERY_ROOM_MEMBERS,
            PubEnumProto$SignalType.QUERY_COMMUNITY_INFO, PubEnumProto$SignalType.UPDATE_COMMUNITY_INFO,
            PubEnumProto$SignalType.ADD_STUFF_TO_COMMUNITY, PubEnumProto$SignalType.REMOVE_STUFF_FROM_COMMUNITY,
            PubEnumProto$SignalType.UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY,
            PubEnumProto$SignalType.SELECT_DEFAULT_COMMUNITY, PubEnumProto$SignalType.ADD_PROPERTY,
            PubEnumProto$SignalType.REMOVE_PROPERTY, PubEnumProto$SignalType.UPDATE_PROPERTY};
    private final int index;
    private final int value;

    /**
     * Returns the wire number, not the index. For example, CALL returns 19 although its index is
     * 18.
     */
    public final int getNumber() {
        return this.value;
    }

    /**
     * The switch is keyed on wire number, not index. Unassigned numbers (such as 2, 20, 36 to 39,
     * 60 to 99, 102 to 199, 209 to 499) fall to default and return null, so callers must handle
     * unknown input themselves. A new constant needs a case here as well as a slot in VALUES.
     */
    public static PubEnumProto$SignalType valueOf(int value) {
        switch (value) {
            case 0:
                return ALIVE;
            case 1:
                return OFFER;
            case 3:
                return CANDIDATE;
            case 4:
                return BYE;
            case 5:
                return REGISTER;
            case 6:
                return LOGIN;
            case 7:
                return LOGOFF;
            case 8:
                return BIND_USER_WITH_ROOM_AND_DOOR;
            case 9:
                return UNBIND_USER_WITH_ROOM_AND_DOOR;
            case 10:
                return OPEN_DOOR;
            case 11:
                return DOOR_LOGIN;
            case 12:
                return DOOR_LOGOFF;
            case 13:
                return APPLY_SMS_VERIFICATION_CODE;
            case 14:
                return VERIFY_SMS_CODE;
            case 15:
                return REGISTER_DOOR;
            case 16:
                return GET_DOOR_MAC;
            case 17:
                return ASSIGN_ROOMS_TO_BUILDING_DOOR;
            case 18:
                return REMOVE_ROOMS_FROM_BUILDING_DOOR;
            case 19:
                return CALL;
            case 21:
                return REPORT_MIPUSH_REGID;
            case 22:
                return VIDEO_ACTIVITY_OPENED;
            case 23:
                return UPDATE_DOOR_NAME;
            case 24:
                return SYNC_FULL_DATA;
            case 25:
                return UPDATE_ROOM_STATUS;
            case 26:
                return BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR;
            case 27:
                return UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR;
            case 28:
                return UPDATE_SMART_ENTER;
            case 29:
                return UPDATE_USER_PRIVILEGE;
            case 30:
                return UPDATE_USER_PASSWORD;
            case 31:
                return UPDATE_ANSWER_PERIOD;
            case 32:
                return UPDATE_USER_NICKNAME;
            case 33:
                return UPDATE_USER_AVATOR;
            case 34:
                return RESET_USER_PASSWORD;
            case 35:
                return DELETE_FAMILY_MEMBER;
            case 40:
                return SYNC_USER_MSG;
            case 41:
                return PUSH_USER_MSG;
            case 42:
                return SEND_USER_MSG;
            case 43:
                return DELETE_USER_MSG;
            case 44:
                return RECEIVED_MSG_SUCCESS;
            case 45:
                return GET_USER_MSG;
            case 46:
                return BLE_AUTHORIZATION;
            case 47:
                return IOS_EXIT_REGION;
            case 48:
                return UPGRADE_EMBEDDED_DEVICE;
            case 49:
                return AUTHORIZE_ACCESS_CARD;
            case 50:
                return DELETE_ACCESS_CARD;
            case 51:
                return VERIFY_ACCESS_CARD;
            case 52:
                return GET_DOOR_ID_UNDER_ACCESS_CARD;
            case 53:
                return CHECK_ATTENDANCE;
            case 54:
                return QUERY_APK_UPGRADE_URL;
            case 55:
                return QUERY_LOG;
            case 56:
                return QUERY_VERSION;
            case 57:
                return UPDATE_KEY;
            case 58:
                return FACTORY_INIT_QUERY_SCANCODE;
            case 59:
                return FACTORY_INIT_QUERY_DAILY_PASSWORD;
            case 100:
                return LOG;
            case 101:
                return REPORT_OFFLINE_DEVICES;
            case 200:
                return QUERY_PROPERTY_STATISTICS;
            case 201:
                return QUERY_COMMUNITY_FULL_PARTTERN;
            case 202:
                return QUERY_ROOM_MEMBERS;
            case 203:
                return QUERY_COMMUNITY_INFO;
            case 204:
                return UPDATE_COMMUNITY_INFO;
            case 205:
                return ADD_STUFF_TO_COMMUNITY;
            case 206:
                return REMOVE_STUFF_FROM_COMMUNITY;
            case 207:
                return UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY;
            case 208:
                return SELECT_DEFAULT_COMMUNITY;
            case 500:
                return ADD_PROPERTY;
            case 501:
                return REMOVE_PROPERTY;
            case 502:
                return UPDATE_PROPERTY;
            default:
                return null;
        }
    }

    public static Internal$EnumLiteMap<PubEnumProto$SignalType> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors$EnumValueDescriptor getValueDescriptor() {
        // Looks up by index, not number. For UPDATE_DOOR_NAME this is getValues().get(24), whose
        // number is 23.
        return (Descriptors$EnumValueDescriptor) getDescriptor().getValues().get(this.index);
    }

    public final Descriptors$EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors$EnumDescriptor getDescriptor() {
        // Entry 0 of the file's enum types; RoomStatus reads entry 5 from the same list.
        return (Descriptors$EnumDescriptor) PubEnumProto.getDescriptor().getEnumTypes().get(0);
    }

    public static PubEnumProto$SignalType valueOf(Descriptors$EnumValueDescriptor desc) {
        // Identity check against this type's descriptor. A descriptor from any other enum throws
        // instead of being mapped by position.
        if (desc.getType() == getDescriptor()) {
            // desc.getIndex() is the descriptor position (0 to 67), so VALUES must keep exactly
            // the declaration order. For example, index 24 must give UPDATE_DOOR_NAME.
            return VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    /**
     * index selects the descriptor value and the VALUES slot, while value is what getNumber()
     * returns. The two may differ.
     */
    private PubEnumProto$SignalType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
