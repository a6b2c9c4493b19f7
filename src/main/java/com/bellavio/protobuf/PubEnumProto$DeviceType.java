package com.bellavio.protobuf;

public enum PubEnumProto$DeviceType
    implements com.google.protobuf.ProtocolMessageEnum {
  MOBILE_DEVICE_ANDROID(0, 0),
  MOBILE_DEVICE_IOS(1, 1),
  ;

  public static final int MOBILE_DEVICE_ANDROID_VALUE = 0;
  public static final int MOBILE_DEVICE_IOS_VALUE = 1;


  public final int getNumber() { return value; }

  /**
   * Only 0 and 1 map to constants; any other number returns null, and callers must check for it.
   */
  public static PubEnumProto$DeviceType valueOf(int value) {
    switch (value) {
      case 0: return MOBILE_DEVICE_ANDROID;
      case 1: return MOBILE_DEVICE_IOS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$DeviceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$DeviceType>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PubEnumProto$DeviceType>() {
          public PubEnumProto$DeviceType findValueByNumber(int number) {
            return PubEnumProto$DeviceType.valueOf(number);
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
    // Position 2 in the file's enum list; adding or reordering enums in the file shifts this
    // index.
    return PubEnumProto.getDescriptor().getEnumTypes().get(2);
  }

  private static final PubEnumProto$DeviceType[] VALUES = {
    MOBILE_DEVICE_ANDROID, MOBILE_DEVICE_IOS, 
  };

  public static PubEnumProto$DeviceType valueOf(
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

  private PubEnumProto$DeviceType(int index, int value) {
    this.index = index;
    this.value = value;
  }

}
