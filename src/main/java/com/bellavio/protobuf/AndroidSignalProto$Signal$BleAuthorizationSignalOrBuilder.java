package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view that callers can use for either a message or its builder.
 */
public interface AndroidSignalProto$Signal$BleAuthorizationSignalOrBuilder extends MessageOrBuilder {
    String getEncryptedString();

    boolean hasEncryptedString();
}
