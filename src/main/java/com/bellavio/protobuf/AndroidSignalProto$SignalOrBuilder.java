package com.bellavio.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view implemented by both the Signal message and its builder, so code that only reads
 * can accept either without first calling build. Any method added here has to be provided by both
 * implementations.
 */
public interface AndroidSignalProto$SignalOrBuilder
  extends MessageOrBuilder
{
  /**
   * hasSignalType says whether the field was set at all. getSignalType still returns the enum's
   * default when it was not, so an absent type and a default type look the same unless this is
   * checked first.
   */
  public abstract boolean hasSignalType();
  
  public abstract PubEnumProto$SignalType getSignalType();
  
  /**
   * Same rule for the status code: read hasStatusCode before treating getStatusCode as a value
   * that was actually sent.
   */
  public abstract boolean hasStatusCode();
  
  public abstract PubEnumProto$StatusCode getStatusCode();
  
  public abstract boolean hasMiPushRegId();
  
  public abstract String getMiPushRegId();
  
  /**
   * Unset, getLastUpdateTime reads as zero, which cannot be told apart from a stored zero without
   * hasLastUpdateTime.
   */
  public abstract boolean hasLastUpdateTime();
  
  public abstract long getLastUpdateTime();
  
  public abstract boolean hasLog();
  
  public abstract String getLog();
  
  /**
   * getIsEnterpriseEdition gives false both when the flag is unset and when it was set to false;
   * only hasIsEnterpriseEdition separates the two.
   */
  public abstract boolean hasIsEnterpriseEdition();
  
  public abstract boolean getIsEnterpriseEdition();
  
  /**
   * Every payload below follows one pattern of has, get and getOrBuilder. For an unset payload,
   * get returns the empty default instance rather than null, so the has method is the only
   * reliable presence test.
   */
  public abstract boolean hasLoginSignal();
  
  public abstract AndroidSignalProto$Signal$LoginSignal getLoginSignal();
  
  /**
   * Called on a builder, the OrBuilder getter can hand back the live nested builder instead of a
   * built copy. The view it returns may then change as that builder is edited further.
   */
  public abstract AndroidSignalProto$Signal$LoginSignalOrBuilder getLoginSignalOrBuilder();
  
  public abstract boolean hasLogoffSignal();
  
  public abstract AndroidSignalProto$Signal$LogoffSignal getLogoffSignal();
  
  public abstract AndroidSignalProto$Signal$LogoffSignalOrBuilder getLogoffSignalOrBuilder();
  
  public abstract boolean hasGetDoorMacSignal();
  
  public abstract AndroidSignalProto$Signal$GetDoorMacSignal getGetDoorMacSignal();
  
  public abstract AndroidSignalProto$Signal$GetDoorMacSignalOrBuilder getGetDoorMacSignalOrBuilder();
  
  public abstract boolean hasOpenDoorSignal();
  
  public abstract AndroidSignalProto$Signal$OpenDoorSignal getOpenDoorSignal();
  
  public abstract AndroidSignalProto$Signal$OpenDoorSignalOrBuilder getOpenDoorSignalOrBuilder();
  
  public abstract boolean hasBleAuthorizationSignal();
  
  public abstract AndroidSignalProto$Signal$BleAuthorizationSignal getBleAuthorizationSignal();
  
  public abstract AndroidSignalProto$Signal$BleAuthorizationSignalOrBuilder getBleAuthorizationSignalOrBuilder();
  
  public abstract boolean hasRegisterSignal();
  
  public abstract AndroidSignalProto$Signal$RegisterSignal getRegisterSignal();
  
  public abstract AndroidSignalProto$Signal$RegisterSignalOrBuilder getRegisterSignalOrBuilder();
  
  public abstract boolean hasApplySmsCodeSignal();
  
  public abstract AndroidSignalProto$Signal$ApplySmsCodeSignal getApplySmsCodeSignal();
  
  public abstract AndroidSignalProto$Signal$ApplySmsCodeSignalOrBuilder getApplySmsCodeSignalOrBuilder();
  
  /**
   * Nothing in this interface ties getSignalType to the payload that is present. Code that
   * dispatches on the type should also confirm the matching has method before reading that
   * payload.
   */
  public abstract boolean hasVerifySmsCodeSignal();
  
  /**
   * An unset payload comes back as its default instance, so its own has methods all report false.
   */
  public abstract AndroidSignalProto$Signal$VerifySmsCodeSignal getVerifySmsCodeSignal();
  
  public abstract AndroidSignalProto$Signal$VerifySmsCodeSignalOrBuilder getVerifySmsCodeSignalOrBuilder();
  
  public abstract boolean hasResetUserPasswordSignal();
  
  public abstract AndroidSignalProto$Signal$ResetUserPasswordSignal getResetUserPasswordSignal();
  
  public abstract AndroidSignalProto$Signal$ResetUserPasswordSignalOrBuilder getResetUserPasswordSignalOrBuilder();
  
  public abstract boolean hasUpdateUserPasswordSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserPasswordSignal getUpdateUserPasswordSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserPasswordSignalOrBuilder getUpdateUserPasswordSignalOrBuilder();
  
  public abstract boolean hasUpdateUserAvatorSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserAvatorSignal getUpdateUserAvatorSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserAvatorSignalOrBuilder getUpdateUserAvatorSignalOrBuilder();
  
  public abstract boolean hasUpdateUserNicknameSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserNicknameSignal getUpdateUserNicknameSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserNicknameSignalOrBuilder getUpdateUserNicknameSignalOrBuilder();
  
  public abstract boolean hasUpdateDoorNameSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateDoorNameSignal getUpdateDoorNameSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateDoorNameSignalOrBuilder getUpdateDoorNameSignalOrBuilder();
  
  public abstract boolean hasSyncUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$SyncUserMsgSignal getSyncUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$SyncUserMsgSignalOrBuilder getSyncUserMsgSignalOrBuilder();
  
  public abstract boolean hasSendUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$SendUserMsgSignal getSendUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$SendUserMsgSignalOrBuilder getSendUserMsgSignalOrBuilder();
  
  public abstract boolean hasDeleteUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$DeleteUserMsgSignal getDeleteUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$DeleteUserMsgSignalOrBuilder getDeleteUserMsgSignalOrBuilder();
  
  public abstract boolean hasReceivedMsgSuccessSignal();
  
  public abstract AndroidSignalProto$Signal$ReceivedMsgSuccessSignal getReceivedMsgSuccessSignal();
  
  public abstract AndroidSignalProto$Signal$ReceivedMsgSuccessSignalOrBuilder getReceivedMsgSuccessSignalOrBuilder();
  
  public abstract boolean hasPushUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$PushUserMsgSignal getPushUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$PushUserMsgSignalOrBuilder getPushUserMsgSignalOrBuilder();
  
  public abstract boolean hasOfferSignal();
  
  public abstract AndroidSignalProto$Signal$OfferSignal getOfferSignal();
  
  public abstract AndroidSignalProto$Signal$OfferSignalOrBuilder getOfferSignalOrBuilder();
  
  /**
   * Each payload is read independently of the others. More than one has method may report true on
   * the same signal unless the schema forbids it.
   */
  public abstract boolean hasCandidateSignal();
  
  public abstract AndroidSignalProto$Signal$CandidateSignal getCandidateSignal();
  
  public abstract AndroidSignalProto$Signal$CandidateSignalOrBuilder getCandidateSignalOrBuilder();
  
  public abstract boolean hasCallSignal();
  
  public abstract AndroidSignalProto$Signal$CallSignal getCallSignal();
  
  public abstract AndroidSignalProto$Signal$CallSignalOrBuilder getCallSignalOrBuilder();
  
  public abstract boolean hasGetUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$GetUserMsgSignal getGetUserMsgSignal();
  
  public abstract AndroidSignalProto$Signal$GetUserMsgSignalOrBuilder getGetUserMsgSignalOrBuilder();
  
  public abstract boolean hasAliveSignal();
  
  public abstract AndroidSignalProto$Signal$AliveSignal getAliveSignal();
  
  public abstract AndroidSignalProto$Signal$AliveSignalOrBuilder getAliveSignalOrBuilder();
  
  public abstract boolean hasUpdateUserPrivilegeSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserPrivilegeSignal getUpdateUserPrivilegeSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateUserPrivilegeSignalOrBuilder getUpdateUserPrivilegeSignalOrBuilder();
  
  public abstract boolean hasUpdateCommunityInfoSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateCommunityInfoSignal getUpdateCommunityInfoSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateCommunityInfoSignalOrBuilder getUpdateCommunityInfoSignalOrBuilder();
  
  public abstract boolean hasGetDoorIdUnderAccessCardSignal();
  
  public abstract AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignal getGetDoorIdUnderAccessCardSignal();
  
  public abstract AndroidSignalProto$Signal$GetDoorIdUnderAccessCardSignalOrBuilder getGetDoorIdUnderAccessCardSignalOrBuilder();
  
  public abstract boolean hasUnbindUserWithRoomAndDoorSignal();
  
  public abstract AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignal getUnbindUserWithRoomAndDoorSignal();
  
  public abstract AndroidSignalProto$Signal$UnbindUserWithRoomAndDoorSignalOrBuilder getUnbindUserWithRoomAndDoorSignalOrBuilder();
  
  public abstract boolean hasBindUserWithRoomAndDoorSignal();
  
  public abstract AndroidSignalProto$Signal$BindUserWithRoomAndDoorSignal getBindUserWithRoomAndDoorSignal();
  
  public abstract AndroidSignalProto$Signal$BindUserWithRoomAndDoorSignalOrBuilder getBindUserWithRoomAndDoorSignalOrBuilder();
  
  public abstract boolean hasQueryCommunityInfoSignal();
  
  public abstract AndroidSignalProto$Signal$QueryCommunityInfoSignal getQueryCommunityInfoSignal();
  
  public abstract AndroidSignalProto$Signal$QueryCommunityInfoSignalOrBuilder getQueryCommunityInfoSignalOrBuilder();
  
  public abstract boolean hasQueryRoomMembersSignal();
  
  public abstract AndroidSignalProto$Signal$QueryRoomMembersSignal getQueryRoomMembersSignal();
  
  public abstract AndroidSignalProto$Signal$QueryRoomMembersSignalOrBuilder getQueryRoomMembersSignalOrBuilder();
  
  public abstract boolean hasSyncFullDataSignal();
  
  public abstract AndroidSignalProto$Signal$SyncFullDataSignal getSyncFullDataSignal();
  
  public abstract AndroidSignalProto$Signal$SyncFullDataSignalOrBuilder getSyncFullDataSignalOrBuilder();
  
  public abstract boolean hasDeleteFamilyMemberSignal();
  
  public abstract AndroidSignalProto$Signal$DeleteFamilyMemberSignal getDeleteFamilyMemberSignal();
  
  public abstract AndroidSignalProto$Signal$DeleteFamilyMemberSignalOrBuilder getDeleteFamilyMemberSignalOrBuilder();
  
  public abstract boolean hasAddStuffToCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$AddStuffToCommunitySignal getAddStuffToCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$AddStuffToCommunitySignalOrBuilder getAddStuffToCommunitySignalOrBuilder();
  
  public abstract boolean hasRemoveStuffFromCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$RemoveStuffFromCommunitySignal getRemoveStuffFromCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$RemoveStuffFromCommunitySignalOrBuilder getRemoveStuffFromCommunitySignalOrBuilder();
  
  public abstract boolean hasUpdateStuffPrivilegeFromCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignal getUpdateStuffPrivilegeFromCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$UpdateStuffPrivilegeFromCommunitySignalOrBuilder getUpdateStuffPrivilegeFromCommunitySignalOrBuilder();
  
  public abstract boolean hasQueryCommunityFullPartternSignal();
  
  public abstract AndroidSignalProto$Signal$QueryCommunityFullPartternSignal getQueryCommunityFullPartternSignal();
  
  public abstract AndroidSignalProto$Signal$QueryCommunityFullPartternSignalOrBuilder getQueryCommunityFullPartternSignalOrBuilder();
  
  public abstract boolean hasQueryApkUpgradApkSignal();
  
  public abstract AndroidSignalProto$Signal$QueryApkUpgradApkSignal getQueryApkUpgradApkSignal();
  
  public abstract AndroidSignalProto$Signal$QueryApkUpgradApkSignalOrBuilder getQueryApkUpgradApkSignalOrBuilder();
  
  public abstract boolean hasUpdateAnswerPeriodSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateAnswerPeriodSignal getUpdateAnswerPeriodSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateAnswerPeriodSignalOrBuilder getUpdateAnswerPeriodSignalOrBuilder();
  
  public abstract boolean hasUpdateRoomStatusSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateRoomStatusSignal getUpdateRoomStatusSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateRoomStatusSignalOrBuilder getUpdateRoomStatusSignalOrBuilder();
  
  public abstract boolean hasUpdateSmartEnterSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateSmartEnterSignal getUpdateSmartEnterSignal();
  
  public abstract AndroidSignalProto$Signal$UpdateSmartEnterSignalOrBuilder getUpdateSmartEnterSignalOrBuilder();
  
  public abstract boolean hasCheckAttendanceSignal();
  
  public abstract AndroidSignalProto$Signal$CheckAttendanceSignal getCheckAttendanceSignal();
  
  public abstract AndroidSignalProto$Signal$CheckAttendanceSignalOrBuilder getCheckAttendanceSignalOrBuilder();
  
  public abstract boolean hasQueryPropertyStatisticsSignal();
  
  public abstract AndroidSignalProto$Signal$QueryPropertyStatisticsSignal getQueryPropertyStatisticsSignal();
  
  public abstract AndroidSignalProto$Signal$QueryPropertyStatisticsSignalOrBuilder getQueryPropertyStatisticsSignalOrBuilder();
  
  /**
   * To add a payload, add its has, get and getOrBuilder methods together. Keep the names in step
   * with the nested message type so the three accessors stay matched.
   */
  public abstract boolean hasSelectDefaultCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$SelectDefaultCommunitySignal getSelectDefaultCommunitySignal();
  
  public abstract AndroidSignalProto$Signal$SelectDefaultCommunitySignalOrBuilder getSelectDefaultCommunitySignalOrBuilder();
}
