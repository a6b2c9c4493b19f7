package com.bellavio.protobuf;

import com.google.protobuf.Descriptors$EnumDescriptor;
import com.google.protobuf.Descriptors$EnumValueDescriptor;
import com.google.protobuf.Internal$EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code StatusCode}
 */
public enum PubEnumProto$StatusCode
        implements ProtocolMessageEnum {
    /**
     * <code>SESSION_NOT_PROPERTY = 80;</code>
     *
     * <pre>
     * ***********************通用错误相关错误码************************************
     * 此session不存在
     * </pre>
     */
    SESSION_NOT_PROPERTY(0, 80),
    /**
     * <code>NOT_LOGIN = 81;</code>
     *
     * <pre>
     * 此session还没有登录
     * </pre>
     */
    NOT_LOGIN(1, 81),
    /**
     * <code>COMMUNITY_NOT_EXISTED = 82;</code>
     *
     * <pre>
     * 此小区还没包含在系统内
     * </pre>
     */
    COMMUNITY_NOT_EXISTED(2, 82),
    /**
     * <code>HAS_NO_PRIVILEGE = 83;</code>
     *
     * <pre>
     * 无此权限
     * </pre>
     */
    HAS_NO_PRIVILEGE(3, 83),
    /**
     * <code>INTERFACE_COMMING_SOON = 92;</code>
     *
     * <pre>
     * 此功能还没开通呢
     * </pre>
     */
    INTERFACE_COMMING_SOON(4, 92),
    /**
     * <code>UNKNOWN_SIGNAL = 93;</code>
     *
     * <pre>
     * 错误的信令
     * </pre>
     */
    UNKNOWN_SIGNAL(5, 93),
    /**
     * <code>ADMIN_PASS_INCORRECT = 94;</code>
     *
     * <pre>
     * 设备的后台管理密码不正确
     * </pre>
     */
    ADMIN_PASS_INCORRECT(6, 94),
    /**
     * <code>ERROR_ON_DECRYPTION_ADMIN_PASS = 95;</code>
     *
     * <pre>
     * 通过每天变化的尾数动态密码解析后台登录密码的错误
     * </pre>
     */
    ERROR_ON_DECRYPTION_ADMIN_PASS(7, 95),
    /**
     * <code>ALIVE_FAILED_NOT_LOGIN = 96;</code>
     *
     * <pre>
     * alive 失败，因为此用户尚未登陆
     * </pre>
     */
    ALIVE_FAILED_NOT_LOGIN(8, 96),
    /**
     * <code>FAILED_DATABASE_ERROR = 97;</code>
     *
     * <pre>
     * 增、删、改、查 数据库发生错误
     * </pre>
     */
    FAILED_DATABASE_ERROR(9, 97),
    /**
     * <code>SESSION_TYPE_UNDEFINED = 98;</code>
     *
     * <pre>
     * SessionType未定义
     * </pre>
     */
    SESSION_TYPE_UNDEFINED(10, 98),
    /**
     * <code>MISS_OPTIONAL_FIELD = 99;</code>
     *
     * <pre>
     * 尽量不要处理这种错误， 直接让其通讯结构解包出现异常即可。
     * 缺少可选字段。
     * </pre>
     */
    MISS_OPTIONAL_FIELD(11, 99),
    /**
     * <code>LOGIN_OK = 100;</code>
     *
     * <pre>
     * ***********************login.proto 相关错误码************************************
     * 登录成功
     * </pre>
     */
    LOGIN_OK(12, 100),
    /**
     * <code>LOGIN_ALREADY = 101;</code>
     *
     * <pre>
     * 此用户已经登录
     * </pre>
     */
    LOGIN_ALREADY(13, 101),
    /**
     * <code>LOGIN_FAILED_USER_ID_NOT_EXISTED = 102;</code>
     *
     * <pre>
     * 登录失败，因为用户id不存在
     * </pre>
     */
    LOGIN_FAILED_USER_ID_NOT_EXISTED(14, 102),
    /**
     * <code>LOGIN_FAILED_PASSWORD_INCORRECT = 103;</code>
     *
     * <pre>
     * 登录失败，因为密码不正确
     * </pre>
     */
    LOGIN_FAILED_PASSWORD_INCORRECT(15, 103),
    /**
     * <code>LOGOFF_OK = 104;</code>
     *
     * <pre>
     * 注销用户成功
     * </pre>
     */
    LOGOFF_OK(16, 104),
    /**
     * <code>LOGOFF_FAILED_NOT_LOGIN_YET = 105;</code>
     *
     * <pre>
     * 此用户尚未登录，无法注销
     * </pre>
     */
    LOGOFF_FAILED_NOT_LOGIN_YET(17, 105),
    /**
     * <code>LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN = 106;</code>
     *
     * <pre>
     * 此用户被后面登录的用户踢下线
     * </pre>
     */
    LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN(18, 106),
    /**
     * <code>LOGIN_FAILED_IOS_DEVICE_WITHOUT_TOKEN = 107;</code>
     *
     * <pre>
     * 登录失败，因为当前登录是iosDevice，且没有填写deviceToken
     * </pre>
     */
    LOGIN_FAILED_IOS_DEVICE_WITHOUT_TOKEN(19, 107),
    /**
     * <code>LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE = 108;</code>
     *
     * <pre>
     * 你离线时手机上重新登录过导致session失效
     * </pre>
     */
    LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE(20, 108),
    /**
     * <code>LOGIN_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE = 109;</code>
     *
     * <pre>
     * 此帐号无物业权限
     * </pre>
     */
    LOGIN_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE(21, 109),
    /**
     * <code>CALL_OK_VIDEO_AUDIO = 110;</code>
     *
     * <pre>
     * ***********************call.proto 相关错误码************************************
     * 立即拨打了视频通话对方，请等待应答。
     * </pre>
     */
    CALL_OK_VIDEO_AUDIO(22, 110),
    /**
     * <code>CALL_OK_AUDIO_ONLY = 111;</code>
     *
     * <pre>
     * 立即拨打了音频通话对方，请等待应答。
     * </pre>
     */
    CALL_OK_AUDIO_ONLY(23, 111),
    /**
     * <code>CALL_FAILED_TRY_TO_CALL_YOURSELF = 112;</code>
     *
     * <pre>
     * 尝试拨打自己
     * </pre>
     */
    CALL_FAILED_TRY_TO_CALL_YOURSELF(24, 112),
    /**
     * <code>CALL_FAILED_BUILDING_NO_NOT_EXISTED = 113;</code>
     *
     * <pre>
     * 楼栋号不存在
     * </pre>
     */
    CALL_FAILED_BUILDING_NO_NOT_EXISTED(25, 113),
    /**
     * <code>CALL_FAILED_UNIT_NO_NOT_EXISTED = 114;</code>
     *
     * <pre>
     * 单元号不存在
     * </pre>
     */
    CALL_FAILED_UNIT_NO_NOT_EXISTED(26, 114),
    /**
     * <code>CALL_FAILED_ROOM_NO_NOT_EXISTED = 115;</code>
     *
     * <pre>
     * 房间号不存在
     * </pre>
     */
    CALL_FAILED_ROOM_NO_NOT_EXISTED(27, 115),
    /**
     * <code>CALL_FAILED_MOBILE_CLIENT_NOT_ALLOWED_TO_CALL = 116;</code>
     *
     * <pre>
     * 手机客户端不允许打电话
     * </pre>
     */
    CALL_FAILED_MOBILE_CLIENT_NOT_ALLOWED_TO_CALL(28, 116),
    /**
     * <code>CALL_FAILED_NOT_LOGIN = 117;</code>
     *
     * <pre>
     * 未登录时不允许打电话
     * </pre>
     */
    CALL_FAILED_NOT_LOGIN(29, 117),
    /**
     * <code>CALL_FAILED_REMOTE_NOT_EXISTED = 118;</code>
     *
     * <pre>
     * 呼叫的目标不存在
     * </pre>
     */
    CALL_FAILED_REMOTE_NOT_EXISTED(30, 118),
    /**
     * <code>CALL_FAILED_REMOTE_OFFLINE = 119;</code>
     *
     * <pre>
     * 呼叫的目标不在线
     * </pre>
     */
    CALL_FAILED_REMOTE_OFFLINE(31, 119),
    /**
     * <code>CALL_FAILED_REMOTE_HANG_UP = 120;</code>
     *
     * <pre>
     * 对方主动按键挂机
     * </pre>
     */
    CALL_FAILED_REMOTE_HANG_UP(32, 120),
    /**
     * <code>CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT = 121;</code>
     *
     * <pre>
     * 对方主动已按键挂机，并直开门
     * </pre>
     */
    CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT(33, 121),
    /**
     * <code>CALL_FAILED_REMOTE_BUSY = 122;</code>
     *
     * <pre>
     * 对方处于通话状态繁忙，无法接通电话
     * </pre>
     */
    CALL_FAILED_REMOTE_BUSY(34, 122),
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE = 123;</code>
     *
     * <pre>
     * 对方处于免扰模式
     * </pre>
     */
    CALL_FAILED_REMOTE_IN_SLIENT_MODE(35, 123),
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_OPEN_DOOR_DIRECT = 124;</code>
     *
     * <pre>
     * 对方处于免扰模式,但为其直开
     * </pre>
     */
    CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_OPEN_DOOR_DIRECT(36, 124),
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR = 125;</code>
     *
     * <pre>
     * 对方处于免扰模式,并为访客留言
     * </pre>
     */
    CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR(37, 125),
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_AND_OPEN_DOOR_DIRECT = 126;</code>
     *
     * <pre>
     * 对方处于免扰模式,但为其直开并且为访客留言
     * </pre>
     */
    CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_AND_OPEN_DOOR_DIRECT(38, 126),
    /**
     * <code>CALL_FAILED_CALLER_ID_DIFF_FROM_SESSION_ID = 127;</code>
     *
     * <pre>
     * CallRequest里写的callerId 与 发起呼叫者的sessionId 里的 commonId不同
     * </pre>
     */
    CALL_FAILED_CALLER_ID_DIFF_FROM_SESSION_ID(39, 127),
    /**
     * <code>CALL_FAILED_ANSWERER_ID_DIFF_FROM_SESSION_ID = 128;</code>
     *
     * <pre>
     * CallRequest里写的answererId 与 发起呼叫者的sessionId 里的 commonId不同
     * </pre>
     */
    CALL_FAILED_ANSWERER_ID_DIFF_FROM_SESSION_ID(40, 128),
    /**
     * <code>CALL_FAILED_CALLER_IS_NOT_CALLING_WITH_YOU = 129;</code>
     *
     * <pre>
     * 你所要绑定的CallingId与当前CallingId不同
     * </pre>
     */
    CALL_FAILED_CALLER_IS_NOT_CALLING_WITH_YOU(41, 129),
    /**
     * <code>CALL_FAILED_DOOR_TYPE_NOT_DEFINED = 135;</code>
     *
     * <pre>
     * 此门类型未定义，无法发起呼叫
     * </pre>
     */
    CALL_FAILED_DOOR_TYPE_NOT_DEFINED(42, 135),
    /**
     * <code>CALL_FAILED_ROOM_IS_EMPTY = 136;</code>
     *
     * <pre>
     * 此房间可能已经是空房了，无法拨打
     * </pre>
     */
    CALL_FAILED_ROOM_IS_EMPTY(43, 136),
    /**
     * <code>CALL_FAILED_YOU_ARE_CURRENTLY_CALLING = 137;</code>
     *
     * <pre>
     * 无法发起呼叫，因为你正在通话中
     * </pre>
     */
    CALL_FAILED_YOU_ARE_CURRENTLY_CALLING(44, 137),
    /**
     * <code>CALL_FAILED_REMOTE_NOT_RESIDENT_FROM_WHERE_YOU_CALLING = 138;</code>
     *
     * <pre>
     * 对方已搬离此房间，无法发起呼叫
     * </pre>
     */
    CALL_FAILED_REMOTE_NOT_RESIDENT_FROM_WHERE_YOU_CALLING(45, 138),
    /**
     * <code>CALL_FAILED_ANSWER_WAITING_TIME_OUT = 139;</code>
     *
     * <pre>
     * 对方长时间无应答
     * </pre>
     */
    CALL_FAILED_ANSWER_WAITING_TIME_OUT(46, 139),
    /**
     * <code>REGISTER_DOOR_OK_INSERT_NEW = 130;</code>
     *
     * <pre>
     * ***********************callDoor.proto 相关错误码************************************
     * 登记门成功，并插入新的一行记录
     * </pre>
     */
    REGISTER_DOOR_OK_INSERT_NEW(47, 130),
    /**
     * <code>REGISTER_DOOR_FAILED_DOOR_ID_EXISTED = 131;</code>
     *
     * <pre>
     * 登记门失败，因为门id已经存在
     * </pre>
     */
    REGISTER_DOOR_FAILED_DOOR_ID_EXISTED(48, 131),
    /**
     * <code>REGISTER_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED = 132;</code>
     *
     * <pre>
     * 登记门失败，因为门类型undefined
     * </pre>
     */
    REGISTER_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED(49, 132),
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_OK = 140;</code>
     *
     * <pre>
     * 成功为管理员(elevateUserId)分配楼栋门(doorId)的(roomNumberList)的权限
     * </pre>
     */
    ASSIGN_ROOMS_FOR_BUILDING_DOOR_OK(50, 140),
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXIST = 141;</code>
     *
     * <pre>
     * 你要为其分配权限的doorId没有注册
     * </pre>
     */
    ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXIST(51, 141),
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR = 142;</code>
     *
     * <pre>
     * 你要为其分配权限的doorId不是楼栋门
     * </pre>
     */
    ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR(52, 142),
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_NULL_POINTER_EXCEPTION = 144;</code>
     *
     * <pre>
     * 空指针异常发生
     * </pre>
     */
    ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_NULL_POINTER_EXCEPTION(53, 144),
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_INVALID_ROOM_NUMBERS = 145;</code>
     *
     * <pre>
     * roomNumberList中所包含的并非指定楼栋门的全部房间号
     * </pre>
     */
    ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_INVALID_ROOM_NUMBERS(54, 145),
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_ASSIGNED_ALREADY = 146;</code>
     *
     * <pre>
     * 将权限列表分配给楼栋门失败，因为已经分配过了
     * </pre>
     */
    ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_ASSIGNED_ALREADY(55, 146),
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_SIZE_DIFFERENT_BETWEEN_ROOMLIST_AUTHORISEDKEYLIST = 147;</code>
     *
     * <pre>
     * 将权限列表分配给楼栋门失败，因为roomList的size与authorisedKeyList的size不一致
     * </pre>
     */
    ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_SIZE_DIFFERENT_BETWEEN_ROOMLIST_AUTHORISEDKEYLIST(56, 147),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_OK = 150;</code>
     *
     * <pre>
     * 成功将用户(userId)与门号(doorId)以及房间号(roomNumber)进行了绑定
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_OK(57, 150),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST = 151;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为此处的if为空
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST(58, 151),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST = 152;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为此处的if为空
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST(59, 152),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION = 153;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为有个null参数传过此方法
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION(60, 153),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR = 154;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为此房门有可能不是楼栋门，不需要绑定
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR(61, 154),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY = 155;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为授权密钥无效
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY(62, 155),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN = 156;</code>
     *
     * <pre>
     * 绑定失败，因为设备尚未登录
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN(63, 156),
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_MAX_DEVICES_EXCEEDS = 157;</code>
     *
     * <pre>
     * 人数绑定已满
     * </pre>
     */
    BIND_USER_WITH_ROOM_AND_DOOR_FAILED_MAX_DEVICES_EXCEEDS(64, 157),
    /**
     * <code>REGISTER_USER_OK = 160;</code>
     *
     * <pre>
     * ***********************appClient.proto 相关错误码************************************
     * 注册成功
     * </pre>
     */
    REGISTER_USER_OK(65, 160),
    /**
     * <code>REGISTER_USER_FAILED_USER_ID_CONFLICT = 161;</code>
     *
     * <pre>
     * 注册失败，因为此userId与数据库内已注册的用户相冲突
     * </pre>
     */
    REGISTER_USER_FAILED_USER_ID_CONFLICT(66, 161),
    /**
     * <code>REGISTER_USER_FAILED_USER_ID_PATTERN_INVALID = 162;</code>
     *
     * <pre>
     * 注册失败，因为userId的格式不正确
     * </pre>
     */
    REGISTER_USER_FAILED_USER_ID_PATTERN_INVALID(67, 162),
    /**
     * <code>REGISTER_USER_FAILED_ALREADY_LOGIN = 164;</code>
     *
     * <pre>
     * 注册失败，因为当前已经登录状态，无法重新注册
     * </pre>
     */
    REGISTER_USER_FAILED_ALREADY_LOGIN(68, 164),
    /**
     * <code>REGISTER_USER_FAILED_SMS_CODE_VERIFICATION_NOT_YET = 165;</code>
     *
     * <pre>
     * 注册失败，手机尚未进行验证码认证
     * </pre>
     */
    REGISTER_USER_FAILED_SMS_CODE_VERIFICATION_NOT_YET(69, 165),
    /**
     * <code>REGISTER_USER_FAILED_MOBILE_TO_REGISTER_DIFF_FROM_VERIFIED = 166;</code>
     *
     * <pre>
     * 注册失败，要注册的手机与先前的验证的手机号不一致
     * </pre>
     */
    REGISTER_USER_FAILED_MOBILE_TO_REGISTER_DIFF_FROM_VERIFIED(70, 166),
    /**
     * <code>REGISTER_USER_FAILED_IOS_DEVICE_WITHOUT_TOKEN = 167;</code>
     *
     * <pre>
     * 注册失败，因为当前是iosDevice，且没有填deviceToken
     * </pre>
     */
    REGISTER_USER_FAILED_IOS_DEVICE_WITHOUT_TOKEN(71, 167),
    /**
     * <code>REGISTER_USER_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE = 168;</code>
     *
     * <pre>
     * 此帐号无物业权限
     * </pre>
     */
    REGISTER_USER_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE(72, 168),
    /**
     * <code>OFFER_FAILED_IS_NOT_LOGIN = 171;</code>
     *
     * <pre>
     * OfferRequest被拒，因为未登录
     * </pre>
     */
    OFFER_FAILED_IS_NOT_LOGIN(73, 171),
    /**
     * <code>OFFER_FAILED_MAKE_CALL_REQEUST_FIRST = 172;</code>
     *
     * <pre>
     * OfferRequest被拒，因为尚未makeCallRequest
     * </pre>
     */
    OFFER_FAILED_MAKE_CALL_REQEUST_FIRST(74, 172),
    /**
     * <code>OFFER_FAILED_CALLING_LIST_ERROR = 173;</code>
     *
     * <pre>
     * OfferRequest被拒，因为要响应的呼叫列表中，存在不合格的对象（可能是未接受此呼叫的对象）
     * </pre>
     */
    OFFER_FAILED_CALLING_LIST_ERROR(75, 173),
    /**
     * <code>CANDIDATE_FAILED_IS_NOT_LOGIN = 174;</code>
     *
     * <pre>
     * CandidateRequest被拒，因为未登录
     * </pre>
     */
    CANDIDATE_FAILED_IS_NOT_LOGIN(76, 174),
    /**
     * <code>CANDIDATE_FAILED_MAKE_CALL_REQEUST_FIRST = 175;</code>
     *
     * <pre>
     * CandidateRequest被拒，因为尚未makeCallRequest
     * </pre>
     */
    CANDIDATE_FAILED_MAKE_CALL_REQEUST_FIRST(77, 175),
    /**
     * <code>CANDIDATE_FAILED_CALLING_LIST_ERROR = 176;</code>
     *
     * <pre>
     * CandidateRequest被拒，因为要响应的呼叫列表中，存在不合格的对象
     * </pre>
     */
    CANDIDATE_FAILED_CALLING_LIST_ERROR(78, 176),
    /**
     * <code>BYE_OK = 180;</code>
     *
     * <pre>
     * ByeRequest被批准
     * </pre>
     */
    BYE_OK(79, 180),
    /**
     * <code>BYE_FAILED_NOT_LOGIN = 181;</code>
     *
     * <pre>
     * ByeRequest失败，因为未登录
     * </pre>
     */
    BYE_FAILED_NOT_LOGIN(80, 181),
    /**
     * <code>BYE_FAILED_CALLING_WITH_NOBODY = 182;</code>
     *
     * <pre>
     * ByeRequest失败，因为当前并未和其他人通话
     * </pre>
     */
    BYE_FAILED_CALLING_WITH_NOBODY(81, 182),
    /**
     * <code>BYE_REMOTE_DISCONNECTED = 183;</code>
     *
     * <pre>
     * ByeRequest过来时服务器已经感知到对方断开了，直接向另一方发出disconnect信息
     * </pre>
     */
    BYE_REMOTE_DISCONNECTED(82, 183),
    /**
     * <code>BYE_OTHER_FAMILY_MEMBER_ANSWERED_CALL_ALREADY = 184;</code>
     *
     * <pre>
     * ByeRequest来时已有其他家庭成员接听了呼叫
     * </pre>
     */
    BYE_OTHER_FAMILY_MEMBER_ANSWERED_CALL_ALREADY(83, 184),
    /**
     * <code>BYE_MAX_CALL_DURATION_EXCEEDED = 185;</code>
     *
     * <pre>
     * 由服务器强制中止通话，因为等待连接的时间超出了最大值
     * </pre>
     */
    BYE_MAX_CALL_DURATION_EXCEEDED(84, 185),
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_OK = 210;</code>
     *
     * <pre>
     * ***********************smsVerification.proto 相关错误码************************************
     * 申请短信验证码成功
     * </pre>
     */
    APPLY_SMS_VERIFICATION_CODE_OK(85, 210),
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN = 211;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为此设备已经登录
     * </pre>
     */
    APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN(86, 211),
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID = 212;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为手机号码不合法
     * </pre>
     */
    APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID(87, 212),
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR = 213;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为短信网关发生错误
     * </pre>
     */
    APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR(88, 213),
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED = 214;</code>
     *
     * <pre>
     * 申请短信验证码失败，此手机用户已被注册
     * </pre>
     */
    APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED(89, 214),
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN = 215;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为申请过于频繁(&lt;=1次，每分钟)
     * 接口默认响应code，方便移动端快速显示出提示信息
     * </pre>
     */
    APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN(90, 215),
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED = 216;</code>
     *
     * <pre>
     * 申请忘记密码失败，因为此手机尚未注册
     * </pre>
     */
    APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED(91, 216),
    /**
     * <code>VERIFY_SMS_CODE_OK = 220;</code>
     *
     * <pre>
     * 验证通过
     * </pre>
     */
    VERIFY_SMS_CODE_OK(92, 220),
    /**
     * <code>VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN = 221;</code>
     *
     * <pre>
     * 验证失败，因为此设备已经登录
     * </pre>
     */
    VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN(93, 221),
    /**
     * <code>VERIFY_SMS_CODE_FAILED_INVALID_CODE = 222;</code>
     *
     * <pre>
     * 验证不通过
     * </pre>
     */
    VERIFY_SMS_CODE_FAILED_INVALID_CODE(94, 222),
    /**
     * <code>DOOR_LOGIN_OK = 230;</code>
     *
     * <pre>
     * ***********************doorLogin.proto 相关错误码************************************
     * 登录成功
     * </pre>
     */
    DOOR_LOGIN_OK(95, 230),
    /**
     * <code>DOOR_LOGIN_ALREADY = 231;</code>
     *
     * <pre>
     * 此门已经登录
     * </pre>
     */
    DOOR_LOGIN_ALREADY(96, 231),
    /**
     * <code>DOOR_LOGIN_FAILED_ID_NOT_EXISTED = 232;</code>
     *
     * <pre>
     * 登录失败，因为门id不存在
     * </pre>
     */
    DOOR_LOGIN_FAILED_ID_NOT_EXISTED(97, 232),
    /**
     * <code>DOOR_LOGIN_FAILED_PASSWORD_INCORRECT = 233;</code>
     *
     * <pre>
     * 登录失败，因为密码不正确
     * </pre>
     */
    DOOR_LOGIN_FAILED_PASSWORD_INCORRECT(98, 233),
    /**
     * <code>DOOR_LOGOFF_OK = 234;</code>
     *
     * <pre>
     * 注销门成功
     * </pre>
     */
    DOOR_LOGOFF_OK(99, 234),
    /**
     * <code>DOOR_LOGOFF_FAILED_NOT_LOGIN_YET = 235;</code>
     *
     * <pre>
     * 此门尚未登录，无法注销
     * </pre>
     */
    DOOR_LOGOFF_FAILED_NOT_LOGIN_YET(100, 235),
    /**
     * <code>DOOR_LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN = 236;</code>
     *
     * <pre>
     * 此门被后面登录的用户踢下线
     * </pre>
     */
    DOOR_LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN(101, 236),
    /**
     * <code>DOOR_LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE = 237;</code>
     *
     * <pre>
     * 你离线时手机上重新登录过导致session失效
     * </pre>
     */
    DOOR_LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE(102, 237),
    /**
     * <code>GET_DOOR_MAC_OK = 240;</code>
     *
     * <pre>
     * 成功获取到了门的Mac地址
     * </pre>
     */
    GET_DOOR_MAC_OK(103, 240),
    /**
     * <code>GET_DOOR_MAC_FAILED_ID_NOT_EXISTED = 241;</code>
     *
     * <pre>
     * 根据门id获取door Mac失败，因为门id不存在
     * </pre>
     */
    GET_DOOR_MAC_FAILED_ID_NOT_EXISTED(104, 241),
    /**
     * <code>GET_DOOR_MAC_FAILED_DATABASE_ERROR = 242;</code>
     *
     * <pre>
     * 根据门id获取door Mac失败，因为操作数据库时发生了异常
     * </pre>
     */
    GET_DOOR_MAC_FAILED_DATABASE_ERROR(105, 242),
    /**
     * <code>REPORT_MIPUSH_REGID_OK = 250;</code>
     *
     * <pre>
     * ***********************doorPush.proto 相关错误码************************************
     * 上传小米推送的RegId成功
     * </pre>
     */
    REPORT_MIPUSH_REGID_OK(106, 250),
    /**
     * <code>REPORT_MIPUSH_REGID_FAILED_NOT_LOGIN = 251;</code>
     *
     * <pre>
     * 上传小米推送的RegId失败，因为未登录
     * </pre>
     */
    REPORT_MIPUSH_REGID_FAILED_NOT_LOGIN(107, 251),
    /**
     * <code>REPORT_MIPUSH_REGID_FAILED_DATABASE_ERROR = 252;</code>
     *
     * <pre>
     * 上传小米推送的RegId失败，因为操作数据库有异常
     * </pre>
     */
    REPORT_MIPUSH_REGID_FAILED_DATABASE_ERROR(108, 252),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_OK = 260;</code>
     *
     * <pre>
     * ***********************roomAdmin.proto 相关错误码************************************
     * 成功将用户(userId)从门号(doorId)以及房间号(roomNumber)中解除出来
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_OK(109, 260),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST = 261;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为此处的if或者roomNumber为空
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST(110, 261),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST = 262;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为此处的if或者roomNumber为空
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST(111, 262),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION = 263;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为有个null参数传过此方法
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION(112, 263),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_BINDED_YET = 264;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为先前没有把userId和roomNumber进行绑定过
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_BINDED_YET(113, 264),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_IS_NOT_BUILDING_DOOR = 265;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为此房门不是楼栋门，不需要解绑定
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_IS_NOT_BUILDING_DOOR(114, 265),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY = 266;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为授权密钥无效
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY(115, 266),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN = 267;</code>
     *
     * <pre>
     * 删除失败，因为未登录
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN(116, 267),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ASSIGN_AT_LEAST_ANOTHER_ADMIN_FIRST = 268;</code>
     *
     * <pre>
     * 删除管理员失败，因为至少要保证有一个管理员
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ASSIGN_AT_LEAST_ANOTHER_ADMIN_FIRST(117, 268),
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_MORE_THAN_ONE_DOOR_PASSED = 269;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为传入的门号不该不止一个id号
     * </pre>
     */
    UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_MORE_THAN_ONE_DOOR_PASSED(118, 269),
    /**
     * <code>UPDATE_DOOR_NAME_OK = 270;</code>
     *
     * <pre>
     * ***********************doorName.proto 相关错误码************************************
     * 更新门名称成功
     * </pre>
     */
    UPDATE_DOOR_NAME_OK(119, 270),
    /**
     * <code>UPDATE_DOOR_NAME_FAILED_NOT_LOGIN = 271;</code>
     *
     * <pre>
     * 更新门名称失败，因为未登录
     * </pre>
     */
    UPDATE_DOOR_NAME_FAILED_NOT_LOGIN(120, 271),
    /**
     * <code>UPDATE_DOOR_NAME_FAILED_DOOR_NOT_FOUND = 272;</code>
     *
     * <pre>
     * 更新门名称失败，因为您的门id唯独有误
     * </pre>
     */
    UPDATE_DOOR_NAME_FAILED_DOOR_NOT_FOUND(121, 272),
    /**
     * <code>SYNC_FULL_DATA_OK = 280;</code>
     *
     * <pre>
     * ***********************syncFullData.proto 相关错误码************************************
     * 获取用户全量的数据成功
     * </pre>
     */
    SYNC_FULL_DATA_OK(122, 280),
    /**
     * <code>SYNC_FULL_DATA_FAILED_NOT_LOGIN = 281;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为尚未登录
     * </pre>
     */
    SYNC_FULL_DATA_FAILED_NOT_LOGIN(123, 281),
    /**
     * <code>SYNC_FULL_DATA_FAILED_USER_PROFILE_NULL = 282;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为从数据库获取用户的信息失败
     * </pre>
     */
    SYNC_FULL_DATA_FAILED_USER_PROFILE_NULL(124, 282),
    /**
     * <code>SYNC_FULL_DATA_FAILED_DOOR_LIST_NULL = 283;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为从数据库获取用户的门信息失败
     * </pre>
     */
    SYNC_FULL_DATA_FAILED_DOOR_LIST_NULL(125, 283),
    /**
     * <code>SYNC_FULL_DATA_FAILED_EXCEPTION_OCCURED = 284;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为有异常发生
     * </pre>
     */
    SYNC_FULL_DATA_FAILED_EXCEPTION_OCCURED(126, 284),
    /**
     * <code>OPEN_DOOR_OK = 290;</code>
     *
     * <pre>
     * ***********************openDoor.proto 相关错误码************************************
     * 开门成功
     * </pre>
     */
    OPEN_DOOR_OK(127, 290),
    /**
     * <code>OPEN_DOOR_FAILED_NOT_LOGIN = 291;</code>
     *
     * <pre>
     * 开门失败，因为未登录
     * </pre>
     */
    OPEN_DOOR_FAILED_NOT_LOGIN(128, 291),
    /**
     * <code>OPEN_DOOR_FAILED_UNAUTHORISED_KEY = 292;</code>
     *
     * <pre>
     * 开门失败，因为授权码无效
     * </pre>
     */
    OPEN_DOOR_FAILED_UNAUTHORISED_KEY(129, 292),
    /**
     * <code>OPEN_DOOR_FAILED_DOOR_ID_NOT_EXIST = 293;</code>
     *
     * <pre>
     * 开门失败，因为不存在此门
     * </pre>
     */
    OPEN_DOOR_FAILED_DOOR_ID_NOT_EXIST(130, 293),
    /**
     * <code>OPEN_DOOR_FAILED_NOT_ONLINE = 294;</code>
     *
     * <pre>
     * 开门失败，因为门不在线
     * </pre>
     */
    OPEN_DOOR_FAILED_NOT_ONLINE(131, 294),
    /**
     * <code>OPEN_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED_YET = 295;</code>
     *
     * <pre>
     * 开门失败， 因为门类型未定义
     * </pre>
     */
    OPEN_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED_YET(132, 295),
    /**
     * <code>OPEN_DOOR_FAILED_NOT_FAMILY_MEMBER = 296;</code>
     *
     * <pre>
     * 开门失败，因为非用户，不能开门
     * </pre>
     */
    OPEN_DOOR_FAILED_NOT_FAMILY_MEMBER(133, 296),
    /**
     * <code>OPEN_DOOR_FAILED_SUB_DOOR_ID_NOT_EXISTED = 297;</code>
     *
     * <pre>
     * 开门失败，因为要申请开的子门号不存在
     * </pre>
     */
    OPEN_DOOR_FAILED_SUB_DOOR_ID_NOT_EXISTED(134, 297),
    /**
     * <code>OPEN_DOOR_FAILED_AUTO_OPEN_NOT_ALLOWED_FOR_USER = 298;</code>
     *
     * <pre>
     * 开门失败，因为用户不允许自动开门
     * </pre>
     */
    OPEN_DOOR_FAILED_AUTO_OPEN_NOT_ALLOWED_FOR_USER(135, 298),
    /**
     * <code>OPEN_DOOR_FAILED_MANUAL_OPEN_NOT_ALLOWED_FOR_USER = 299;</code>
     *
     * <pre>
     * 开门失败，因为用户不允许手动开门
     * </pre>
     */
    OPEN_DOOR_FAILED_MANUAL_OPEN_NOT_ALLOWED_FOR_USER(136, 299),
    /**
     * <code>UPDATE_ROOM_STATUS_OK = 300;</code>
     *
     * <pre>
     * ***********************updateRoomStatus.proto 相关错误码************************************
     * 更新房间状态成功
     * </pre>
     */
    UPDATE_ROOM_STATUS_OK(137, 300),
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_NOT_LOGIN = 301;</code>
     *
     * <pre>
     * 更新房间状态失败，因为未登录
     * </pre>
     */
    UPDATE_ROOM_STATUS_FAILED_NOT_LOGIN(138, 301),
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_UNAUTHORISED_KEY = 302;</code>
     *
     * <pre>
     * 更新房间状态失败，因为授权码无效
     * </pre>
     */
    UPDATE_ROOM_STATUS_FAILED_UNAUTHORISED_KEY(139, 302),
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_NO_PRIVILEGE = 303;</code>
     *
     * <pre>
     * 更新房间状态失败，因为无权限
     * </pre>
     */
    UPDATE_ROOM_STATUS_FAILED_NO_PRIVILEGE(140, 303),
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_DOOR_ID_NOT_EXIST = 304;</code>
     *
     * <pre>
     * 更新房间状态失败，因为不存在此门
     * </pre>
     */
    UPDATE_ROOM_STATUS_FAILED_DOOR_ID_NOT_EXIST(141, 304),
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_ROOM_NUMBER_NOT_EXIST = 305;</code>
     *
     * <pre>
     * 更新房间状态失败，因为不存在此房间号
     * </pre>
     */
    UPDATE_ROOM_STATUS_FAILED_ROOM_NUMBER_NOT_EXIST(142, 305),
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_DOOR_TYPE_UNDEFINED = 306;</code>
     *
     * <pre>
     * 更新房间状态失败，因为门类型尚未定义
     * </pre>
     */
    UPDATE_ROOM_STATUS_FAILED_DOOR_TYPE_UNDEFINED(143, 306),
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_COMMUNITY_DOOR_UNABLE_TO_SET_DIRECT_BUT_SET_SUB_BUILDING_DOOR_INSTEAD = 307;</code>
     *
     * <pre>
     * 更新房间状态失败，因为小区门不能直接设置，而应该设置子楼栋门
     * </pre>
     */
    UPDATE_ROOM_STATUS_FAILED_COMMUNITY_DOOR_UNABLE_TO_SET_DIRECT_BUT_SET_SUB_BUILDING_DOOR_INSTEAD(144, 307),
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK = 310;</code>
     *
     * <pre>
     * ***********************changePassword.proto 相关错误码************************************
     * 为小区门绑定楼栋门成功
     * </pre>
     */
    BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK(145, 310),
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED = 314;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为此小区门的id不存在
     * </pre>
     */
    BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED(146, 314),
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT = 315;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为要绑定的小区门现有的属性不是小区门
     * </pre>
     */
    BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT(147, 315),
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY = 316;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为重新向body中传送的门信息列表为空
     * </pre>
     */
    BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY(148, 316),
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_COMMUNITY_NAME_DIFFERENT = 317;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为要绑定的新的门的小区名称与自己的小区名称不同
     * </pre>
     */
    BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_COMMUNITY_NAME_DIFFERENT(149, 317),
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK = 320;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门成功
     * </pre>
     */
    UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK(150, 320),
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED = 324;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门失败，因为此小区门的id不存在
     * </pre>
     */
    UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED(151, 324),
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT = 325;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门失败，因为要绑定的小区门现有的属性不是小区门
     * </pre>
     */
    UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT(152, 325),
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY = 326;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门失败，因为传入到body里的门信息列表为空
     * </pre>
     */
    UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY(153, 326),
    /**
     * <code>UPDATE_SMART_ENTER_OK = 330;</code>
     *
     * <pre>
     * ***********************updateSmartEnter.proto 相关错误码************************************
     * 更新智能进出成功
     * </pre>
     */
    UPDATE_SMART_ENTER_OK(154, 330),
    /**
     * <code>UPDATE_SMART_ENTER_FAILED_NOT_LOGIN = 331;</code>
     *
     * <pre>
     * 更新智能进出失败，因为未登录
     * </pre>
     */
    UPDATE_SMART_ENTER_FAILED_NOT_LOGIN(155, 331),
    /**
     * <code>UPDATE_SMART_ENTER_FAILED_NOT_BIND_YET = 332;</code>
     *
     * <pre>
     * 更新智能进出失败，因为尚未绑定
     * </pre>
     */
    UPDATE_SMART_ENTER_FAILED_NOT_BIND_YET(156, 332),
    /**
     * <code>UPDATE_USER_PRIVILEGE_OK = 340;</code>
     *
     * <pre>
     * ***********************targetUserId.proto 相关错误码************************************
     * 更新UserPrivilege成功
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_OK(157, 340),
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_NOT_LOGIN = 341;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为尚未登录
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_FAILED_NOT_LOGIN(158, 341),
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_NO_PRIVILEGE = 342;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为无此权限
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_FAILED_NO_PRIVILEGE(159, 342),
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_UNAUTHORISED_KEY = 343;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为授权码不对
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_FAILED_UNAUTHORISED_KEY(160, 343),
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_EXISTED = 344;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此目标userId不存在
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_EXISTED(161, 344),
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_DOOR_ID_NOT_EXISTED = 345;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此doorId不存在
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_FAILED_DOOR_ID_NOT_EXISTED(162, 345),
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_ROOM_NO_NOT_EXISTED = 346;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此房间号不存在
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_FAILED_ROOM_NO_NOT_EXISTED(163, 346),
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_A_MEMBER = 347;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此目标userId不是家庭成员
     * </pre>
     */
    UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_A_MEMBER(164, 347),
    /**
     * <code>UPDATE_USER_PASSWORD_OK = 350;</code>
     *
     * <pre>
     * ***********************updateUserPassword.proto 相关错误码************************************
     * 更新用户密码成功
     * </pre>
     */
    UPDATE_USER_PASSWORD_OK(165, 350),
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_NOT_LOGIN = 351;</code>
     *
     * <pre>
     * 更新用户密码失败，因为尚未登录
     * </pre>
     */
    UPDATE_USER_PASSWORD_FAILED_NOT_LOGIN(166, 351),
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_OLD_PASSWORD_INCORRECT = 352;</code>
     *
     * <pre>
     * 旧密码不正确
     * </pre>
     */
    UPDATE_USER_PASSWORD_FAILED_OLD_PASSWORD_INCORRECT(167, 352),
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_NEW_PASWORD_IS_SAME_AS_OLD = 353;</code>
     *
     * <pre>
     * 新密码和旧密码相同了
     * </pre>
     */
    UPDATE_USER_PASSWORD_FAILED_NEW_PASWORD_IS_SAME_AS_OLD(168, 353),
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED = 354;</code>
     *
     * <pre>
     * 用户登录id不存在
     * </pre>
     */
    UPDATE_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED(169, 354),
    /**
     * <code>UPDATE_ANSWER_PERIOD_OK = 360;</code>
     *
     * <pre>
     * ***********************updateAnswerPeriod.proto 相关错误码************************************
     * 更新指定手机号接电话的时段成功
     * </pre>
     */
    UPDATE_ANSWER_PERIOD_OK(170, 360),
    /**
     * <code>UPDATE_ANSWER_PERIOD_FAILED_NOT_LOGIN = 361;</code>
     *
     * <pre>
     * 更新指定手机号接电话的时段失败，因为未登录
     * </pre>
     */
    UPDATE_ANSWER_PERIOD_FAILED_NOT_LOGIN(171, 361),
    /**
     * <code>UPDATE_ANSWER_PERIOD_FAILED_PERIOD_PATTERN_INVALID = 362;</code>
     *
     * <pre>
     * 开始时间与结束时间设置不符，起始时间必须小于终止时间
     * </pre>
     */
    UPDATE_ANSWER_PERIOD_FAILED_PERIOD_PATTERN_INVALID(172, 362),
    /**
     * <code>UPDATE_USER_NICKNAME_OK = 370;</code>
     *
     * <pre>
     * ***********************updateUserNickName.proto 相关错误码************************************
     * 更新用户昵称成功
     * </pre>
     */
    UPDATE_USER_NICKNAME_OK(173, 370),
    /**
     * <code>UPDATE_USER_NICKNAME_FAILED_NOT_LOGIN = 371;</code>
     *
     * <pre>
     * 更新用户昵称失败，因为未登录
     * </pre>
     */
    UPDATE_USER_NICKNAME_FAILED_NOT_LOGIN(174, 371),
    /**
     * <code>UPDATE_USER_AVATOR_OK = 380;</code>
     *
     * <pre>
     * ***********************updateUserAvator.proto 相关错误码************************************
     * 更新用户头像成功
     * </pre>
     */
    UPDATE_USER_AVATOR_OK(175, 380),
    /**
     * <code>UPDATE_USER_AVATOR_FAILED_NOT_LOGIN = 381;</code>
     *
     * <pre>
     * 更新用户头像失败，因为未登录
     * </pre>
     */
    UPDATE_USER_AVATOR_FAILED_NOT_LOGIN(176, 381),
    /**
     * <code>UPDATE_USER_AVATOR_FAILED_NOT_UPLOADED_TO_OSS_PROPERLY = 382;</code>
     *
     * <pre>
     * 更新用户头像失败，因为未成功上传OSS
     * </pre>
     */
    UPDATE_USER_AVATOR_FAILED_NOT_UPLOADED_TO_OSS_PROPERLY(177, 382),
    /**
     * <code>SYNC_USER_MSG_OK = 390;</code>
     *
     * <pre>
     * ***********************userMsg.proto 相关错误码************************************
     * 获取SyncUserMsg成功
     * </pre>
     */
    SYNC_USER_MSG_OK(178, 390),
    /**
     * <code>SYNC_USER_MSG_FAILED_NOT_LOGIN = 391;</code>
     *
     * <pre>
     * 获取SyncUserMsg失败，因为未登录
     * </pre>
     */
    SYNC_USER_MSG_FAILED_NOT_LOGIN(179, 391),
    /**
     * <code>SYNC_USER_MSG_FAILED_DATABASE_ERROR = 392;</code>
     *
     * <pre>
     * 获取SyncUserMsg失败，因为在查询数据库时发生了异常
     * </pre>
     */
    SYNC_USER_MSG_FAILED_DATABASE_ERROR(180, 392),
    /**
     * <code>DELETE_USER_MSG_OK = 400;</code>
     *
     * <pre>
     * 删除UserMsg成功
     * </pre>
     */
    DELETE_USER_MSG_OK(181, 400),
    /**
     * <code>DELETE_USER_MSG_FAILED_NOT_LOGIN = 401;</code>
     *
     * <pre>
     * 删除UserMsg失败，因为未登录
     * </pre>
     */
    DELETE_USER_MSG_FAILED_NOT_LOGIN(182, 401),
    /**
     * <code>DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED = 402;</code>
     *
     * <pre>
     * 删除UserMsg失败，因为此用户的msgId不存在
     * </pre>
     */
    DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED(183, 402),
    /**
     * <code>RECEIVED_MSG_SUCCESS_OK = 410;</code>
     *
     * <pre>
     * 成功回复一条已收到用户信息的协议
     * </pre>
     */
    RECEIVED_MSG_SUCCESS_OK(184, 410),
    /**
     * <code>RECEIVED_MSG_SUCCESS_FAILED_NOT_LOGIN = 411;</code>
     *
     * <pre>
     * 回复一条已收到用户信息的协议失败，因为未登录
     * </pre>
     */
    RECEIVED_MSG_SUCCESS_FAILED_NOT_LOGIN(185, 411),
    /**
     * <code>RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED = 412;</code>
     *
     * <pre>
     * 回复一条已收到用户信息的协议失败，因为此用户的msgId不存在
     * </pre>
     */
    RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED(186, 412),
    /**
     * <code>GET_USER_MSG_OK = 420;</code>
     *
     * <pre>
     * 获取UserMsg成功
     * </pre>
     */
    GET_USER_MSG_OK(187, 420),
    /**
     * <code>GET_USER_MSG_FAILED_NOT_LOGIN = 421;</code>
     *
     * <pre>
     * 获取UserMsg失败，因为未登录
     * </pre>
     */
    GET_USER_MSG_FAILED_NOT_LOGIN(188, 421),
    /**
     * <code>GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED = 422;</code>
     *
     * <pre>
     * 获取UserMsg失败，因为此用户的msgId不存在
     * </pre>
     */
    GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED(189, 422),
    /**
     * <code>SEND_USER_MSG_OK = 430;</code>
     *
     * <pre>
     * 发送UserMsg成功
     * </pre>
     */
    SEND_USER_MSG_OK(190, 430),
    /**
     * <code>SEND_USER_MSG_OK_LEAVE_OFFLINE_MSG = 431;</code>
     *
     * <pre>
     * 发送UserMsg成功, 但消息对象不在线，已留下离线消息
     * </pre>
     */
    SEND_USER_MSG_OK_LEAVE_OFFLINE_MSG(191, 431),
    /**
     * <code>SEND_USER_MSG_FAILED_NOT_LOGIN = 432;</code>
     *
     * <pre>
     * 发送UserMsg失败，因为未登录
     * </pre>
     */
    SEND_USER_MSG_FAILED_NOT_LOGIN(192, 432),
    /**
     * <code>SEND_USER_MSG_FAILED_RECEIVER_ID_NOT_EXISTED = 433;</code>
     *
     * <pre>
     * 发送UserMsg失败，因为发送消息的目标不存在
     * </pre>
     */
    SEND_USER_MSG_FAILED_RECEIVER_ID_NOT_EXISTED(193, 433),
    /**
     * <code>SEND_USER_MSG_FAILED_MULTIPLE_RECEIVERS_NOT_ALLOWED = 434;</code>
     *
     * <pre>
     * 广播消息失败，因为目前只支持发送单聊消息
     * </pre>
     */
    SEND_USER_MSG_FAILED_MULTIPLE_RECEIVERS_NOT_ALLOWED(194, 434),
    /**
     * <code>SEND_USER_MSG_FAILED_RECEIVERS_EMPTY = 435;</code>
     *
     * <pre>
     * 广播消息失败，因为接收对象列表为空
     * </pre>
     */
    SEND_USER_MSG_FAILED_RECEIVERS_EMPTY(195, 435),
    /**
     * <code>RESET_USER_PASSWORD_OK = 460;</code>
     *
     * <pre>
     * ***********************userResetPassword.proto 相关错误码************************************
     * 重置User密码成功
     * </pre>
     */
    RESET_USER_PASSWORD_OK(196, 460),
    /**
     * <code>RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN = 461;</code>
     *
     * <pre>
     * 重置User密码失败，因为已经登录了
     * </pre>
     */
    RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN(197, 461),
    /**
     * <code>RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET = 462;</code>
     *
     * <pre>
     * 重置User密码失败，因为尚未进行短信验证
     * </pre>
     */
    RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET(198, 462),
    /**
     * <code>RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED = 463;</code>
     *
     * <pre>
     * 重置User密码失败，因为用户id不存在
     * </pre>
     */
    RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED(199, 463),
    /**
     * <code>RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID = 464;</code>
     *
     * <pre>
     * 重置User密码失败，因为密码格式不对
     * </pre>
     */
    RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID(200, 464),
    /**
     * <code>DELETE_FAMILY_MEMBER_OK = 470;</code>
     *
     * <pre>
     * ***********************deleteFamilyMember.proto 相关错误码************************************
     * 删除家庭成员成功
     * </pre>
     */
    DELETE_FAMILY_MEMBER_OK(201, 470),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_NOT_LOGIN = 471;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为未登录
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_NOT_LOGIN(202, 471),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_NO_PRIVILEGE = 472;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为无权限
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_NO_PRIVILEGE(203, 472),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_UNAUTHORISED_KEY = 473;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为授权码不对
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_UNAUTHORISED_KEY(204, 473),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_EXISTED = 474;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此目标userId不存在
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_EXISTED(205, 474),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_DOOR_ID_NOT_EXISTED = 475;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此doorId不存在
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_DOOR_ID_NOT_EXISTED(206, 475),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_ROOM_NO_NOT_EXISTED = 476;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此房间号不存在
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_ROOM_NO_NOT_EXISTED(207, 476),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_A_MEMBER = 477;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此目标userId不是家庭成员
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_A_MEMBER(208, 477),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_IS_ADMIN = 478;</code>
     *
     * <pre>
     * 删除家庭人员，但是这个人是家庭管理员，不能删
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_IS_ADMIN(209, 478),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_MORE_THAN_ONE_DOOR_PASSED = 479;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为传入的门号不该不止一个id号
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_MORE_THAN_ONE_DOOR_PASSED(210, 479),
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_DOOR_IS_NOT_BUILDING_DOOR = 480;</code>
     *
     * <pre>
     * 删除家庭成员,你要删的成员所绑定的门Id不是楼栋门ID
     * </pre>
     */
    DELETE_FAMILY_MEMBER_FAILED_DOOR_IS_NOT_BUILDING_DOOR(211, 480),
    /**
     * <code>BLE_AUTHORIZATION_OK = 490;</code>
     *
     * <pre>
     * ***********************bleAuthorization.proto 相关错误码************************************
     * BLE授权成功
     * </pre>
     */
    BLE_AUTHORIZATION_OK(212, 490),
    /**
     * <code>BLE_AUTHORIZATION_FAILED_NOT_LOGIN = 491;</code>
     *
     * <pre>
     * BLE授权失败，因为尚未登录
     * </pre>
     */
    BLE_AUTHORIZATION_FAILED_NOT_LOGIN(213, 491),
    /**
     * <code>BLE_AUTHORIZATION_FAILED_M = 492;</code>
     *
     * <pre>
     * BLE授权失败,M参数不对
     * </pre>
     */
    BLE_AUTHORIZATION_FAILED_M(214, 492),
    /**
     * <code>BLE_AUTHORIZATION_FAILED_A = 493;</code>
     *
     * <pre>
     * BLE授权失败,A参数不对
     * </pre>
     */
    BLE_AUTHORIZATION_FAILED_A(215, 493),
    /**
     * <code>BLE_AUTHORIZATION_FAILED_R = 494;</code>
     *
     * <pre>
     * BLE授权失败,R参数不对
     * </pre>
     */
    BLE_AUTHORIZATION_FAILED_R(216, 494),
    /**
     * <code>BLE_AUTHORIZATION_FAILED_U = 495;</code>
     *
     * <pre>
     * BLE授权失败，U参数不对
     * </pre>
     */
    BLE_AUTHORIZATION_FAILED_U(217, 495),
    /**
     * <code>IOS_EXIT_REGION_OK = 500;</code>
     *
     * <pre>
     * ***********************iosExitRegion.proto 相关错误码************************************
     * iOS推出区域开门成功
     * </pre>
     */
    IOS_EXIT_REGION_OK(218, 500),
    /**
     * <code>IOS_EXIT_REGION_FAILED_NOT_LOGIN = 501;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为未登录
     * </pre>
     */
    IOS_EXIT_REGION_FAILED_NOT_LOGIN(219, 501),
    /**
     * <code>IOS_EXIT_REGION_FAILED_UNAUTHORISED_KEY = 502;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为授权码无效
     * </pre>
     */
    IOS_EXIT_REGION_FAILED_UNAUTHORISED_KEY(220, 502),
    /**
     * <code>IOS_EXIT_REGION_FAILED_DOOR_ID_NOT_EXIST = 503;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为不存在此门
     * </pre>
     */
    IOS_EXIT_REGION_FAILED_DOOR_ID_NOT_EXIST(221, 503),
    /**
     * <code>IOS_EXIT_REGION_FAILED_NOT_ONLINE = 504;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为门不在线
     * </pre>
     */
    IOS_EXIT_REGION_FAILED_NOT_ONLINE(222, 504),
    /**
     * <code>IOS_EXIT_REGION_FAILED_DOOR_TYPE_NOT_DEFINED_YET = 505;</code>
     *
     * <pre>
     * iOS推出区域开门失败， 因为门类型未定义
     * </pre>
     */
    IOS_EXIT_REGION_FAILED_DOOR_TYPE_NOT_DEFINED_YET(223, 505),
    /**
     * <code>IOS_EXIT_REGION_FAILED_NOT_FAMILY_MEMBER = 506;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为非用户，不能开门
     * </pre>
     */
    IOS_EXIT_REGION_FAILED_NOT_FAMILY_MEMBER(224, 506),
    /**
     * <code>IOS_EXIT_REGION_FAILED_SUB_DOOR_ID_NOT_EXISTED = 507;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为要申请开的子门号不存在
     * </pre>
     */
    IOS_EXIT_REGION_FAILED_SUB_DOOR_ID_NOT_EXISTED(225, 507),
    /**
     * <code>UPGRADE_EMBEDDED_DEVICE_OK = 510;</code>
     *
     * <pre>
     * ***********************upgradeDoor.proto 相关错误码************************************
     * 嵌入式设备升级成功
     * </pre>
     */
    UPGRADE_EMBEDDED_DEVICE_OK(226, 510),
    /**
     * <code>VERIFY_ACCESS_CARD_OK = 520;</code>
     *
     * <pre>
     * ****************accessCard.proto 相关错误码****************************************************
     * 门禁卡验证通过
     * </pre>
     */
    VERIFY_ACCESS_CARD_OK(227, 520),
    /**
     * <code>VERIFY_ACCESS_CARD_FAILED_SPECIFIC_DOOR_UNAUTHORIZED = 521;</code>
     *
     * <pre>
     * 门禁卡验证失败,该门号不在卡的权限内
     * </pre>
     */
    VERIFY_ACCESS_CARD_FAILED_SPECIFIC_DOOR_UNAUTHORIZED(228, 521),
    /**
     * <code>VERIFY_ACCESS_CARD_FAILED_NOT_LOGIN = 522;</code>
     *
     * <pre>
     * 门禁卡验证失败,因为门尚未登陆
     * </pre>
     */
    VERIFY_ACCESS_CARD_FAILED_NOT_LOGIN(229, 522),
    /**
     * <code>VERIFY_ACCESS_CARD_FAILED_SESSION_TYPE_NOT_DOOR = 523;</code>
     *
     * <pre>
     * 门禁卡验证失败,因为会话类型不是door==1
     * </pre>
     */
    VERIFY_ACCESS_CARD_FAILED_SESSION_TYPE_NOT_DOOR(230, 523),
    /**
     * <code>CHECK_ATTENDANCE_OK = 530;</code>
     *
     * <pre>
     * ****************attendance.proto 相关错误码****************************************************
     * checkAttendance 成功
     * </pre>
     */
    CHECK_ATTENDANCE_OK(231, 530),
    /**
     * <code>CHECK_ATTENDANCE_FAILED_NOT_LOGIN = 531;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为未登录
     * </pre>
     */
    CHECK_ATTENDANCE_FAILED_NOT_LOGIN(232, 531),
    /**
     * <code>CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST = 532;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为门号不存在
     * </pre>
     */
    CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST(233, 532),
    /**
     * <code>CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID = 533;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为提交的时间非法 (比如一年以前的时间)
     * </pre>
     */
    CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID(234, 533),
    /**
     * <code>CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID = 534;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为签到类型非法
     * </pre>
     */
    CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID(235, 534),
    /**
     * <code>AUTHORIZE_ACCESS_CARD_OK = 540;</code>
     *
     * <pre>
     * 用户授权门禁卡成功
     * </pre>
     */
    AUTHORIZE_ACCESS_CARD_OK(236, 540),
    /**
     * <code>QUERY_LOG_OK = 550;</code>
     *
     * <pre>
     * ****************doorLog.proto 相关错误码****************************************************
     * 门请求上传日志
     * </pre>
     */
    QUERY_LOG_OK(237, 550),
    /**
     * <code>QUERY_LOG_FAILED_NOT_ONLINE = 551;</code>
     *
     * <pre>
     * 获取指定门上传日志时失败,因为门不在线,无log可传
     * </pre>
     */
    QUERY_LOG_FAILED_NOT_ONLINE(238, 551),
    /**
     * <code>QUERY_LOG_FAILED_NOT_LOGIN = 552;</code>
     *
     * <pre>
     * 获取指定门上传日志时失败,因为门尚未登陆,无session id无法建立通讯帧
     * </pre>
     */
    QUERY_LOG_FAILED_NOT_LOGIN(239, 552),
    /**
     * <code>QUERY_VERSION_OK = 560;</code>
     *
     * <pre>
     * ****************doorVersion.proto 相关错误码****************************************************
     * 查询门的版本号成功
     * </pre>
     */
    QUERY_VERSION_OK(240, 560),
    /**
     * <code>QUERY_VERSION_FAILED_NOT_ONLINE = 561;</code>
     *
     * <pre>
     * 查询门的版本号失败,因为门不在线
     * </pre>
     */
    QUERY_VERSION_FAILED_NOT_ONLINE(241, 561),
    /**
     * <code>QUERY_VERSION_FAILED_NOT_LOGIN = 562;</code>
     *
     * <pre>
     * 查询门的版本号失败,因为门尚未登陆
     * </pre>
     */
    QUERY_VERSION_FAILED_NOT_LOGIN(242, 562),
    /**
     * <code>UPDATE_KEY_OK = 570;</code>
     *
     * <pre>
     * ****************updateKey.proto 相关错误码****************************************************
     * 更新门钥匙时成功
     * </pre>
     */
    UPDATE_KEY_OK(243, 570),
    /**
     * <code>UPDATE_KEY_FAILED_NOT_ONLINE = 571;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为通讯对方没有在线
     * </pre>
     */
    UPDATE_KEY_FAILED_NOT_ONLINE(244, 571),
    /**
     * <code>UPDATE_KEY_FAILED_NOT_LOGIN = 572;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为通讯对方没有登陆
     * </pre>
     */
    UPDATE_KEY_FAILED_NOT_LOGIN(245, 572),
    /**
     * <code>UPDATE_KEY_FAILED_DEVICE_NOT_INITIALIZED = 573;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为设备尚未执行初始化的动作
     * </pre>
     */
    UPDATE_KEY_FAILED_DEVICE_NOT_INITIALIZED(246, 573),
    /**
     * <code>UPDATE_KEY_FAILED_SQLITE_UPDATE_EXCEPTION_OCCURED = 574;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为云端sqlite数据库的keyVerstion字段更新失败
     * </pre>
     */
    UPDATE_KEY_FAILED_SQLITE_UPDATE_EXCEPTION_OCCURED(247, 574),
    /**
     * <code>UPDATE_KEY_FAILED_KEY_PASSED_INVALID = 575;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为提交的key有误
     * </pre>
     */
    UPDATE_KEY_FAILED_KEY_PASSED_INVALID(248, 575),
    /**
     * <code>ADD_PROPERTY_OK = 580;</code>
     *
     * <pre>
     * ***************************property.proto 相关错误码************************************
     * 添加property信息成功
     * </pre>
     */
    ADD_PROPERTY_OK(249, 580),
    /**
     * <code>ADD_PROPERTY_FAILED_MISSING_FIELDS = 581;</code>
     *
     * <pre>
     * 添加property信息失败, because 字段不全,参见error msg
     * </pre>
     */
    ADD_PROPERTY_FAILED_MISSING_FIELDS(250, 581),
    /**
     * <code>ADD_PROPERTY_FAILED_PROPERTY_NAME_DUPLICATED = 582;</code>
     *
     * <pre>
     * 添加property信息失败, because&gt;物业名称重复
     * </pre>
     */
    ADD_PROPERTY_FAILED_PROPERTY_NAME_DUPLICATED(251, 582),
    /**
     * <code>ADD_PROPERTY_FAILED_STUFFS_AND_PRIVILEGE_DIFF_IN_SIZE = 583;</code>
     *
     * <pre>
     * 添加property信息失败, because&gt;stuffs 和 privilege 长度不一致
     * </pre>
     */
    ADD_PROPERTY_FAILED_STUFFS_AND_PRIVILEGE_DIFF_IN_SIZE(252, 583),
    /**
     * <code>QUERY_PROPERTY_STATISTICS_OK = 590;</code>
     *
     * <pre>
     * 查询物业统计信息成功
     * </pre>
     */
    QUERY_PROPERTY_STATISTICS_OK(253, 590),
    /**
     * <code>REMOVE_PROPERTY_OK = 600;</code>
     *
     * <pre>
     * 移除property成功
     * </pre>
     */
    REMOVE_PROPERTY_OK(254, 600),
    /**
     * <code>UPDATE_PROPERTY_OK = 610;</code>
     *
     * <pre>
     * 更新property信息成功
     * </pre>
     */
    UPDATE_PROPERTY_OK(255, 610),
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_OK = 620;</code>
     *
     * <pre>
     * ************************stuff.proto 相关错误码**************************************
     * 向社区新增员工成功
     * </pre>
     */
    ADD_STUFF_TO_COMMUNITY_OK(256, 620),
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_MAX_STUFFS_ALLOWED_EXCEEDS = 621;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为超出了允许的最大员工数量
     * </pre>
     */
    ADD_STUFF_TO_COMMUNITY_FAILED_MAX_STUFFS_ALLOWED_EXCEEDS(257, 621),
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES = 622;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为userIdList和privlegeList之间大小不一致
     * </pre>
     */
    ADD_STUFF_TO_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES(258, 622),
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_EXISTED = 623;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为stuff已存在
     * </pre>
     */
    ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_EXISTED(259, 623),
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_DUPLICATED = 624;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为stuff添加了多次(url里的community元素里有重复的id)
     * </pre>
     */
    ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_DUPLICATED(260, 624),
    /**
     * <code>REMOVE_STUFF_FROM_COMMUNITY_OK = 630;</code>
     *
     * <pre>
     * 从社区移除员工成功
     * </pre>
     */
    REMOVE_STUFF_FROM_COMMUNITY_OK(261, 630),
    /**
     * <code>REMOVE_STUFF_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED = 631;</code>
     *
     * <pre>
     * 从社区移除员工失败,因为此员工id不存在
     * </pre>
     */
    REMOVE_STUFF_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED(262, 631),
    /**
     * <code>REMOVE_STUFF_FROM_COMMUNITY_FAILED_REMOVE_SELF_PROHIBITED = 632;</code>
     *
     * <pre>
     * 从社区移除员工失败,因为客户端提交的要修改的userId的权限列表中,包含自己
     * </pre>
     */
    REMOVE_STUFF_FROM_COMMUNITY_FAILED_REMOVE_SELF_PROHIBITED(263, 632),
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_OK = 640;</code>
     *
     * <pre>
     * 更新社区员工权限信息成功
     * </pre>
     */
    UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_OK(264, 640),
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED = 641;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为此员工id不存在
     * </pre>
     */
    UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED(265, 641),
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES = 642;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为userIdList和privlegeList之间大小不一致
     * </pre>
     */
    UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES(266, 642),
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_TO_UPDATE_DUPLICATED = 643;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为stuff添加了多次(url里的community元素里有重复的id)
     * </pre>
     */
    UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_TO_UPDATE_DUPLICATED(267, 643),
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_MODIFY_SELF_PROHIBITED = 644;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为客户端提交的要修改的userId的权限列表中,包含自己
     * </pre>
     */
    UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_MODIFY_SELF_PROHIBITED(268, 644),
    /**
     * <code>SELECT_DEFAULT_COMMUNITY_OK = 650;</code>
     *
     * <pre>
     * **********************stuffCommunity.proto 相关错误码**********************************
     * 指定默认小区时,更新过程正常,切换成功
     * </pre>
     */
    SELECT_DEFAULT_COMMUNITY_OK(269, 650),
    /**
     * <code>SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_PROPERTY_COLLECTION = 651;</code>
     *
     * <pre>
     * 指定默认小区时,失败,因为选择了客户端传来的不存在的小区
     * </pre>
     */
    SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_PROPERTY_COLLECTION(270, 651),
    /**
     * <code>SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_USER_COLLECTION = 652;</code>
     *
     * <pre>
     * 指定默认小区时,失败,因为该用户的社区列表不包含客户端所指定的小区
     * </pre>
     */
    SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_USER_COLLECTION(271, 652),
    /**
     * <code>QUERY_COMMUNITY_INFO_OK = 660;</code>
     *
     * <pre>
     * 查询小区信息成功
     * </pre>
     */
    QUERY_COMMUNITY_INFO_OK(272, 660),
    /**
     * <code>UPDATE_COMMUNITY_INFO_OK = 670;</code>
     *
     * <pre>
     * 更新小区信息成功
     * </pre>
     */
    UPDATE_COMMUNITY_INFO_OK(273, 670),
    /**
     * <code>UPDATE_COMMUNITY_INFO_FAILED_MAX_FAMILY_MEMBERS_AT_LEAST_ONE = 671;</code>
     *
     * <pre>
     * 更新小区信息失败，因为所提交的家庭成员人数少于现有绑定的家庭成员数量
     * </pre>
     */
    UPDATE_COMMUNITY_INFO_FAILED_MAX_FAMILY_MEMBERS_AT_LEAST_ONE(274, 671),
    /**
     * <code>QUERY_COMMUNITY_FULL_PARTTERN_OK = 680;</code>
     *
     * <pre>
     * 查询社区全景数据成功
     * </pre>
     */
    QUERY_COMMUNITY_FULL_PARTTERN_OK(275, 680),
    /**
     * <code>QUERY_ROOM_MEMBERS_OK = 690;</code>
     *
     * <pre>
     * ******************queryRoomMembers.proto 相关错误码*********************************
     * 查询指定房间的账户成功
     * </pre>
     */
    QUERY_ROOM_MEMBERS_OK(276, 690),
    /**
     * <code>QUERY_ROOM_MEMBERS_FAILED_DOOR_OR_ROOM_NOT_EXISTED = 691;</code>
     *
     * <pre>
     * 查询指定房间的账户失败,门号或房间号不存在
     * </pre>
     */
    QUERY_ROOM_MEMBERS_FAILED_DOOR_OR_ROOM_NOT_EXISTED(277, 691),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_PROVINCE_OK = 700;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行省级安全码查询成功
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_PROVINCE_OK(278, 700),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_CITY_OK = 701;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行市级安全码查询成功
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_CITY_OK(279, 701),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_COMMUNITY_OK = 702;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行区县级安全码查询成功
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_COMMUNITY_OK(280, 702),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_ENTITY_OK = 703;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行开发商级安全码查询成功
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_ENTITY_OK(281, 703),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_DAILY_PASS_INCORRECT = 704;</code>
     *
     * <pre>
     * 安全码查询失败,因为动态密码不正确
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_FAILED_DAILY_PASS_INCORRECT(282, 704),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_PROVINCE_SUBMIT_DUPLICATED = 705;</code>
     *
     * <pre>
     * 安全码查询失败,因为省级别重复提交
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_FAILED_PROVINCE_SUBMIT_DUPLICATED(283, 705),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_CITY_SUBMIT_DUPLICATED = 706;</code>
     *
     * <pre>
     * 安全码查询失败,因为市级别重复提交
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_FAILED_CITY_SUBMIT_DUPLICATED(284, 706),
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_COMMUNITY_SUBMIT_DUPLICATED = 707;</code>
     *
     * <pre>
     * 安全码查询失败,因为区县级别重复提交
     * </pre>
     */
    FACTORY_INIT_QUERY_SCANCODE_FAILED_COMMUNITY_SUBMIT_DUPLICATED(285, 707),
    /**
     * <code>FACTORY_INIT_QUERY_DAILY_PASSWORD_OK = 710;</code>
     *
     * <pre>
     * 查询动态密码成功
     * </pre>
     */
    FACTORY_INIT_QUERY_DAILY_PASSWORD_OK(286, 710),
    /**
     * <code>FACTORY_INIT_QUERY_DAILY_PASSWORD_FAILED_MOBILE_NO_NOT_ADMIN = 711;</code>
     *
     * <pre>
     * 查询动态密码失败,因为用户不存在或不是管理员
     * </pre>
     */
    FACTORY_INIT_QUERY_DAILY_PASSWORD_FAILED_MOBILE_NO_NOT_ADMIN(287, 711),
    /**
     * The constant list ends here. Adding a status needs five matching edits: a constant with the
     * next free index, a _VALUE field with the same number, a case in valueOf(int), an entry in
     * VALUES at the same position as the index, and the same entry in the descriptor's values
     * list. If any one is missing, the lookups in one direction or the other disagree.
     */
    ;

    /**
     * <code>SESSION_NOT_PROPERTY = 80;</code>
     *
     * <pre>
     * ***********************通用错误相关错误码************************************
     * 此session不存在
     * </pre>
     */
    public static final int SESSION_NOT_PROPERTY_VALUE = 80;
    /**
     * <code>NOT_LOGIN = 81;</code>
     *
     * <pre>
     * 此session还没有登录
     * </pre>
     */
    public static final int NOT_LOGIN_VALUE = 81;
    /**
     * <code>COMMUNITY_NOT_EXISTED = 82;</code>
     *
     * <pre>
     * 此小区还没包含在系统内
     * </pre>
     */
    public static final int COMMUNITY_NOT_EXISTED_VALUE = 82;
    /**
     * <code>HAS_NO_PRIVILEGE = 83;</code>
     *
     * <pre>
     * 无此权限
     * </pre>
     */
    public static final int HAS_NO_PRIVILEGE_VALUE = 83;
    /**
     * <code>INTERFACE_COMMING_SOON = 92;</code>
     *
     * <pre>
     * 此功能还没开通呢
     * </pre>
     */
    public static final int INTERFACE_COMMING_SOON_VALUE = 92;
    /**
     * <code>UNKNOWN_SIGNAL = 93;</code>
     *
     * <pre>
     * 错误的信令
     * </pre>
     */
    public static final int UNKNOWN_SIGNAL_VALUE = 93;
    /**
     * <code>ADMIN_PASS_INCORRECT = 94;</code>
     *
     * <pre>
     * 设备的后台管理密码不正确
     * </pre>
     */
    public static final int ADMIN_PASS_INCORRECT_VALUE = 94;
    /**
     * <code>ERROR_ON_DECRYPTION_ADMIN_PASS = 95;</code>
     *
     * <pre>
     * 通过每天变化的尾数动态密码解析后台登录密码的错误
     * </pre>
     */
    public static final int ERROR_ON_DECRYPTION_ADMIN_PASS_VALUE = 95;
    /**
     * <code>ALIVE_FAILED_NOT_LOGIN = 96;</code>
     *
     * <pre>
     * alive 失败，因为此用户尚未登陆
     * </pre>
     */
    public static final int ALIVE_FAILED_NOT_LOGIN_VALUE = 96;
    /**
     * <code>FAILED_DATABASE_ERROR = 97;</code>
     *
     * <pre>
     * 增、删、改、查 数据库发生错误
     * </pre>
     */
    public static final int FAILED_DATABASE_ERROR_VALUE = 97;
    /**
     * <code>SESSION_TYPE_UNDEFINED = 98;</code>
     *
     * <pre>
     * SessionType未定义
     * </pre>
     */
    public static final int SESSION_TYPE_UNDEFINED_VALUE = 98;
    /**
     * <code>MISS_OPTIONAL_FIELD = 99;</code>
     *
     * <pre>
     * 尽量不要处理这种错误， 直接让其通讯结构解包出现异常即可。
     * 缺少可选字段。
     * </pre>
     */
    public static final int MISS_OPTIONAL_FIELD_VALUE = 99;
    /**
     * <code>LOGIN_OK = 100;</code>
     *
     * <pre>
     * ***********************login.proto 相关错误码************************************
     * 登录成功
     * </pre>
     */
    public static final int LOGIN_OK_VALUE = 100;
    /**
     * <code>LOGIN_ALREADY = 101;</code>
     *
     * <pre>
     * 此用户已经登录
     * </pre>
     */
    public static final int LOGIN_ALREADY_VALUE = 101;
    /**
     * <code>LOGIN_FAILED_USER_ID_NOT_EXISTED = 102;</code>
     *
     * <pre>
     * 登录失败，因为用户id不存在
     * </pre>
     */
    public static final int LOGIN_FAILED_USER_ID_NOT_EXISTED_VALUE = 102;
    /**
     * <code>LOGIN_FAILED_PASSWORD_INCORRECT = 103;</code>
     *
     * <pre>
     * 登录失败，因为密码不正确
     * </pre>
     */
    public static final int LOGIN_FAILED_PASSWORD_INCORRECT_VALUE = 103;
    /**
     * <code>LOGOFF_OK = 104;</code>
     *
     * <pre>
     * 注销用户成功
     * </pre>
     */
    public static final int LOGOFF_OK_VALUE = 104;
    /**
     * <code>LOGOFF_FAILED_NOT_LOGIN_YET = 105;</code>
     *
     * <pre>
     * 此用户尚未登录，无法注销
     * </pre>
     */
    public static final int LOGOFF_FAILED_NOT_LOGIN_YET_VALUE = 105;
    /**
     * <code>LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN = 106;</code>
     *
     * <pre>
     * 此用户被后面登录的用户踢下线
     * </pre>
     */
    public static final int LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN_VALUE = 106;
    /**
     * <code>LOGIN_FAILED_IOS_DEVICE_WITHOUT_TOKEN = 107;</code>
     *
     * <pre>
     * 登录失败，因为当前登录是iosDevice，且没有填写deviceToken
     * </pre>
     */
    public static final int LOGIN_FAILED_IOS_DEVICE_WITHOUT_TOKEN_VALUE = 107;
    /**
     * <code>LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE = 108;</code>
     *
     * <pre>
     * 你离线时手机上重新登录过导致session失效
     * </pre>
     */
    public static final int LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE_VALUE = 108;
    /**
     * <code>LOGIN_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE = 109;</code>
     *
     * <pre>
     * 此帐号无物业权限
     * </pre>
     */
    public static final int LOGIN_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE_VALUE = 109;
    /**
     * <code>CALL_OK_VIDEO_AUDIO = 110;</code>
     *
     * <pre>
     * ***********************call.proto 相关错误码************************************
     * 立即拨打了视频通话对方，请等待应答。
     * </pre>
     */
    public static final int CALL_OK_VIDEO_AUDIO_VALUE = 110;
    /**
     * <code>CALL_OK_AUDIO_ONLY = 111;</code>
     *
     * <pre>
     * 立即拨打了音频通话对方，请等待应答。
     * </pre>
     */
    public static final int CALL_OK_AUDIO_ONLY_VALUE = 111;
    /**
     * <code>CALL_FAILED_TRY_TO_CALL_YOURSELF = 112;</code>
     *
     * <pre>
     * 尝试拨打自己
     * </pre>
     */
    public static final int CALL_FAILED_TRY_TO_CALL_YOURSELF_VALUE = 112;
    /**
     * <code>CALL_FAILED_BUILDING_NO_NOT_EXISTED = 113;</code>
     *
     * <pre>
     * 楼栋号不存在
     * </pre>
     */
    public static final int CALL_FAILED_BUILDING_NO_NOT_EXISTED_VALUE = 113;
    /**
     * <code>CALL_FAILED_UNIT_NO_NOT_EXISTED = 114;</code>
     *
     * <pre>
     * 单元号不存在
     * </pre>
     */
    public static final int CALL_FAILED_UNIT_NO_NOT_EXISTED_VALUE = 114;
    /**
     * <code>CALL_FAILED_ROOM_NO_NOT_EXISTED = 115;</code>
     *
     * <pre>
     * 房间号不存在
     * </pre>
     */
    public static final int CALL_FAILED_ROOM_NO_NOT_EXISTED_VALUE = 115;
    /**
     * <code>CALL_FAILED_MOBILE_CLIENT_NOT_ALLOWED_TO_CALL = 116;</code>
     *
     * <pre>
     * 手机客户端不允许打电话
     * </pre>
     */
    public static final int CALL_FAILED_MOBILE_CLIENT_NOT_ALLOWED_TO_CALL_VALUE = 116;
    /**
     * <code>CALL_FAILED_NOT_LOGIN = 117;</code>
     *
     * <pre>
     * 未登录时不允许打电话
     * </pre>
     */
    public static final int CALL_FAILED_NOT_LOGIN_VALUE = 117;
    /**
     * <code>CALL_FAILED_REMOTE_NOT_EXISTED = 118;</code>
     *
     * <pre>
     * 呼叫的目标不存在
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_NOT_EXISTED_VALUE = 118;
    /**
     * <code>CALL_FAILED_REMOTE_OFFLINE = 119;</code>
     *
     * <pre>
     * 呼叫的目标不在线
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_OFFLINE_VALUE = 119;
    /**
     * <code>CALL_FAILED_REMOTE_HANG_UP = 120;</code>
     *
     * <pre>
     * 对方主动按键挂机
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_HANG_UP_VALUE = 120;
    /**
     * <code>CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT = 121;</code>
     *
     * <pre>
     * 对方主动已按键挂机，并直开门
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT_VALUE = 121;
    /**
     * <code>CALL_FAILED_REMOTE_BUSY = 122;</code>
     *
     * <pre>
     * 对方处于通话状态繁忙，无法接通电话
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_BUSY_VALUE = 122;
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE = 123;</code>
     *
     * <pre>
     * 对方处于免扰模式
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_IN_SLIENT_MODE_VALUE = 123;
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_OPEN_DOOR_DIRECT = 124;</code>
     *
     * <pre>
     * 对方处于免扰模式,但为其直开
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_OPEN_DOOR_DIRECT_VALUE = 124;
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR = 125;</code>
     *
     * <pre>
     * 对方处于免扰模式,并为访客留言
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_VALUE = 125;
    /**
     * <code>CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_AND_OPEN_DOOR_DIRECT = 126;</code>
     *
     * <pre>
     * 对方处于免扰模式,但为其直开并且为访客留言
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_AND_OPEN_DOOR_DIRECT_VALUE = 126;
    /**
     * <code>CALL_FAILED_CALLER_ID_DIFF_FROM_SESSION_ID = 127;</code>
     *
     * <pre>
     * CallRequest里写的callerId 与 发起呼叫者的sessionId 里的 commonId不同
     * </pre>
     */
    public static final int CALL_FAILED_CALLER_ID_DIFF_FROM_SESSION_ID_VALUE = 127;
    /**
     * <code>CALL_FAILED_ANSWERER_ID_DIFF_FROM_SESSION_ID = 128;</code>
     *
     * <pre>
     * CallRequest里写的answererId 与 发起呼叫者的sessionId 里的 commonId不同
     * </pre>
     */
    public static final int CALL_FAILED_ANSWERER_ID_DIFF_FROM_SESSION_ID_VALUE = 128;
    /**
     * <code>CALL_FAILED_CALLER_IS_NOT_CALLING_WITH_YOU = 129;</code>
     *
     * <pre>
     * 你所要绑定的CallingId与当前CallingId不同
     * </pre>
     */
    public static final int CALL_FAILED_CALLER_IS_NOT_CALLING_WITH_YOU_VALUE = 129;
    /**
     * <code>REGISTER_DOOR_OK_INSERT_NEW = 130;</code>
     *
     * <pre>
     * ***********************callDoor.proto 相关错误码************************************
     * 登记门成功，并插入新的一行记录
     * </pre>
     */
    public static final int REGISTER_DOOR_OK_INSERT_NEW_VALUE = 130;
    /**
     * <code>REGISTER_DOOR_FAILED_DOOR_ID_EXISTED = 131;</code>
     *
     * <pre>
     * 登记门失败，因为门id已经存在
     * </pre>
     */
    public static final int REGISTER_DOOR_FAILED_DOOR_ID_EXISTED_VALUE = 131;
    /**
     * <code>REGISTER_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED = 132;</code>
     *
     * <pre>
     * 登记门失败，因为门类型undefined
     * </pre>
     */
    public static final int REGISTER_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED_VALUE = 132;
    /**
     * <code>CALL_FAILED_DOOR_TYPE_NOT_DEFINED = 135;</code>
     *
     * <pre>
     * 此门类型未定义，无法发起呼叫
     * </pre>
     */
    public static final int CALL_FAILED_DOOR_TYPE_NOT_DEFINED_VALUE = 135;
    /**
     * <code>CALL_FAILED_ROOM_IS_EMPTY = 136;</code>
     *
     * <pre>
     * 此房间可能已经是空房了，无法拨打
     * </pre>
     */
    public static final int CALL_FAILED_ROOM_IS_EMPTY_VALUE = 136;
    /**
     * <code>CALL_FAILED_YOU_ARE_CURRENTLY_CALLING = 137;</code>
     *
     * <pre>
     * 无法发起呼叫，因为你正在通话中
     * </pre>
     */
    public static final int CALL_FAILED_YOU_ARE_CURRENTLY_CALLING_VALUE = 137;
    /**
     * <code>CALL_FAILED_REMOTE_NOT_RESIDENT_FROM_WHERE_YOU_CALLING = 138;</code>
     *
     * <pre>
     * 对方已搬离此房间，无法发起呼叫
     * </pre>
     */
    public static final int CALL_FAILED_REMOTE_NOT_RESIDENT_FROM_WHERE_YOU_CALLING_VALUE = 138;
    /**
     * <code>CALL_FAILED_ANSWER_WAITING_TIME_OUT = 139;</code>
     *
     * <pre>
     * 对方长时间无应答
     * </pre>
     */
    public static final int CALL_FAILED_ANSWER_WAITING_TIME_OUT_VALUE = 139;
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_OK = 140;</code>
     *
     * <pre>
     * 成功为管理员(elevateUserId)分配楼栋门(doorId)的(roomNumberList)的权限
     * </pre>
     */
    public static final int ASSIGN_ROOMS_FOR_BUILDING_DOOR_OK_VALUE = 140;
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXIST = 141;</code>
     *
     * <pre>
     * 你要为其分配权限的doorId没有注册
     * </pre>
     */
    public static final int ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXIST_VALUE = 141;
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR = 142;</code>
     *
     * <pre>
     * 你要为其分配权限的doorId不是楼栋门
     * </pre>
     */
    public static final int ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR_VALUE = 142;
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_NULL_POINTER_EXCEPTION = 144;</code>
     *
     * <pre>
     * 空指针异常发生
     * </pre>
     */
    public static final int ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_NULL_POINTER_EXCEPTION_VALUE = 144;
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_INVALID_ROOM_NUMBERS = 145;</code>
     *
     * <pre>
     * roomNumberList中所包含的并非指定楼栋门的全部房间号
     * </pre>
     */
    public static final int ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_INVALID_ROOM_NUMBERS_VALUE = 145;
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_ASSIGNED_ALREADY = 146;</code>
     *
     * <pre>
     * 将权限列表分配给楼栋门失败，因为已经分配过了
     * </pre>
     */
    public static final int ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_ASSIGNED_ALREADY_VALUE = 146;
    /**
     * <code>ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_SIZE_DIFFERENT_BETWEEN_ROOMLIST_AUTHORISEDKEYLIST = 147;</code>
     *
     * <pre>
     * 将权限列表分配给楼栋门失败，因为roomList的size与authorisedKeyList的size不一致
     * </pre>
     */
    public static final int ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_SIZE_DIFFERENT_BETWEEN_ROOMLIST_AUTHORISEDKEYLIST_VALUE = 147;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_OK = 150;</code>
     *
     * <pre>
     * 成功将用户(userId)与门号(doorId)以及房间号(roomNumber)进行了绑定
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_OK_VALUE = 150;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST = 151;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为此处的if为空
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST_VALUE = 151;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST = 152;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为此处的if为空
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST_VALUE = 152;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION = 153;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为有个null参数传过此方法
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION_VALUE = 153;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR = 154;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为此房门有可能不是楼栋门，不需要绑定
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR_VALUE = 154;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY = 155;</code>
     *
     * <pre>
     * 将用户与房间绑定失败，因为授权密钥无效
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY_VALUE = 155;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN = 156;</code>
     *
     * <pre>
     * 绑定失败，因为设备尚未登录
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN_VALUE = 156;
    /**
     * <code>BIND_USER_WITH_ROOM_AND_DOOR_FAILED_MAX_DEVICES_EXCEEDS = 157;</code>
     *
     * <pre>
     * 人数绑定已满
     * </pre>
     */
    public static final int BIND_USER_WITH_ROOM_AND_DOOR_FAILED_MAX_DEVICES_EXCEEDS_VALUE = 157;
    /**
     * <code>REGISTER_USER_OK = 160;</code>
     *
     * <pre>
     * ***********************appClient.proto 相关错误码************************************
     * 注册成功
     * </pre>
     */
    public static final int REGISTER_USER_OK_VALUE = 160;
    /**
     * <code>REGISTER_USER_FAILED_USER_ID_CONFLICT = 161;</code>
     *
     * <pre>
     * 注册失败，因为此userId与数据库内已注册的用户相冲突
     * </pre>
     */
    public static final int REGISTER_USER_FAILED_USER_ID_CONFLICT_VALUE = 161;
    /**
     * <code>REGISTER_USER_FAILED_USER_ID_PATTERN_INVALID = 162;</code>
     *
     * <pre>
     * 注册失败，因为userId的格式不正确
     * </pre>
     */
    public static final int REGISTER_USER_FAILED_USER_ID_PATTERN_INVALID_VALUE = 162;
    /**
     * <code>REGISTER_USER_FAILED_ALREADY_LOGIN = 164;</code>
     *
     * <pre>
     * 注册失败，因为当前已经登录状态，无法重新注册
     * </pre>
     */
    public static final int REGISTER_USER_FAILED_ALREADY_LOGIN_VALUE = 164;
    /**
     * <code>REGISTER_USER_FAILED_SMS_CODE_VERIFICATION_NOT_YET = 165;</code>
     *
     * <pre>
     * 注册失败，手机尚未进行验证码认证
     * </pre>
     */
    public static final int REGISTER_USER_FAILED_SMS_CODE_VERIFICATION_NOT_YET_VALUE = 165;
    /**
     * <code>REGISTER_USER_FAILED_MOBILE_TO_REGISTER_DIFF_FROM_VERIFIED = 166;</code>
     *
     * <pre>
     * 注册失败，要注册的手机与先前的验证的手机号不一致
     * </pre>
     */
    public static final int REGISTER_USER_FAILED_MOBILE_TO_REGISTER_DIFF_FROM_VERIFIED_VALUE = 166;
    /**
     * <code>REGISTER_USER_FAILED_IOS_DEVICE_WITHOUT_TOKEN = 167;</code>
     *
     * <pre>
     * 注册失败，因为当前是iosDevice，且没有填deviceToken
     * </pre>
     */
    public static final int REGISTER_USER_FAILED_IOS_DEVICE_WITHOUT_TOKEN_VALUE = 167;
    /**
     * <code>REGISTER_USER_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE = 168;</code>
     *
     * <pre>
     * 此帐号无物业权限
     * </pre>
     */
    public static final int REGISTER_USER_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE_VALUE = 168;
    /**
     * <code>OFFER_FAILED_IS_NOT_LOGIN = 171;</code>
     *
     * <pre>
     * OfferRequest被拒，因为未登录
     * </pre>
     */
    public static final int OFFER_FAILED_IS_NOT_LOGIN_VALUE = 171;
    /**
     * <code>OFFER_FAILED_MAKE_CALL_REQEUST_FIRST = 172;</code>
     *
     * <pre>
     * OfferRequest被拒，因为尚未makeCallRequest
     * </pre>
     */
    public static final int OFFER_FAILED_MAKE_CALL_REQEUST_FIRST_VALUE = 172;
    /**
     * <code>OFFER_FAILED_CALLING_LIST_ERROR = 173;</code>
     *
     * <pre>
     * OfferRequest被拒，因为要响应的呼叫列表中，存在不合格的对象（可能是未接受此呼叫的对象）
     * </pre>
     */
    public static final int OFFER_FAILED_CALLING_LIST_ERROR_VALUE = 173;
    /**
     * <code>CANDIDATE_FAILED_IS_NOT_LOGIN = 174;</code>
     *
     * <pre>
     * CandidateRequest被拒，因为未登录
     * </pre>
     */
    public static final int CANDIDATE_FAILED_IS_NOT_LOGIN_VALUE = 174;
    /**
     * <code>CANDIDATE_FAILED_MAKE_CALL_REQEUST_FIRST = 175;</code>
     *
     * <pre>
     * CandidateRequest被拒，因为尚未makeCallRequest
     * </pre>
     */
    public static final int CANDIDATE_FAILED_MAKE_CALL_REQEUST_FIRST_VALUE = 175;
    /**
     * <code>CANDIDATE_FAILED_CALLING_LIST_ERROR = 176;</code>
     *
     * <pre>
     * CandidateRequest被拒，因为要响应的呼叫列表中，存在不合格的对象
     * </pre>
     */
    public static final int CANDIDATE_FAILED_CALLING_LIST_ERROR_VALUE = 176;
    /**
     * <code>BYE_OK = 180;</code>
     *
     * <pre>
     * ByeRequest被批准
     * </pre>
     */
    public static final int BYE_OK_VALUE = 180;
    /**
     * <code>BYE_FAILED_NOT_LOGIN = 181;</code>
     *
     * <pre>
     * ByeRequest失败，因为未登录
     * </pre>
     */
    public static final int BYE_FAILED_NOT_LOGIN_VALUE = 181;
    /**
     * <code>BYE_FAILED_CALLING_WITH_NOBODY = 182;</code>
     *
     * <pre>
     * ByeRequest失败，因为当前并未和其他人通话
     * </pre>
     */
    public static final int BYE_FAILED_CALLING_WITH_NOBODY_VALUE = 182;
    /**
     * <code>BYE_REMOTE_DISCONNECTED = 183;</code>
     *
     * <pre>
     * ByeRequest过来时服务器已经感知到对方断开了，直接向另一方发出disconnect信息
     * </pre>
     */
    public static final int BYE_REMOTE_DISCONNECTED_VALUE = 183;
    /**
     * <code>BYE_OTHER_FAMILY_MEMBER_ANSWERED_CALL_ALREADY = 184;</code>
     *
     * <pre>
     * ByeRequest来时已有其他家庭成员接听了呼叫
     * </pre>
     */
    public static final int BYE_OTHER_FAMILY_MEMBER_ANSWERED_CALL_ALREADY_VALUE = 184;
    /**
     * <code>BYE_MAX_CALL_DURATION_EXCEEDED = 185;</code>
     *
     * <pre>
     * 由服务器强制中止通话，因为等待连接的时间超出了最大值
     * </pre>
     */
    public static final int BYE_MAX_CALL_DURATION_EXCEEDED_VALUE = 185;
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_OK = 210;</code>
     *
     * <pre>
     * ***********************smsVerification.proto 相关错误码************************************
     * 申请短信验证码成功
     * </pre>
     */
    public static final int APPLY_SMS_VERIFICATION_CODE_OK_VALUE = 210;
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN = 211;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为此设备已经登录
     * </pre>
     */
    public static final int APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN_VALUE = 211;
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID = 212;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为手机号码不合法
     * </pre>
     */
    public static final int APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID_VALUE = 212;
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR = 213;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为短信网关发生错误
     * </pre>
     */
    public static final int APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR_VALUE = 213;
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED = 214;</code>
     *
     * <pre>
     * 申请短信验证码失败，此手机用户已被注册
     * </pre>
     */
    public static final int APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED_VALUE = 214;
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN = 215;</code>
     *
     * <pre>
     * 申请短信验证码失败，因为申请过于频繁(&lt;=1次，每分钟)
     * 接口默认响应code，方便移动端快速显示出提示信息
     * </pre>
     */
    public static final int APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN_VALUE = 215;
    /**
     * <code>APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED = 216;</code>
     *
     * <pre>
     * 申请忘记密码失败，因为此手机尚未注册
     * </pre>
     */
    public static final int APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED_VALUE = 216;
    /**
     * <code>VERIFY_SMS_CODE_OK = 220;</code>
     *
     * <pre>
     * 验证通过
     * </pre>
     */
    public static final int VERIFY_SMS_CODE_OK_VALUE = 220;
    /**
     * <code>VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN = 221;</code>
     *
     * <pre>
     * 验证失败，因为此设备已经登录
     * </pre>
     */
    public static final int VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN_VALUE = 221;
    /**
     * <code>VERIFY_SMS_CODE_FAILED_INVALID_CODE = 222;</code>
     *
     * <pre>
     * 验证不通过
     * </pre>
     */
    public static final int VERIFY_SMS_CODE_FAILED_INVALID_CODE_VALUE = 222;
    /**
     * <code>DOOR_LOGIN_OK = 230;</code>
     *
     * <pre>
     * ***********************doorLogin.proto 相关错误码************************************
     * 登录成功
     * </pre>
     */
    public static final int DOOR_LOGIN_OK_VALUE = 230;
    /**
     * <code>DOOR_LOGIN_ALREADY = 231;</code>
     *
     * <pre>
     * 此门已经登录
     * </pre>
     */
    public static final int DOOR_LOGIN_ALREADY_VALUE = 231;
    /**
     * <code>DOOR_LOGIN_FAILED_ID_NOT_EXISTED = 232;</code>
     *
     * <pre>
     * 登录失败，因为门id不存在
     * </pre>
     */
    public static final int DOOR_LOGIN_FAILED_ID_NOT_EXISTED_VALUE = 232;
    /**
     * <code>DOOR_LOGIN_FAILED_PASSWORD_INCORRECT = 233;</code>
     *
     * <pre>
     * 登录失败，因为密码不正确
     * </pre>
     */
    public static final int DOOR_LOGIN_FAILED_PASSWORD_INCORRECT_VALUE = 233;
    /**
     * <code>DOOR_LOGOFF_OK = 234;</code>
     *
     * <pre>
     * 注销门成功
     * </pre>
     */
    public static final int DOOR_LOGOFF_OK_VALUE = 234;
    /**
     * <code>DOOR_LOGOFF_FAILED_NOT_LOGIN_YET = 235;</code>
     *
     * <pre>
     * 此门尚未登录，无法注销
     * </pre>
     */
    public static final int DOOR_LOGOFF_FAILED_NOT_LOGIN_YET_VALUE = 235;
    /**
     * <code>DOOR_LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN = 236;</code>
     *
     * <pre>
     * 此门被后面登录的用户踢下线
     * </pre>
     */
    public static final int DOOR_LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN_VALUE = 236;
    /**
     * <code>DOOR_LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE = 237;</code>
     *
     * <pre>
     * 你离线时手机上重新登录过导致session失效
     * </pre>
     */
    public static final int DOOR_LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE_VALUE = 237;
    /**
     * <code>GET_DOOR_MAC_OK = 240;</code>
     *
     * <pre>
     * 成功获取到了门的Mac地址
     * </pre>
     */
    public static final int GET_DOOR_MAC_OK_VALUE = 240;
    /**
     * <code>GET_DOOR_MAC_FAILED_ID_NOT_EXISTED = 241;</code>
     *
     * <pre>
     * 根据门id获取door Mac失败，因为门id不存在
     * </pre>
     */
    public static final int GET_DOOR_MAC_FAILED_ID_NOT_EXISTED_VALUE = 241;
    /**
     * <code>GET_DOOR_MAC_FAILED_DATABASE_ERROR = 242;</code>
     *
     * <pre>
     * 根据门id获取door Mac失败，因为操作数据库时发生了异常
     * </pre>
     */
    public static final int GET_DOOR_MAC_FAILED_DATABASE_ERROR_VALUE = 242;
    /**
     * <code>REPORT_MIPUSH_REGID_OK = 250;</code>
     *
     * <pre>
     * ***********************doorPush.proto 相关错误码************************************
     * 上传小米推送的RegId成功
     * </pre>
     */
    public static final int REPORT_MIPUSH_REGID_OK_VALUE = 250;
    /**
     * <code>REPORT_MIPUSH_REGID_FAILED_NOT_LOGIN = 251;</code>
     *
     * <pre>
     * 上传小米推送的RegId失败，因为未登录
     * </pre>
     */
    public static final int REPORT_MIPUSH_REGID_FAILED_NOT_LOGIN_VALUE = 251;
    /**
     * <code>REPORT_MIPUSH_REGID_FAILED_DATABASE_ERROR = 252;</code>
     *
     * <pre>
     * 上传小米推送的RegId失败，因为操作数据库有异常
     * </pre>
     */
    public static final int REPORT_MIPUSH_REGID_FAILED_DATABASE_ERROR_VALUE = 252;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_OK = 260;</code>
     *
     * <pre>
     * ***********************roomAdmin.proto 相关错误码************************************
     * 成功将用户(userId)从门号(doorId)以及房间号(roomNumber)中解除出来
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_OK_VALUE = 260;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST = 261;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为此处的if或者roomNumber为空
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST_VALUE = 261;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST = 262;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为此处的if或者roomNumber为空
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST_VALUE = 262;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION = 263;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为有个null参数传过此方法
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION_VALUE = 263;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_BINDED_YET = 264;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为先前没有把userId和roomNumber进行绑定过
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_BINDED_YET_VALUE = 264;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_IS_NOT_BUILDING_DOOR = 265;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为此房门不是楼栋门，不需要解绑定
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_IS_NOT_BUILDING_DOOR_VALUE = 265;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY = 266;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为授权密钥无效
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY_VALUE = 266;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN = 267;</code>
     *
     * <pre>
     * 删除失败，因为未登录
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN_VALUE = 267;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ASSIGN_AT_LEAST_ANOTHER_ADMIN_FIRST = 268;</code>
     *
     * <pre>
     * 删除管理员失败，因为至少要保证有一个管理员
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ASSIGN_AT_LEAST_ANOTHER_ADMIN_FIRST_VALUE = 268;
    /**
     * <code>UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_MORE_THAN_ONE_DOOR_PASSED = 269;</code>
     *
     * <pre>
     * 将用户与房间解绑定失败，因为传入的门号不该不止一个id号
     * </pre>
     */
    public static final int UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_MORE_THAN_ONE_DOOR_PASSED_VALUE = 269;
    /**
     * <code>UPDATE_DOOR_NAME_OK = 270;</code>
     *
     * <pre>
     * ***********************doorName.proto 相关错误码************************************
     * 更新门名称成功
     * </pre>
     */
    public static final int UPDATE_DOOR_NAME_OK_VALUE = 270;
    /**
     * <code>UPDATE_DOOR_NAME_FAILED_NOT_LOGIN = 271;</code>
     *
     * <pre>
     * 更新门名称失败，因为未登录
     * </pre>
     */
    public static final int UPDATE_DOOR_NAME_FAILED_NOT_LOGIN_VALUE = 271;
    /**
     * <code>UPDATE_DOOR_NAME_FAILED_DOOR_NOT_FOUND = 272;</code>
     *
     * <pre>
     * 更新门名称失败，因为您的门id唯独有误
     * </pre>
     */
    public static final int UPDATE_DOOR_NAME_FAILED_DOOR_NOT_FOUND_VALUE = 272;
    /**
     * <code>SYNC_FULL_DATA_OK = 280;</code>
     *
     * <pre>
     * ***********************syncFullData.proto 相关错误码************************************
     * 获取用户全量的数据成功
     * </pre>
     */
    public static final int SYNC_FULL_DATA_OK_VALUE = 280;
    /**
     * <code>SYNC_FULL_DATA_FAILED_NOT_LOGIN = 281;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为尚未登录
     * </pre>
     */
    public static final int SYNC_FULL_DATA_FAILED_NOT_LOGIN_VALUE = 281;
    /**
     * <code>SYNC_FULL_DATA_FAILED_USER_PROFILE_NULL = 282;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为从数据库获取用户的信息失败
     * </pre>
     */
    public static final int SYNC_FULL_DATA_FAILED_USER_PROFILE_NULL_VALUE = 282;
    /**
     * <code>SYNC_FULL_DATA_FAILED_DOOR_LIST_NULL = 283;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为从数据库获取用户的门信息失败
     * </pre>
     */
    public static final int SYNC_FULL_DATA_FAILED_DOOR_LIST_NULL_VALUE = 283;
    /**
     * <code>SYNC_FULL_DATA_FAILED_EXCEPTION_OCCURED = 284;</code>
     *
     * <pre>
     * 获取用户全量的数据失败，因为有异常发生
     * </pre>
     */
    public static final int SYNC_FULL_DATA_FAILED_EXCEPTION_OCCURED_VALUE = 284;
    /**
     * <code>OPEN_DOOR_OK = 290;</code>
     *
     * <pre>
     * ***********************openDoor.proto 相关错误码************************************
     * 开门成功
     * </pre>
     */
    public static final int OPEN_DOOR_OK_VALUE = 290;
    /**
     * <code>OPEN_DOOR_FAILED_NOT_LOGIN = 291;</code>
     *
     * <pre>
     * 开门失败，因为未登录
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_NOT_LOGIN_VALUE = 291;
    /**
     * <code>OPEN_DOOR_FAILED_UNAUTHORISED_KEY = 292;</code>
     *
     * <pre>
     * 开门失败，因为授权码无效
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_UNAUTHORISED_KEY_VALUE = 292;
    /**
     * <code>OPEN_DOOR_FAILED_DOOR_ID_NOT_EXIST = 293;</code>
     *
     * <pre>
     * 开门失败，因为不存在此门
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_DOOR_ID_NOT_EXIST_VALUE = 293;
    /**
     * <code>OPEN_DOOR_FAILED_NOT_ONLINE = 294;</code>
     *
     * <pre>
     * 开门失败，因为门不在线
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_NOT_ONLINE_VALUE = 294;
    /**
     * <code>OPEN_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED_YET = 295;</code>
     *
     * <pre>
     * 开门失败， 因为门类型未定义
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED_YET_VALUE = 295;
    /**
     * <code>OPEN_DOOR_FAILED_NOT_FAMILY_MEMBER = 296;</code>
     *
     * <pre>
     * 开门失败，因为非用户，不能开门
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_NOT_FAMILY_MEMBER_VALUE = 296;
    /**
     * <code>OPEN_DOOR_FAILED_SUB_DOOR_ID_NOT_EXISTED = 297;</code>
     *
     * <pre>
     * 开门失败，因为要申请开的子门号不存在
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_SUB_DOOR_ID_NOT_EXISTED_VALUE = 297;
    /**
     * <code>OPEN_DOOR_FAILED_AUTO_OPEN_NOT_ALLOWED_FOR_USER = 298;</code>
     *
     * <pre>
     * 开门失败，因为用户不允许自动开门
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_AUTO_OPEN_NOT_ALLOWED_FOR_USER_VALUE = 298;
    /**
     * <code>OPEN_DOOR_FAILED_MANUAL_OPEN_NOT_ALLOWED_FOR_USER = 299;</code>
     *
     * <pre>
     * 开门失败，因为用户不允许手动开门
     * </pre>
     */
    public static final int OPEN_DOOR_FAILED_MANUAL_OPEN_NOT_ALLOWED_FOR_USER_VALUE = 299;
    /**
     * <code>UPDATE_ROOM_STATUS_OK = 300;</code>
     *
     * <pre>
     * ***********************updateRoomStatus.proto 相关错误码************************************
     * 更新房间状态成功
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_OK_VALUE = 300;
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_NOT_LOGIN = 301;</code>
     *
     * <pre>
     * 更新房间状态失败，因为未登录
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_FAILED_NOT_LOGIN_VALUE = 301;
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_UNAUTHORISED_KEY = 302;</code>
     *
     * <pre>
     * 更新房间状态失败，因为授权码无效
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_FAILED_UNAUTHORISED_KEY_VALUE = 302;
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_NO_PRIVILEGE = 303;</code>
     *
     * <pre>
     * 更新房间状态失败，因为无权限
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_FAILED_NO_PRIVILEGE_VALUE = 303;
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_DOOR_ID_NOT_EXIST = 304;</code>
     *
     * <pre>
     * 更新房间状态失败，因为不存在此门
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_FAILED_DOOR_ID_NOT_EXIST_VALUE = 304;
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_ROOM_NUMBER_NOT_EXIST = 305;</code>
     *
     * <pre>
     * 更新房间状态失败，因为不存在此房间号
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_FAILED_ROOM_NUMBER_NOT_EXIST_VALUE = 305;
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_DOOR_TYPE_UNDEFINED = 306;</code>
     *
     * <pre>
     * 更新房间状态失败，因为门类型尚未定义
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_FAILED_DOOR_TYPE_UNDEFINED_VALUE = 306;
    /**
     * <code>UPDATE_ROOM_STATUS_FAILED_COMMUNITY_DOOR_UNABLE_TO_SET_DIRECT_BUT_SET_SUB_BUILDING_DOOR_INSTEAD = 307;</code>
     *
     * <pre>
     * 更新房间状态失败，因为小区门不能直接设置，而应该设置子楼栋门
     * </pre>
     */
    public static final int UPDATE_ROOM_STATUS_FAILED_COMMUNITY_DOOR_UNABLE_TO_SET_DIRECT_BUT_SET_SUB_BUILDING_DOOR_INSTEAD_VALUE = 307;
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK = 310;</code>
     *
     * <pre>
     * ***********************changePassword.proto 相关错误码************************************
     * 为小区门绑定楼栋门成功
     * </pre>
     */
    public static final int BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK_VALUE = 310;
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED = 314;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为此小区门的id不存在
     * </pre>
     */
    public static final int BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED_VALUE = 314;
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT = 315;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为要绑定的小区门现有的属性不是小区门
     * </pre>
     */
    public static final int BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT_VALUE = 315;
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY = 316;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为重新向body中传送的门信息列表为空
     * </pre>
     */
    public static final int BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY_VALUE = 316;
    /**
     * <code>BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_COMMUNITY_NAME_DIFFERENT = 317;</code>
     *
     * <pre>
     * 为小区门绑定楼栋门失败，因为要绑定的新的门的小区名称与自己的小区名称不同
     * </pre>
     */
    public static final int BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_COMMUNITY_NAME_DIFFERENT_VALUE = 317;
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK = 320;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门成功
     * </pre>
     */
    public static final int UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK_VALUE = 320;
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED = 324;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门失败，因为此小区门的id不存在
     * </pre>
     */
    public static final int UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED_VALUE = 324;
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT = 325;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门失败，因为要绑定的小区门现有的属性不是小区门
     * </pre>
     */
    public static final int UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT_VALUE = 325;
    /**
     * <code>UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY = 326;</code>
     *
     * <pre>
     * 为小区门解除绑定楼栋门失败，因为传入到body里的门信息列表为空
     * </pre>
     */
    public static final int UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY_VALUE = 326;
    /**
     * <code>UPDATE_SMART_ENTER_OK = 330;</code>
     *
     * <pre>
     * ***********************updateSmartEnter.proto 相关错误码************************************
     * 更新智能进出成功
     * </pre>
     */
    public static final int UPDATE_SMART_ENTER_OK_VALUE = 330;
    /**
     * <code>UPDATE_SMART_ENTER_FAILED_NOT_LOGIN = 331;</code>
     *
     * <pre>
     * 更新智能进出失败，因为未登录
     * </pre>
     */
    public static final int UPDATE_SMART_ENTER_FAILED_NOT_LOGIN_VALUE = 331;
    /**
     * <code>UPDATE_SMART_ENTER_FAILED_NOT_BIND_YET = 332;</code>
     *
     * <pre>
     * 更新智能进出失败，因为尚未绑定
     * </pre>
     */
    public static final int UPDATE_SMART_ENTER_FAILED_NOT_BIND_YET_VALUE = 332;
    /**
     * <code>UPDATE_USER_PRIVILEGE_OK = 340;</code>
     *
     * <pre>
     * ***********************targetUserId.proto 相关错误码************************************
     * 更新UserPrivilege成功
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_OK_VALUE = 340;
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_NOT_LOGIN = 341;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为尚未登录
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_FAILED_NOT_LOGIN_VALUE = 341;
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_NO_PRIVILEGE = 342;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为无此权限
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_FAILED_NO_PRIVILEGE_VALUE = 342;
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_UNAUTHORISED_KEY = 343;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为授权码不对
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_FAILED_UNAUTHORISED_KEY_VALUE = 343;
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_EXISTED = 344;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此目标userId不存在
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_EXISTED_VALUE = 344;
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_DOOR_ID_NOT_EXISTED = 345;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此doorId不存在
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_FAILED_DOOR_ID_NOT_EXISTED_VALUE = 345;
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_ROOM_NO_NOT_EXISTED = 346;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此房间号不存在
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_FAILED_ROOM_NO_NOT_EXISTED_VALUE = 346;
    /**
     * <code>UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_A_MEMBER = 347;</code>
     *
     * <pre>
     * 更新UserPrivilege失败，因为此目标userId不是家庭成员
     * </pre>
     */
    public static final int UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_A_MEMBER_VALUE = 347;
    /**
     * <code>UPDATE_USER_PASSWORD_OK = 350;</code>
     *
     * <pre>
     * ***********************updateUserPassword.proto 相关错误码************************************
     * 更新用户密码成功
     * </pre>
     */
    public static final int UPDATE_USER_PASSWORD_OK_VALUE = 350;
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_NOT_LOGIN = 351;</code>
     *
     * <pre>
     * 更新用户密码失败，因为尚未登录
     * </pre>
     */
    public static final int UPDATE_USER_PASSWORD_FAILED_NOT_LOGIN_VALUE = 351;
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_OLD_PASSWORD_INCORRECT = 352;</code>
     *
     * <pre>
     * 旧密码不正确
     * </pre>
     */
    public static final int UPDATE_USER_PASSWORD_FAILED_OLD_PASSWORD_INCORRECT_VALUE = 352;
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_NEW_PASWORD_IS_SAME_AS_OLD = 353;</code>
     *
     * <pre>
     * 新密码和旧密码相同了
     * </pre>
     */
    public static final int UPDATE_USER_PASSWORD_FAILED_NEW_PASWORD_IS_SAME_AS_OLD_VALUE = 353;
    /**
     * <code>UPDATE_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED = 354;</code>
     *
     * <pre>
     * 用户登录id不存在
     * </pre>
     */
    public static final int UPDATE_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED_VALUE = 354;
    /**
     * <code>UPDATE_ANSWER_PERIOD_OK = 360;</code>
     *
     * <pre>
     * ***********************updateAnswerPeriod.proto 相关错误码************************************
     * 更新指定手机号接电话的时段成功
     * </pre>
     */
    public static final int UPDATE_ANSWER_PERIOD_OK_VALUE = 360;
    /**
     * <code>UPDATE_ANSWER_PERIOD_FAILED_NOT_LOGIN = 361;</code>
     *
     * <pre>
     * 更新指定手机号接电话的时段失败，因为未登录
     * </pre>
     */
    public static final int UPDATE_ANSWER_PERIOD_FAILED_NOT_LOGIN_VALUE = 361;
    /**
     * <code>UPDATE_ANSWER_PERIOD_FAILED_PERIOD_PATTERN_INVALID = 362;</code>
     *
     * <pre>
     * 开始时间与结束时间设置不符，起始时间必须小于终止时间
     * </pre>
     */
    public static final int UPDATE_ANSWER_PERIOD_FAILED_PERIOD_PATTERN_INVALID_VALUE = 362;
    /**
     * <code>UPDATE_USER_NICKNAME_OK = 370;</code>
     *
     * <pre>
     * ***********************updateUserNickName.proto 相关错误码************************************
     * 更新用户昵称成功
     * </pre>
     */
    public static final int UPDATE_USER_NICKNAME_OK_VALUE = 370;
    /**
     * <code>UPDATE_USER_NICKNAME_FAILED_NOT_LOGIN = 371;</code>
     *
     * <pre>
     * 更新用户昵称失败，因为未登录
     * </pre>
     */
    public static final int UPDATE_USER_NICKNAME_FAILED_NOT_LOGIN_VALUE = 371;
    /**
     * <code>UPDATE_USER_AVATOR_OK = 380;</code>
     *
     * <pre>
     * ***********************updateUserAvator.proto 相关错误码************************************
     * 更新用户头像成功
     * </pre>
     */
    public static final int UPDATE_USER_AVATOR_OK_VALUE = 380;
    /**
     * <code>UPDATE_USER_AVATOR_FAILED_NOT_LOGIN = 381;</code>
     *
     * <pre>
     * 更新用户头像失败，因为未登录
     * </pre>
     */
    public static final int UPDATE_USER_AVATOR_FAILED_NOT_LOGIN_VALUE = 381;
    /**
     * <code>UPDATE_USER_AVATOR_FAILED_NOT_UPLOADED_TO_OSS_PROPERLY = 382;</code>
     *
     * <pre>
     * 更新用户头像失败，因为未成功上传OSS
     * </pre>
     */
    public static final int UPDATE_USER_AVATOR_FAILED_NOT_UPLOADED_TO_OSS_PROPERLY_VALUE = 382;
    /**
     * <code>SYNC_USER_MSG_OK = 390;</code>
     *
     * <pre>
     * ***********************userMsg.proto 相关错误码************************************
     * 获取SyncUserMsg成功
     * </pre>
     */
    public static final int SYNC_USER_MSG_OK_VALUE = 390;
    /**
     * <code>SYNC_USER_MSG_FAILED_NOT_LOGIN = 391;</code>
     *
     * <pre>
     * 获取SyncUserMsg失败，因为未登录
     * </pre>
     */
    public static final int SYNC_USER_MSG_FAILED_NOT_LOGIN_VALUE = 391;
    /**
     * <code>SYNC_USER_MSG_FAILED_DATABASE_ERROR = 392;</code>
     *
     * <pre>
     * 获取SyncUserMsg失败，因为在查询数据库时发生了异常
     * </pre>
     */
    public static final int SYNC_USER_MSG_FAILED_DATABASE_ERROR_VALUE = 392;
    /**
     * <code>DELETE_USER_MSG_OK = 400;</code>
     *
     * <pre>
     * 删除UserMsg成功
     * </pre>
     */
    public static final int DELETE_USER_MSG_OK_VALUE = 400;
    /**
     * <code>DELETE_USER_MSG_FAILED_NOT_LOGIN = 401;</code>
     *
     * <pre>
     * 删除UserMsg失败，因为未登录
     * </pre>
     */
    public static final int DELETE_USER_MSG_FAILED_NOT_LOGIN_VALUE = 401;
    /**
     * <code>DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED = 402;</code>
     *
     * <pre>
     * 删除UserMsg失败，因为此用户的msgId不存在
     * </pre>
     */
    public static final int DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED_VALUE = 402;
    /**
     * <code>RECEIVED_MSG_SUCCESS_OK = 410;</code>
     *
     * <pre>
     * 成功回复一条已收到用户信息的协议
     * </pre>
     */
    public static final int RECEIVED_MSG_SUCCESS_OK_VALUE = 410;
    /**
     * <code>RECEIVED_MSG_SUCCESS_FAILED_NOT_LOGIN = 411;</code>
     *
     * <pre>
     * 回复一条已收到用户信息的协议失败，因为未登录
     * </pre>
     */
    public static final int RECEIVED_MSG_SUCCESS_FAILED_NOT_LOGIN_VALUE = 411;
    /**
     * <code>RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED = 412;</code>
     *
     * <pre>
     * 回复一条已收到用户信息的协议失败，因为此用户的msgId不存在
     * </pre>
     */
    public static final int RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED_VALUE = 412;
    /**
     * <code>GET_USER_MSG_OK = 420;</code>
     *
     * <pre>
     * 获取UserMsg成功
     * </pre>
     */
    public static final int GET_USER_MSG_OK_VALUE = 420;
    /**
     * <code>GET_USER_MSG_FAILED_NOT_LOGIN = 421;</code>
     *
     * <pre>
     * 获取UserMsg失败，因为未登录
     * </pre>
     */
    public static final int GET_USER_MSG_FAILED_NOT_LOGIN_VALUE = 421;
    /**
     * <code>GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED = 422;</code>
     *
     * <pre>
     * 获取UserMsg失败，因为此用户的msgId不存在
     * </pre>
     */
    public static final int GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED_VALUE = 422;
    /**
     * <code>SEND_USER_MSG_OK = 430;</code>
     *
     * <pre>
     * 发送UserMsg成功
     * </pre>
     */
    public static final int SEND_USER_MSG_OK_VALUE = 430;
    /**
     * <code>SEND_USER_MSG_OK_LEAVE_OFFLINE_MSG = 431;</code>
     *
     * <pre>
     * 发送UserMsg成功, 但消息对象不在线，已留下离线消息
     * </pre>
     */
    public static final int SEND_USER_MSG_OK_LEAVE_OFFLINE_MSG_VALUE = 431;
    /**
     * <code>SEND_USER_MSG_FAILED_NOT_LOGIN = 432;</code>
     *
     * <pre>
     * 发送UserMsg失败，因为未登录
     * </pre>
     */
    public static final int SEND_USER_MSG_FAILED_NOT_LOGIN_VALUE = 432;
    /**
     * <code>SEND_USER_MSG_FAILED_RECEIVER_ID_NOT_EXISTED = 433;</code>
     *
     * <pre>
     * 发送UserMsg失败，因为发送消息的目标不存在
     * </pre>
     */
    public static final int SEND_USER_MSG_FAILED_RECEIVER_ID_NOT_EXISTED_VALUE = 433;
    /**
     * <code>SEND_USER_MSG_FAILED_MULTIPLE_RECEIVERS_NOT_ALLOWED = 434;</code>
     *
     * <pre>
     * 广播消息失败，因为目前只支持发送单聊消息
     * </pre>
     */
    public static final int SEND_USER_MSG_FAILED_MULTIPLE_RECEIVERS_NOT_ALLOWED_VALUE = 434;
    /**
     * <code>SEND_USER_MSG_FAILED_RECEIVERS_EMPTY = 435;</code>
     *
     * <pre>
     * 广播消息失败，因为接收对象列表为空
     * </pre>
     */
    public static final int SEND_USER_MSG_FAILED_RECEIVERS_EMPTY_VALUE = 435;
    /**
     * <code>RESET_USER_PASSWORD_OK = 460;</code>
     *
     * <pre>
     * ***********************userResetPassword.proto 相关错误码************************************
     * 重置User密码成功
     * </pre>
     */
    public static final int RESET_USER_PASSWORD_OK_VALUE = 460;
    /**
     * <code>RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN = 461;</code>
     *
     * <pre>
     * 重置User密码失败，因为已经登录了
     * </pre>
     */
    public static final int RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN_VALUE = 461;
    /**
     * <code>RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET = 462;</code>
     *
     * <pre>
     * 重置User密码失败，因为尚未进行短信验证
     * </pre>
     */
    public static final int RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET_VALUE = 462;
    /**
     * <code>RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED = 463;</code>
     *
     * <pre>
     * 重置User密码失败，因为用户id不存在
     * </pre>
     */
    public static final int RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED_VALUE = 463;
    /**
     * <code>RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID = 464;</code>
     *
     * <pre>
     * 重置User密码失败，因为密码格式不对
     * </pre>
     */
    public static final int RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID_VALUE = 464;
    /**
     * <code>DELETE_FAMILY_MEMBER_OK = 470;</code>
     *
     * <pre>
     * ***********************deleteFamilyMember.proto 相关错误码************************************
     * 删除家庭成员成功
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_OK_VALUE = 470;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_NOT_LOGIN = 471;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为未登录
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_NOT_LOGIN_VALUE = 471;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_NO_PRIVILEGE = 472;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为无权限
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_NO_PRIVILEGE_VALUE = 472;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_UNAUTHORISED_KEY = 473;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为授权码不对
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_UNAUTHORISED_KEY_VALUE = 473;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_EXISTED = 474;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此目标userId不存在
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_EXISTED_VALUE = 474;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_DOOR_ID_NOT_EXISTED = 475;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此doorId不存在
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_DOOR_ID_NOT_EXISTED_VALUE = 475;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_ROOM_NO_NOT_EXISTED = 476;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此房间号不存在
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_ROOM_NO_NOT_EXISTED_VALUE = 476;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_A_MEMBER = 477;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为此目标userId不是家庭成员
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_A_MEMBER_VALUE = 477;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_IS_ADMIN = 478;</code>
     *
     * <pre>
     * 删除家庭人员，但是这个人是家庭管理员，不能删
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_IS_ADMIN_VALUE = 478;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_MORE_THAN_ONE_DOOR_PASSED = 479;</code>
     *
     * <pre>
     * 删除家庭成员失败，因为传入的门号不该不止一个id号
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_MORE_THAN_ONE_DOOR_PASSED_VALUE = 479;
    /**
     * <code>DELETE_FAMILY_MEMBER_FAILED_DOOR_IS_NOT_BUILDING_DOOR = 480;</code>
     *
     * <pre>
     * 删除家庭成员,你要删的成员所绑定的门Id不是楼栋门ID
     * </pre>
     */
    public static final int DELETE_FAMILY_MEMBER_FAILED_DOOR_IS_NOT_BUILDING_DOOR_VALUE = 480;
    /**
     * <code>BLE_AUTHORIZATION_OK = 490;</code>
     *
     * <pre>
     * ***********************bleAuthorization.proto 相关错误码************************************
     * BLE授权成功
     * </pre>
     */
    public static final int BLE_AUTHORIZATION_OK_VALUE = 490;
    /**
     * <code>BLE_AUTHORIZATION_FAILED_NOT_LOGIN = 491;</code>
     *
     * <pre>
     * BLE授权失败，因为尚未登录
     * </pre>
     */
    public static final int BLE_AUTHORIZATION_FAILED_NOT_LOGIN_VALUE = 491;
    /**
     * <code>BLE_AUTHORIZATION_FAILED_M = 492;</code>
     *
     * <pre>
     * BLE授权失败,M参数不对
     * </pre>
     */
    public static final int BLE_AUTHORIZATION_FAILED_M_VALUE = 492;
    /**
     * <code>BLE_AUTHORIZATION_FAILED_A = 493;</code>
     *
     * <pre>
     * BLE授权失败,A参数不对
     * </pre>
     */
    public static final int BLE_AUTHORIZATION_FAILED_A_VALUE = 493;
    /**
     * <code>BLE_AUTHORIZATION_FAILED_R = 494;</code>
     *
     * <pre>
     * BLE授权失败,R参数不对
     * </pre>
     */
    public static final int BLE_AUTHORIZATION_FAILED_R_VALUE = 494;
    /**
     * <code>BLE_AUTHORIZATION_FAILED_U = 495;</code>
     *
     * <pre>
     * BLE授权失败，U参数不对
     * </pre>
     */
    public static final int BLE_AUTHORIZATION_FAILED_U_VALUE = 495;
    /**
     * <code>IOS_EXIT_REGION_OK = 500;</code>
     *
     * <pre>
     * ***********************iosExitRegion.proto 相关错误码************************************
     * iOS推出区域开门成功
     * </pre>
     */
    public static final int IOS_EXIT_REGION_OK_VALUE = 500;
    /**
     * <code>IOS_EXIT_REGION_FAILED_NOT_LOGIN = 501;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为未登录
     * </pre>
     */
    public static final int IOS_EXIT_REGION_FAILED_NOT_LOGIN_VALUE = 501;
    /**
     * <code>IOS_EXIT_REGION_FAILED_UNAUTHORISED_KEY = 502;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为授权码无效
     * </pre>
     */
    public static final int IOS_EXIT_REGION_FAILED_UNAUTHORISED_KEY_VALUE = 502;
    /**
     * <code>IOS_EXIT_REGION_FAILED_DOOR_ID_NOT_EXIST = 503;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为不存在此门
     * </pre>
     */
    public static final int IOS_EXIT_REGION_FAILED_DOOR_ID_NOT_EXIST_VALUE = 503;
    /**
     * <code>IOS_EXIT_REGION_FAILED_NOT_ONLINE = 504;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为门不在线
     * </pre>
     */
    public static final int IOS_EXIT_REGION_FAILED_NOT_ONLINE_VALUE = 504;
    /**
     * <code>IOS_EXIT_REGION_FAILED_DOOR_TYPE_NOT_DEFINED_YET = 505;</code>
     *
     * <pre>
     * iOS推出区域开门失败， 因为门类型未定义
     * </pre>
     */
    public static final int IOS_EXIT_REGION_FAILED_DOOR_TYPE_NOT_DEFINED_YET_VALUE = 505;
    /**
     * <code>IOS_EXIT_REGION_FAILED_NOT_FAMILY_MEMBER = 506;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为非用户，不能开门
     * </pre>
     */
    public static final int IOS_EXIT_REGION_FAILED_NOT_FAMILY_MEMBER_VALUE = 506;
    /**
     * <code>IOS_EXIT_REGION_FAILED_SUB_DOOR_ID_NOT_EXISTED = 507;</code>
     *
     * <pre>
     * iOS推出区域开门失败，因为要申请开的子门号不存在
     * </pre>
     */
    public static final int IOS_EXIT_REGION_FAILED_SUB_DOOR_ID_NOT_EXISTED_VALUE = 507;
    /**
     * <code>UPGRADE_EMBEDDED_DEVICE_OK = 510;</code>
     *
     * <pre>
     * ***********************upgradeDoor.proto 相关错误码************************************
     * 嵌入式设备升级成功
     * </pre>
     */
    public static final int UPGRADE_EMBEDDED_DEVICE_OK_VALUE = 510;
    /**
     * <code>VERIFY_ACCESS_CARD_OK = 520;</code>
     *
     * <pre>
     * ****************accessCard.proto 相关错误码****************************************************
     * 门禁卡验证通过
     * </pre>
     */
    public static final int VERIFY_ACCESS_CARD_OK_VALUE = 520;
    /**
     * <code>VERIFY_ACCESS_CARD_FAILED_SPECIFIC_DOOR_UNAUTHORIZED = 521;</code>
     *
     * <pre>
     * 门禁卡验证失败,该门号不在卡的权限内
     * </pre>
     */
    public static final int VERIFY_ACCESS_CARD_FAILED_SPECIFIC_DOOR_UNAUTHORIZED_VALUE = 521;
    /**
     * <code>VERIFY_ACCESS_CARD_FAILED_NOT_LOGIN = 522;</code>
     *
     * <pre>
     * 门禁卡验证失败,因为门尚未登陆
     * </pre>
     */
    public static final int VERIFY_ACCESS_CARD_FAILED_NOT_LOGIN_VALUE = 522;
    /**
     * <code>VERIFY_ACCESS_CARD_FAILED_SESSION_TYPE_NOT_DOOR = 523;</code>
     *
     * <pre>
     * 门禁卡验证失败,因为会话类型不是door==1
     * </pre>
     */
    public static final int VERIFY_ACCESS_CARD_FAILED_SESSION_TYPE_NOT_DOOR_VALUE = 523;
    /**
     * <code>CHECK_ATTENDANCE_OK = 530;</code>
     *
     * <pre>
     * ****************attendance.proto 相关错误码****************************************************
     * checkAttendance 成功
     * </pre>
     */
    public static final int CHECK_ATTENDANCE_OK_VALUE = 530;
    /**
     * <code>CHECK_ATTENDANCE_FAILED_NOT_LOGIN = 531;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为未登录
     * </pre>
     */
    public static final int CHECK_ATTENDANCE_FAILED_NOT_LOGIN_VALUE = 531;
    /**
     * <code>CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST = 532;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为门号不存在
     * </pre>
     */
    public static final int CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST_VALUE = 532;
    /**
     * <code>CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID = 533;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为提交的时间非法 (比如一年以前的时间)
     * </pre>
     */
    public static final int CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID_VALUE = 533;
    /**
     * <code>CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID = 534;</code>
     *
     * <pre>
     * checkAttendance 失败, 因为签到类型非法
     * </pre>
     */
    public static final int CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID_VALUE = 534;
    /**
     * <code>AUTHORIZE_ACCESS_CARD_OK = 540;</code>
     *
     * <pre>
     * 用户授权门禁卡成功
     * </pre>
     */
    public static final int AUTHORIZE_ACCESS_CARD_OK_VALUE = 540;
    /**
     * <code>QUERY_LOG_OK = 550;</code>
     *
     * <pre>
     * ****************doorLog.proto 相关错误码****************************************************
     * 门请求上传日志
     * </pre>
     */
    public static final int QUERY_LOG_OK_VALUE = 550;
    /**
     * <code>QUERY_LOG_FAILED_NOT_ONLINE = 551;</code>
     *
     * <pre>
     * 获取指定门上传日志时失败,因为门不在线,无log可传
     * </pre>
     */
    public static final int QUERY_LOG_FAILED_NOT_ONLINE_VALUE = 551;
    /**
     * <code>QUERY_LOG_FAILED_NOT_LOGIN = 552;</code>
     *
     * <pre>
     * 获取指定门上传日志时失败,因为门尚未登陆,无session id无法建立通讯帧
     * </pre>
     */
    public static final int QUERY_LOG_FAILED_NOT_LOGIN_VALUE = 552;
    /**
     * <code>QUERY_VERSION_OK = 560;</code>
     *
     * <pre>
     * ****************doorVersion.proto 相关错误码****************************************************
     * 查询门的版本号成功
     * </pre>
     */
    public static final int QUERY_VERSION_OK_VALUE = 560;
    /**
     * <code>QUERY_VERSION_FAILED_NOT_ONLINE = 561;</code>
     *
     * <pre>
     * 查询门的版本号失败,因为门不在线
     * </pre>
     */
    public static final int QUERY_VERSION_FAILED_NOT_ONLINE_VALUE = 561;
    /**
     * <code>QUERY_VERSION_FAILED_NOT_LOGIN = 562;</code>
     *
     * <pre>
     * 查询门的版本号失败,因为门尚未登陆
     * </pre>
     */
    public static final int QUERY_VERSION_FAILED_NOT_LOGIN_VALUE = 562;
    /**
     * <code>UPDATE_KEY_OK = 570;</code>
     *
     * <pre>
     * ****************updateKey.proto 相关错误码****************************************************
     * 更新门钥匙时成功
     * </pre>
     */
    public static final int UPDATE_KEY_OK_VALUE = 570;
    /**
     * <code>UPDATE_KEY_FAILED_NOT_ONLINE = 571;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为通讯对方没有在线
     * </pre>
     */
    public static final int UPDATE_KEY_FAILED_NOT_ONLINE_VALUE = 571;
    /**
     * <code>UPDATE_KEY_FAILED_NOT_LOGIN = 572;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为通讯对方没有登陆
     * </pre>
     */
    public static final int UPDATE_KEY_FAILED_NOT_LOGIN_VALUE = 572;
    /**
     * <code>UPDATE_KEY_FAILED_DEVICE_NOT_INITIALIZED = 573;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为设备尚未执行初始化的动作
     * </pre>
     */
    public static final int UPDATE_KEY_FAILED_DEVICE_NOT_INITIALIZED_VALUE = 573;
    /**
     * <code>UPDATE_KEY_FAILED_SQLITE_UPDATE_EXCEPTION_OCCURED = 574;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为云端sqlite数据库的keyVerstion字段更新失败
     * </pre>
     */
    public static final int UPDATE_KEY_FAILED_SQLITE_UPDATE_EXCEPTION_OCCURED_VALUE = 574;
    /**
     * <code>UPDATE_KEY_FAILED_KEY_PASSED_INVALID = 575;</code>
     *
     * <pre>
     * 更新门钥匙时失败,因为提交的key有误
     * </pre>
     */
    public static final int UPDATE_KEY_FAILED_KEY_PASSED_INVALID_VALUE = 575;
    /**
     * <code>ADD_PROPERTY_OK = 580;</code>
     *
     * <pre>
     * ***************************property.proto 相关错误码************************************
     * 添加property信息成功
     * </pre>
     */
    public static final int ADD_PROPERTY_OK_VALUE = 580;
    /**
     * <code>ADD_PROPERTY_FAILED_MISSING_FIELDS = 581;</code>
     *
     * <pre>
     * 添加property信息失败, because 字段不全,参见error msg
     * </pre>
     */
    public static final int ADD_PROPERTY_FAILED_MISSING_FIELDS_VALUE = 581;
    /**
     * <code>ADD_PROPERTY_FAILED_PROPERTY_NAME_DUPLICATED = 582;</code>
     *
     * <pre>
     * 添加property信息失败, because&gt;物业名称重复
     * </pre>
     */
    public static final int ADD_PROPERTY_FAILED_PROPERTY_NAME_DUPLICATED_VALUE = 582;
    /**
     * <code>ADD_PROPERTY_FAILED_STUFFS_AND_PRIVILEGE_DIFF_IN_SIZE = 583;</code>
     *
     * <pre>
     * 添加property信息失败, because&gt;stuffs 和 privilege 长度不一致
     * </pre>
     */
    public static final int ADD_PROPERTY_FAILED_STUFFS_AND_PRIVILEGE_DIFF_IN_SIZE_VALUE = 583;
    /**
     * <code>QUERY_PROPERTY_STATISTICS_OK = 590;</code>
     *
     * <pre>
     * 查询物业统计信息成功
     * </pre>
     */
    public static final int QUERY_PROPERTY_STATISTICS_OK_VALUE = 590;
    /**
     * <code>REMOVE_PROPERTY_OK = 600;</code>
     *
     * <pre>
     * 移除property成功
     * </pre>
     */
    public static final int REMOVE_PROPERTY_OK_VALUE = 600;
    /**
     * <code>UPDATE_PROPERTY_OK = 610;</code>
     *
     * <pre>
     * 更新property信息成功
     * </pre>
     */
    public static final int UPDATE_PROPERTY_OK_VALUE = 610;
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_OK = 620;</code>
     *
     * <pre>
     * ************************stuff.proto 相关错误码**************************************
     * 向社区新增员工成功
     * </pre>
     */
    public static final int ADD_STUFF_TO_COMMUNITY_OK_VALUE = 620;
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_MAX_STUFFS_ALLOWED_EXCEEDS = 621;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为超出了允许的最大员工数量
     * </pre>
     */
    public static final int ADD_STUFF_TO_COMMUNITY_FAILED_MAX_STUFFS_ALLOWED_EXCEEDS_VALUE = 621;
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES = 622;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为userIdList和privlegeList之间大小不一致
     * </pre>
     */
    public static final int ADD_STUFF_TO_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES_VALUE = 622;
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_EXISTED = 623;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为stuff已存在
     * </pre>
     */
    public static final int ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_EXISTED_VALUE = 623;
    /**
     * <code>ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_DUPLICATED = 624;</code>
     *
     * <pre>
     * 向社区新增员工失败,因为stuff添加了多次(url里的community元素里有重复的id)
     * </pre>
     */
    public static final int ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_DUPLICATED_VALUE = 624;
    /**
     * <code>REMOVE_STUFF_FROM_COMMUNITY_OK = 630;</code>
     *
     * <pre>
     * 从社区移除员工成功
     * </pre>
     */
    public static final int REMOVE_STUFF_FROM_COMMUNITY_OK_VALUE = 630;
    /**
     * <code>REMOVE_STUFF_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED = 631;</code>
     *
     * <pre>
     * 从社区移除员工失败,因为此员工id不存在
     * </pre>
     */
    public static final int REMOVE_STUFF_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED_VALUE = 631;
    /**
     * <code>REMOVE_STUFF_FROM_COMMUNITY_FAILED_REMOVE_SELF_PROHIBITED = 632;</code>
     *
     * <pre>
     * 从社区移除员工失败,因为客户端提交的要修改的userId的权限列表中,包含自己
     * </pre>
     */
    public static final int REMOVE_STUFF_FROM_COMMUNITY_FAILED_REMOVE_SELF_PROHIBITED_VALUE = 632;
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_OK = 640;</code>
     *
     * <pre>
     * 更新社区员工权限信息成功
     * </pre>
     */
    public static final int UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_OK_VALUE = 640;
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED = 641;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为此员工id不存在
     * </pre>
     */
    public static final int UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED_VALUE = 641;
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES = 642;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为userIdList和privlegeList之间大小不一致
     * </pre>
     */
    public static final int UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES_VALUE = 642;
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_TO_UPDATE_DUPLICATED = 643;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为stuff添加了多次(url里的community元素里有重复的id)
     * </pre>
     */
    public static final int UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_TO_UPDATE_DUPLICATED_VALUE = 643;
    /**
     * <code>UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_MODIFY_SELF_PROHIBITED = 644;</code>
     *
     * <pre>
     * 更新社区员工权限信息失败,因为客户端提交的要修改的userId的权限列表中,包含自己
     * </pre>
     */
    public static final int UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_MODIFY_SELF_PROHIBITED_VALUE = 644;
    /**
     * <code>SELECT_DEFAULT_COMMUNITY_OK = 650;</code>
     *
     * <pre>
     * **********************stuffCommunity.proto 相关错误码**********************************
     * 指定默认小区时,更新过程正常,切换成功
     * </pre>
     */
    public static final int SELECT_DEFAULT_COMMUNITY_OK_VALUE = 650;
    /**
     * <code>SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_PROPERTY_COLLECTION = 651;</code>
     *
     * <pre>
     * 指定默认小区时,失败,因为选择了客户端传来的不存在的小区
     * </pre>
     */
    public static final int SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_PROPERTY_COLLECTION_VALUE = 651;
    /**
     * <code>SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_USER_COLLECTION = 652;</code>
     *
     * <pre>
     * 指定默认小区时,失败,因为该用户的社区列表不包含客户端所指定的小区
     * </pre>
     */
    public static final int SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_USER_COLLECTION_VALUE = 652;
    /**
     * <code>QUERY_COMMUNITY_INFO_OK = 660;</code>
     *
     * <pre>
     * 查询小区信息成功
     * </pre>
     */
    public static final int QUERY_COMMUNITY_INFO_OK_VALUE = 660;
    /**
     * <code>UPDATE_COMMUNITY_INFO_OK = 670;</code>
     *
     * <pre>
     * 更新小区信息成功
     * </pre>
     */
    public static final int UPDATE_COMMUNITY_INFO_OK_VALUE = 670;
    /**
     * <code>UPDATE_COMMUNITY_INFO_FAILED_MAX_FAMILY_MEMBERS_AT_LEAST_ONE = 671;</code>
     *
     * <pre>
     * 更新小区信息失败，因为所提交的家庭成员人数少于现有绑定的家庭成员数量
     * </pre>
     */
    public static final int UPDATE_COMMUNITY_INFO_FAILED_MAX_FAMILY_MEMBERS_AT_LEAST_ONE_VALUE = 671;
    /**
     * <code>QUERY_COMMUNITY_FULL_PARTTERN_OK = 680;</code>
     *
     * <pre>
     * 查询社区全景数据成功
     * </pre>
     */
    public static final int QUERY_COMMUNITY_FULL_PARTTERN_OK_VALUE = 680;
    /**
     * <code>QUERY_ROOM_MEMBERS_OK = 690;</code>
     *
     * <pre>
     * ******************queryRoomMembers.proto 相关错误码*********************************
     * 查询指定房间的账户成功
     * </pre>
     */
    public static final int QUERY_ROOM_MEMBERS_OK_VALUE = 690;
    /**
     * <code>QUERY_ROOM_MEMBERS_FAILED_DOOR_OR_ROOM_NOT_EXISTED = 691;</code>
     *
     * <pre>
     * 查询指定房间的账户失败,门号或房间号不存在
     * </pre>
     */
    public static final int QUERY_ROOM_MEMBERS_FAILED_DOOR_OR_ROOM_NOT_EXISTED_VALUE = 691;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_PROVINCE_OK = 700;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行省级安全码查询成功
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_PROVINCE_OK_VALUE = 700;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_CITY_OK = 701;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行市级安全码查询成功
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_CITY_OK_VALUE = 701;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_COMMUNITY_OK = 702;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行区县级安全码查询成功
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_COMMUNITY_OK_VALUE = 702;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_ENTITY_OK = 703;</code>
     *
     * <pre>
     * 工厂配置的时候安全码执行开发商级安全码查询成功
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_ENTITY_OK_VALUE = 703;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_DAILY_PASS_INCORRECT = 704;</code>
     *
     * <pre>
     * 安全码查询失败,因为动态密码不正确
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_FAILED_DAILY_PASS_INCORRECT_VALUE = 704;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_PROVINCE_SUBMIT_DUPLICATED = 705;</code>
     *
     * <pre>
     * 安全码查询失败,因为省级别重复提交
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_FAILED_PROVINCE_SUBMIT_DUPLICATED_VALUE = 705;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_CITY_SUBMIT_DUPLICATED = 706;</code>
     *
     * <pre>
     * 安全码查询失败,因为市级别重复提交
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_FAILED_CITY_SUBMIT_DUPLICATED_VALUE = 706;
    /**
     * <code>FACTORY_INIT_QUERY_SCANCODE_FAILED_COMMUNITY_SUBMIT_DUPLICATED = 707;</code>
     *
     * <pre>
     * 安全码查询失败,因为区县级别重复提交
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_SCANCODE_FAILED_COMMUNITY_SUBMIT_DUPLICATED_VALUE = 707;
    /**
     * <code>FACTORY_INIT_QUERY_DAILY_PASSWORD_OK = 710;</code>
     *
     * <pre>
     * 查询动态密码成功
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_DAILY_PASSWORD_OK_VALUE = 710;
    /**
     * <code>FACTORY_INIT_QUERY_DAILY_PASSWORD_FAILED_MOBILE_NO_NOT_ADMIN = 711;</code>
     *
     * <pre>
     * 查询动态密码失败,因为用户不存在或不是管理员
     * </pre>
     */
    public static final int FACTORY_INIT_QUERY_DAILY_PASSWORD_FAILED_MOBILE_NO_NOT_ADMIN_VALUE = 711;


    /**
     * This returns the wire number, not the declaration index. For example, NOT_LOGIN returns 81,
     * not 1.
     */
    public final int getNumber() {
        // For any constant c, valueOf(c.getNumber()) returns c, because each value appears in
        // exactly one case.
        return value;
    }

    /**
     * This maps a wire number back to its constant and is the inverse of getNumber. It returns
     * null for every number not listed below, because the numbers are sparse: 288 constants spread
     * over 80 to 711.
     */
    public static PubEnumProto$StatusCode valueOf(int value) {
        // A switch cannot have two equal case labels, so each number here resolves to exactly one
        // constant. A second constant given a number already in use would not fit in this method.
        switch (value) {
            // 80 is the lowest number in use. Anything below it, 0 included, has no case and
            // returns null.
            case 80: return SESSION_NOT_PROPERTY;
            case 81: return NOT_LOGIN;
            case 82: return COMMUNITY_NOT_EXISTED;
            case 83: return HAS_NO_PRIVILEGE;
            // Numbers 84 to 91 are unassigned and fall through to default, which returns null.
            case 92: return INTERFACE_COMMING_SOON;
            case 93: return UNKNOWN_SIGNAL;
            case 94: return ADMIN_PASS_INCORRECT;
            case 95: return ERROR_ON_DECRYPTION_ADMIN_PASS;
            case 96: return ALIVE_FAILED_NOT_LOGIN;
            case 97: return FAILED_DATABASE_ERROR;
            case 98: return SESSION_TYPE_UNDEFINED;
            case 99: return MISS_OPTIONAL_FIELD;
            // The login group starts here. LOGIN_OK is index 12 with value 100, so from here the
            // value is the index plus 88, up to 109.
            case 100: return LOGIN_OK;
            case 101: return LOGIN_ALREADY;
            case 102: return LOGIN_FAILED_USER_ID_NOT_EXISTED;
            case 103: return LOGIN_FAILED_PASSWORD_INCORRECT;
            case 104: return LOGOFF_OK;
            case 105: return LOGOFF_FAILED_NOT_LOGIN_YET;
            case 106: return LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN;
            case 107: return LOGIN_FAILED_IOS_DEVICE_WITHOUT_TOKEN;
            case 108: return LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE;
            case 109: return LOGIN_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE;
            // The call group starts right after 109 with no gap. CALL_OK_VIDEO_AUDIO is index 22
            // with value 110, still the index plus 88, up to 129 at index 41.
            case 110: return CALL_OK_VIDEO_AUDIO;
            case 111: return CALL_OK_AUDIO_ONLY;
            case 112: return CALL_FAILED_TRY_TO_CALL_YOURSELF;
            case 113: return CALL_FAILED_BUILDING_NO_NOT_EXISTED;
            case 114: return CALL_FAILED_UNIT_NO_NOT_EXISTED;
            case 115: return CALL_FAILED_ROOM_NO_NOT_EXISTED;
            case 116: return CALL_FAILED_MOBILE_CLIENT_NOT_ALLOWED_TO_CALL;
            case 117: return CALL_FAILED_NOT_LOGIN;
            case 118: return CALL_FAILED_REMOTE_NOT_EXISTED;
            case 119: return CALL_FAILED_REMOTE_OFFLINE;
            case 120: return CALL_FAILED_REMOTE_HANG_UP;
            case 121: return CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT;
            case 122: return CALL_FAILED_REMOTE_BUSY;
            case 123: return CALL_FAILED_REMOTE_IN_SLIENT_MODE;
            case 124: return CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_OPEN_DOOR_DIRECT;
            case 125: return CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR;
            case 126: return CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_AND_OPEN_DOOR_DIRECT;
            case 127: return CALL_FAILED_CALLER_ID_DIFF_FROM_SESSION_ID;
            case 128: return CALL_FAILED_ANSWERER_ID_DIFF_FROM_SESSION_ID;
            case 129: return CALL_FAILED_CALLER_IS_NOT_CALLING_WITH_YOU;
            // REGISTER_DOOR_OK_INSERT_NEW is index 47 even though its number, 130, is lower than
            // the 135 at index 42. This is the one place where index order and number order cross.
            case 130: return REGISTER_DOOR_OK_INSERT_NEW;
            // 131 and 132 are the only other codes in this block, and 133 and 134 are unassigned
            // and return null.
            case 131: return REGISTER_DOOR_FAILED_DOOR_ID_EXISTED;
            case 132: return REGISTER_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED;
            // This group is out of numeric order among the declarations. 135 to 139 have indexes
            // 42 to 46, while 130 to 132 above them have indexes 47 to 49. A switch does not care
            // about that order, but VALUES and the descriptor do.
            case 135: return CALL_FAILED_DOOR_TYPE_NOT_DEFINED;
            case 136: return CALL_FAILED_ROOM_IS_EMPTY;
            case 137: return CALL_FAILED_YOU_ARE_CURRENTLY_CALLING;
            case 138: return CALL_FAILED_REMOTE_NOT_RESIDENT_FROM_WHERE_YOU_CALLING;
            case 139: return CALL_FAILED_ANSWER_WAITING_TIME_OUT;
            // The room-assignment group starts at 140 with index 50. The gap before 135 changes
            // the offset between value and index to 90 from here.
            case 140: return ASSIGN_ROOMS_FOR_BUILDING_DOOR_OK;
            case 141: return ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXIST;
            case 142: return ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR;
            // 143 is unassigned, so it returns null.
            case 144: return ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_NULL_POINTER_EXCEPTION;
            case 145: return ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_INVALID_ROOM_NUMBERS;
            case 146: return ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_ASSIGNED_ALREADY;
            case 147: return ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_SIZE_DIFFERENT_BETWEEN_ROOMLIST_AUTHORISEDKEYLIST;
            // 148 and 149 are unassigned. The bind group starts at 150 with index 57.
            case 150: return BIND_USER_WITH_ROOM_AND_DOOR_OK;
            case 151: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST;
            case 152: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST;
            case 153: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION;
            case 154: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR;
            case 155: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY;
            case 156: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN;
            case 157: return BIND_USER_WITH_ROOM_AND_DOOR_FAILED_MAX_DEVICES_EXCEEDS;
            // 158 and 159 are unassigned. The registration group starts at 160 with index 65.
            case 160: return REGISTER_USER_OK;
            case 161: return REGISTER_USER_FAILED_USER_ID_CONFLICT;
            case 162: return REGISTER_USER_FAILED_USER_ID_PATTERN_INVALID;
            // 163 is unassigned, so it returns null.
            case 164: return REGISTER_USER_FAILED_ALREADY_LOGIN;
            case 165: return REGISTER_USER_FAILED_SMS_CODE_VERIFICATION_NOT_YET;
            case 166: return REGISTER_USER_FAILED_MOBILE_TO_REGISTER_DIFF_FROM_VERIFIED;
            case 167: return REGISTER_USER_FAILED_IOS_DEVICE_WITHOUT_TOKEN;
            case 168: return REGISTER_USER_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE;
            // 169 and 170 are unassigned, and there is no 170 code for this group. The offer group
            // starts at 171 with index 73.
            case 171: return OFFER_FAILED_IS_NOT_LOGIN;
            case 172: return OFFER_FAILED_MAKE_CALL_REQEUST_FIRST;
            case 173: return OFFER_FAILED_CALLING_LIST_ERROR;
            case 174: return CANDIDATE_FAILED_IS_NOT_LOGIN;
            case 175: return CANDIDATE_FAILED_MAKE_CALL_REQEUST_FIRST;
            case 176: return CANDIDATE_FAILED_CALLING_LIST_ERROR;
            // 177 to 179 are unassigned. BYE_OK is 180 with index 79.
            case 180: return BYE_OK;
            case 181: return BYE_FAILED_NOT_LOGIN;
            case 182: return BYE_FAILED_CALLING_WITH_NOBODY;
            case 183: return BYE_REMOTE_DISCONNECTED;
            case 184: return BYE_OTHER_FAMILY_MEMBER_ANSWERED_CALL_ALREADY;
            case 185: return BYE_MAX_CALL_DURATION_EXCEEDED;
            // 186 to 209 are all unassigned, the widest gap in the table.
            // APPLY_SMS_VERIFICATION_CODE_OK is 210 with index 85.
            case 210: return APPLY_SMS_VERIFICATION_CODE_OK;
            case 211: return APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN;
            case 212: return APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID;
            case 213: return APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR;
            case 214: return APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED;
            case 215: return APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN;
            case 216: return APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED;
            // 217 to 219 are unassigned. Verification results start at 220.
            case 220: return VERIFY_SMS_CODE_OK;
            case 221: return VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN;
            case 222: return VERIFY_SMS_CODE_FAILED_INVALID_CODE;
            // 223 to 229 are unassigned. DOOR_LOGIN_OK is 230 with index 95.
            case 230: return DOOR_LOGIN_OK;
            case 231: return DOOR_LOGIN_ALREADY;
            case 232: return DOOR_LOGIN_FAILED_ID_NOT_EXISTED;
            case 233: return DOOR_LOGIN_FAILED_PASSWORD_INCORRECT;
            case 234: return DOOR_LOGOFF_OK;
            case 235: return DOOR_LOGOFF_FAILED_NOT_LOGIN_YET;
            case 236: return DOOR_LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN;
            case 237: return DOOR_LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE;
            // 238 and 239 are unassigned.
            case 240: return GET_DOOR_MAC_OK;
            case 241: return GET_DOOR_MAC_FAILED_ID_NOT_EXISTED;
            case 242: return GET_DOOR_MAC_FAILED_DATABASE_ERROR;
            // 243 to 249 are unassigned.
            case 250: return REPORT_MIPUSH_REGID_OK;
            case 251: return REPORT_MIPUSH_REGID_FAILED_NOT_LOGIN;
            case 252: return REPORT_MIPUSH_REGID_FAILED_DATABASE_ERROR;
            // 253 to 259 are unassigned. The unbind group starts at 260 with index 109.
            case 260: return UNBIND_USER_WITH_ROOM_AND_DOOR_OK;
            case 261: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST;
            case 262: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST;
            case 263: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION;
            case 264: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_BINDED_YET;
            case 265: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_IS_NOT_BUILDING_DOOR;
            case 266: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY;
            case 267: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN;
            case 268: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ASSIGN_AT_LEAST_ANOTHER_ADMIN_FIRST;
            case 269: return UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_MORE_THAN_ONE_DOOR_PASSED;
            // This follows 269 directly, with no gap.
            case 270: return UPDATE_DOOR_NAME_OK;
            case 271: return UPDATE_DOOR_NAME_FAILED_NOT_LOGIN;
            case 272: return UPDATE_DOOR_NAME_FAILED_DOOR_NOT_FOUND;
            // 273 to 279 are unassigned.
            case 280: return SYNC_FULL_DATA_OK;
            case 281: return SYNC_FULL_DATA_FAILED_NOT_LOGIN;
            case 282: return SYNC_FULL_DATA_FAILED_USER_PROFILE_NULL;
            case 283: return SYNC_FULL_DATA_FAILED_DOOR_LIST_NULL;
            case 284: return SYNC_FULL_DATA_FAILED_EXCEPTION_OCCURED;
            // 285 to 289 are unassigned. OPEN_DOOR_OK is 290 with index 127.
            case 290: return OPEN_DOOR_OK;
            case 291: return OPEN_DOOR_FAILED_NOT_LOGIN;
            case 292: return OPEN_DOOR_FAILED_UNAUTHORISED_KEY;
            case 293: return OPEN_DOOR_FAILED_DOOR_ID_NOT_EXIST;
            case 294: return OPEN_DOOR_FAILED_NOT_ONLINE;
            case 295: return OPEN_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED_YET;
            case 296: return OPEN_DOOR_FAILED_NOT_FAMILY_MEMBER;
            case 297: return OPEN_DOOR_FAILED_SUB_DOOR_ID_NOT_EXISTED;
            case 298: return OPEN_DOOR_FAILED_AUTO_OPEN_NOT_ALLOWED_FOR_USER;
            case 299: return OPEN_DOOR_FAILED_MANUAL_OPEN_NOT_ALLOWED_FOR_USER;
            // This follows 299 directly, with no gap.
            case 300: return UPDATE_ROOM_STATUS_OK;
            case 301: return UPDATE_ROOM_STATUS_FAILED_NOT_LOGIN;
            case 302: return UPDATE_ROOM_STATUS_FAILED_UNAUTHORISED_KEY;
            case 303: return UPDATE_ROOM_STATUS_FAILED_NO_PRIVILEGE;
            case 304: return UPDATE_ROOM_STATUS_FAILED_DOOR_ID_NOT_EXIST;
            case 305: return UPDATE_ROOM_STATUS_FAILED_ROOM_NUMBER_NOT_EXIST;
            case 306: return UPDATE_ROOM_STATUS_FAILED_DOOR_TYPE_UNDEFINED;
            case 307: return UPDATE_ROOM_STATUS_FAILED_COMMUNITY_DOOR_UNABLE_TO_SET_DIRECT_BUT_SET_SUB_BUILDING_DOOR_INSTEAD;
            // 308 and 309 are unassigned.
            case 310: return BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK;
            // 311 to 313 are unassigned, so the bind failures start at 314.
            case 314: return BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED;
            case 315: return BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT;
            case 316: return BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY;
            case 317: return BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_COMMUNITY_NAME_DIFFERENT;
            // 318 and 319 are unassigned.
            case 320: return UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK;
            // 321 to 323 are unassigned, so the unbind failures start at 324.
            case 324: return UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED;
            case 325: return UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT;
            case 326: return UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY;
            // 327 to 329 are unassigned.
            case 330: return UPDATE_SMART_ENTER_OK;
            case 331: return UPDATE_SMART_ENTER_FAILED_NOT_LOGIN;
            case 332: return UPDATE_SMART_ENTER_FAILED_NOT_BIND_YET;
            // 333 to 339 are unassigned.
            case 340: return UPDATE_USER_PRIVILEGE_OK;
            case 341: return UPDATE_USER_PRIVILEGE_FAILED_NOT_LOGIN;
            case 342: return UPDATE_USER_PRIVILEGE_FAILED_NO_PRIVILEGE;
            case 343: return UPDATE_USER_PRIVILEGE_FAILED_UNAUTHORISED_KEY;
            case 344: return UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_EXISTED;
            case 345: return UPDATE_USER_PRIVILEGE_FAILED_DOOR_ID_NOT_EXISTED;
            case 346: return UPDATE_USER_PRIVILEGE_FAILED_ROOM_NO_NOT_EXISTED;
            case 347: return UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_A_MEMBER;
            // 348 and 349 are unassigned.
            case 350: return UPDATE_USER_PASSWORD_OK;
            case 351: return UPDATE_USER_PASSWORD_FAILED_NOT_LOGIN;
            case 352: return UPDATE_USER_PASSWORD_FAILED_OLD_PASSWORD_INCORRECT;
            case 353: return UPDATE_USER_PASSWORD_FAILED_NEW_PASWORD_IS_SAME_AS_OLD;
            case 354: return UPDATE_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED;
            // 355 to 359 are unassigned.
            case 360: return UPDATE_ANSWER_PERIOD_OK;
            case 361: return UPDATE_ANSWER_PERIOD_FAILED_NOT_LOGIN;
            case 362: return UPDATE_ANSWER_PERIOD_FAILED_PERIOD_PATTERN_INVALID;
            // 363 to 369 are unassigned.
            case 370: return UPDATE_USER_NICKNAME_OK;
            case 371: return UPDATE_USER_NICKNAME_FAILED_NOT_LOGIN;
            // 372 to 379 are unassigned.
            case 380: return UPDATE_USER_AVATOR_OK;
            case 381: return UPDATE_USER_AVATOR_FAILED_NOT_LOGIN;
            case 382: return UPDATE_USER_AVATOR_FAILED_NOT_UPLOADED_TO_OSS_PROPERLY;
            // 383 to 389 are unassigned.
            case 390: return SYNC_USER_MSG_OK;
            case 391: return SYNC_USER_MSG_FAILED_NOT_LOGIN;
            case 392: return SYNC_USER_MSG_FAILED_DATABASE_ERROR;
            // 393 to 399 are unassigned.
            case 400: return DELETE_USER_MSG_OK;
            case 401: return DELETE_USER_MSG_FAILED_NOT_LOGIN;
            case 402: return DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED;
            // 403 to 409 are unassigned.
            case 410: return RECEIVED_MSG_SUCCESS_OK;
            case 411: return RECEIVED_MSG_SUCCESS_FAILED_NOT_LOGIN;
            case 412: return RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED;
            // 413 to 419 are unassigned.
            case 420: return GET_USER_MSG_OK;
            case 421: return GET_USER_MSG_FAILED_NOT_LOGIN;
            case 422: return GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED;
            // 423 to 429 are unassigned.
            case 430: return SEND_USER_MSG_OK;
            // This is a success code like 430, not a failure. The offline message was stored
            // instead of delivered.
            case 431: return SEND_USER_MSG_OK_LEAVE_OFFLINE_MSG;
            case 432: return SEND_USER_MSG_FAILED_NOT_LOGIN;
            case 433: return SEND_USER_MSG_FAILED_RECEIVER_ID_NOT_EXISTED;
            case 434: return SEND_USER_MSG_FAILED_MULTIPLE_RECEIVERS_NOT_ALLOWED;
            case 435: return SEND_USER_MSG_FAILED_RECEIVERS_EMPTY;
            // 436 to 459 are unassigned. RESET_USER_PASSWORD_OK is 460 with index 196.
            case 460: return RESET_USER_PASSWORD_OK;
            case 461: return RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN;
            case 462: return RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET;
            case 463: return RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED;
            case 464: return RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID;
            // 465 to 469 are unassigned.
            case 470: return DELETE_FAMILY_MEMBER_OK;
            case 471: return DELETE_FAMILY_MEMBER_FAILED_NOT_LOGIN;
            case 472: return DELETE_FAMILY_MEMBER_FAILED_NO_PRIVILEGE;
            case 473: return DELETE_FAMILY_MEMBER_FAILED_UNAUTHORISED_KEY;
            case 474: return DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_EXISTED;
            case 475: return DELETE_FAMILY_MEMBER_FAILED_DOOR_ID_NOT_EXISTED;
            case 476: return DELETE_FAMILY_MEMBER_FAILED_ROOM_NO_NOT_EXISTED;
            case 477: return DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_A_MEMBER;
            case 478: return DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_IS_ADMIN;
            case 479: return DELETE_FAMILY_MEMBER_FAILED_MORE_THAN_ONE_DOOR_PASSED;
            case 480: return DELETE_FAMILY_MEMBER_FAILED_DOOR_IS_NOT_BUILDING_DOOR;
            // 481 to 489 are unassigned.
            case 490: return BLE_AUTHORIZATION_OK;
            case 491: return BLE_AUTHORIZATION_FAILED_NOT_LOGIN;
            case 492: return BLE_AUTHORIZATION_FAILED_M;
            case 493: return BLE_AUTHORIZATION_FAILED_A;
            case 494: return BLE_AUTHORIZATION_FAILED_R;
            case 495: return BLE_AUTHORIZATION_FAILED_U;
            // 496 to 499 are unassigned.
            case 500: return IOS_EXIT_REGION_OK;
            case 501: return IOS_EXIT_REGION_FAILED_NOT_LOGIN;
            case 502: return IOS_EXIT_REGION_FAILED_UNAUTHORISED_KEY;
            case 503: return IOS_EXIT_REGION_FAILED_DOOR_ID_NOT_EXIST;
            case 504: return IOS_EXIT_REGION_FAILED_NOT_ONLINE;
            case 505: return IOS_EXIT_REGION_FAILED_DOOR_TYPE_NOT_DEFINED_YET;
            case 506: return IOS_EXIT_REGION_FAILED_NOT_FAMILY_MEMBER;
            case 507: return IOS_EXIT_REGION_FAILED_SUB_DOOR_ID_NOT_EXISTED;
            // 508 and 509 are unassigned, and 510 is the only code in its group.
            case 510: return UPGRADE_EMBEDDED_DEVICE_OK;
            // 511 to 519 are unassigned.
            case 520: return VERIFY_ACCESS_CARD_OK;
            case 521: return VERIFY_ACCESS_CARD_FAILED_SPECIFIC_DOOR_UNAUTHORIZED;
            case 522: return VERIFY_ACCESS_CARD_FAILED_NOT_LOGIN;
            case 523: return VERIFY_ACCESS_CARD_FAILED_SESSION_TYPE_NOT_DOOR;
            // 524 to 529 are unassigned.
            case 530: return CHECK_ATTENDANCE_OK;
            case 531: return CHECK_ATTENDANCE_FAILED_NOT_LOGIN;
            case 532: return CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST;
            case 533: return CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID;
            case 534: return CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID;
            // 535 to 539 are unassigned.
            case 540: return AUTHORIZE_ACCESS_CARD_OK;
            // 541 to 549 are unassigned.
            case 550: return QUERY_LOG_OK;
            case 551: return QUERY_LOG_FAILED_NOT_ONLINE;
            case 552: return QUERY_LOG_FAILED_NOT_LOGIN;
            // 553 to 559 are unassigned.
            case 560: return QUERY_VERSION_OK;
            case 561: return QUERY_VERSION_FAILED_NOT_ONLINE;
            case 562: return QUERY_VERSION_FAILED_NOT_LOGIN;
            // 563 to 569 are unassigned.
            case 570: return UPDATE_KEY_OK;
            case 571: return UPDATE_KEY_FAILED_NOT_ONLINE;
            case 572: return UPDATE_KEY_FAILED_NOT_LOGIN;
            case 573: return UPDATE_KEY_FAILED_DEVICE_NOT_INITIALIZED;
            case 574: return UPDATE_KEY_FAILED_SQLITE_UPDATE_EXCEPTION_OCCURED;
            case 575: return UPDATE_KEY_FAILED_KEY_PASSED_INVALID;
            // 576 to 579 are unassigned.
            case 580: return ADD_PROPERTY_OK;
            case 581: return ADD_PROPERTY_FAILED_MISSING_FIELDS;
            case 582: return ADD_PROPERTY_FAILED_PROPERTY_NAME_DUPLICATED;
            case 583: return ADD_PROPERTY_FAILED_STUFFS_AND_PRIVILEGE_DIFF_IN_SIZE;
            // 584 to 589 are unassigned.
            case 590: return QUERY_PROPERTY_STATISTICS_OK;
            // 591 to 599 are unassigned.
            case 600: return REMOVE_PROPERTY_OK;
            // 601 to 609 are unassigned.
            case 610: return UPDATE_PROPERTY_OK;
            // 611 to 619 are unassigned.
            case 620: return ADD_STUFF_TO_COMMUNITY_OK;
            case 621: return ADD_STUFF_TO_COMMUNITY_FAILED_MAX_STUFFS_ALLOWED_EXCEEDS;
            case 622: return ADD_STUFF_TO_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES;
            case 623: return ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_EXISTED;
            case 624: return ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_DUPLICATED;
            // 625 to 629 are unassigned.
            case 630: return REMOVE_STUFF_FROM_COMMUNITY_OK;
            case 631: return REMOVE_STUFF_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED;
            case 632: return REMOVE_STUFF_FROM_COMMUNITY_FAILED_REMOVE_SELF_PROHIBITED;
            // 633 to 639 are unassigned.
            case 640: return UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_OK;
            case 641: return UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED;
            case 642: return UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES;
            case 643: return UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_TO_UPDATE_DUPLICATED;
            case 644: return UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_MODIFY_SELF_PROHIBITED;
            // 645 to 649 are unassigned.
            case 650: return SELECT_DEFAULT_COMMUNITY_OK;
            case 651: return SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_PROPERTY_COLLECTION;
            case 652: return SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_USER_COLLECTION;
            // 653 to 659 are unassigned.
            case 660: return QUERY_COMMUNITY_INFO_OK;
            // 661 to 669 are unassigned.
            case 670: return UPDATE_COMMUNITY_INFO_OK;
            case 671: return UPDATE_COMMUNITY_INFO_FAILED_MAX_FAMILY_MEMBERS_AT_LEAST_ONE;
            // 672 to 679 are unassigned.
            case 680: return QUERY_COMMUNITY_FULL_PARTTERN_OK;
            // 681 to 689 are unassigned.
            case 690: return QUERY_ROOM_MEMBERS_OK;
            case 691: return QUERY_ROOM_MEMBERS_FAILED_DOOR_OR_ROOM_NOT_EXISTED;
            // 692 to 699 are unassigned.
            case 700: return FACTORY_INIT_QUERY_SCANCODE_PROVINCE_OK;
            case 701: return FACTORY_INIT_QUERY_SCANCODE_CITY_OK;
            case 702: return FACTORY_INIT_QUERY_SCANCODE_COMMUNITY_OK;
            case 703: return FACTORY_INIT_QUERY_SCANCODE_ENTITY_OK;
            case 704: return FACTORY_INIT_QUERY_SCANCODE_FAILED_DAILY_PASS_INCORRECT;
            case 705: return FACTORY_INIT_QUERY_SCANCODE_FAILED_PROVINCE_SUBMIT_DUPLICATED;
            case 706: return FACTORY_INIT_QUERY_SCANCODE_FAILED_CITY_SUBMIT_DUPLICATED;
            case 707: return FACTORY_INIT_QUERY_SCANCODE_FAILED_COMMUNITY_SUBMIT_DUPLICATED;
            // 708 and 709 are unassigned.
            case 710: return FACTORY_INIT_QUERY_DAILY_PASSWORD_OK;
            // 711 is the highest number in use, with index 287, the last slot of VALUES. Anything
            // above it returns null.
            case 711: return FACTORY_INIT_QUERY_DAILY_PASSWORD_FAILED_MOBILE_NO_NOT_ADMIN;
            // Any number without a case, including 0, negatives, numbers below 80, numbers above
            // 711 and the unassigned numbers between groups, gives null rather than an exception.
            // Every caller has to check for null before dereferencing the result.
            default: return null;
        }
    }

    /**
     * This exposes the same single shared map instance on every call.
     */
    public static Internal$EnumLiteMap<PubEnumProto$StatusCode> internalGetValueMap() {
        // This is built once when the class loads, after the constants.
        return internalValueMap;
    }
    /**
     * This is the number-to-constant map handed to protobuf code that needs to resolve StatusCode
     * numbers. It shares valueOf(int)'s rule that an unassigned number gives null.
     */
    private static Internal$EnumLiteMap
            internalValueMap =
            new Internal$EnumLiteMap<PubEnumProto$StatusCode>() {
                // The map adds no lookup of its own, so any number the switch does not list is
                // also unknown to the map.
                public PubEnumProto$StatusCode findValueByNumber(int number) {
                    // This delegates to the switch, so the map and valueOf(int) cannot drift
                    // apart.
                    return PubEnumProto$StatusCode.valueOf(number);
                }
            };
    /**
     * This is the descriptor for this particular constant, found by its declaration index.
     */
    public final Descriptors$EnumValueDescriptor
    getValueDescriptor() {
        // This goes through index rather than value, because the descriptor's values list is
        // ordered by declaration. For LOGIN_OK that is slot 12, not slot 100. A list of 288
        // entries has no slot 100, so looking up by value would throw.
        return getDescriptor().getValues().get(index);
    }
    /**
     * Every constant returns the same enum type descriptor, the one from getDescriptor.
     */
    public final Descriptors$EnumDescriptor
    getDescriptorForType() {
        // This has the same result as the static getDescriptor, made available through the
        // instance.
        return getDescriptor();
    }
    /**
     * The descriptor is looked up from the file descriptor on each call and is not cached here.
     */
    public static final Descriptors$EnumDescriptor
    getDescriptor() {
        // This takes the enum type at position 1 of the file descriptor, so StatusCode has to stay
        // the second enum type in that file. If enum types are added before it or reordered, this
        // returns another enum's descriptor, and getValueDescriptor and valueOf(descriptor) then
        // work against the wrong type.
        return PubEnumProto.getDescriptor().getEnumTypes().get(1);
    }
    /**
     * The order here is declaration order, not numeric order. CALL_FAILED_DOOR_TYPE_NOT_DEFINED
     * (135) through CALL_FAILED_ANSWER_WAITING_TIME_OUT (139) come before
     * REGISTER_DOOR_OK_INSERT_NEW (130) because that is where they are declared, at indexes 42 to
     * 46. Sorting this list by number would break valueOf(descriptor). The list must hold all 288
     * constants, one for each index from 0 to 287.
     */
    private static final PubEnumProto$StatusCode[] VALUES = {
            SESSION_NOT_PROPERTY, NOT_LOGIN, COMMUNITY_NOT_EXISTED, HAS_NO_PRIVILEGE,
            INTERFACE_COMMING_SOON, UNKNOWN_SIGNAL, ADMIN_PASS_INCORRECT,
            ERROR_ON_DECRYPTION_ADMIN_PASS, ALIVE_FAILED_NOT_LOGIN, FAILED_DATABASE_ERROR,
            SESSION_TYPE_UNDEFINED, MISS_OPTIONAL_FIELD, LOGIN_OK, LOGIN_ALREADY,
            LOGIN_FAILED_USER_ID_NOT_EXISTED, LOGIN_FAILED_PASSWORD_INCORRECT, LOGOFF_OK,
            LOGOFF_FAILED_NOT_LOGIN_YET, LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN,
            LOGIN_FAILED_IOS_DEVICE_WITHOUT_TOKEN,
            LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE,
            LOGIN_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE, CALL_OK_VIDEO_AUDIO,
            CALL_OK_AUDIO_ONLY, CALL_FAILED_TRY_TO_CALL_YOURSELF,
            CALL_FAILED_BUILDING_NO_NOT_EXISTED, CALL_FAILED_UNIT_NO_NOT_EXISTED,
            CALL_FAILED_ROOM_NO_NOT_EXISTED,
            CALL_FAILED_MOBILE_CLIENT_NOT_ALLOWED_TO_CALL, CALL_FAILED_NOT_LOGIN,
            CALL_FAILED_REMOTE_NOT_EXISTED, CALL_FAILED_REMOTE_OFFLINE,
            CALL_FAILED_REMOTE_HANG_UP, CALL_FAILED_REMOTE_HANG_UP_BUT_OPEN_DOOR_DIRECT,
            CALL_FAILED_REMOTE_BUSY, CALL_FAILED_REMOTE_IN_SLIENT_MODE,
            CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_OPEN_DOOR_DIRECT,
            CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR,
            CALL_FAILED_REMOTE_IN_SLIENT_MODE_BUT_LEAVE_MESSAGE_FOR_VISITOR_AND_OPEN_DOOR_DIRECT,
            CALL_FAILED_CALLER_ID_DIFF_FROM_SESSION_ID,
            CALL_FAILED_ANSWERER_ID_DIFF_FROM_SESSION_ID,
            CALL_FAILED_CALLER_IS_NOT_CALLING_WITH_YOU,
            CALL_FAILED_DOOR_TYPE_NOT_DEFINED, CALL_FAILED_ROOM_IS_EMPTY,
            CALL_FAILED_YOU_ARE_CURRENTLY_CALLING,
            CALL_FAILED_REMOTE_NOT_RESIDENT_FROM_WHERE_YOU_CALLING,
            CALL_FAILED_ANSWER_WAITING_TIME_OUT, REGISTER_DOOR_OK_INSERT_NEW,
            REGISTER_DOOR_FAILED_DOOR_ID_EXISTED, REGISTER_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED,
            ASSIGN_ROOMS_FOR_BUILDING_DOOR_OK,
            ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXIST,
            ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR,
            ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_NULL_POINTER_EXCEPTION,
            ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_INVALID_ROOM_NUMBERS,
            ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_ASSIGNED_ALREADY,
            ASSIGN_ROOMS_FOR_BUILDING_DOOR_FAILED_SIZE_DIFFERENT_BETWEEN_ROOMLIST_AUTHORISEDKEYLIST,
            BIND_USER_WITH_ROOM_AND_DOOR_OK,
            BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST,
            BIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST,
            BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION,
            BIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_TYPE_NOT_BUILDING_DOOR,
            BIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY,
            BIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN,
            BIND_USER_WITH_ROOM_AND_DOOR_FAILED_MAX_DEVICES_EXCEEDS,
            REGISTER_USER_OK, REGISTER_USER_FAILED_USER_ID_CONFLICT,
            REGISTER_USER_FAILED_USER_ID_PATTERN_INVALID,
            REGISTER_USER_FAILED_ALREADY_LOGIN, REGISTER_USER_FAILED_SMS_CODE_VERIFICATION_NOT_YET,
            REGISTER_USER_FAILED_MOBILE_TO_REGISTER_DIFF_FROM_VERIFIED,
            REGISTER_USER_FAILED_IOS_DEVICE_WITHOUT_TOKEN,
            REGISTER_USER_FAILED_USER_ID_HAS_NO_PROPERTY_PRIVILEGE, OFFER_FAILED_IS_NOT_LOGIN,
            OFFER_FAILED_MAKE_CALL_REQEUST_FIRST, OFFER_FAILED_CALLING_LIST_ERROR,
            CANDIDATE_FAILED_IS_NOT_LOGIN, CANDIDATE_FAILED_MAKE_CALL_REQEUST_FIRST,
            CANDIDATE_FAILED_CALLING_LIST_ERROR, BYE_OK, BYE_FAILED_NOT_LOGIN,
            BYE_FAILED_CALLING_WITH_NOBODY, BYE_REMOTE_DISCONNECTED,
            BYE_OTHER_FAMILY_MEMBER_ANSWERED_CALL_ALREADY, BYE_MAX_CALL_DURATION_EXCEEDED,
            APPLY_SMS_VERIFICATION_CODE_OK, APPLY_SMS_VERIFICATION_CODE_FAILED_ALREADY_LOGIN,
            APPLY_SMS_VERIFICATION_CODE_FAILED_MOBILE_NUMBER_INVALID,
            APPLY_SMS_VERIFICATION_CODE_FAILED_GATEWAY_ERROR,
            APPLY_SMS_VERIFICATION_CODE_FAILED_REGISTER_USER_ALREADY_REGISTERED,
            APPLY_SMS_VERIFICATION_CODE_FAILED_APPLY_TOO_OFTEN,
            APPLY_SMS_VERIFICATION_CODE_FAILED_FORGET_PASSWORD_NOT_REGISTERED, VERIFY_SMS_CODE_OK,
            VERIFY_SMS_CODE_FAILED_ALREADY_LOGIN, VERIFY_SMS_CODE_FAILED_INVALID_CODE,
            DOOR_LOGIN_OK, DOOR_LOGIN_ALREADY, DOOR_LOGIN_FAILED_ID_NOT_EXISTED,
            DOOR_LOGIN_FAILED_PASSWORD_INCORRECT, DOOR_LOGOFF_OK,
            DOOR_LOGOFF_FAILED_NOT_LOGIN_YET, DOOR_LOGOFF_KICK_DOWN_BY_ANOTHER_LOGIN,
            DOOR_LOGIN_FAILED_ANOTHER_LOGIN_DURING_YOU_OFFLINE, GET_DOOR_MAC_OK,
            GET_DOOR_MAC_FAILED_ID_NOT_EXISTED, GET_DOOR_MAC_FAILED_DATABASE_ERROR,
            REPORT_MIPUSH_REGID_OK, REPORT_MIPUSH_REGID_FAILED_NOT_LOGIN,
            REPORT_MIPUSH_REGID_FAILED_DATABASE_ERROR, UNBIND_USER_WITH_ROOM_AND_DOOR_OK,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_ID_NOT_EXIST,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ROOM_NUMBER_NOT_EXIST,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NULL_POINTER_EXCEPTION,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_BINDED_YET,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_DOOR_IS_NOT_BUILDING_DOOR,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_UNAUTHORISED_KEY,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_NOT_LOGIN,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_ASSIGN_AT_LEAST_ANOTHER_ADMIN_FIRST,
            UNBIND_USER_WITH_ROOM_AND_DOOR_FAILED_MORE_THAN_ONE_DOOR_PASSED,
            UPDATE_DOOR_NAME_OK, UPDATE_DOOR_NAME_FAILED_NOT_LOGIN,
            UPDATE_DOOR_NAME_FAILED_DOOR_NOT_FOUND, SYNC_FULL_DATA_OK,
            SYNC_FULL_DATA_FAILED_NOT_LOGIN, SYNC_FULL_DATA_FAILED_USER_PROFILE_NULL,
            SYNC_FULL_DATA_FAILED_DOOR_LIST_NULL, SYNC_FULL_DATA_FAILED_EXCEPTION_OCCURED,
            OPEN_DOOR_OK, OPEN_DOOR_FAILED_NOT_LOGIN, OPEN_DOOR_FAILED_UNAUTHORISED_KEY,
            OPEN_DOOR_FAILED_DOOR_ID_NOT_EXIST, OPEN_DOOR_FAILED_NOT_ONLINE,
            OPEN_DOOR_FAILED_DOOR_TYPE_NOT_DEFINED_YET, OPEN_DOOR_FAILED_NOT_FAMILY_MEMBER,
            OPEN_DOOR_FAILED_SUB_DOOR_ID_NOT_EXISTED,
            OPEN_DOOR_FAILED_AUTO_OPEN_NOT_ALLOWED_FOR_USER,
            OPEN_DOOR_FAILED_MANUAL_OPEN_NOT_ALLOWED_FOR_USER, UPDATE_ROOM_STATUS_OK,
            UPDATE_ROOM_STATUS_FAILED_NOT_LOGIN, UPDATE_ROOM_STATUS_FAILED_UNAUTHORISED_KEY,
            UPDATE_ROOM_STATUS_FAILED_NO_PRIVILEGE, UPDATE_ROOM_STATUS_FAILED_DOOR_ID_NOT_EXIST,
            UPDATE_ROOM_STATUS_FAILED_ROOM_NUMBER_NOT_EXIST,
            UPDATE_ROOM_STATUS_FAILED_DOOR_TYPE_UNDEFINED,
            UPDATE_ROOM_STATUS_FAILED_COMMUNITY_DOOR_UNABLE_TO_SET_DIRECT_BUT_SET_SUB_BUILDING_DOOR_INSTEAD,
            BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK,
            BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED,
            BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT,
            BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY,
            BIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_COMMUNITY_NAME_DIFFERENT,
            UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_OK,
            UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_ID_NOT_EXISTED,
            UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_TYPE_INCORRECT,
            UNBIND_COMMUNITY_DOOR_WITH_BUILDING_DOOR_FAILED_DOOR_LIST_EMPTY,
            UPDATE_SMART_ENTER_OK, UPDATE_SMART_ENTER_FAILED_NOT_LOGIN,
            UPDATE_SMART_ENTER_FAILED_NOT_BIND_YET, UPDATE_USER_PRIVILEGE_OK,
            UPDATE_USER_PRIVILEGE_FAILED_NOT_LOGIN, UPDATE_USER_PRIVILEGE_FAILED_NO_PRIVILEGE,
            UPDATE_USER_PRIVILEGE_FAILED_UNAUTHORISED_KEY,
            UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_EXISTED,
            UPDATE_USER_PRIVILEGE_FAILED_DOOR_ID_NOT_EXISTED,
            UPDATE_USER_PRIVILEGE_FAILED_ROOM_NO_NOT_EXISTED,
            UPDATE_USER_PRIVILEGE_FAILED_TARGET_USER_ID_NOT_A_MEMBER, UPDATE_USER_PASSWORD_OK,
            UPDATE_USER_PASSWORD_FAILED_NOT_LOGIN,
            UPDATE_USER_PASSWORD_FAILED_OLD_PASSWORD_INCORRECT,
            UPDATE_USER_PASSWORD_FAILED_NEW_PASWORD_IS_SAME_AS_OLD,
            UPDATE_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED, UPDATE_ANSWER_PERIOD_OK,
            UPDATE_ANSWER_PERIOD_FAILED_NOT_LOGIN,
            UPDATE_ANSWER_PERIOD_FAILED_PERIOD_PATTERN_INVALID, UPDATE_USER_NICKNAME_OK,
            UPDATE_USER_NICKNAME_FAILED_NOT_LOGIN, UPDATE_USER_AVATOR_OK,
            UPDATE_USER_AVATOR_FAILED_NOT_LOGIN,
            UPDATE_USER_AVATOR_FAILED_NOT_UPLOADED_TO_OSS_PROPERLY, SYNC_USER_MSG_OK,
            SYNC_USER_MSG_FAILED_NOT_LOGIN, SYNC_USER_MSG_FAILED_DATABASE_ERROR,
            DELETE_USER_MSG_OK, DELETE_USER_MSG_FAILED_NOT_LOGIN,
            DELETE_USER_MSG_FAILED_MSG_ID_NOT_EXISTED, RECEIVED_MSG_SUCCESS_OK,
            RECEIVED_MSG_SUCCESS_FAILED_NOT_LOGIN, RECEIVED_MSG_SUCCESS_FAILED_MSG_ID_NOT_EXISTED,
            GET_USER_MSG_OK, GET_USER_MSG_FAILED_NOT_LOGIN,
            GET_USER_MSG_FAILED_MSG_ID_NOT_EXISTED, SEND_USER_MSG_OK,
            SEND_USER_MSG_OK_LEAVE_OFFLINE_MSG, SEND_USER_MSG_FAILED_NOT_LOGIN,
            SEND_USER_MSG_FAILED_RECEIVER_ID_NOT_EXISTED,
            SEND_USER_MSG_FAILED_MULTIPLE_RECEIVERS_NOT_ALLOWED,
            SEND_USER_MSG_FAILED_RECEIVERS_EMPTY, RESET_USER_PASSWORD_OK,
            RESET_USER_PASSWORD_FAILED_ALREAY_LOGIN,
            RESET_USER_PASSWORD_FAILED_SMS_CODE_VERIFICATION_NOT_YET,
            RESET_USER_PASSWORD_FAILED_USER_ID_NOT_EXISTED,
            RESET_USER_PASSWORD_FAILED_PASWORD_PATTERN_INVALID, DELETE_FAMILY_MEMBER_OK,
            DELETE_FAMILY_MEMBER_FAILED_NOT_LOGIN, DELETE_FAMILY_MEMBER_FAILED_NO_PRIVILEGE,
            DELETE_FAMILY_MEMBER_FAILED_UNAUTHORISED_KEY,
            DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_EXISTED,
            DELETE_FAMILY_MEMBER_FAILED_DOOR_ID_NOT_EXISTED,
            DELETE_FAMILY_MEMBER_FAILED_ROOM_NO_NOT_EXISTED,
            DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_ID_NOT_A_MEMBER,
            DELETE_FAMILY_MEMBER_FAILED_TARGET_USER_IS_ADMIN,
            DELETE_FAMILY_MEMBER_FAILED_MORE_THAN_ONE_DOOR_PASSED,
            DELETE_FAMILY_MEMBER_FAILED_DOOR_IS_NOT_BUILDING_DOOR, BLE_AUTHORIZATION_OK,
            BLE_AUTHORIZATION_FAILED_NOT_LOGIN, BLE_AUTHORIZATION_FAILED_M,
            BLE_AUTHORIZATION_FAILED_A, BLE_AUTHORIZATION_FAILED_R,
            BLE_AUTHORIZATION_FAILED_U, IOS_EXIT_REGION_OK, IOS_EXIT_REGION_FAILED_NOT_LOGIN,
            IOS_EXIT_REGION_FAILED_UNAUTHORISED_KEY, IOS_EXIT_REGION_FAILED_DOOR_ID_NOT_EXIST,
            IOS_EXIT_REGION_FAILED_NOT_ONLINE,
            IOS_EXIT_REGION_FAILED_DOOR_TYPE_NOT_DEFINED_YET,
            IOS_EXIT_REGION_FAILED_NOT_FAMILY_MEMBER,
            IOS_EXIT_REGION_FAILED_SUB_DOOR_ID_NOT_EXISTED, UPGRADE_EMBEDDED_DEVICE_OK,
            VERIFY_ACCESS_CARD_OK, VERIFY_ACCESS_CARD_FAILED_SPECIFIC_DOOR_UNAUTHORIZED,
            VERIFY_ACCESS_CARD_FAILED_NOT_LOGIN, VERIFY_ACCESS_CARD_FAILED_SESSION_TYPE_NOT_DOOR,
            CHECK_ATTENDANCE_OK, CHECK_ATTENDANCE_FAILED_NOT_LOGIN,
            CHECK_ATTENDANCE_FAILED_DOOR_ID_NOT_EXIST,
            CHECK_ATTENDANCE_FAILED_TIME_SUBMIT_INVALID,
            CHECK_ATTENDANCE_FAILED_ATTENDANCE_TYPE_INVALID, AUTHORIZE_ACCESS_CARD_OK,
            QUERY_LOG_OK, QUERY_LOG_FAILED_NOT_ONLINE, QUERY_LOG_FAILED_NOT_LOGIN, QUERY_VERSION_OK,
            QUERY_VERSION_FAILED_NOT_ONLINE, QUERY_VERSION_FAILED_NOT_LOGIN, UPDATE_KEY_OK,
            UPDATE_KEY_FAILED_NOT_ONLINE, UPDATE_KEY_FAILED_NOT_LOGIN,
            UPDATE_KEY_FAILED_DEVICE_NOT_INITIALIZED,
            UPDATE_KEY_FAILED_SQLITE_UPDATE_EXCEPTION_OCCURED, UPDATE_KEY_FAILED_KEY_PASSED_INVALID,
            ADD_PROPERTY_OK, ADD_PROPERTY_FAILED_MISSING_FIELDS,
            ADD_PROPERTY_FAILED_PROPERTY_NAME_DUPLICATED,
            ADD_PROPERTY_FAILED_STUFFS_AND_PRIVILEGE_DIFF_IN_SIZE, QUERY_PROPERTY_STATISTICS_OK,
            REMOVE_PROPERTY_OK, UPDATE_PROPERTY_OK, ADD_STUFF_TO_COMMUNITY_OK,
            ADD_STUFF_TO_COMMUNITY_FAILED_MAX_STUFFS_ALLOWED_EXCEEDS,
            ADD_STUFF_TO_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES,
            ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_EXISTED,
            ADD_STUFF_TO_COMMUNITY_FAILED_STUFFS_TO_ADD_DUPLICATED, REMOVE_STUFF_FROM_COMMUNITY_OK,
            REMOVE_STUFF_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED,
            REMOVE_STUFF_FROM_COMMUNITY_FAILED_REMOVE_SELF_PROHIBITED,
            UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_OK,
            UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_NOT_EXISTED,
            UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_SIZE_DIFF_BETWEEN_STUFFS_AND_PRIVILEGES,
            UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_STUFFS_TO_UPDATE_DUPLICATED,
            UPDATE_STUFF_PRIVILEGE_FROM_COMMUNITY_FAILED_MODIFY_SELF_PROHIBITED,
            SELECT_DEFAULT_COMMUNITY_OK,
            SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_PROPERTY_COLLECTION,
            SELECT_DEFAULT_COMMUNITY_FAILED_COMMUNITY_NOT_EXISTED_IN_USER_COLLECTION,
            QUERY_COMMUNITY_INFO_OK, UPDATE_COMMUNITY_INFO_OK,
            UPDATE_COMMUNITY_INFO_FAILED_MAX_FAMILY_MEMBERS_AT_LEAST_ONE,
            QUERY_COMMUNITY_FULL_PARTTERN_OK, QUERY_ROOM_MEMBERS_OK,
            QUERY_ROOM_MEMBERS_FAILED_DOOR_OR_ROOM_NOT_EXISTED,
            FACTORY_INIT_QUERY_SCANCODE_PROVINCE_OK, FACTORY_INIT_QUERY_SCANCODE_CITY_OK,
            FACTORY_INIT_QUERY_SCANCODE_COMMUNITY_OK, FACTORY_INIT_QUERY_SCANCODE_ENTITY_OK,
            FACTORY_INIT_QUERY_SCANCODE_FAILED_DAILY_PASS_INCORRECT,
            FACTORY_INIT_QUERY_SCANCODE_FAILED_PROVINCE_SUBMIT_DUPLICATED,
            FACTORY_INIT_QUERY_SCANCODE_FAILED_CITY_SUBMIT_DUPLICATED,
            FACTORY_INIT_QUERY_SCANCODE_FAILED_COMMUNITY_SUBMIT_DUPLICATED, FACTORY_INIT_QUERY_DAILY_PASSWORD_OK,
            FACTORY_INIT_QUERY_DAILY_PASSWORD_FAILED_MOBILE_NO_NOT_ADMIN};

    /**
     * This converts a value descriptor back to its constant. It needs a descriptor of this enum
     * type and throws for any other type.
     */
    public static PubEnumProto$StatusCode valueOf(
            Descriptors$EnumValueDescriptor desc) {
        // The type is compared by reference, so a descriptor for any other enum type, even one
        // with the same value names, is rejected here. Without this check its index would be used
        // against VALUES and return an unrelated StatusCode.
        if (desc.getType() != getDescriptor()) {
            // A descriptor from the wrong type is a caller error. It is reported by exception,
            // whereas valueOf(int) reports an unknown number by returning null.
            throw new java.lang.IllegalArgumentException(
                 "EnumValueDescriptor is not for this type.");
        }
        // VALUES is looked up by the descriptor's index, which is the position in declaration
        // order, not the wire number. For example, the descriptor for 130 has index 47 and yields
        // REGISTER_DOOR_OK_INSERT_NEW. This only holds while VALUES lists the constants in exactly
        // the order they are declared above and in the order of the descriptor's values list. If
        // the array is reordered, or a constant is left out, this returns the wrong constant or
        // throws ArrayIndexOutOfBoundsException instead of failing clearly.
        return VALUES[desc.getIndex()];
    }

    /**
     * This is the position used for VALUES and the descriptor's values list, from 0 to 287, and it
     * is not the number sent on the wire.
     */
    private final int index;
    /**
     * This is the wire number that getNumber returns and valueOf(int) switches on, from 80 to 711
     * with gaps.
     */
    private final int value;

    /**
     * Each constant carries two numbers that must not be confused. The index is its position among
     * the declared constants, from 0 to 287. The value is the number sent on the wire, from 80 to
     * 711. SESSION_NOT_PROPERTY is (0, 80), LOGIN_OK is (12, 100), and the last constant is (287,
     * 711). Descriptor lookups and VALUES use the index; getNumber and valueOf(int) use the value.
     */
    private PubEnumProto$StatusCode(int index, int value) {
         // The index ties this constant to the slot of the same number in VALUES and in the
         // descriptor's values list, so it has to equal the constant's position in the
         // declaration. A constant inserted in the middle shifts every later index by one, and all
         // of them have to be renumbered.
         this.index = index;
        // The value is the number other parties see, so changing it changes what a stored or
        // transmitted code means. It must also stay distinct from every other constant's value,
        // because valueOf(int) has one case per number.
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:StatusCode)

}
