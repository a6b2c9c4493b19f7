package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of the message. hasX tells an unset field from one set to "", which getX alone cannot.
 */
public interface AndroidSignalProto$Signal$ResetUserPasswordSignalOrBuilder
        extends MessageOrBuilder {

    /**
     * <code>required string newPassword = 2;</code>
     */
    String getNewPassword();

    /**
     * <code>required string mobileNo = 1;</code>
     */
    boolean hasMobileNo();

    /**
     * <code>required string newPassword = 2;</code>
     */
    boolean hasNewPassword();

    /**
     * <code>required string mobileNo = 1;</code>
     */
    String getMobileNo();
}
