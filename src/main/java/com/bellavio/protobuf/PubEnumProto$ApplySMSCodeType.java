package com.bellavio.protobuf;

public enum PubEnumProto$ApplySMSCodeType
    implements com.google.protobuf.ProtocolMessageEnum {
  REGISTER_USER(0, 0),
  FORGET_PASSWORD(1, 1),
  ;

  public static final int REGISTER_USER_VALUE = 0;
  public static final int FORGET_PASSWORD_VALUE = 1;


  public final int getNumber() { return value; }

  /**
   * Only 0 and 1 are valid; any other number returns null, and callers must handle that.
   */
  public static PubEnumProto$ApplySMSCodeType valueOf(int value) {
    switch (value) {
      case 0: return REGISTER_USER;
      case 1: return FORGET_PASSWORD;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$ApplySMSCodeType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$ApplySMSCodeType>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$ApplySMSCodeType>() {
          public PubEnumProto$ApplySMSCodeType findValueByNumber(int number) {
            return PubEnumProto$ApplySMSCodeType.valueOf(number);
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
    // Position 11 in the file's enum list; adding or reordering enums in the file shifts this
    // index.
    return PubEnumProto.getDescriptor().getEnumTypes().get(11);
  }

  private static final PubEnumProto$ApplySMSCodeType[] VALUES = {
    REGISTER_USER, FORGET_PASSWORD, 
  };

  public static PubEnumProto$ApplySMSCodeType valueOf(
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

  private PubEnumProto$ApplySMSCodeType(int index, int value) {
    this.index = index;
    this.value = value;
  }

}
