package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of message and builder; check has before trusting a getter.
 */
public interface AndroidSignalProto$Signal$VerifySmsCodeSignalOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasMobileNo();
  
  public abstract String getMobileNo();
  
  public abstract boolean hasSmsCode();
  
  public abstract String getSmsCode();
}
