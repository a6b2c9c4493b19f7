package com.bellavio.protobuf;

public enum PubEnumProto$CheckAttendanceType
    implements com.google.protobuf.ProtocolMessageEnum {
  ENTER(0, 0),
  EXIT(1, 1),
  ;

  public static final int ENTER_VALUE = 0;
  public static final int EXIT_VALUE = 1;


  public final int getNumber() { return value; }

  /**
   * Only 0 and 1 map to constants; any other number returns null, and callers must handle that.
   */
  public static PubEnumProto$CheckAttendanceType valueOf(int value) {
    switch (value) {
      case 0: return ENTER;
      case 1: return EXIT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$CheckAttendanceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$CheckAttendanceType>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$CheckAttendanceType>() {
          public PubEnumProto$CheckAttendanceType findValueByNumber(int number) {
            return PubEnumProto$CheckAttendanceType.valueOf(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Uses the declaration position, not the wire number, to pick the value descriptor.
    return getDescriptor().getValues().get(index);
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Position 13 in the file's enum list; adding or reordering enums in the file shifts this
    // index.
    return PubEnumProto.getDescriptor().getEnumTypes().get(13);
  }

  private static final PubEnumProto$CheckAttendanceType[] VALUES = {
    ENTER, EXIT, 
  };

  public static PubEnumProto$CheckAttendanceType valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // An identity check, so a value descriptor from any other enum type is rejected here.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // VALUES must follow declaration order, because getIndex is a declaration position.
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private PubEnumProto$CheckAttendanceType(int index, int value) {
    this.index = index;
    this.value = value;
  }

}
