package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the signal's fields. In the message class, each getter returns the field's
 * default (empty string, 0 or false) whenever the matching has method reports it unset.
 */
public interface AndroidSignalProto$Signal$QueryCommunityInfoSignalOrBuilder extends MessageOrBuilder {
    String getAddress();

    int getBalance();

    String getCity();

    String getCommunity();

    String getDistrict();

    boolean getIsPropertyFeeCollectionEnabled();

    int getMaxFamilyMembers();

    int getMaxStuffMembers();

    String getPhoneProperty();

    String getPhoneVender();

    String getPostCode();

    String getProperty();

    String getProvince();

    long getTimeStamp();

    String getVender();

    boolean hasAddress();

    boolean hasBalance();

    boolean hasCity();

    boolean hasCommunity();

    boolean hasDistrict();

    boolean hasIsPropertyFeeCollectionEnabled();

    boolean hasMaxFamilyMembers();

    boolean hasMaxStuffMembers();

    boolean hasPhoneProperty();

    boolean hasPhoneVender();

    boolean hasPostCode();

    boolean hasProperty();

    boolean hasProvince();

    boolean hasTimeStamp();

    boolean hasVender();
}
