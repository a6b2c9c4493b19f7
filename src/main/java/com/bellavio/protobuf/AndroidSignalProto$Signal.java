package com.bellavio.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is an immutable protobuf message holding one signal: a required signalType plus any number
 * of optional typed payloads. Builders create instances. After construction the fields only change
 * form: string fields may swap between String and ByteString, and the two memo fields get filled.
 */
public final class AndroidSignalProto$Signal extends GeneratedMessage implements AndroidSignalProto$SignalOrBuilder
{
    /**
     * This constant is listed first but its field number is 56. Its presence bit is 0x80 in
     * bitField1_, between fields 55 and 60.
     */
    public static final int ALIVESIGNAL_FIELD_NUMBER = 56;
    public static final int SIGNALTYPE_FIELD_NUMBER = 1;
    public static final int STATUSCODE_FIELD_NUMBER = 2;
    public static final int OFFERSIGNAL_FIELD_NUMBER = 3;
    public static final int CANDIDATESIGNAL_FIELD_NUMBER = 5;
    public static final int REGISTERSIGNAL_FIELD_NUMBER = 7;
    public static final int LOGINSIGNAL_FIELD_NUMBER = 8;
    public static final int LOGOFFSIGNAL_FIELD_NUMBER = 9;
    public static final int OPENDOORSIGNAL_FIELD_NUMBER = 11;
    public static final int APPLYSMSCODESIGNAL_FIELD_NUMBER = 14;
    public static final int VERIFYSMSCODESIGNAL_FIELD_NUMBER = 15;
    public static final int GETDOORMACSIGNAL_FIELD_NUMBER = 17;
    public static final int BINDUSERWITHROOMANDDOORSIGNAL_FIELD_NUMBER = 19;
    public static final int UNBINDUSERWITHROOMANDDOORSIGNAL_FIELD_NUMBER = 20;
    public static final int CALLSIGNAL_FIELD_NUMBER = 21;
    public static final int ISENTERPRISEEDITION_FIELD_NUMBER = 22;
    public static final int MIPUSHREGID_FIELD_NUMBER = 23;
    public static final int UPDATEDOORNAMESIGNAL_FIELD_NUMBER = 24;
    public static final int SYNCFULLDATASIGNAL_FIELD_NUMBER = 25;
    public static final int UPDATEROOMSTATUSSIGNAL_FIELD_NUMBER = 26;
    public static final int UPDATESMARTENTERSIGNAL_FIELD_NUMBER = 29;
    public static final int LOG_FIELD_NUMBER = 30;
    public static final int UPDATEUSERPRIVILEGESIGNAL_FIELD_NUMBER = 31;
    public static final int LASTUPDATETIME_FIELD_NUMBER = 32;
    public static final int UPDATEUSERPASSWORDSIGNAL_FIELD_NUMBER = 33;
    public static final int UPDATEANSWERPERIODSIGNAL_FIELD_NUMBER = 34;
    public static final int UPDATEUSERNICKNAMESIGNAL_FIELD_NUMBER = 35;
    public static final int UPDATEUSERAVATORSIGNAL_FIELD_NUMBER = 36;
    public static final int RESETUSERPASSWORDSIGNAL_FIELD_NUMBER = 37;
    public static final int SYNCUSERMSGSIGNAL_FIELD_NUMBER = 40;
    public static final int PUSHUSERMSGSIGNAL_FIELD_NUMBER = 41;
    public static final int SENDUSERMSGSIGNAL_FIELD_NUMBER = 42;
    public static final int DELETEUSERMSGSIGNAL_FIELD_NUMBER = 43;
    public static final int RECEIVEDMSGSUCCESSSIGNAL_FIELD_NUMBER = 44;
    public static final int GETUSERMSGSIGNAL_FIELD_NUMBER = 45;
    public static final int DELETEFAMILYMEMBERSIGNAL_FIELD_NUMBER = 46;
    public static final int BLEAUTHORIZATIONSIGNAL_FIELD_NUMBER = 47;
    public static final int GETDOORIDUNDERACCESSCARDSIGNAL_FIELD_NUMBER = 53;
    public static final int CHECKATTENDANCESIGNAL_FIELD_NUMBER = 54;
    public static final int QUERYAPKUPGRADAPKSIGNAL_FIELD_NUMBER = 55;
    public static final int QUERYPROPERTYSTATISTICSSIGNAL_FIELD_NUMBER = 60;
    public static final int QUERYCOMMUNITYFULLPARTTERNSIGNAL_FIELD_NUMBER = 61;
    public static final int QUERYCOMMUNITYINFOSIGNAL_FIELD_NUMBER = 62;
    public static final int QUERYROOMMEMBERSSIGNAL_FIELD_NUMBER = 63;
    public static final int UPDATECOMMUNITYINFOSIGNAL_FIELD_NUMBER = 64;
    public static final int ADDSTUFFTOCOMMUNITYSIGNAL_FIELD_NUMBER = 65;
    public static final int REMOVESTUFFFROMCOMMUNITYSIGNAL_FIELD_NUMBER = 66;
    public static final int UPDATESTUFFPRIVILEGEFROMCOMMUNITYSIGNAL_FIELD_NUMBER = 67;
    public static final int SELECTDEFAULTCOMMUNITYSIGNAL_FIELD_NUMBER = 68;
    private static final AndroidSignalProto$Signal defaultInstance;
    /**
     * This must stay unchanged while instances are written through writeReplace and read back with
     * the same class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * These are presence bits for the first 32 fields in declaration order. Bit 0x1 is field 1 and
     * bit 0x80000000 is field 43. A field whose bit is clear is omitted from serialization, and
     * its getter returns the default from initFields.
     */
    int bitField0_;
    /**
     * These are presence bits for fields 44 through 68; only the low 17 bits are used. Bit 0x1 is
     * field 44 and bit 0x10000 is field 68.
     */
    int bitField1_;
    /**
     * This is the cached wire size; -1 means not yet computed. It is filled by getSerializedSize
     * and never reset, because the message does not change.
     */
    private int memoizedSerializedSize;
    /**
     * This is the cached result of isInitialized: -1 means unchecked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    PubEnumProto$SignalType signalType_;
    PubEnumProto$StatusCode statusCode_;
    AndroidSignalProto$Signal$OfferSignal offerSignal_;
    AndroidSignalProto$Signal$CandidateSignal candidateSignal_;
    AndroidSignalProto$Signal$RegisterSignal registerSignal_;
    AndroidSignalProto$Signal$LoginSignal loginSignal_;
    AndroidSignalProto$Signal$LogoffSignal logoffSignal_;
    AndroidSignalProto$Signal$OpenDoorSignal openDoorSignal_;
    AndroidSignalProto$Signal$ApplySmsCodeSignal applySmsCodeSignal_;
    AndroidSignalProto$Signal$VerifySmsCodeSignal verifySmsCodeSignal_;
    AndroidSignalProto$Signal$GetDoorMacSignal getDoorMacSignal_;
    AndroidSignalProto$Signal$BindUserWithRoomAndDoorSignal bindUserWithRoomAndDoorSignal_;
    AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal unbindUserWithRoomAndDoorSignal_;
    AndroidSignalProto$Signal$CallSignal callSignal_;
    boolean isEnterpriseEdition_;
    /**
     * This holds either a String or a ByteString. The accessors convert between the two forms and
     * cache the result.
     */
    Object miPushRegId_;
    AndroidSignalProto$Signal$UpdateDoorNameSignal updateDoorNameSignal_;
    AndroidSignalProto$Signal$SyncFullDataSignal syncFullDataSignal_;
    AndroidSignalProto$Signal$UpdateRoomStatusSignal updateRoomStatusSignal_;
    AndroidSignalProto$Signal$UpdateSmartEnterSignal updateSmartEnterSignal_;
    /**
     * Like miPushRegId_, this holds either a String or a ByteString and is converted lazily.
     */
    Object log_;
    AndroidSignalProto$Signal$UpdateUserPrivilegeSignal updateUserPrivilegeSignal_;
    long lastUpdateTime_;
    AndroidSignalProto$Signal$UpdateUserPasswordSignal updateUserPasswordSignal_;
    AndroidSignalProto$Signal$UpdateAnswerPeriodSignal updateAnswerPeriodSignal_;
    AndroidSignalProto$Signal$UpdateUserNicknameSignal updateUserNicknameSignal_;
    AndroidSignalProto$Signal$UpdateUserAvatorSignal updateUserAvatorSignal_;
    AndroidSignalProto$Signal$ResetUserPasswordSignal resetUserPasswordSignal_;
    AndroidSignalProto$Signal$SyncUserMsgSignal syncUserMsgSignal_;
    AndroidSignalProto$Signal$PushUserMsgSignal pushUserMsgSignal_;
    AndroidSignalProto$Signal$SendUserMsgSignal sendUserMsgSignal_;
    AndroidSignalProto$Signal$DeleteUserMsgSignal deleteUserMsgSignal_;
    AndroidSignalProto$Signal$ReceivedMsgSuccessSignal receivedMsgSuccessSignal_;
    AndroidSignalProto$Signal$GetUserMsgSignal getUserMsgSignal_;
    AndroidSignalProto$Signal$DeleteFamilyMemberSignal deleteFamilyMemberSignal_;
    AndroidSignalProto$Signal$BleAuthorizationSignal bleAuthorizationSignal_;
    AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal getDoorIdUnderAccessCardSignal_;
    AndroidSignalProto$Signal$CheckAttendanceSignal checkAttendanceSignal_;
    AndroidSignalProto$Signal$QueryApkUpgradApkSignal queryApkUpgradApkSignal_;
    AndroidSignalProto$Signal$AliveSignal aliveSignal_;
    AndroidSignalProto$Signal$QueryPropertyStatisticsSignal queryPropertyStatisticsSignal_;
    AndroidSignalProto$Signal$QueryCommunityFullPartternSignal queryCommunityFullPartternSignal_;
    AndroidSignalProto$Signal$QueryCommunityInfoSignal queryCommunityInfoSignal_;
    AndroidSignalProto$Signal$QueryRoomMembersSignal queryRoomMembersSignal_;
    AndroidSignalProto$Signal$UpdateCommunityInfoSignal updateCommunityInfoSignal_;
    AndroidSignalProto$Signal$AddStuffToCommunitySignal addStuffToCommunitySignal_;
    AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal removeStuffFromCommunitySignal_;
    AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal updateStuffPrivilegeFromCommunitySignal_;
    AndroidSignalProto$Signal$SelectDefaultCommunitySignal selectDefaultCommunitySignal_;
    
    static {
        // The shared default instance is built with the no-init constructor, and only then filled
        // by initFields. getDefaultInstance and getDefaultInstanceForType always return this same
        // object. Its presence bits are all clear, so it serializes to zero bytes and fails
        // isInitialized.
        defaultInstance = new AndroidSignalProto$Signal(true);
        defaultInstance.initFields();
    }
    
    /**
     * The builder constructor hands unknown fields to the base class. The two memo fields start at
     * -1 so that size and initialization are computed on first use.
     */
    private AndroidSignalProto$Signal(final AndroidSignalProto$Signal$Builder builder) {
        super(builder);
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
    }
    
    /**
     * The flag is never read. It only gives the default instance a constructor separate from the
     * builder one.
     */
    private AndroidSignalProto$Signal(final boolean noInit) {
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
    }
    
    public static AndroidSignalProto$Signal getDefaultInstance() {
        return AndroidSignalProto$Signal.defaultInstance;
    }
    
    public static final Descriptors$Descriptor getDescriptor() {
        return AndroidSignalProto.internal_static_Signal_descriptor;
    }
    
    /**
     * These are the values getters return when a field's presence bit is clear. Sub-message fields
     * get their type's default instance, so these getters never return null. Use the matching has
     * method to tell an unset field from one set to its default.
     */
    private void initFields() {
        // An unset signalType reads as ALIVE. Only hasSignalType tells the two cases apart.
        this.signalType_ = PubEnumProto$SignalType.ALIVE;
        // An unset statusCode reads as SESSION_NOT_PROPERTY. hasStatusCode is the only way to tell
        // it from an explicit value.
        this.statusCode_ = PubEnumProto$StatusCode.SESSION_NOT_PROPERTY;
        this.offerSignal_ = AndroidSignalProto$Signal$OfferSignal.getDefaultInstance();
        this.candidateSignal_ = AndroidSignalProto$Signal$CandidateSignal.getDefaultInstance();
        this.registerSignal_ = AndroidSignalProto$Signal$RegisterSignal.getDefaultInstance();
        this.loginSignal_ = AndroidSignalProto$Signal$LoginSignal.getDefaultInstance();
        this.logoffSignal_ = AndroidSignalProto$Signal$LogoffSignal.getDefaultInstance();
        this.openDoorSignal_ = AndroidSignalProto$Signal$OpenDoorSignal.getDefaultInstance();
        this.applySmsCodeSignal_ = AndroidSignalProto$Signal$ApplySmsCodeSignal.getDefaultInstance();
        this.verifySmsCodeSignal_ = AndroidSignalProto$Signal$VerifySmsCodeSignal.getDefaultInstance();
        this.getDoorMacSignal_ = AndroidSignalProto$Signal$GetDoorMacSignal.getDefaultInstance();
        this.bindUserWithRoomAndDoorSignal_ = AndroidSignalProto$Signal$BindUserWithRoomAndDoorSignal.getDefaultInstance();
        this.unbindUserWithRoomAndDoorSignal_ = AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal.getDefaultInstance();
        this.callSignal_ = AndroidSignalProto$Signal$CallSignal.getDefaultInstance();
        this.isEnterpriseEdition_ = false;
        this.miPushRegId_ = "";
        this.updateDoorNameSignal_ = AndroidSignalProto$Signal$UpdateDoorNameSignal.getDefaultInstance();
        this.syncFullDataSignal_ = AndroidSignalProto$Signal$SyncFullDataSignal.getDefaultInstance();
        this.updateRoomStatusSignal_ = AndroidSignalProto$Signal$UpdateRoomStatusSignal.getDefaultInstance();
        this.updateSmartEnterSignal_ = AndroidSignalProto$Signal$UpdateSmartEnterSignal.getDefaultInstance();
        this.log_ = "";
        this.updateUserPrivilegeSignal_ = AndroidSignalProto$Signal$UpdateUserPrivilegeSignal.getDefaultInstance();
        this.lastUpdateTime_ = 0L;
        this.updateUserPasswordSignal_ = AndroidSignalProto$Signal$UpdateUserPasswordSignal.getDefaultInstance();
        this.updateAnswerPeriodSignal_ = AndroidSignalProto$Signal$UpdateAnswerPeriodSignal.getDefaultInstance();
        this.updateUserNicknameSignal_ = AndroidSignalProto$Signal$UpdateUserNicknameSignal.getDefaultInstance();
        this.updateUserAvatorSignal_ = AndroidSignalProto$Signal$UpdateUserAvatorSignal.getDefaultInstance();
        this.resetUserPasswordSignal_ = AndroidSignalProto$Signal$ResetUserPasswordSignal.getDefaultInstance();
        this.syncUserMsgSignal_ = AndroidSignalProto$Signal$SyncUserMsgSignal.getDefaultInstance();
        this.pushUserMsgSignal_ = AndroidSignalProto$Signal$PushUserMsgSignal.getDefaultInstance();
        this.sendUserMsgSignal_ = AndroidSignalProto$Signal$SendUserMsgSignal.getDefaultInstance();
        this.deleteUserMsgSignal_ = AndroidSignalProto$Signal$DeleteUserMsgSignal.getDefaultInstance();
        this.receivedMsgSuccessSignal_ = AndroidSignalProto$Signal$ReceivedMsgSuccessSignal.getDefaultInstance();
        this.getUserMsgSignal_ = AndroidSignalProto$Signal$GetUserMsgSignal.getDefaultInstance();
        this.deleteFamilyMemberSignal_ = AndroidSignalProto$Signal$DeleteFamilyMemberSignal.getDefaultInstance();
        this.bleAuthorizationSignal_ = AndroidSignalProto$Signal$BleAuthorizationSignal.getDefaultInstance();
        this.getDoorIdUnderAccessCardSignal_ = AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal.getDefaultInstance();
        this.checkAttendanceSignal_ = AndroidSignalProto$Signal$CheckAttendanceSignal.getDefaultInstance();
        this.queryApkUpgradApkSignal_ = AndroidSignalProto$Signal$QueryApkUpgradApkSignal.getDefaultInstance();
        this.aliveSignal_ = AndroidSignalProto$Signal$AliveSignal.getDefaultInstance();
        this.queryPropertyStatisticsSignal_ = AndroidSignalProto$Signal$QueryPropertyStatisticsSignal.getDefaultInstance();
        this.queryCommunityFullPartternSignal_ = AndroidSignalProto$Signal$QueryCommunityFullPartternSignal.getDefaultInstance();
        this.queryCommunityInfoSignal_ = AndroidSignalProto$Signal$QueryCommunityInfoSignal.getDefaultInstance();
        this.queryRoomMembersSignal_ = AndroidSignalProto$Signal$QueryRoomMembersSignal.getDefaultInstance();
        this.updateCommunityInfoSignal_ = AndroidSignalProto$Signal$UpdateCommunityInfoSignal.getDefaultInstance();
        this.addStuffToCommunitySignal_ = AndroidSignalProto$Signal$AddStuffToCommunitySignal.getDefaultInstance();
        this.removeStuffFromCommunitySignal_ = AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal.getDefaultInstance();
        this.updateStuffPrivilegeFromCommunitySignal_ = AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal.getDefaultInstance();
        this.selectDefaultCommunitySignal_ = AndroidSignalProto$Signal$SelectDefaultCommunitySignal.getDefaultInstance();
    }
    
    public static AndroidSignalProto$Signal$Builder newBuilder() {
        return AndroidSignalProto$Signal$Builder.create();
    }
    
    /**
     * This copies the prototype's set fields into a new builder. The prototype itself is left
     * unchanged.
     */
    public static AndroidSignalProto$Signal$Builder newBuilder(final AndroidSignalProto$Signal prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    /**
     * mergeDelimitedFrom reads a varint length prefix and then that many bytes. It returns false
     * when the stream ends before any byte is read, and then this method returns null instead of
     * throwing. Callers reading a sequence use null to detect the end.
     */
    public static AndroidSignalProto$Signal parseDelimitedFrom(final InputStream input) throws IOException {
        final AndroidSignalProto$Signal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }
    
    /**
     * This variant also returns null at a clean end of stream. The registry is used to resolve
     * extensions while parsing.
     */
    public static AndroidSignalProto$Signal parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        final AndroidSignalProto$Signal$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }
    
    /**
     * Everything is merged into a fresh builder and then built. A parse failure, or a failure
     * inside buildParsed, surfaces as InvalidProtocolBufferException, as the signature declares.
     */
    public static AndroidSignalProto$Signal parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    
    public static AndroidSignalProto$Signal parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    
    public static AndroidSignalProto$Signal parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static AndroidSignalProto$Signal parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    
    /**
     * Unlike parseDelimitedFrom, this takes no length prefix and reads the stream to its end as
     * one message. It cannot be used for back-to-back messages on one stream.
     */
    public static AndroidSignalProto$Signal parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static AndroidSignalProto$Signal parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    
    public static AndroidSignalProto$Signal parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }
    
    public static AndroidSignalProto$Signal parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    
    /**
     * This returns the stored sub-message, or its default instance when absent. Check
     * hasAddStuffToCommunitySignal to tell those cases apart.
     */
    @Override
    public AndroidSignalProto$Signal$AddStuffToCommunitySignal getAddStuffToCommunitySignal() {
        return this.addStuffToCommunitySignal_;
    }
    
    /**
     * The immutable sub-message serves as its own OrBuilder view, so the same object is returned
     * as from the plain getter.
     */
    @Override
    public AndroidSignalProto$Signal$AddStuffToCommunitySignalOrBuilder getAddStuffToCommunitySignalOrBuilder() {
        return this.addStuffToCommunitySignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$AliveSignal getAliveSignal() {
        return this.aliveSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$AliveSignalOrBuilder getAliveSignalOrBuilder() {
        return this.aliveSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$ApplySmsCodeSignal getApplySmsCodeSignal() {
        return this.applySmsCodeSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$ApplySmsCodeSignalOrBuilder getApplySmsCodeSignalOrBuilder() {
        return this.applySmsCodeSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$BindUserWithRoomAndDoorSignal getBindUserWithRoomAndDoorSignal() {
        return this.bindUserWithRoomAndDoorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$BindUserWithRoomAndDoorSignalOrBuilder getBindUserWithRoomAndDoorSignalOrBuilder() {
        return this.bindUserWithRoomAndDoorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$BleAuthorizationSignal getBleAuthorizationSignal() {
        return this.bleAuthorizationSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$BleAuthorizationSignalOrBuilder getBleAuthorizationSignalOrBuilder() {
        return this.bleAuthorizationSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$CallSignal getCallSignal() {
        return this.callSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$CallSignalOrBuilder getCallSignalOrBuilder() {
        return this.callSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$CandidateSignal getCandidateSignal() {
        return this.candidateSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$CandidateSignalOrBuilder getCandidateSignalOrBuilder() {
        return this.candidateSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$CheckAttendanceSignal getCheckAttendanceSignal() {
        return this.checkAttendanceSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$CheckAttendanceSignalOrBuilder getCheckAttendanceSignalOrBuilder() {
        return this.checkAttendanceSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal getDefaultInstanceForType() {
        return AndroidSignalProto$Signal.defaultInstance;
    }
    
    @Override
    public AndroidSignalProto$Signal$DeleteFamilyMemberSignal getDeleteFamilyMemberSignal() {
        return this.deleteFamilyMemberSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$DeleteFamilyMemberSignalOrBuilder getDeleteFamilyMemberSignalOrBuilder() {
        return this.deleteFamilyMemberSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$DeleteUserMsgSignal getDeleteUserMsgSignal() {
        return this.deleteUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$DeleteUserMsgSignalOrBuilder getDeleteUserMsgSignalOrBuilder() {
        return this.deleteUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal getGetDoorIdUnderAccessCardSignal() {
        return this.getDoorIdUnderAccessCardSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignalOrBuilder getGetDoorIdUnderAccessCardSignalOrBuilder() {
        return this.getDoorIdUnderAccessCardSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$GetDoorMacSignal getGetDoorMacSignal() {
        return this.getDoorMacSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$GetDoorMacSignalOrBuilder getGetDoorMacSignalOrBuilder() {
        return this.getDoorMacSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$GetUserMsgSignal getGetUserMsgSignal() {
        return this.getUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$GetUserMsgSignalOrBuilder getGetUserMsgSignalOrBuilder() {
        return this.getUserMsgSignal_;
    }
    
    /**
     * This returns false both when the field was sent as false and when it was never set.
     * hasIsEnterpriseEdition separates the two.
     */
    @Override
    public boolean getIsEnterpriseEdition() {
        return this.isEnterpriseEdition_;
    }
    
    /**
     * This returns 0 when unset. hasLastUpdateTime separates an unset field from an explicit 0.
     */
    @Override
    public long getLastUpdateTime() {
        return this.lastUpdateTime_;
    }
    
    /**
     * This returns the empty string when unset.
     */
    @Override
    public String getLog() {
        // The field holds either a String or the raw ByteString it was parsed from. The decoded
        // String replaces the bytes only when they are valid UTF-8. Invalid bytes stay in place,
        // so writeTo still emits the exact bytes that were received rather than a re-encoding of
        // the lossy decoded text, and each call decodes them again.
        final Object ref = this.log_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.log_ = s;
        }
        return s;
    }
    
    /**
     * This is the inverse of getLog: it encodes a String once and caches the ByteString in the
     * same field, so sizing and writing do not encode twice. Afterwards getLog pays one decode to
     * turn it back into a String.
     */
    private ByteString getLogBytes() {
        final Object ref = this.log_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.log_ = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    @Override
    public AndroidSignalProto$Signal$LoginSignal getLoginSignal() {
        return this.loginSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$LoginSignalOrBuilder getLoginSignalOrBuilder() {
        return this.loginSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$LogoffSignal getLogoffSignal() {
        return this.logoffSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$LogoffSignalOrBuilder getLogoffSignalOrBuilder() {
        return this.logoffSignal_;
    }
    
    /**
     * This returns the empty string when unset.
     */
    @Override
    public String getMiPushRegId() {
        // This follows the same lazy scheme as getLog. The String is cached only when the stored
        // bytes are valid UTF-8; otherwise the original bytes are kept for reserialization.
        final Object ref = this.miPushRegId_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.miPushRegId_ = s;
        }
        return s;
    }
    
    /**
     * This caches the UTF-8 encoding in place of the String. getSerializedSize and writeTo both
     * call it, so after the first call they reuse one ByteString.
     */
    private ByteString getMiPushRegIdBytes() {
        final Object ref = this.miPushRegId_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.miPushRegId_ = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    @Override
    public AndroidSignalProto$Signal$OfferSignal getOfferSignal() {
        return this.offerSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$OfferSignalOrBuilder getOfferSignalOrBuilder() {
        return this.offerSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$OpenDoorSignal getOpenDoorSignal() {
        return this.openDoorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$OpenDoorSignalOrBuilder getOpenDoorSignalOrBuilder() {
        return this.openDoorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$PushUserMsgSignal getPushUserMsgSignal() {
        return this.pushUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$PushUserMsgSignalOrBuilder getPushUserMsgSignalOrBuilder() {
        return this.pushUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryApkUpgradApkSignal getQueryApkUpgradApkSignal() {
        return this.queryApkUpgradApkSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryApkUpgradApkSignalOrBuilder getQueryApkUpgradApkSignalOrBuilder() {
        return this.queryApkUpgradApkSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryCommunityFullPartternSignal getQueryCommunityFullPartternSignal() {
        return this.queryCommunityFullPartternSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryCommunityFullPartternSignalOrBuilder getQueryCommunityFullPartternSignalOrBuilder() {
        return this.queryCommunityFullPartternSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryCommunityInfoSignal getQueryCommunityInfoSignal() {
        return this.queryCommunityInfoSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryCommunityInfoSignalOrBuilder getQueryCommunityInfoSignalOrBuilder() {
        return this.queryCommunityInfoSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryPropertyStatisticsSignal getQueryPropertyStatisticsSignal() {
        return this.queryPropertyStatisticsSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryPropertyStatisticsSignalOrBuilder getQueryPropertyStatisticsSignalOrBuilder() {
        return this.queryPropertyStatisticsSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryRoomMembersSignal getQueryRoomMembersSignal() {
        return this.queryRoomMembersSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$QueryRoomMembersSignalOrBuilder getQueryRoomMembersSignalOrBuilder() {
        return this.queryRoomMembersSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$ReceivedMsgSuccessSignal getReceivedMsgSuccessSignal() {
        return this.receivedMsgSuccessSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$ReceivedMsgSuccessSignalOrBuilder getReceivedMsgSuccessSignalOrBuilder() {
        return this.receivedMsgSuccessSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$RegisterSignal getRegisterSignal() {
        return this.registerSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$RegisterSignalOrBuilder getRegisterSignalOrBuilder() {
        return this.registerSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal getRemoveStuffFromCommunitySignal() {
        return this.removeStuffFromCommunitySignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$RemoveStuffFromCommunitySignalOrBuilder getRemoveStuffFromCommunitySignalOrBuilder() {
        return this.removeStuffFromCommunitySignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$ResetUserPasswordSignal getResetUserPasswordSignal() {
        return this.resetUserPasswordSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$ResetUserPasswordSignalOrBuilder getResetUserPasswordSignalOrBuilder() {
        return this.resetUserPasswordSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SelectDefaultCommunitySignal getSelectDefaultCommunitySignal() {
        return this.selectDefaultCommunitySignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SelectDefaultCommunitySignalOrBuilder getSelectDefaultCommunitySignalOrBuilder() {
        return this.selectDefaultCommunitySignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SendUserMsgSignal getSendUserMsgSignal() {
        return this.sendUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SendUserMsgSignalOrBuilder getSendUserMsgSignalOrBuilder() {
        return this.sendUserMsgSignal_;
    }
    
    @Override
    public int getSerializedSize() {
        // The size is computed once and cached; -1 means not yet computed. The fields do not
        // change after construction, so a second computation, even by another thread, gives the
        // same number.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Only fields whose presence bit is set count toward the size. A field left at its default
        // is not written at all, so a message with no bits set and no unknown fields has size 0.
        if ((this.bitField0_ & 0x1) == 0x1) {
            // Field 1 as an enum takes a 1-byte key (1<<3 = 8) plus the varint of the enum number.
            // Any number below 128 gives 2 bytes in total.
            size += CodedOutputStream.computeEnumSize(1, this.signalType_.getNumber());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeEnumSize(2, this.statusCode_.getNumber());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            // A message field takes a key, a varint length and the body. For field 3 the key is
            // (3<<3)|2 = 26, one byte, so an empty sub-message costs 1 + 1 + 0 = 2 bytes.
            size += CodedOutputStream.computeMessageSize(3, this.offerSignal_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(5, this.candidateSignal_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(7, this.registerSignal_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeMessageSize(8, this.loginSignal_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeMessageSize(9, this.logoffSignal_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeMessageSize(11, this.openDoorSignal_);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeMessageSize(14, this.applySmsCodeSignal_);
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeMessageSize(15, this.verifySmsCodeSignal_);
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeMessageSize(17, this.getDoorMacSignal_);
        }
        if ((this.bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeMessageSize(19, this.bindUserWithRoomAndDoorSignal_);
        }
        if ((this.bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeMessageSize(20, this.unbindUserWithRoomAndDoorSignal_);
        }
        if ((this.bitField0_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeMessageSize(21, this.callSignal_);
        }
        if ((this.bitField0_ & 0x4000) == 0x4000) {
            // Field 22 needs a 2-byte key ((22<<3)|0 = 176 does not fit in 7 bits), and the bool
            // is always 1 byte. The total is 3 bytes whether the value is true or false.
            size += CodedOutputStream.computeBoolSize(22, this.isEnterpriseEdition_);
        }
        if ((this.bitField0_ & 0x8000) == 0x8000) {
            // This is sized from the byte form, which caches a ByteString. For "abc" the total is
            // key (23<<3)|2 = 186 as 2 bytes, plus length 1 byte, plus 3 bytes of body: 6 bytes.
            size += CodedOutputStream.computeBytesSize(23, this.getMiPushRegIdBytes());
        }
        if ((this.bitField0_ & 0x10000) == 0x10000) {
            size += CodedOutputStream.computeMessageSize(24, this.updateDoorNameSignal_);
        }
        if ((this.bitField0_ & 0x20000) == 0x20000) {
            size += CodedOutputStream.computeMessageSize(25, this.syncFullDataSignal_);
        }
        if ((this.bitField0_ & 0x40000) == 0x40000) {
            size += CodedOutputStream.computeMessageSize(26, this.updateRoomStatusSignal_);
        }
        if ((this.bitField0_ & 0x80000) == 0x80000) {
            size += CodedOutputStream.computeMessageSize(29, this.updateSmartEnterSignal_);
        }
        if ((this.bitField0_ & 0x100000) == 0x100000) {
            size += CodedOutputStream.computeBytesSize(30, this.getLogBytes());
        }
        if ((this.bitField0_ & 0x200000) == 0x200000) {
            size += CodedOutputStream.computeMessageSize(31, this.updateUserPrivilegeSignal_);
        }
        if ((this.bitField0_ & 0x400000) == 0x400000) {
            // An int64 is a plain varint, not zigzag. Value 0 gives key 256 as 2 bytes plus 1
            // byte, so 3 bytes. Any negative value always takes 10 bytes for the value, so -1
            // gives 12 bytes in total.
            size += CodedOutputStream.computeInt64Size(32, this.lastUpdateTime_);
        }
        if ((this.bitField0_ & 0x800000) == 0x800000) {
            size += CodedOutputStream.computeMessageSize(33, this.updateUserPasswordSignal_);
        }
        if ((this.bitField0_ & 0x1000000) == 0x1000000) {
            size += CodedOutputStream.computeMessageSize(34, this.updateAnswerPeriodSignal_);
        }
        if ((this.bitField0_ & 0x2000000) == 0x2000000) {
            size += CodedOutputStream.computeMessageSize(35, this.updateUserNicknameSignal_);
        }
        if ((this.bitField0_ & 0x4000000) == 0x4000000) {
            size += CodedOutputStream.computeMessageSize(36, this.updateUserAvatorSignal_);
        }
        if ((this.bitField0_ & 0x8000000) == 0x8000000) {
            size += CodedOutputStream.computeMessageSize(37, this.resetUserPasswordSignal_);
        }
        if ((this.bitField0_ & 0x10000000) == 0x10000000) {
            size += CodedOutputStream.computeMessageSize(40, this.syncUserMsgSignal_);
        }
        if ((this.bitField0_ & 0x20000000) == 0x20000000) {
            size += CodedOutputStream.computeMessageSize(41, this.pushUserMsgSignal_);
        }
        if ((this.bitField0_ & 0x40000000) == 0x40000000) {
            size += CodedOutputStream.computeMessageSize(42, this.sendUserMsgSignal_);
        }
        // Bit 31 of an int is its sign bit, so 0x80000000 equals Integer.MIN_VALUE, and that is
        // the mask for field 43. bitField0_ is full at this point, and every later field uses
        // bitField1_.
        if ((this.bitField0_ & 0x80000000) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeMessageSize(43, this.deleteUserMsgSignal_);
        }
        // bitField1_ starts again at bit 0x1 with field 44. Its bit positions follow declaration
        // order, not field numbers: field 56 is 0x80 and field 68 is 0x10000.
        if ((this.bitField1_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(44, this.receivedMsgSuccessSignal_);
        }
        if ((this.bitField1_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(45, this.getUserMsgSignal_);
        }
        if ((this.bitField1_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(46, this.deleteFamilyMemberSignal_);
        }
        if ((this.bitField1_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(47, this.bleAuthorizationSignal_);
        }
        if ((this.bitField1_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(53, this.getDoorIdUnderAccessCardSignal_);
        }
        if ((this.bitField1_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeMessageSize(54, this.checkAttendanceSignal_);
        }
        if ((this.bitField1_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeMessageSize(55, this.queryApkUpgradApkSignal_);
        }
        if ((this.bitField1_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeMessageSize(56, this.aliveSignal_);
        }
        if ((this.bitField1_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeMessageSize(60, this.queryPropertyStatisticsSignal_);
        }
        if ((this.bitField1_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeMessageSize(61, this.queryCommunityFullPartternSignal_);
        }
        if ((this.bitField1_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeMessageSize(62, this.queryCommunityInfoSignal_);
        }
        if ((this.bitField1_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeMessageSize(63, this.queryRoomMembersSignal_);
        }
        if ((this.bitField1_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeMessageSize(64, this.updateCommunityInfoSignal_);
        }
        if ((this.bitField1_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeMessageSize(65, this.addStuffToCommunitySignal_);
        }
        if ((this.bitField1_ & 0x4000) == 0x4000) {
            size += CodedOutputStream.computeMessageSize(66, this.removeStuffFromCommunitySignal_);
        }
        if ((this.bitField1_ & 0x8000) == 0x8000) {
            size += CodedOutputStream.computeMessageSize(67, this.updateStuffPrivilegeFromCommunitySignal_);
        }
        if ((this.bitField1_ & 0x10000) == 0x10000) {
            // Field 68 has a 2-byte key ((68<<3)|2 = 546). Even an empty sub-message here costs 3
            // bytes.
            size += CodedOutputStream.computeMessageSize(68, this.selectDefaultCommunitySignal_);
        }
        // Fields parsed from the wire that this schema does not define are kept and counted. This
        // way a message can be re-sent without losing them.
        size += this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = size;
    }
    
    @Override
    public PubEnumProto$SignalType getSignalType() {
        // This returns ALIVE when the field is unset.
        return this.signalType_;
    }
    
    @Override
    public PubEnumProto$StatusCode getStatusCode() {
        // This returns SESSION_NOT_PROPERTY when the field is unset.
        return this.statusCode_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SyncFullDataSignal getSyncFullDataSignal() {
        return this.syncFullDataSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SyncFullDataSignalOrBuilder getSyncFullDataSignalOrBuilder() {
        return this.syncFullDataSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SyncUserMsgSignal getSyncUserMsgSignal() {
        return this.syncUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$SyncUserMsgSignalOrBuilder getSyncUserMsgSignalOrBuilder() {
        return this.syncUserMsgSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal getUnbindUserWithRoomAndDoorSignal() {
        return this.unbindUserWithRoomAndDoorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignalOrBuilder getUnbindUserWithRoomAndDoorSignalOrBuilder() {
        return this.unbindUserWithRoomAndDoorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateAnswerPeriodSignal getUpdateAnswerPeriodSignal() {
        return this.updateAnswerPeriodSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateAnswerPeriodSignalOrBuilder getUpdateAnswerPeriodSignalOrBuilder() {
        return this.updateAnswerPeriodSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateCommunityInfoSignal getUpdateCommunityInfoSignal() {
        return this.updateCommunityInfoSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateCommunityInfoSignalOrBuilder getUpdateCommunityInfoSignalOrBuilder() {
        return this.updateCommunityInfoSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateDoorNameSignal getUpdateDoorNameSignal() {
        return this.updateDoorNameSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateDoorNameSignalOrBuilder getUpdateDoorNameSignalOrBuilder() {
        return this.updateDoorNameSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateRoomStatusSignal getUpdateRoomStatusSignal() {
        return this.updateRoomStatusSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateRoomStatusSignalOrBuilder getUpdateRoomStatusSignalOrBuilder() {
        return this.updateRoomStatusSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateSmartEnterSignal getUpdateSmartEnterSignal() {
        return this.updateSmartEnterSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateSmartEnterSignalOrBuilder getUpdateSmartEnterSignalOrBuilder() {
        return this.updateSmartEnterSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal getUpdateStuffPrivilegeFromCommunitySignal() {
        return this.updateStuffPrivilegeFromCommunitySignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignalOrBuilder getUpdateStuffPrivilegeFromCommunitySignalOrBuilder() {
        return this.updateStuffPrivilegeFromCommunitySignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserAvatorSignal getUpdateUserAvatorSignal() {
        return this.updateUserAvatorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserAvatorSignalOrBuilder getUpdateUserAvatorSignalOrBuilder() {
        return this.updateUserAvatorSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserNicknameSignal getUpdateUserNicknameSignal() {
        return this.updateUserNicknameSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserNicknameSignalOrBuilder getUpdateUserNicknameSignalOrBuilder() {
        return this.updateUserNicknameSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserPasswordSignal getUpdateUserPasswordSignal() {
        return this.updateUserPasswordSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserPasswordSignalOrBuilder getUpdateUserPasswordSignalOrBuilder() {
        return this.updateUserPasswordSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserPrivilegeSignal getUpdateUserPrivilegeSignal() {
        return this.updateUserPrivilegeSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$UpdateUserPrivilegeSignalOrBuilder getUpdateUserPrivilegeSignalOrBuilder() {
        return this.updateUserPrivilegeSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$VerifySmsCodeSignal getVerifySmsCodeSignal() {
        return this.verifySmsCodeSignal_;
    }
    
    @Override
    public AndroidSignalProto$Signal$VerifySmsCodeSignalOrBuilder getVerifySmsCodeSignalOrBuilder() {
        return this.verifySmsCodeSignal_;
    }
    
    /**
     * This is bit 0x2000 of bitField1_, field 65. Each has method must use the same bit as the
     * matching test in getSerializedSize and writeTo.
     */
    @Override
    public boolean hasAddStuffToCommunitySignal() {
        return (this.bitField1_ & 0x2000) == 0x2000;
    }
    
    @Override
    public boolean hasAliveSignal() {
        return (this.bitField1_ & 0x80) == 0x80;
    }
    
    @Override
    public boolean hasApplySmsCodeSignal() {
        return (this.bitField0_ & 0x100) == 0x100;
    }
    
    @Override
    public boolean hasBindUserWithRoomAndDoorSignal() {
        return (this.bitField0_ & 0x800) == 0x800;
    }
    
    @Override
    public boolean hasBleAuthorizationSignal() {
        return (this.bitField1_ & 0x8) == 0x8;
    }
    
    @Override
    public boolean hasCallSignal() {
        return (this.bitField0_ & 0x2000) == 0x2000;
    }
    
    @Override
    public boolean hasCandidateSignal() {
        return (this.bitField0_ & 0x8) == 0x8;
    }
    
    @Override
    public boolean hasCheckAttendanceSignal() {
        return (this.bitField1_ & 0x20) == 0x20;
    }
    
    @Override
    public boolean hasDeleteFamilyMemberSignal() {
        return (this.bitField1_ & 0x4) == 0x4;
    }
    
    /**
     * This is bit 31 of bitField0_, field 43. The mask is written as Integer.MIN_VALUE because
     * that bit is the sign bit.
     */
    @Override
    public boolean hasDeleteUserMsgSignal() {
        return (this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE;
    }
    
    @Override
    public boolean hasGetDoorIdUnderAccessCardSignal() {
        return (this.bitField1_ & 0x10) == 0x10;
    }
    
    @Override
    public boolean hasGetDoorMacSignal() {
        return (this.bitField0_ & 0x400) == 0x400;
    }
    
    @Override
    public boolean hasGetUserMsgSignal() {
        return (this.bitField1_ & 0x2) == 0x2;
    }
    
    /**
     * This is bit 0x4000 of bitField0_, field 22. It is the only way to see whether false was
     * sent.
     */
    @Override
    public boolean hasIsEnterpriseEdition() {
        return (this.bitField0_ & 0x4000) == 0x4000;
    }
    
    /**
     * This is bit 0x400000 of bitField0_, field 32. It is needed to tell an unset field from an
     * explicit 0.
     */
    @Override
    public boolean hasLastUpdateTime() {
        return (this.bitField0_ & 0x400000) == 0x400000;
    }
    
    @Override
    public boolean hasLog() {
        return (this.bitField0_ & 0x100000) == 0x100000;
    }
    
    @Override
    public boolean hasLoginSignal() {
        return (this.bitField0_ & 0x20) == 0x20;
    }
    
    @Override
    public boolean hasLogoffSignal() {
        return (this.bitField0_ & 0x40) == 0x40;
    }
    
    @Override
    public boolean hasMiPushRegId() {
        return (this.bitField0_ & 0x8000) == 0x8000;
    }
    
    @Override
    public boolean hasOfferSignal() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public boolean hasOpenDoorSignal() {
        return (this.bitField0_ & 0x80) == 0x80;
    }
    
    @Override
    public boolean hasPushUserMsgSignal() {
        return (this.bitField0_ & 0x20000000) == 0x20000000;
    }
    
    @Override
    public boolean hasQueryApkUpgradApkSignal() {
        return (this.bitField1_ & 0x40) == 0x40;
    }
    
    @Override
    public boolean hasQueryCommunityFullPartternSignal() {
        return (this.bitField1_ & 0x200) == 0x200;
    }
    
    @Override
    public boolean hasQueryCommunityInfoSignal() {
        return (this.bitField1_ & 0x400) == 0x400;
    }
    
    @Override
    public boolean hasQueryPropertyStatisticsSignal() {
        return (this.bitField1_ & 0x100) == 0x100;
    }
    
    @Override
    public boolean hasQueryRoomMembersSignal() {
        return (this.bitField1_ & 0x800) == 0x800;
    }
    
    @Override
    public boolean hasReceivedMsgSuccessSignal() {
        return (this.bitField1_ & 0x1) == 0x1;
    }
    
    @Override
    public boolean hasRegisterSignal() {
        return (this.bitField0_ & 0x10) == 0x10;
    }
    
    @Override
    public boolean hasRemoveStuffFromCommunitySignal() {
        return (this.bitField1_ & 0x4000) == 0x4000;
    }
    
    @Override
    public boolean hasResetUserPasswordSignal() {
        return (this.bitField0_ & 0x8000000) == 0x8000000;
    }
    
    @Override
    public boolean hasSelectDefaultCommunitySignal() {
        return (this.bitField1_ & 0x10000) == 0x10000;
    }
    
    @Override
    public boolean hasSendUserMsgSignal() {
        return (this.bitField0_ & 0x40000000) == 0x40000000;
    }
    
    /**
     * This is bit 0x1 of bitField0_, field 1. It is the one presence bit that isInitialized
     * requires.
     */
    @Override
    public boolean hasSignalType() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    @Override
    public boolean hasStatusCode() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    public boolean hasSyncFullDataSignal() {
        return (this.bitField0_ & 0x20000) == 0x20000;
    }
    
    @Override
    public boolean hasSyncUserMsgSignal() {
        return (this.bitField0_ & 0x10000000) == 0x10000000;
    }
    
    @Override
    public boolean hasUnbindUserWithRoomAndDoorSignal() {
        return (this.bitField0_ & 0x1000) == 0x1000;
    }
    
    @Override
    public boolean hasUpdateAnswerPeriodSignal() {
        return (this.bitField0_ & 0x1000000) == 0x1000000;
    }
    
    @Override
    public boolean hasUpdateCommunityInfoSignal() {
        return (this.bitField1_ & 0x1000) == 0x1000;
    }
    
    @Override
    public boolean hasUpdateDoorNameSignal() {
        return (this.bitField0_ & 0x10000) == 0x10000;
    }
    
    @Override
    public boolean hasUpdateRoomStatusSignal() {
        return (this.bitField0_ & 0x40000) == 0x40000;
    }
    
    @Override
    public boolean hasUpdateSmartEnterSignal() {
        return (this.bitField0_ & 0x80000) == 0x80000;
    }
    
    @Override
    public boolean hasUpdateStuffPrivilegeFromCommunitySignal() {
        return (this.bitField1_ & 0x8000) == 0x8000;
    }
    
    @Override
    public boolean hasUpdateUserAvatorSignal() {
        return (this.bitField0_ & 0x4000000) == 0x4000000;
    }
    
    @Override
    public boolean hasUpdateUserNicknameSignal() {
        return (this.bitField0_ & 0x2000000) == 0x2000000;
    }
    
    @Override
    public boolean hasUpdateUserPasswordSignal() {
        return (this.bitField0_ & 0x800000) == 0x800000;
    }
    
    @Override
    public boolean hasUpdateUserPrivilegeSignal() {
        return (this.bitField0_ & 0x200000) == 0x200000;
    }
    
    @Override
    public boolean hasVerifySmsCodeSignal() {
        return (this.bitField0_ & 0x200) == 0x200;
    }
    
    /**
     * The reflective accessors in the base class use this table from AndroidSignalProto to reach
     * each field by descriptor.
     */
    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return AndroidSignalProto.internal_static_Signal_fieldAccessorTable;
    }
    
    @Override
    public final boolean isInitialized() {
        // The answer is memoized in a byte: -1 means unchecked, 0 means false, 1 means true. The
        // message does not change, so a result computed once holds for its whole life.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // signalType is the only field checked for presence on this message itself. A Signal
        // without it, including the default instance, always reports uninitialized.
        if (!this.hasSignalType()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        // A sub-message is checked only when its presence bit is set. An absent sub-message holds
        // its default instance and never fails this test. deleteUserMsgSignal,
        // receivedMsgSuccessSignal and queryPropertyStatisticsSignal have no check at all here, so
        // they never make this method return false.
        if (this.hasOfferSignal() && !this.getOfferSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasCandidateSignal() && !this.getCandidateSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasRegisterSignal() && !this.getRegisterSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasLoginSignal() && !this.getLoginSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasLogoffSignal() && !this.getLogoffSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasOpenDoorSignal() && !this.getOpenDoorSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasApplySmsCodeSignal() && !this.getApplySmsCodeSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasVerifySmsCodeSignal() && !this.getVerifySmsCodeSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasGetDoorMacSignal() && !this.getGetDoorMacSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasBindUserWithRoomAndDoorSignal() && !this.getBindUserWithRoomAndDoorSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUnbindUserWithRoomAndDoorSignal() && !this.getUnbindUserWithRoomAndDoorSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasCallSignal() && !this.getCallSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateDoorNameSignal() && !this.getUpdateDoorNameSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasSyncFullDataSignal() && !this.getSyncFullDataSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateRoomStatusSignal() && !this.getUpdateRoomStatusSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateSmartEnterSignal() && !this.getUpdateSmartEnterSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateUserPrivilegeSignal() && !this.getUpdateUserPrivilegeSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateUserPasswordSignal() && !this.getUpdateUserPasswordSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateAnswerPeriodSignal() && !this.getUpdateAnswerPeriodSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateUserNicknameSignal() && !this.getUpdateUserNicknameSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateUserAvatorSignal() && !this.getUpdateUserAvatorSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasResetUserPasswordSignal() && !this.getResetUserPasswordSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasSyncUserMsgSignal() && !this.getSyncUserMsgSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasPushUserMsgSignal() && !this.getPushUserMsgSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasSendUserMsgSignal() && !this.getSendUserMsgSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasGetUserMsgSignal() && !this.getGetUserMsgSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasDeleteFamilyMemberSignal() && !this.getDeleteFamilyMemberSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasBleAuthorizationSignal() && !this.getBleAuthorizationSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasGetDoorIdUnderAccessCardSignal() && !this.getGetDoorIdUnderAccessCardSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasCheckAttendanceSignal() && !this.getCheckAttendanceSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasQueryApkUpgradApkSignal() && !this.getQueryApkUpgradApkSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasAliveSignal() && !this.getAliveSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasQueryCommunityFullPartternSignal() && !this.getQueryCommunityFullPartternSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasQueryCommunityInfoSignal() && !this.getQueryCommunityInfoSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasQueryRoomMembersSignal() && !this.getQueryRoomMembersSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateCommunityInfoSignal() && !this.getUpdateCommunityInfoSignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasAddStuffToCommunitySignal() && !this.getAddStuffToCommunitySignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasRemoveStuffFromCommunitySignal() && !this.getRemoveStuffFromCommunitySignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasUpdateStuffPrivilegeFromCommunitySignal() && !this.getUpdateStuffPrivilegeFromCommunitySignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        if (this.hasSelectDefaultCommunitySignal() && !this.getSelectDefaultCommunitySignal().isInitialized()) {
            isInitialized = (this.memoizedIsInitialized = 0);
            return isInitialized == 1;
        }
        // This point is reached only when signalType is set and every present sub-message tested
        // above is itself initialized.
        isInitialized = (this.memoizedIsInitialized = 1);
        return isInitialized == 1;
    }
    
    /**
     * This returns an empty builder; nothing is copied from this instance.
     */
    @Override
    public AndroidSignalProto$Signal$Builder newBuilderForType() {
        return newBuilder();
    }
    
    /**
     * This builder reports its changes to the given parent. The parent builder uses it when
     * editing this message as a nested field.
     */
    @Override
    protected AndroidSignalProto$Signal$Builder newBuilderForType(final GeneratedMessage$BuilderParent parent) {
        return new AndroidSignalProto$Signal$Builder(parent);
    }
    
    /**
     * This returns a new builder preloaded with this message's set fields. Editing the builder
     * never affects this instance.
     */
    @Override
    public AndroidSignalProto$Signal$Builder toBuilder() {
        return newBuilder(this);
    }
    
    /**
     * Java serialization goes through the base class's replacement object, not through the fields
     * of this class.
     */
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }
    
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // The returned size is discarded. The call is here for its side effects: it memoizes this
        // message's size, computes sub-message sizes through their own getSerializedSize, and
        // turns string fields into cached ByteStrings. Every nested writeMessage needs a length
        // prefix, and this way those lengths come from the cache instead of being computed during
        // output.
        this.getSerializedSize();
        // Each field is written under the same presence test and in the same field-number order as
        // in getSerializedSize. If the two methods ever disagree on which fields are emitted, the
        // memoized size no longer matches the bytes written, and any length prefix taken from it
        // is wrong.
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeEnum(1, this.signalType_.getNumber());
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeEnum(2, this.statusCode_.getNumber());
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, this.offerSignal_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            output.writeMessage(5, this.candidateSignal_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            output.writeMessage(7, this.registerSignal_);
        }
        if ((this.bitField0_ & 0x20) == 0x20) {
            output.writeMessage(8, this.loginSignal_);
        }
        if ((this.bitField0_ & 0x40) == 0x40) {
            output.writeMessage(9, this.logoffSignal_);
        }
        if ((this.bitField0_ & 0x80) == 0x80) {
            output.writeMessage(11, this.openDoorSignal_);
        }
        if ((this.bitField0_ & 0x100) == 0x100) {
            output.writeMessage(14, this.applySmsCodeSignal_);
        }
        if ((this.bitField0_ & 0x200) == 0x200) {
            output.writeMessage(15, this.verifySmsCodeSignal_);
        }
        if ((this.bitField0_ & 0x400) == 0x400) {
            output.writeMessage(17, this.getDoorMacSignal_);
        }
        if ((this.bitField0_ & 0x800) == 0x800) {
            output.writeMessage(19, this.bindUserWithRoomAndDoorSignal_);
        }
        if ((this.bitField0_ & 0x1000) == 0x1000) {
            output.writeMessage(20, this.unbindUserWithRoomAndDoorSignal_);
        }
        if ((this.bitField0_ & 0x2000) == 0x2000) {
            output.writeMessage(21, this.callSignal_);
        }
        if ((this.bitField0_ & 0x4000) == 0x4000) {
            output.writeBool(22, this.isEnterpriseEdition_);
        }
        if ((this.bitField0_ & 0x8000) == 0x8000) {
            output.writeBytes(23, this.getMiPushRegIdBytes());
        }
        if ((this.bitField0_ & 0x10000) == 0x10000) {
            output.writeMessage(24, this.updateDoorNameSignal_);
        }
        if ((this.bitField0_ & 0x20000) == 0x20000) {
            output.writeMessage(25, this.syncFullDataSignal_);
        }
        if ((this.bitField0_ & 0x40000) == 0x40000) {
            output.writeMessage(26, this.updateRoomStatusSignal_);
        }
        if ((this.bitField0_ & 0x80000) == 0x80000) {
            output.writeMessage(29, this.updateSmartEnterSignal_);
        }
        if ((this.bitField0_ & 0x100000) == 0x100000) {
            output.writeBytes(30, this.getLogBytes());
        }
        if ((this.bitField0_ & 0x200000) == 0x200000) {
            output.writeMessage(31, this.updateUserPrivilegeSignal_);
        }
        if ((this.bitField0_ & 0x400000) == 0x400000) {
            output.writeInt64(32, this.lastUpdateTime_);
        }
        if ((this.bitField0_ & 0x800000) == 0x800000) {
            output.writeMessage(33, this.updateUserPasswordSignal_);
        }
        if ((this.bitField0_ & 0x1000000) == 0x1000000) {
            output.writeMessage(34, this.updateAnswerPeriodSignal_);
        }
        if ((this.bitField0_ & 0x2000000) == 0x2000000) {
            output.writeMessage(35, this.updateUserNicknameSignal_);
        }
        if ((this.bitField0_ & 0x4000000) == 0x4000000) {
            output.writeMessage(36, this.updateUserAvatorSignal_);
        }
        if ((this.bitField0_ & 0x8000000) == 0x8000000) {
            output.writeMessage(37, this.resetUserPasswordSignal_);
        }
        if ((this.bitField0_ & 0x10000000) == 0x10000000) {
            output.writeMessage(40, this.syncUserMsgSignal_);
        }
        if ((this.bitField0_ & 0x20000000) == 0x20000000) {
            output.writeMessage(41, this.pushUserMsgSignal_);
        }
        if ((this.bitField0_ & 0x40000000) == 0x40000000) {
            output.writeMessage(42, this.sendUserMsgSignal_);
        }
        if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.writeMessage(43, this.deleteUserMsgSignal_);
        }
        if ((this.bitField1_ & 0x1) == 0x1) {
            output.writeMessage(44, this.receivedMsgSuccessSignal_);
        }
        if ((this.bitField1_ & 0x2) == 0x2) {
            output.writeMessage(45, this.getUserMsgSignal_);
        }
        if ((this.bitField1_ & 0x4) == 0x4) {
            output.writeMessage(46, this.deleteFamilyMemberSignal_);
        }
        if ((this.bitField1_ & 0x8) == 0x8) {
            output.writeMessage(47, this.bleAuthorizationSignal_);
        }
        if ((this.bitField1_ & 0x10) == 0x10) {
            output.writeMessage(53, this.getDoorIdUnderAccessCardSignal_);
        }
        if ((this.bitField1_ & 0x20) == 0x20) {
            output.writeMessage(54, this.checkAttendanceSignal_);
        }
        if ((this.bitField1_ & 0x40) == 0x40) {
            output.writeMessage(55, this.queryApkUpgradApkSignal_);
        }
        if ((this.bitField1_ & 0x80) == 0x80) {
            output.writeMessage(56, this.aliveSignal_);
        }
        if ((this.bitField1_ & 0x100) == 0x100) {
            output.writeMessage(60, this.queryPropertyStatisticsSignal_);
        }
        if ((this.bitField1_ & 0x200) == 0x200) {
            output.writeMessage(61, this.queryCommunityFullPartternSignal_);
        }
        if ((this.bitField1_ & 0x400) == 0x400) {
            output.writeMessage(62, this.queryCommunityInfoSignal_);
        }
        if ((this.bitField1_ & 0x800) == 0x800) {
            output.writeMessage(63, this.queryRoomMembersSignal_);
        }
        if ((this.bitField1_ & 0x1000) == 0x1000) {
            output.writeMessage(64, this.updateCommunityInfoSignal_);
        }
        if ((this.bitField1_ & 0x2000) == 0x2000) {
            output.writeMessage(65, this.addStuffToCommunitySignal_);
        }
        if ((this.bitField1_ & 0x4000) == 0x4000) {
            output.writeMessage(66, this.removeStuffFromCommunitySignal_);
        }
        if ((this.bitField1_ & 0x8000) == 0x8000) {
            output.writeMessage(67, this.updateStuffPrivilegeFromCommunitySignal_);
        }
        if ((this.bitField1_ & 0x10000) == 0x10000) {
            output.writeMessage(68, this.selectDefaultCommunitySignal_);
        }
        // Unknown fields are written last, after all known fields. The size above counts them as
        // well.
        this.getUnknownFields().writeTo(output);
    }
}
