package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read side shared by the message and its builder. has reports presence, and get returns the value
 * or its default.
 */
public interface AndroidSignalProto$Signal$UpdateCommunityInfoSignalOrBuilder
      extends MessageOrBuilder {

    // required string community = 1;
    boolean hasCommunity();
    String getCommunity();

    // optional string phoneProperty = 2;
    boolean hasPhoneProperty();
    String getPhoneProperty();

    // optional bool isPropertyFeeCollectionEnabled = 3;
    boolean hasIsPropertyFeeCollectionEnabled();
    boolean getIsPropertyFeeCollectionEnabled();

    // optional int32 maxFamilyMembers = 4;
    boolean hasMaxFamilyMembers();
    int getMaxFamilyMembers();
  }
