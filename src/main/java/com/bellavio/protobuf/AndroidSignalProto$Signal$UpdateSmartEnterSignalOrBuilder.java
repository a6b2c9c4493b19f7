package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by this message and its builder.
 */
public abstract interface AndroidSignalProto$Signal$UpdateSmartEnterSignalOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasScanCode();

  public abstract ScanCodeProto$ScanCode getScanCode();

  public abstract ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder();
}
