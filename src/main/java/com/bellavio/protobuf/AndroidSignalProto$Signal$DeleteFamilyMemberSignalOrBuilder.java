package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. Both fields are required for isInitialized to
 * pass.
 */
public interface AndroidSignalProto$Signal$DeleteFamilyMemberSignalOrBuilder
    extends MessageOrBuilder {
  
  // required .ScanCode scanCode = 1;
  boolean hasScanCode();
  ScanCodeProto$ScanCode getScanCode();
  ScanCodeProto$ScanCodeOrBuilder getScanCodeOrBuilder();
  
  // required string memberUserId = 2;
  boolean hasMemberUserId();
  String getMemberUserId();
}
