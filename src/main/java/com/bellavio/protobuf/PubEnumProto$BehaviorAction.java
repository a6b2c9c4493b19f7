package com.bellavio.protobuf;

public enum PubEnumProto$BehaviorAction
    implements com.google.protobuf.ProtocolMessageEnum {
  CATEGORY_OPEN_DOOR(0, 0),
  OPEN_DOOR_MANUAL(1, 1),
  OPEN_DOOR_AUTO_WIFI(2, 2),
  OPEN_DOOR_AUTO_BLE(3, 3),
  /**
   * From here the declaration index and the wire number differ: this constant is index 4 but
   * number 10.
   */
  CATEGORY_VISITOR_CALL(4, 10),
  CALL_ACTION(5, 11),
  ANSWER_ACTION(6, 12),
  CATEGORY_TARGET_SELF(7, 20),
  REGISTER_ACTION(8, 21),
  UPDATE_SMART_ENTER_ACTION(9, 22),
  UPDATE_USER_PASSWORD_ACTION(10, 23),
  UPDATE_ANSWER_PERIOD_ACTION(11, 24),
  UPDATE_USER_NICKNAME_ACTION(12, 25),
  UPDATE_USER_AVATOR_ACTION(13, 26),
  RESET_USER_PASSWORD_ACTION(14, 27),
  BIND_DOOR_ACTION(15, 28),
  UNBIND_DOOR_ACTION(16, 29),
  CATEGORY_TARGET_OTHERS(17, 30),
  DELETE_FAMILY_MEMBER_ACTION(18, 31),
  UPDATE_USER_PRIVILEGE_ACTION(19, 32),
  UPDATE_DOOR_NAME_ACTION(20, 33),
  UPDATE_ROOM_STATUS_ACTION(21, 34),
  CATEGORY_CHECK_ATTENDANCE(22, 40),
  CHECK_ATTENDANCE_ENTER(23, 41),
  CHECK_ATTENDANCE_EXIST(24, 42),
  ;

  public static final int CATEGORY_OPEN_DOOR_VALUE = 0;
  public static final int OPEN_DOOR_MANUAL_VALUE = 1;
  public static final int OPEN_DOOR_AUTO_WIFI_VALUE = 2;
  public static final int OPEN_DOOR_AUTO_BLE_VALUE = 3;
  public static final int CATEGORY_VISITOR_CALL_VALUE = 10;
  public static final int CALL_ACTION_VALUE = 11;
  public static final int ANSWER_ACTION_VALUE = 12;
  public static final int CATEGORY_TARGET_SELF_VALUE = 20;
  public static final int REGISTER_ACTION_VALUE = 21;
  public static final int UPDATE_SMART_ENTER_ACTION_VALUE = 22;
  public static final int UPDATE_USER_PASSWORD_ACTION_VALUE = 23;
  public static final int UPDATE_ANSWER_PERIOD_ACTION_VALUE = 24;
  public static final int UPDATE_USER_NICKNAME_ACTION_VALUE = 25;
  public static final int UPDATE_USER_AVATOR_ACTION_VALUE = 26;
  public static final int RESET_USER_PASSWORD_ACTION_VALUE = 27;
  public static final int BIND_DOOR_ACTION_VALUE = 28;
  public static final int UNBIND_DOOR_ACTION_VALUE = 29;
  public static final int CATEGORY_TARGET_OTHERS_VALUE = 30;
  public static final int DELETE_FAMILY_MEMBER_ACTION_VALUE = 31;
  public static final int UPDATE_USER_PRIVILEGE_ACTION_VALUE = 32;
  public static final int UPDATE_DOOR_NAME_ACTION_VALUE = 33;
  public static final int UPDATE_ROOM_STATUS_ACTION_VALUE = 34;
  public static final int CATEGORY_CHECK_ATTENDANCE_VALUE = 40;
  public static final int CHECK_ATTENDANCE_ENTER_VALUE = 41;
  public static final int CHECK_ATTENDANCE_EXIST_VALUE = 42;


  public final int getNumber() { return value; }

  /**
   * Numbers come in blocks of ten, each headed by a CATEGORY value. The gaps 4-9, 13-19, 35-39,
   * anything above 42 and negatives return null. Callers must handle null.
   */
  public static PubEnumProto$BehaviorAction valueOf(int value) {
    switch (value) {
      case 0: return CATEGORY_OPEN_DOOR;
      case 1: return OPEN_DOOR_MANUAL;
      case 2: return OPEN_DOOR_AUTO_WIFI;
      case 3: return OPEN_DOOR_AUTO_BLE;
      case 10: return CATEGORY_VISITOR_CALL;
      case 11: return CALL_ACTION;
      case 12: return ANSWER_ACTION;
      case 20: return CATEGORY_TARGET_SELF;
      case 21: return REGISTER_ACTION;
      case 22: return UPDATE_SMART_ENTER_ACTION;
      case 23: return UPDATE_USER_PASSWORD_ACTION;
      case 24: return UPDATE_ANSWER_PERIOD_ACTION;
      case 25: return UPDATE_USER_NICKNAME_ACTION;
      case 26: return UPDATE_USER_AVATOR_ACTION;
      case 27: return RESET_USER_PASSWORD_ACTION;
      case 28: return BIND_DOOR_ACTION;
      case 29: return UNBIND_DOOR_ACTION;
      case 30: return CATEGORY_TARGET_OTHERS;
      case 31: return DELETE_FAMILY_MEMBER_ACTION;
      case 32: return UPDATE_USER_PRIVILEGE_ACTION;
      case 33: return UPDATE_DOOR_NAME_ACTION;
      case 34: return UPDATE_ROOM_STATUS_ACTION;
      case 40: return CATEGORY_CHECK_ATTENDANCE;
      case 41: return CHECK_ATTENDANCE_ENTER;
      case 42: return CHECK_ATTENDANCE_EXIST;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$BehaviorAction>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$BehaviorAction>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$BehaviorAction>() {
          public PubEnumProto$BehaviorAction findValueByNumber(int number) {
            return PubEnumProto$BehaviorAction.valueOf(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // This must use index, not value. CALL_ACTION has wire number 11 but descriptor position 5, so
    // indexing by number would pick the wrong entry or go out of range.
    return getDescriptor().getValues().get(index);
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Position 16 in the file's enum list; adding or reordering enums in the file shifts this
    // index.
    return PubEnumProto.getDescriptor().getEnumTypes().get(16);
  }

  /**
   * Must list every constant in declaration order. The descriptor overload of valueOf indexes this
   * array by position. A missing or reordered entry would return the wrong constant or throw.
   */
  private static final PubEnumProto$BehaviorAction[] VALUES = {
    CATEGORY_OPEN_DOOR, OPEN_DOOR_MANUAL, OPEN_DOOR_AUTO_WIFI, OPEN_DOOR_AUTO_BLE, CATEGORY_VISITOR_CALL, CALL_ACTION, ANSWER_ACTION, CATEGORY_TARGET_SELF, REGISTER_ACTION, UPDATE_SMART_ENTER_ACTION, UPDATE_USER_PASSWORD_ACTION, UPDATE_ANSWER_PERIOD_ACTION, UPDATE_USER_NICKNAME_ACTION, UPDATE_USER_AVATOR_ACTION, RESET_USER_PASSWORD_ACTION, BIND_DOOR_ACTION, UNBIND_DOOR_ACTION, CATEGORY_TARGET_OTHERS, DELETE_FAMILY_MEMBER_ACTION, UPDATE_USER_PRIVILEGE_ACTION, UPDATE_DOOR_NAME_ACTION, UPDATE_ROOM_STATUS_ACTION, CATEGORY_CHECK_ATTENDANCE, CHECK_ATTENDANCE_ENTER, CHECK_ATTENDANCE_EXIST, 
  };

  public static PubEnumProto$BehaviorAction valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // An identity check, so a value descriptor from any other enum type is rejected here.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // getIndex is the position within this enum, from 0 to 24, never the wire number.
    return VALUES[desc.getIndex()];
  }

  /**
   * Position among the declared constants, used to look up descriptors.
   */
  private final int index;
  /**
   * Number written on the wire and returned by getNumber.
   */
  private final int value;

  private PubEnumProto$BehaviorAction(int index, int value) {
    this.index = index;
    this.value = value;
  }

}
