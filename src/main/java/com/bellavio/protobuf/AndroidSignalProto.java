package com.bellavio.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * This class holds the descriptors and reflection tables for the Signal message and its nested
 * message types. Everything is built once, when the class loads, from the serialized data in the
 * static block. The fields are package-private so classes in this package can read them without
 * going through accessors.
 */
public final class AndroidSignalProto {
    /**
     * The class carries only static state and is never instantiated.
     */
    private AndroidSignalProto() { }

    /**
     * This file declares no extensions, so registration adds nothing to the given registry, and
     * calling it any number of times has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) { }

    /**
     * Each descriptor and accessor-table pair is written once by the assigner callback and only
     * read after that. Assigning one of them anywhere else would let a table disagree with the
     * descriptor it was built on.
     */
    static Descriptors.Descriptor internal_static_Signal_descriptor;

    /**
     * The accessor table drives reflective access such as getField, setField and hasField on
     * Signal. Its names must stay in step, by count and by order, with the fields of the
     * descriptor it wraps.
     */
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_OfferSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_OfferSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_CandidateSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_CandidateSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_RegisterSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_RegisterSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_LoginSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_LoginSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_LogoffSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_LogoffSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_OpenDoorSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_OpenDoorSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_ApplySmsCodeSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_ApplySmsCodeSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_VerifySmsCodeSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_VerifySmsCodeSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_GetDoorMacSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_GetDoorMacSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_BindUserWithRoomAndDoorSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_BindUserWithRoomAndDoorSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_UnbindUserWithRoomAndDoorSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UnbindUserWithRoomAndDoorSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_CallSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_CallSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_UpdateDoorNameSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateDoorNameSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_SyncFullDataSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_SyncFullDataSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_UpdateRoomStatusSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateRoomStatusSignal_fieldAccessorTable;
	
    static Descriptors.Descriptor internal_static_Signal_UpdateSmartEnterSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateSmartEnterSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_UpdateUserPrivilegeSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateUserPrivilegeSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_UpdateUserPasswordSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateUserPasswordSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_UpdateAnswerPeriodSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateAnswerPeriodSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_UpdateUserNicknameSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateUserNicknameSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_UpdateUserAvatorSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateUserAvatorSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_ResetUserPasswordSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_ResetUserPasswordSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_MsgBody_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_MsgBody_fieldAccessorTable;
    
	static Descriptors.Descriptor internal_static_Signal_SyncUserMsgSignal_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_Signal_SyncUserMsgSignal_fieldAccessorTable;
	
	static Descriptors.Descriptor internal_static_Signal_PushUserMsgSignal_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_Signal_PushUserMsgSignal_fieldAccessorTable;
	
	static Descriptors.Descriptor internal_static_Signal_SendUserMsgSignal_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_Signal_SendUserMsgSignal_fieldAccessorTable;
	
	static Descriptors.Descriptor internal_static_Signal_DeleteUserMsgSignal_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_Signal_DeleteUserMsgSignal_fieldAccessorTable;
	
	static Descriptors.Descriptor internal_static_Signal_ReceivedMsgSuccessSignal_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_Signal_ReceivedMsgSuccessSignal_fieldAccessorTable;
	
	static Descriptors.Descriptor internal_static_Signal_GetUserMsgSignal_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_Signal_GetUserMsgSignal_fieldAccessorTable;
	
    static Descriptors.Descriptor internal_static_Signal_DeleteFamilyMemberSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_DeleteFamilyMemberSignal_fieldAccessorTable;
	
    static Descriptors.Descriptor internal_static_Signal_BleAuthorizationSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_BleAuthorizationSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_GetDoorIdUnderAccessCardSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_GetDoorIdUnderAccessCardSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_CheckAttendanceSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_CheckAttendanceSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_QueryApkUpgradApkSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_QueryApkUpgradApkSignal_fieldAccessorTable;
    
    static Descriptors.Descriptor internal_static_Signal_AliveSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_AliveSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_QueryPropertyStatisticsSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_QueryPropertyStatisticsSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_QueryCommunityFullPartternSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_QueryCommunityFullPartternSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_QueryCommunityInfoSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_QueryCommunityInfoSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_QueryRoomMembersSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_QueryRoomMembersSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_UpdateCommunityInfoSignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateCommunityInfoSignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_AddStuffToCommunitySignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_AddStuffToCommunitySignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_RemoveStuffFromCommunitySignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_RemoveStuffFromCommunitySignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_UpdateStuffPrivilegeFromCommunitySignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_UpdateStuffPrivilegeFromCommunitySignal_fieldAccessorTable;

    static Descriptors.Descriptor internal_static_Signal_SelectDefaultCommunitySignal_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_Signal_SelectDefaultCommunitySignal_fieldAccessorTable;
    
    /**
     * This is the built file descriptor for the whole class. It stays null while the static
     * initializer is running and is set once, at the top of the assigner callback, before any
     * message descriptor is read from it.
     */
    static Descriptors.FileDescriptor descriptor;
    
    static {
      // Serialized file descriptor of android_signal.proto
      String[] descriptorData = {
        "\n\024android_signal.proto\032\016scanCode.proto\032\r" +
        "pubEnum.proto\032\027communityParttern.proto\"\240" +
        ";\n\006Signal\022\037\n\nsignalType\030\001 \002(\0162\013.SignalTy" +
        "pe\022\037\n\nstatusCode\030\002 \001(\0162\013.StatusCode\022(\n\013o" +
        "fferSignal\030\003 \001(\0132\023.Signal.OfferSignal\0220\n" +
        "\017candidateSignal\030\005 \001(\0132\027.Signal.Candidat" +
        "eSignal\022.\n\016registerSignal\030\007 \001(\0132\026.Signal." +
        "RegisterSignal\022(\n\013loginSignal\030\010 \001(\0132\023.Sig" +
        "nal.LoginSignal\022*\n\flogoffSignal\030\t \001(\0132\024.S" +
        "ignal.LogoffSignal\022.\n\016openDoorSignal\030\013 \001(" +
        "\0132\026.Signal.OpenDoorSignal\0226\n\022applySmsCod" +
        "eSignal\030\016 \001(\0132\032.Signal.ApplySmsCodeSigna" +
        "l\0228\n\023verifySmsCodeSignal\030\017 \001(\0132\033.Signal." +
        "VerifySmsCodeSignal\0222\n\020getDoorMacSignal\030" +
        "\021 \001(\0132\030.Signal.GetDoorMacSignal\022L\n\035bindUs" +
        "erWithRoomAndDoorSignal\030\023 \001(\0132%.Signal.B" +
        "indUserWithRoomAndDoorSignal\022P\n\037unbindUs" +
        "erWithRoomAndDoorSignal\030\024 \001(\0132\'.Signal.U" +
        "nbindUserWithRoomAndDoorSignal\022&\n\ncallSi" +
        "gnal\030\025 \001(\0132\022.Signal.CallSignal\022\033\n\023isEnte" +
        "rpriseEdition\030\026 \001(\010\022\023\n\013miPushRegId\030\027 \001(\t" +
        "\022:\n\024updateDoorNameSignal\030\030 \001(\0132\034.Signal." +
        "UpdateDoorNameSignal\0226\n\022syncFullDataSign" +
        "al\030\031 \001(\0132\032.Signal.SyncFullDataSignal\022>\n\026u" +
        "pdateRoomStatusSignal\030\032 \001(\0132\036.Signal.Upd" +
        "ateRoomStatusSignal\022>\n\026updateSmartEnterS" +
        "ignal\030\035 \001(\0132\036.Signal.UpdateSmartEnterSig" +
        "nal\022\013\n\003log\030\036 \001(\t\022D\n\031updateUserPrivilegeS" +
        "ignal\030\037 \001(\0132!.Signal.UpdateUserPrivilegeS" +
        "ignal\022\026\n\016lastUpdateTime\030  \001(\003\022B\n\030updateU" +
        "serPasswordSignal\030! \001(\0132 .Signal.UpdateU" +
        "serPasswordSignal\022B\n\030updateAnswerPeriodS" +
        "ignal\030\" \001(\0132 .Signal.UpdateAnswerPeriodS" +
        "ignal\022B\n\030updateUserNicknameSignal\030# \001(\0132 " +
        ".Signal.UpdateUserNicknameSignal\022>\n\026upda" +
        "teUserAvatorSignal\030$ \001(\0132\036.Signal.Update" +
        "UserAvatorSignal\022@\n\027resetUserPasswordSig" +
        "nal\030% \001(\0132\037.Signal.ResetUserPasswordSign" +
        "al\0224\n\021syncUserMsgSignal\030( \001(\0132\031.Signal.Sy" +
        "ncUserMsgSignal\0224\n\021pushUserMsgSignal\030) \001" +
        "(\0132\031.Signal.PushUserMsgSignal\0224\n\021sendUse" +
        "rMsgSignal\030* \001(\0132\031.Signal.SendUserMsgSig" +
        "nal\0228\n\023deleteUserMsgSignal\030+ \001(\0132\033.Signa" +
        "l.DeleteUserMsgSignal\022B\n\030receivedMsgSucc" +
        "essSignal\030, \001(\0132 .Signal.ReceivedMsgSucc" +
        "essSignal\0222\n\020getUserMsgSignal\030- \001(\0132\030.Si" +
        "gnal.GetUserMsgSignal\022B\n\030deleteFamilyMem" +
        "berSignal\030. \001(\0132 .Signal.DeleteFamilyMem" +
        "berSignal\022>\n\026bleAuthorizationSignal\030/ \001(" +
        "\0132\036.Signal.BleAuthorizationSignal\022N\n\036get" +
        "DoorIdUnderAccessCardSignal\0305 \001(\0132&.Sign" +
        "al.GetDoorIdUnderAccessCardSignal\022<\n\025che" +
        "ckAttendanceSignal\0306 \001(\0132\035.Signal.CheckA" +
        "ttendanceSignal\022@\n\027queryApkUpgradApkSign" +
        "al\0307 \001(\0132\037.Signal.QueryApkUpgradApkSigna" +
        "l\022(\n\013aliveSignal\0308 \001(\0132\023.Signal.AliveSign" +
        "al\022L\n\035queryPropertyStatisticsSignal\030< \001(\013" +
        "2%.Signal.QueryPropertyStatisticsSignal\022" +
        "R\n queryCommunityFullPartternSignal\030= \001(" +
        "\0132(.Signal.QueryCommunityFullPartternSign" +
        "al\022B\n\030queryCommunityInfoSignal\030> \001(\0132 .Si" +
        "gnal.QueryCommunityInfoSignal\022>\n\026queryRo" +
        "omMembersSignal\030? \001(\0132\036.Signal.QueryRoomM" +
        "embersSignal\022D\n\031updateCommunityInfoSigna" +
        "l\030@ \001(\0132!.Signal.UpdateCommunityInfoSigna" +
        "l\022D\n\031addStuffToCommunitySignal\030A \001(\0132!.Si" +
        "gnal.AddStuffToCommunitySignal\022N\n\036remove" +
        "StuffFromCommunitySignal\030B \001(\0132&.Signal.R" +
        "emoveStuffFromCommunitySignal\022`\n\'updateS" +
        "tuffPrivilegeFromCommunitySignal\030C \001(\0132/." +
        "Signal.UpdateStuffPrivilegeFromCommunityS" +
        "ignal\022J\n\034selectDefaultCommunitySignal\030D " +
        "\001(\0132$.Signal.SelectDefaultCommunitySignal" +
        "\032E\n\013OfferSignal\022\013\n\003sdp\030\001 \002(\t\022\024\n\014answerU" +
        "serId\030\002 \002(\t\022\023\n\013offerUserId\030\003 \001(\t\032?\n\017Cand" +
        "idateSignal\022\021\n\tcandidate\030\001 \002(\t\022\n\n\002id\030\002 \001" +
        "(\t\022\r\n\005label\030\003 \001(\005\032\227\001\n\016RegisterSignal\022\016\n\006" +
        "userId\030\001 \002(\t\022\020\n\010password\030\002 \002(\t\022\037\n\ndeviceT" +
        "ype\030\003 \002(\0162\013.DeviceType\022\023\n\013deviceToken\030\004 " +
        "\001(\t\022\020\n\010deviceId\030\005 \002(\t\022\033\n\buserType\030\006 \001(\0162\t" +
        ".UserType\032\233\002\n\013LoginSignal\022\016\n\006userId\030\001 \002(\t" +
        "\022\020\n\010password\030\002 \002(\t\022\037\n\ndeviceType\030\003 \002(\0162\013." +
        "DeviceType\022\023\n\013deviceToken\030\004 \001(\t\022\020\n\010device" +
        "Id\030\005 \002(\t\022\026\n\016isReconnecting\030\006 \001(\010\022\023\n\013versi" +
        "onCode\030\007 \001(\005\022&\n\036isIosEnterpriseEditionDi" +
        "sabled\030\010 \001(\010\0220\n(isIosSingleUnitEnterpris" +
        "eEditionDisabled\030\t \001(\010\022\033\n\buserType\030\n \001(\0162" +
        "\t.UserType\032\037\n\014LogoffSignal\022\017\n\007message\030\001 \002" +
        "(\t\032\306\001\n\016OpenDoorSignal\022\016\n\006doorId\030\001 \002(\t\022\016\n\006" +
        "userId\030\002 \002(\t\022\033\n\bdoorType\030\003 \002(\0162\t.DoorType" +
        "\022\016\n\006roomNo\030\004 \002(\t\022\025\n\rauthorisedKey\030\005 \002(\t\022" +
        "\021\n\tsubDoorId\030\006 \001(\t\022\025\n\rpollingEnable\030\007 \001(\010" +
        "\022\022\n\nisAutoOpen\030\010 \001(\010\022\022\n\nrandomSeed\030\t \001(\005\032" +
        "S\n\022ApplySmsCodeSignal\022\020\n\010mobileNo\030\001 \002(\t\022" +
        "+\n\020applySMSCodeType\030\002 \001(\0162\021.ApplySMSCode" +
        "Type\0328\n\023VerifySmsCodeSignal\022\020\n\010mobileNo\030" +
        "\001 \002(\t\022\017\n\007smsCode\030\002 \002(\t\0323\n\020GetDoorMacSigna" +
        "l\022\016\n\006doorId\030\001 \002(\t\022\017\n\007doorMac\030\002 \001(\t\032<\n\035Bin" +
        "dUserWithRoomAndDoorSignal\022\033\n\bscanCode\030\001" +
        " \003(\0132\t.ScanCode\032>\n\037UnbindUserWithRoomAnd" +
        "DoorSignal\022\033\n\bscanCode\030\001 \002(\0132\t.ScanCode\032" +
        "f\n\nCallSignal\022\020\n\bcallerId\030\001 \002(\t\022\022\n\nanswe" +
        "rerId\030\002 \001(\t\022\022\n\nbuildingNo\030\003 \001(\t\022\016\n\006unitNo" +
        "\030\004 \001(\t\022\016\n\006roomNo\030\005 \001(\t\032H\n\024UpdateDoorNameS" +
        "ignal\022\016\n\006doorId\030\001 \002(\t\022\016\n\006roomNo\030\002 \002(\t\022\020\n" +
        "\bdoorName\030\003 \002(\t\032\206\001\n\022SyncFullDataSignal\022\033\n" +
        "\bscanCode\030\001 \003(\0132\t.ScanCode\022\016\n\006avator\030\002 \001(" +
        "\t\022\020\n\010nickname\030\003 \001(\t\022\024\n\014answerPeriod\030\004 \001(" +
        "\t\022\033\n\buserType\030\005 \002(\0162\t.UserType\032\202\001\n\026Update" +
        "RoomStatusSignal\022\016\n\006doorId\030\001 \002(\t\022\016\n\006roomN" +
        "o\030\002 \002(\t\022\025\n\rauthorisedKey\030\003 \002(\t\022\037\n\nroomSta" +
        "tus\030\004 \002(\0162\013.RoomStatus\022\020\n\010voiceMsg\030\005 \001(\t\032" +
        "5\n\026UpdateSmartEnterSignal\022\033\n\bscanCode\030\001 " +
        "\002(\0132\t.ScanCode\032\207\001\n\031UpdateUserPrivilegeSig" +
        "nal\022\016\n\006doorId\030\001 \002(\t\022\016\n\006roomNo\030\002 \002(\t\022\025\n\ra" +
        "uthorisedKey\030\003 \002(\t\022\024\n\014targetUserId\030\004 \002(\t\022" +
        "\035\n\tprivilege\030\005 \002(\0162\n.Privilege\032D\n\030Update" +
        "UserPasswordSignal\022\023\n\013oldPassword\030\001 \002(\t\022\023" +
        "\n\013newPassword\030\002 \002(\t\032*\n\030UpdateAnswerPeriod" +
        "Signal\022\016\n\006period\030\001 \002(\t\032,\n\030UpdateUserNickn" +
        "ameSignal\022\020\n\bnickname\030\001 \002(\t\0320\n\026UpdateUser" +
        "AvatorSignal\022\026\n\016avatorFileName\030\001 \002(\t\032@\n\027R" +
        "esetUserPasswordSignal\022\020\n\010mobileNo\030\001 \002(\t\022" +
        "\023\n\013newPassword\030\002 \002(\t\032\312\001\n\007MsgBody\022\r\n\005msgId" +
        "\030\001 \001(\t\022\020\n\010senderId\030\002 \001(\t\022\"\n\bcategory\030\003 \002" +
        "(\0162\020.PushMsgCategory\022\r\n\005title\030\004 \002(\t\022\017\n\007co" +
        "ntent\030\005 \002(\t\022\014\n\004time\030\006 \001(\003\022\024\n\fsenderAvator" +
        "\030\007 \001(\t\022\023\n\013attachedImg\030\010 \001(\t\022\022\n\nlocalMsgId" +
        "\030\t \001(\t\022\r\n\005isNew\030\n \001(\b\032u\n\021SyncUserMsgSigna" +
        "l\022\023\n\013lastMsgTime\030\001 \002(\003\022 \n\007userMsg\030\002 \003(\0132" +
        "\017.Signal.MsgBody\022\030\n\020isSyncAfterLogin\030\003 \001" +
        "(\b\022\017\n\007moreMsg\030\004 \001(\b\0325\n\021PushUserMsgSignal\022" +
        " \n\007msgBody\030\001 \003(\0132\017.Signal.MsgBody\032\357\001\n\021Se" +
        "ndUserMsgSignal\022 \n\007msgBody\030\001 \002(\0132\017.Signa" +
        "l.MsgBody\022\'\n\016msgTargetLevel\030\002 \002(\0162\017.Msg" +
        "TargetLevel\022\023\n\013forceMiPush\030\003 \001(\b\022\022\n\nrece" +
        "iverId\030\004 \003(\t\022\021\n\tcommunity\030\005 \003(\t\022\022\n\nbuildi" +
        "ngNo\030\006 \003(\t\022\016\n\006unitNo\030\007 \003(\t\022\016\n\006roomNo\030\010 \003" +
        "(\t\022\037\n\nstatusCode\030\t \003(\0162\013.StatusCode\032E\n\023De" +
        "leteUserMsgSignal\022\r\n\005msgId\030\001 \003(\t\022\037\n\nstat" +
        "usCode\030\002 \003(\0162\013.StatusCode\032J\n\030ReceivedMsgS" +
        "uccessSignal\022\r\n\005msgId\030\001 \003(\t\022\037\n\nstatusCode" +
        "\030\002 \003(\0162\013.StatusCode\032d\n\020GetUserMsgSignal\022\r" +
        "\n\005msgId\030\001 \003(\t\022 \n\007msgBody\030\002 \003(\0132\017.Signal." +
        "MsgBody\022\037\n\nstatusCode\030\003 \003(\0162\013.StatusCode" +
        "\032M\n\030DeleteFamilyMemberSignal\022\033\n\bscanCode\030" +
        "\001 \002(\0132\t.ScanCode\022\024\n\014memberUserId\030\002 \002(\t\0321" +
        "\n\026BleAuthorizationSignal\022\027\n\017encryptedStr" +
        "ing\030\001 \002(\t\032R\n\036GetDoorIdUnderAccessCardSign" +
        "al\022\022\n\ncardNumber\030\001 \002(\t\022\034\n\tscanCodes\030\002 \001(\013" +
        "2\t.ScanCode\032r\n\025CheckAttendanceSignal\022\016\n\006d" +
        "oorId\030\001 \002(\t\0221\n\023checkAttendanceType\030\002 \002(\0162" +
        "\024.CheckAttendanceType\022\026\n\016attendanceTime\030" +
        "\003 \001(\003\032@\n\027QueryApkUpgradApkSignal\022\016\n\006apkUr" +
        "l\030\001 \002(\t\022\025\n\rupdateContent\030\002 \002(\t\032\"\n\013AliveSi" +
        "gnal\022\023\n\013versionCode\030\001 \002(\005\032\207\003\n\035QueryPropert" +
        "yStatisticsSignal\022\021\n\tcommunity\030\001 \003(\t\022\021\n\tq" +
        "ueryTime\030\002 \001(\003\022\024\n\fdevicesCount\030\003 \001(\005\022\031\n\021d" +
        "eviceOnlineCount\030\004 \001(\005\022\026\n\016residentsCount\030" +
        "\005 \001(\005\022\034\n\024residentsOnlineCount\030\006 \001(\005\022\031\n\021op" +
        "eratingDuration\030\007 \001(\003\022\032\n\022residentsFlowCou" +
        "nt\030\010 \001(\005\022\024\n\fdailyMaxFlow\030\t \001(\005\022\030\n\020dailyMax" +
        "FlowDate\030\n \001(\003\022\026\n\016monthlyMaxFlow\030\013 \001(\005\022\032\n" +
        "\022monthlyMaxFlowDate\030\f \001(\003\022\035\n\025dailyFlowDis" +
        "tribution\030\r \003(\005\022\037\n\027monthlyFlowDistribution" +
        "\030\016 \003(\005\032d\n QueryCommunityFullPartternSigna" +
        "l\022\021\n\tcommunity\030\001 \002(\t\022-\n\021communityParttern" +
        "\030\002 \001(\0132\022.CommunityParttern\032\317\002\n\030QueryComm" +
        "unityInfoSignal\022\021\n\tcommunity\030\001 \002(\t\022\020\n\bpro" +
        "perty\030\002 \001(\t\022\020\n\010province\030\003 \001(\t\022\f\n\004city\030\004 \001(" +
        "\t\022\020\n\bdistrict\030\005 \001(\t\022\017\n\007address\030\006 \001(\t\022\020\n\bp" +
        "ostCode\030\007 \001(\t\022\025\n\rphoneProperty\030\010 \001(\t\022\016\n\006v" +
        "ender\030\t \001(\t\022\023\n\013phoneVender\030\n \001(\t\022\021\n\ttimeS" +
        "tamp\030\013 \001(\003\022&\n\036isPropertyFeeCollectionEnab" +
        "led\030\014 \001(\010\022\017\n\007balance\030\r \001(\005\022\030\n\020maxFamilyMe" +
        "mbers\030\016 \001(\005\022\027\n\017maxStuffMembers\030\017 \001(\005\032J\n\026Q" +
        "ueryRoomMembersSignal\022\016\n\006doorId\030\001 \002(\t\022\016\n\006" +
        "roomNo\030\002 \002(\t\022\020\n\010memberId\030\003 \003(\t\032\207\001\n\031Update" +
        "CommunityInfoSignal\022\021\n\tcommunity\030\001 \002(\t\022\025\n" +
        "\rphoneProperty\030\002 \001(\t\022&\n\036isPropertyFeeColl" +
        "ectionEnabled\030\003 \001(\010\022\030\n\020maxFamilyMembers\030\004" +
        " \001(\005\032^\n\031AddStuffToCommunitySignal\022\021\n\tcomm" +
        "unity\030\001 \002(\t\022\016\n\006stuffs\030\002 \003(\t\022\036\n\nprivilege" +
        "s\030\003 \003(\0162\n.Privilege\032C\n\036RemoveStuffFromCom" +
        "munitySignal\022\021\n\tcommunity\030\001 \002(\t\022\016\n\006stuffs" +
        "\030\002 \003(\t\032l\n\'UpdateStuffPrivilegeFromCommuni" +
        "tySignal\022\021\n\tcommunity\030\001 \002(\t\022\016\n\006stuffs\030\002 \003" +
        "(\t\022\036\n\nprivileges\030\003 \003(\0162\n.Privilege\0321\n\034Sel" +
        "ectDefaultCommunitySignal\022\021\n\tcommunity\030\001" +
        " \002(\tB*\n\024com.bellavio.protobufB\022AndroidSign" +
        "alProto"
      };
      // The protobuf runtime calls assignDescriptors once, after it has parsed descriptorData and
      // linked it against the three dependency files passed below. Every static descriptor and
      // accessor table field in this class is written only inside this callback. None of them is
      // set until the static initializer has run it, so nothing here may be read from another
      // static initializer that could run earlier.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // This assignment has to come first in the callback. The next statement reaches the
            // file through getDescriptor(), which just returns this field. If it moved down,
            // getMessageTypes() would be called on null and class initialization would fail,
            // leaving every field in this class unusable.
            descriptor = root;
            // Signal is taken as index 0 of the file's top-level message types. Every nested
            // descriptor below is reached only through this one, so this assignment must precede
            // all getNestedTypes() calls that follow.
            internal_static_Signal_descriptor =
              getDescriptor().getMessageTypes().get(0);
            // The accessor table pairs the i-th name with the i-th field of Signal in declaration
            // order, not in field-number order. Each name is the field name with its first letter
            // upper-cased, and it is used to look up the message's accessor methods by string. For
            // example, "IsEnterpriseEdition" resolves to hasIsEnterpriseEdition and
            // getIsEnterpriseEdition. The list holds 49 names, one per field, so a new field needs
            // its name inserted at the matching position.
            internal_static_Signal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_descriptor,
                new String[] { "SignalType", "StatusCode", "OfferSignal", "CandidateSignal", "RegisterSignal", "LoginSignal", "LogoffSignal", "OpenDoorSignal", "ApplySmsCodeSignal", "VerifySmsCodeSignal", "GetDoorMacSignal", "BindUserWithRoomAndDoorSignal", "UnbindUserWithRoomAndDoorSignal", "CallSignal", "IsEnterpriseEdition", "MiPushRegId", "UpdateDoorNameSignal", "SyncFullDataSignal", "UpdateRoomStatusSignal", "UpdateSmartEnterSignal", "Log", "UpdateUserPrivilegeSignal", "LastUpdateTime", "UpdateUserPasswordSignal", "UpdateAnswerPeriodSignal", "UpdateUserNicknameSignal", "UpdateUserAvatorSignal", "ResetUserPasswordSignal", "SyncUserMsgSignal", "PushUserMsgSignal", "SendUserMsgSignal", "DeleteUserMsgSignal", "ReceivedMsgSuccessSignal", "GetUserMsgSignal", "DeleteFamilyMemberSignal", "BleAuthorizationSignal", "GetDoorIdUnderAccessCardSignal", "CheckAttendanceSignal", "QueryApkUpgradApkSignal", "AliveSignal", "QueryPropertyStatisticsSignal", "QueryCommunityFullPartternSignal", "QueryCommunityInfoSignal", "QueryRoomMembersSignal", "UpdateCommunityInfoSignal", "AddStuffToCommunitySignal", "RemoveStuffFromCommunitySignal", "UpdateStuffPrivilegeFromCommunitySignal", "SelectDefaultCommunitySignal", });
            // Nested types are fetched by index in their declaration order inside Signal, from 0
            // up to 43 for the 44 types used here. The index, not the name, decides which
            // descriptor lands in which field. Inserting, removing or reordering a nested message
            // therefore shifts every later index, and all following assignments must move with it.
            internal_static_Signal_OfferSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(0);
            // Each table is built from the descriptor assigned just above it, so within every pair
            // the descriptor line must stay first. The three names pair in order with the three
            // OfferSignal fields.
            internal_static_Signal_OfferSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_OfferSignal_descriptor,
                new String[] { "Sdp", "AnswerUserId", "OfferUserId", });
            internal_static_Signal_CandidateSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(1);
            internal_static_Signal_CandidateSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_CandidateSignal_descriptor,
                new String[] { "Candidate", "Id", "Label", });
            internal_static_Signal_RegisterSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(2);
            // RegisterSignal has six names. LoginSignal below repeats the first five of them in
            // the same order and then adds five of its own, ten in all. Each table is still bound
            // to its own descriptor, so the two cannot be shared even where names coincide.
            internal_static_Signal_RegisterSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_RegisterSignal_descriptor,
                new String[] { "UserId", "Password", "DeviceType", "DeviceToken", "DeviceId", "UserType", });
            internal_static_Signal_LoginSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(3);
            internal_static_Signal_LoginSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_LoginSignal_descriptor,
                new String[] { "UserId", "Password", "DeviceType", "DeviceToken", "DeviceId", "IsReconnecting", "VersionCode", "IsIosEnterpriseEditionDisabled", "IsIosSingleUnitEnterpriseEditionDisabled", "UserType", });
            internal_static_Signal_LogoffSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(4);
            internal_static_Signal_LogoffSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_LogoffSignal_descriptor,
                new String[] { "Message", });
            internal_static_Signal_OpenDoorSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(5);
            internal_static_Signal_OpenDoorSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_OpenDoorSignal_descriptor,
                new String[] { "DoorId", "UserId", "DoorType", "RoomNo", "AuthorisedKey", "SubDoorId", "PollingEnable", "IsAutoOpen", "RandomSeed", });
            internal_static_Signal_ApplySmsCodeSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(6);
            internal_static_Signal_ApplySmsCodeSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_ApplySmsCodeSignal_descriptor,
                new String[] { "MobileNo", "ApplySMSCodeType", });
            internal_static_Signal_VerifySmsCodeSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(7);
            internal_static_Signal_VerifySmsCodeSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_VerifySmsCodeSignal_descriptor,
                new String[] { "MobileNo", "SmsCode", });
            internal_static_Signal_GetDoorMacSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(8);
            internal_static_Signal_GetDoorMacSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_GetDoorMacSignal_descriptor,
                new String[] { "DoorId", "DoorMac", });
            // The Bind and Unbind tables below both consist of the single name "ScanCode", but
            // they are built on different descriptors at indexes 9 and 10. A shared name does not
            // make the two tables interchangeable.
            internal_static_Signal_BindUserWithRoomAndDoorSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(9);
            internal_static_Signal_BindUserWithRoomAndDoorSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_BindUserWithRoomAndDoorSignal_descriptor,
                new String[] { "ScanCode", });
            internal_static_Signal_UnbindUserWithRoomAndDoorSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(10);
            internal_static_Signal_UnbindUserWithRoomAndDoorSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UnbindUserWithRoomAndDoorSignal_descriptor,
                new String[] { "ScanCode", });
            internal_static_Signal_CallSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(11);
            internal_static_Signal_CallSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_CallSignal_descriptor,
                new String[] { "CallerId", "AnswererId", "BuildingNo", "UnitNo", "RoomNo", });
            internal_static_Signal_UpdateDoorNameSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(12);
            internal_static_Signal_UpdateDoorNameSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateDoorNameSignal_descriptor,
                new String[] { "DoorId", "RoomNo", "DoorName", });
            internal_static_Signal_SyncFullDataSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(13);
            internal_static_Signal_SyncFullDataSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_SyncFullDataSignal_descriptor,
                new String[] { "ScanCode", "Avator", "Nickname", "AnswerPeriod", "UserType", });
            internal_static_Signal_UpdateRoomStatusSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(14);
            internal_static_Signal_UpdateRoomStatusSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateRoomStatusSignal_descriptor,
                new String[] { "DoorId", "RoomNo", "AuthorisedKey", "RoomStatus", "VoiceMsg", });
            internal_static_Signal_UpdateSmartEnterSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(15);
            internal_static_Signal_UpdateSmartEnterSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateSmartEnterSignal_descriptor,
                new String[] { "ScanCode", });
            internal_static_Signal_UpdateUserPrivilegeSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(16);
            internal_static_Signal_UpdateUserPrivilegeSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateUserPrivilegeSignal_descriptor,
                new String[] { "DoorId", "RoomNo", "AuthorisedKey", "TargetUserId", "Privilege", });
            internal_static_Signal_UpdateUserPasswordSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(17);
            internal_static_Signal_UpdateUserPasswordSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateUserPasswordSignal_descriptor,
                new String[] { "OldPassword", "NewPassword", });
            internal_static_Signal_UpdateAnswerPeriodSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(18);
            internal_static_Signal_UpdateAnswerPeriodSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateAnswerPeriodSignal_descriptor,
                new String[] { "Period", });
            internal_static_Signal_UpdateUserNicknameSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(19);
            internal_static_Signal_UpdateUserNicknameSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateUserNicknameSignal_descriptor,
                new String[] { "Nickname", });
            internal_static_Signal_UpdateUserAvatorSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(20);
            internal_static_Signal_UpdateUserAvatorSignal_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_Signal_UpdateUserAvatorSignal_descriptor,
                new String[] { "AvatorFileName", });
            // ResetUserPasswordSignal is index 21, the last signal before MsgBody takes index 22.
            internal_static_Signal_ResetUserPasswordSignal_descriptor =
              internal_static_Signal_descriptor.getNestedTypes().get(21);
            internal_static_Signal_ResetUserPasswordSignal_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                    internal_static_Signal_ResetUserPasswordSignal_descriptor,
                    new String[] { "MobileNo", "NewPassword", });

            	// MsgBody is not a signal, yet it sits at nested index 22, between
            	// ResetUserPasswordSignal and the message signals after it. Because the index
            	// follows declaration order, it cannot be moved to the end of this sequence
            	// without renumbering everything after it. Its name list has ten entries and no
            	// trailing comma; Java accepts either form.
            	internal_static_Signal_MsgBody_descriptor =
            			internal_static_Signal_descriptor.getNestedTypes().get(22);
            	internal_static_Signal_MsgBody_fieldAccessorTable = new
            			GeneratedMessage.FieldAccessorTable(
            					internal_static_Signal_MsgBody_descriptor,
                new String[] { "MsgId", "SenderId","Category", "Title", "Content", "Time", "SenderAvator", "AttachedImg", "LocalMsgId", "IsNew" });

            	// The message signals continue at index 23 directly after MsgBody. The code layout
            	// changes from here on, but the index sequence must still have no gaps or repeats.
            	internal_static_Signal_SyncUserMsgSignal_descriptor =
								internal_static_Signal_descriptor.getNestedTypes().get(23);
							internal_static_Signal_SyncUserMsgSignal_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
									internal_static_Signal_SyncUserMsgSignal_descriptor,
                new String[] { "LastMsgTime", "UserMsg", "IsSyncAfterLogin", "MoreMsg", });

            	internal_static_Signal_PushUserMsgSignal_descriptor =
								internal_static_Signal_descriptor.getNestedTypes().get(24);
							internal_static_Signal_PushUserMsgSignal_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
									internal_static_Signal_PushUserMsgSignal_descriptor,
                new String[] { "MsgBody", });

            	internal_static_Signal_SendUserMsgSignal_descriptor =
								internal_static_Signal_descriptor.getNestedTypes().get(25);
							internal_static_Signal_SendUserMsgSignal_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
									internal_static_Signal_SendUserMsgSignal_descriptor,
                new String[] { "MsgBody", "MsgTargetLevel", "ForceMiPush", "ReceiverId", "Community", "BuildingNo", "UnitNo", "RoomNo", "StatusCode", });

            	internal_static_Signal_DeleteUserMsgSignal_descriptor =
								internal_static_Signal_descriptor.getNestedTypes().get(26);
							internal_static_Signal_DeleteUserMsgSignal_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
									internal_static_Signal_DeleteUserMsgSignal_descriptor,
                new String[] { "MsgId", "StatusCode", });

            	internal_static_Signal_ReceivedMsgSuccessSignal_descriptor =
								internal_static_Signal_descriptor.getNestedTypes().get(27);
							internal_static_Signal_ReceivedMsgSuccessSignal_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
									internal_static_Signal_ReceivedMsgSuccessSignal_descriptor,
                new String[] { "MsgId", "StatusCode", });

            	internal_static_Signal_GetUserMsgSignal_descriptor =
								internal_static_Signal_descriptor.getNestedTypes().get(28);
							internal_static_Signal_GetUserMsgSignal_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
									internal_static_Signal_GetUserMsgSignal_descriptor,
                new String[] { "MsgId", "MsgBody", "StatusCode", });

              // DeleteFamilyMemberSignal takes index 29, right after GetUserMsgSignal at 28. The
              // indentation changes again here, and the count must still follow on without
              // skipping.
              internal_static_Signal_DeleteFamilyMemberSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(29);
              internal_static_Signal_DeleteFamilyMemberSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_DeleteFamilyMemberSignal_descriptor,
                  new String[] { "ScanCode", "MemberUserId", });

              internal_static_Signal_BleAuthorizationSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(30);
              internal_static_Signal_BleAuthorizationSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_BleAuthorizationSignal_descriptor,
                  new String[] { "EncryptedString", });

              // This table uses the plural "ScanCodes", while other nested types use "ScanCode".
              // Lookup is by exact string, so each entry must match its own field's name, not a
              // name used elsewhere.
              internal_static_Signal_GetDoorIdUnderAccessCardSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(31);
              internal_static_Signal_GetDoorIdUnderAccessCardSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_GetDoorIdUnderAccessCardSignal_descriptor,
                  new String[] { "CardNumber", "ScanCodes", });

              internal_static_Signal_CheckAttendanceSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(32);
              internal_static_Signal_CheckAttendanceSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_CheckAttendanceSignal_descriptor,
                  new String[] { "DoorId", "CheckAttendanceType", "AttendanceTime", });

              internal_static_Signal_QueryApkUpgradApkSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(33);
              internal_static_Signal_QueryApkUpgradApkSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_QueryApkUpgradApkSignal_descriptor,
                  new String[] { "ApkUrl", "UpdateContent", });

              internal_static_Signal_AliveSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(34);
              internal_static_Signal_AliveSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_AliveSignal_descriptor,
                  new String[] { "VersionCode", });

              internal_static_Signal_QueryPropertyStatisticsSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(35);
              // This single array is split over two lines and has 14 entries. They match, in
              // order, the fields of QueryPropertyStatisticsSignal, and the line break has no
              // effect on the pairing.
              internal_static_Signal_QueryPropertyStatisticsSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_QueryPropertyStatisticsSignal_descriptor,
                  new String[] { "Community", "QueryTime", "DevicesCount", "DeviceOnlineCount", "ResidentsCount", "ResidentsOnlineCount", "OperatingDuration", "ResidentsFlowCount", "DailyMaxFlow", "DailyMaxFlowDate", "MonthlyMaxFlow",
                      "MonthlyMaxFlowDate", "DailyFlowDistribution", "MonthlyFlowDistribution", });

              internal_static_Signal_QueryCommunityFullPartternSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(36);
              internal_static_Signal_QueryCommunityFullPartternSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_QueryCommunityFullPartternSignal_descriptor,
                  new String[] { "Community", "CommunityParttern", });

              internal_static_Signal_QueryCommunityInfoSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(37);
              // QueryCommunityInfoSignal lists fifteen names, while UpdateCommunityInfoSignal at
              // index 39 lists four of them. Each table covers only the fields of its own
              // descriptor, even where names overlap.
              internal_static_Signal_QueryCommunityInfoSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_QueryCommunityInfoSignal_descriptor,
                  new String[] { "Community", "Property", "Province", "City", "District", "Address", "PostCode", "PhoneProperty", "Vender", "PhoneVender", "TimeStamp", "IsPropertyFeeCollectionEnabled", "Balance", "MaxFamilyMembers", "MaxStuffMembers", });

              internal_static_Signal_QueryRoomMembersSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(38);
              internal_static_Signal_QueryRoomMembersSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_QueryRoomMembersSignal_descriptor,
                  new String[] { "DoorId", "RoomNo", "MemberId", });

              internal_static_Signal_UpdateCommunityInfoSignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(39);
              internal_static_Signal_UpdateCommunityInfoSignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_UpdateCommunityInfoSignal_descriptor,
                  new String[] { "Community", "PhoneProperty", "IsPropertyFeeCollectionEnabled", "MaxFamilyMembers", });

              // AddStuffToCommunitySignal and UpdateStuffPrivilegeFromCommunitySignal have
              // identical name lists: "Community", "Stuffs", "Privileges". They are still built on
              // separate descriptors, at index 40 and 42, and each must keep its own index.
              internal_static_Signal_AddStuffToCommunitySignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(40);
              internal_static_Signal_AddStuffToCommunitySignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_AddStuffToCommunitySignal_descriptor,
                  new String[] { "Community", "Stuffs", "Privileges", });

              internal_static_Signal_RemoveStuffFromCommunitySignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(41);
              internal_static_Signal_RemoveStuffFromCommunitySignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_RemoveStuffFromCommunitySignal_descriptor,
                  new String[] { "Community", "Stuffs", });

              internal_static_Signal_UpdateStuffPrivilegeFromCommunitySignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(42);
              internal_static_Signal_UpdateStuffPrivilegeFromCommunitySignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_UpdateStuffPrivilegeFromCommunitySignal_descriptor,
                  new String[] { "Community", "Stuffs", "Privileges", });

              internal_static_Signal_SelectDefaultCommunitySignal_descriptor =
                  internal_static_Signal_descriptor.getNestedTypes().get(43);
              // SelectDefaultCommunitySignal is the last nested type here, at index 43. A nested
              // type declared after it would take index 44 and needs its own descriptor and table
              // pair added after this one.
              internal_static_Signal_SelectDefaultCommunitySignal_fieldAccessorTable = new
                  GeneratedMessage.FieldAccessorTable(
                  internal_static_Signal_SelectDefaultCommunitySignal_descriptor,
                  new String[] { "Community", });
            // Returning null tells the runtime that no extension registry is needed to re-parse
            // options in this file. This matches registerAllExtensions, which registers nothing.
            return null;
          }
        };
      // The dependency array must name the imported files in the same number and order as the
      // imports recorded in the serialized data. The runtime matches them by position and name,
      // and a mismatch throws while this class is being initialized. Calling each getDescriptor()
      // here also forces those holder classes to finish initializing before this file is built on
      // top of them.
      Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
            ScanCodeProto.getDescriptor(),
            PubEnumProto.getDescriptor(),
            CommunityPartternProto.getDescriptor(),
          }, assigner);
    }
    
    /**
     * Returns the file descriptor built in the static block. Code outside this class reaches it
     * only after class initialization has completed, so it sees the value set by the assigner.
     * Inside the callback it is non-null only once the first assignment there has run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }    
}
