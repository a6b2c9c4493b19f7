package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of the message. hasCommunity tells an unset field from one set to "".
 */
public interface AndroidSignalProto$Signal$SelectDefaultCommunitySignalOrBuilder
        extends MessageOrBuilder {

    /**
     * <code>required string community = 1;</code>
     */
    boolean hasCommunity();

    /**
     * <code>required string community = 1;</code>
     */
    String getCommunity();
}
