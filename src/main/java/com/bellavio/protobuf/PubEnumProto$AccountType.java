package com.bellavio.protobuf;

public enum PubEnumProto$AccountType
    implements com.google.protobuf.ProtocolMessageEnum {
  ACCOUNT_FREE(0, 0),
  ACCOUNT_PAID(1, 1),
  ACCOUNT_SUSPENDED(2, 2),
  ;

  public static final int ACCOUNT_FREE_VALUE = 0;
  public static final int ACCOUNT_PAID_VALUE = 1;
  public static final int ACCOUNT_SUSPENDED_VALUE = 2;


  public final int getNumber() { return value; }

  /**
   * Unknown wire numbers return null instead of throwing, so callers must check for null.
   */
  public static PubEnumProto$AccountType valueOf(int value) {
    switch (value) {
      case 0: return ACCOUNT_FREE;
      case 1: return ACCOUNT_PAID;
      case 2: return ACCOUNT_SUSPENDED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$AccountType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$AccountType>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$AccountType>() {
          public PubEnumProto$AccountType findValueByNumber(int number) {
            return PubEnumProto$AccountType.valueOf(number);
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
    // Position 4 in the file's enum list; adding or reordering enums in the file shifts this
    // index.
    return PubEnumProto.getDescriptor().getEnumTypes().get(4);
  }

  private static final PubEnumProto$AccountType[] VALUES = {
    ACCOUNT_FREE, ACCOUNT_PAID, ACCOUNT_SUSPENDED, 
  };

  public static PubEnumProto$AccountType valueOf(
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

  private PubEnumProto$AccountType(int index, int value) {
    this.index = index;
    this.value = value;
  }

}
