/*
 * Keeps one app-wide registry of shared objects keyed by RegisterKey, such as activities, the main
 * service, the network thread, the profile and the bound-device list, and builds helpers on top of
 * it. Registering an Activity also appends it to an ordered stack, and the last element is treated
 * as the visible top that the toast, alert and navigation helpers target. Device queries read the
 * registered device list. UI work goes through the main activity's handler or the top activity's
 * UI thread. Objects must be registered before the helpers that look them up; when an entry is
 * absent, many helpers skip their work or return null or false.
 */
package com.bellavio.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bellavio.R;
import com.bellavio.activity.CommunityAndMemebersActivity;
import com.bellavio.activity.DoorSettingActivity;
import com.bellavio.activity.FamilyMemberSettingActivity;
import com.bellavio.activity.ForgetPasswordActivity;
import com.bellavio.activity.GeneralSettingActivity;
import com.bellavio.activity.BellavioBaseActivity;
import com.bellavio.activity.BellavioFragmentActivity;
import com.bellavio.activity.LoginActivity;
import com.bellavio.activity.MainActivity;
import com.bellavio.activity.MessageDetailActivity;
import com.bellavio.activity.RegisterActivity;
import com.bellavio.activity.ResetPasswordActivity;
import com.bellavio.activity.RoomStatusSettingActivity;
import com.bellavio.activity.VerificationSMSActivity;
import com.bellavio.bluetooth.BluetoothUtil;
import com.bellavio.bluetooth.ShowEnableDialogTask;
import com.bellavio.custom.settingDialog.SettingDialogActivity;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.service.MainService;
import com.bellavio.service.NetworkServiceThread;
import com.bellavio.service.UnhandledExceptionHandler;
import com.bellavio.shortcutbadger.BadgeUtil;

import fm.android.conference.webrtc.VideoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GlobalStorage {
    
    private final String logTag = "GlobalStorage";
    /**
     * Created lazily by getInstance and cleared by release, so the first getInstance after release
     * builds a new, empty registry.
     */
    private static GlobalStorage instance;
    /**
     * Hashtable rejects null keys and values with NullPointerException, so register must not be
     * given null; unregister is the way to clear a key.
     */
    private Hashtable objects = new Hashtable();
    /**
     * Maps a fully qualified activity class name to its RegisterKey; it is filled once in the
     * constructor and read only by finishActivitiesExcept.
     */
    private HashMap activityKeys = new HashMap();
    /**
     * Registered activities in registration order; the last element is taken as the top activity
     * everywhere in this class.
     */
    private List activityStack = Collections.synchronizedList(new LinkedList());
    /**
     * Cached on first success by ensureMainHandler and kept even if the main activity is later
     * unregistered.
     */
    private Handler mainHandler;
    
    private GlobalStorage() {
        registerActivityKeys();
    }
    
    public static GlobalStorage getInstance() {
        if (GlobalStorage.instance == null) {
            GlobalStorage.instance = new GlobalStorage();
        }

        return GlobalStorage.instance;
    }
    
    /**
     * An activity class that is not listed here has no key, so finishActivitiesExcept finishes it
     * whichever key is passed.
     */
    private void registerActivityKeys() {
        activityKeys.put(MainActivity.class.getName(), RegisterKey.MAIN_ACTIVITY);
        activityKeys.put(VideoActivity.class.getName(), RegisterKey.VIDEO_ACTIVITY);
        activityKeys.put(LoginActivity.class.getName(), RegisterKey.LOGIN_ACTIVITY);
        activityKeys.put(RegisterActivity.class.getName(), RegisterKey.REGISTER_ACTIVITY);
        activityKeys.put(ForgetPasswordActivity.class.getName(), RegisterKey.FORGET_PASSWORD_ACTIVITY);
        activityKeys.put(DoorSettingActivity.class.getName(), RegisterKey.DOOR_SETTING_ACTIVITY);
        activityKeys.put(ResetPasswordActivity.class.getName(), RegisterKey.RESET_PASSWORD_ACTIVITY);
        activityKeys.put(GeneralSettingActivity.class.getName(), RegisterKey.GENERAL_SETTING_ACTIVITY);
        activityKeys.put(VerificationSMSActivity.class.getName(), RegisterKey.VERIFICATION_SMS_ACTIVITY);
        activityKeys.put(MessageDetailActivity.class.getName(), RegisterKey.MESSAGE_DETAIL_ACTIVITY);
        activityKeys.put(SettingDialogActivity.class.getName(), RegisterKey.SETTING_DIALOG_ACTIVITY);
        activityKeys.put(CommunityAndMemebersActivity.class.getName(), RegisterKey.COMMUNITY_AND_MEMBER_ACTIVITY);
        activityKeys.put(RoomStatusSettingActivity.class.getName(), RegisterKey.ROOM_STATUS_SETTING_ACTIVITY);
        activityKeys.put(FamilyMemberSettingActivity.class.getName(), RegisterKey.FAMILY_MEMBER_SETTING_ACTIVITY);
    }
    
    /**
     * Returns true once a handler is cached; until the main activity registers, every call retries
     * the lookup and returns false.
     */
    private boolean ensureMainHandler() {
        if (mainHandler == null) {
            MainActivity mainActivity = (MainActivity)getRegistered(RegisterKey.MAIN_ACTIVITY);
            if (mainActivity != null) {
                mainHandler = mainActivity.getHandler();
            }
        }
        
        if (mainHandler == null) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Linear scan that returns the first device whose doorId matches. If the device list is not
     * registered, or an entry has a null doorId, the exception is logged and null is returned.
     */
    public BindDeviceEntity findDeviceByDoorId(String doorId) {
        BindDeviceEntity target = null;
        try {
        	ArrayList devices = (ArrayList) getRegistered(GlobalStorage.RegisterKey.DEVICE_LIST);
			Iterator iterator = devices.iterator();
			while (iterator.hasNext()) {
			    BindDeviceEntity item = (BindDeviceEntity)iterator.next();
			    if (item.doorId.equals(doorId)) {
			        target = item;
			        break;
			    }
			}
        } catch (Exception e) {
            Logger.error("GlobalStorage", e);
        }
        
        return target;
    }
    
    /**
     * 根据doorId和roomNo查找Device
     * */
    public BindDeviceEntity findDeviceByDoorIdAndRoomNo(String doorId, String roomNo) {
        // Several devices can share a doorId with different room numbers, so both fields must
        // match; a failure is handled the same way as in findDeviceByDoorId.
        BindDeviceEntity target = null;
        try {
            ArrayList devices = (ArrayList) getRegistered(GlobalStorage.RegisterKey.DEVICE_LIST);
            Iterator iterator = devices.iterator();
            while (iterator.hasNext()) {
                BindDeviceEntity item = (BindDeviceEntity)iterator.next();
                if (item.doorId.equals(doorId) && item.roomNo.equals(roomNo)) {
                    target = item;
                    break;
                }
            }
        } catch (Exception e) {
            Logger.error("GlobalStorage", e);
        }
        
        return target;
    }
    
    /**
     * Returns null for a key that has not been registered; callers cast the result to the type
     * they expect.
     */
    public Object getRegistered(RegisterKey key) {
        return objects.get(key);
    }
    
    /**
     * 从主service中获取字符串资源
     * */
    public String getStringResource(int stringId) {
        // Reads resources through MainService, so it works with no activity open, but it returns
        // null until the service is registered.
        String target = null;
        MainService mainService = (MainService)getRegistered(RegisterKey.MAIN_SERVICE);
        if (mainService != null) {
            target = mainService.getResources().getString(stringId);
        }
        
        return target;
    }
    
    /**
     * 延迟展示一个messagbox
     * */
    public void showDelayedMessage(int titleStringId, int messageStringId, long delay) {
        
        // Either string is null when the service is not registered; the values are passed on
        // unchanged.
        String titleString = getStringResource(titleStringId);
        String messageString = getStringResource(messageStringId);
        
        this.showDelayedMessage(titleString, messageString, delay);
    }
    
    /**
     * 暂时禁用点击(1秒钟)
     * @param aView
     *          需要暂时禁用点击的View
     * */
    public void disableClickTemporarily(View aView) {
        // Does nothing when no main handler can be found; both normal and long clicks are blocked
        // for the delay.
        if (ensureMainHandler() && aView != null) {
            aView.setClickable(false);
            aView.setLongClickable(false);
            
            // 1秒钟后，点击重新生效
            mainHandler.postDelayed(new EnableClickRunnable(this, aView), 1000);
        }
    }
    
    /**
     * objects keeps one value per key, while the stack gains an entry for every Activity
     * registered. Replacing a key's Activity therefore leaves the earlier instance in the stack
     * until it is removed some other way.
     */
    public void register(RegisterKey key, Object object) {
        this.objects.put(key, object);
        
        if (object instanceof Activity) {
            //将最新打开的Activity，放到堆栈的最尾部(list的最后一个元素)
            activityStack.add((Activity) object);    
        }
    }
    
    /**
     * With an empty stack only VideoActivity can be started, from MainService, and any other class
     * is ignored. Otherwise the top activity starts the new one. Animation ids are applied only
     * when both are positive, so passing 0 keeps the default transition.
     */
    public void openActivity(Class aActivityClass, int anAnimEnter, int anAnimExit) {
        if (activityStack.size() == 0) {
            if ("VideoActivity".equals(aActivityClass.getSimpleName())) {
                MainService mainService = (MainService)getRegistered(RegisterKey.MAIN_SERVICE);
                if (mainService != null) {
                    // A Service context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
                    // start an activity from it.
                    Intent openIntent = new Intent(mainService, aActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainService.startActivity(openIntent);
                } else {
                    Logger.error(logTag, "mainService is null, can't start videoActivity");
                }
            }
        } else {
            Activity currentTopActivity = (Activity) activityStack.get(activityStack.size() - 1);
            Intent openIntent = new Intent(currentTopActivity, aActivityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentTopActivity.startActivity(openIntent);
            
            if (anAnimEnter > 0 && anAnimExit > 0) {
                currentTopActivity.overridePendingTransition(anAnimEnter, anAnimExit);
            }
        }
    }
    
    /**
     * 延迟在当前展示的Activity(最顶端的Activity)显示一个短Toast
     * @param messageBody
     *             消息内容，要显示的消息内容
     * @param delayTime
     *             延迟时间，如：3000为延迟3秒钟
     * */
    public void runOnTopActivityDelayed(String messageBody, int delayTime) {
        // The top activity is captured when this is called, not when the delay ends, so the toast
        // targets whatever was on top at call time.
        if (ensureMainHandler() && activityStack.size() != 0) {
            Activity currentTopActivity = (Activity) activityStack.get(activityStack.size() - 1);
            mainHandler.postDelayed(new ShortToastRunnable(this, currentTopActivity, messageBody), (long)delayTime);
        }
    }
    
    /**
     * 延迟显示一个messagbox
     * */
    public void showDelayedMessage(String title, String message, long delay) {
        // Uses the main activity's own handler rather than the cached one, so nothing is shown
        // while the main activity is not registered.
        MainActivity mainActivity = (MainActivity)getRegistered(RegisterKey.MAIN_ACTIVITY);
        if (mainActivity != null) {
            mainActivity.getHandler().postDelayed(new ShowAlertRunnable(this, title, message), delay);
        }
    }
    
    /**
     * 设置Push消息挂历的数据是否空的，同时根据是否为空，修改UI，刷新界面
     * @param isEmpty
     *             置为True时，表明挂历为空，显示default界面（没有信息好)
     *             置为False时，表明挂历为有数据，显示ListView
     * */
    public void setPushMessageListEmpty(boolean isEmpty) {
        // The flag is stored in the registry, where getRegistered can read it, before the main
        // activity redraws its empty-list cover.
        register(RegisterKey.IS_PUSH_MSG_LIST_EMPTY, isEmpty);
        MainActivity mainActivity = (MainActivity)getRegistered(RegisterKey.MAIN_ACTIVITY);
        if (mainActivity != null) {
            mainActivity.updateNoMessageCoverUI();
        } else {
            Logger.warn(logTag, "mainActivity is null during setPushMessageListEmpty");
        }
    }
    
    /**
     * A true result only means a network thread was registered and tcpWrite was called; it does
     * not confirm delivery.
     */
    public boolean sendSignal(AndroidSignalProto.Signal signalData) {
        boolean result = false;
        NetworkServiceThread networkServiceThread = (NetworkServiceThread)getRegistered(RegisterKey.NETWORK_SERVICE_THREAD);
        if (networkServiceThread != null) {
            networkServiceThread.tcpWrite(signalData);
            result = true;
        }
        
        return result;
    }
    
    /**
     * Removes only the object currently stored under the key, and takes it off the stack if it is
     * an Activity.
     */
    public Object unregister(RegisterKey key) {
        //将要注销的Activity，从应用层Activity堆栈中删除
        Object tmp = this.objects.remove(key);
        if (tmp instanceof Activity) {
            activityStack.remove(tmp);
        }
        
        return tmp;
    }
    
    /**
     * 获取指定物理门所有的虚拟门，物理门下没有虚拟门的时候，绝不会返回null，只会返回empty的List
     * */
    public List getVirtualDevicesOf(String doorId) {
        // Results follow subDoors order, then device-list order. For example, subDoors [S1, S2]
        // with a virtual device on S2 and a non-virtual one on S1 yields only the S2 device.
        List target = new ArrayList();
        List subDoors = DBManager.getInstance().getSubDoors(doorId);
        if (subDoors != null && !subDoors.isEmpty()) {
            List allDevices = (List)getRegistered(GlobalStorage.RegisterKey.DEVICE_LIST);
            Iterator iterator = subDoors.iterator();
            while (iterator.hasNext()) {
                String aSubDoorId = (String)iterator.next();
                Iterator devicesIterator = allDevices.iterator();
                while (devicesIterator.hasNext()) {
                    BindDeviceEntity tmpDevice = (BindDeviceEntity)devicesIterator.next();
                    if (aSubDoorId.equals(tmpDevice.doorId) && tmpDevice.isVirtual) {
                        target.add(tmpDevice);
                    }
                }
            }
        }
        
        return target;
    }
    
    /**
     * Empties and nulls both collections and the singleton. This instance must not be used after
     * release because its collections are null; getInstance returns a fresh one.
     */
    public void release() {
        
        if (objects != null) {
            objects.clear();
            objects = null;
        }
        
        if (activityStack != null) {
            activityStack.clear();
            activityStack = null;
        }
        
        GlobalStorage.instance = null;
    }
    
    /**
     * 在当前展示的Activity显示一个短Toast
     * @param resMessageId
     *             消息内容的ResId，从res/values/strings.xml中获取的
     * */
    public void showTopActivityToast(int resMessageId) {
        // A null string from an unregistered service is filtered out by the String overload, so
        // nothing is shown.
        String messageBody = getStringResource(resMessageId);
        this.showTopActivityToast(messageBody);
    }
    
    /**
     * 登出方法
     * @param toLoginPage
     *           为True时，跳转到登录界面
     *           为False时，不跳转登录界面
     * */
    public void logout(boolean toLoginPage) {
        
        // Session data is cleared and polling cancelled before the login screen is opened, so the
        // login page starts with no profile or devices registered.
        DBManager.getInstance().logoff();
        
        unregister(GlobalStorage.RegisterKey.PROFILE); 
        unregister(GlobalStorage.RegisterKey.DEVICE_LIST);
        
        this.disconnectMainService();
        
        if (toLoginPage) {
            // Uses the top activity from the stack; with an empty stack openActivity ignores
            // LoginActivity.
            openActivity(LoginActivity.class, R.anim.fade2, R.anim.hold);
        }
        
        // The badge reset and account logout run only while MainService is registered.
        MainService mainService = (MainService)getRegistered(RegisterKey.MAIN_SERVICE);
        if (mainService != null) {
            //清除系统角标
            BadgeUtil.setBadgeCount(mainService, 0);
            
            AccountManager.getInstance().logout();
        }
    }
    
    /**
     *  获取所有的小区门和非虚拟的单元门
     *  @return
     *          返回类型：List<BindDeviceEntity>
     * */
    public List getDoorDevices() {
        // Keeps every community door and only the non-virtual building doors; other door types are
        // dropped. Returns null when the list is missing or iteration fails.
        List devices = (List) getRegistered(GlobalStorage.RegisterKey.DEVICE_LIST);
        List doorDevices = null;
        try {
            Iterator iterator = devices.iterator();
    
            doorDevices = new ArrayList();
            while (iterator.hasNext()) {
                BindDeviceEntity data = (BindDeviceEntity) iterator.next();
                
                if (data.doorType == PubEnumProto.DoorType.COMMUNITY_DOOR) {	//小区门
                    doorDevices.add(data);
                } else if(data.doorType == PubEnumProto.DoorType.BUILDING_DOOR && !data.isVirtual){	//单元门、虚拟门不加
                	doorDevices.add(data);
                }
                
            }
        } catch (Exception e) {
            Logger.error(logTag, e);
            doorDevices = null;
        }
            
        return doorDevices;
    }
    
    /**
     * 在当前展示的Activity显示一个MessageBox
     * @param resMessageId
     *             消息内容的ResId，从res/values/strings.xml中获取的
     * */
    public void showTopActivityAlert(int resMessageId) {
        // Resolves the resource id through MainService; a null result is skipped by the String
        // overload.
        String messageBody = getStringResource(resMessageId);
        this.showTopActivityAlert(messageBody);
    }
    
    /**
     * finish除指定的一些Activity以外的所有Activity
     * @param registerKey
     *           指定的一些Activity，不会finish掉该类型的Activity
     * */
    public void finishActivitiesExcept(RegisterKey registerKey) {
        
        // An activity's key comes from its class name. Classes missing from activityKeys map to
        // null, so they are finished unless registerKey itself is null.
        Iterator iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity anActivity = (Activity) iterator.next();
            String activityName = anActivity.getClass().getName();
            if (registerKey != (RegisterKey)activityKeys.get(activityName)) { //比较Key
                anActivity.finish();
            }
        }
    }
    
    /**
     * 在当前展示的Activity(最顶端的Activity)显示一个Toast
     * @param aMessageBody
     *             消息内容，要显示的消息内容
     * */
    public void showTopActivityToast(String aMessageBody) {
        // Null, empty and "ok" messages are skipped, so callers can pass raw results without
        // checking them.
        if (aMessageBody == null || "".equals(aMessageBody) || "ok".equals(aMessageBody)) {
            return;
        }
        
        if (activityStack.size() != 0) {
            Activity currentTopActivity = (Activity) activityStack.get(activityStack.size() - 1);
            LongToastRunnable runnable = new LongToastRunnable(this, currentTopActivity, aMessageBody);
            // runOnUiThread lets background threads such as network callbacks show the toast
            // safely.
            currentTopActivity.runOnUiThread(runnable);
        }
    }
    
    /**
     * 获取唯一门的列表(除虚拟门)
     * @return
     *          返回类型：List<BindDeviceEntity>
     * */
    public List getUniqueDoorDevices() {
        // Keeps the first device seen for each doorId. For example, doors A (room 1), A (room 2)
        // and B give A (room 1) and B. Returns null when getDoorDevices returned null.
        List devicesByUser = getDoorDevices();
        List result = new ArrayList();
        List uniqueDoorId = new ArrayList();
        try {
            Iterator iterator = devicesByUser.iterator();
            while (iterator.hasNext()) {
                BindDeviceEntity device = (BindDeviceEntity)iterator.next();
                if (!uniqueDoorId.contains(device.doorId)) {
                    result.add(device);
                    uniqueDoorId.add(device.doorId);
                }
            }
        } catch (Exception e) {
            result = null;
        }
        
        return result;
    }
    
    /**
     * 在当前展示的Activity(最顶端的Activity)显示一个MessageBox
     * @param aMessageBody
     *             消息内容，要显示的消息内容
     * */
    public void showTopActivityAlert(String aMessageBody) {
        // Same filter as the toast helper: null, empty and "ok" messages are skipped.
        if (aMessageBody == null || "".equals(aMessageBody) || "ok".equals(aMessageBody)) {
            return;
        }
        
        if (activityStack.size() != 0) {
            Activity currentTopActivity = (Activity) activityStack.get(activityStack.size() - 1);
            // The ShortToastAction runs on the top activity's UI thread, so this can be called
            // from any thread.
            ShortToastAction runnable = new ShortToastAction(this, currentTopActivity, aMessageBody);
            currentTopActivity.runOnUiThread(runnable);
        }
    }
    
    /**
     * Also checks activityStack for null, so it returns null rather than failing after release.
     */
    public Activity getTopActivity() {
        Activity topActivity = null;
        if (activityStack != null && activityStack.size() != 0) {
            topActivity = (Activity) activityStack.get(activityStack.size() - 1);
        }
        
        return topActivity;
    }
    
    /**
     * Counts paused activities and reports true if any are not paused. For example, three
     * activities with two paused gives 3 != 2, so true; an empty stack gives 0 == 0, so false.
     */
    public boolean isAnyActivityRunning() {
        int pauseCount = 0;
        
        Iterator iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity anActivity = (Activity) iterator.next();
            
            if (anActivity instanceof BellavioBaseActivity) {
                if (((BellavioBaseActivity) anActivity).isPaused()) {
                    pauseCount++;
                }
            } else if (anActivity instanceof BellavioFragmentActivity) {
                if (((BellavioFragmentActivity) anActivity).isOnPause()) {
                    pauseCount++;
                }
            } else {
                // An activity of another type is never counted as paused, so its presence makes
                // the result true.
                Logger.warn(logTag, "=========> SERIOUSLY ERROR: Unknown activity found in activityStack. " + anActivity.getClass().getName());
            }
        }
        
        if (activityStack.size() == pauseCount) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * 通知新设备已绑定，届时做相应的跳转处理
     * */
    public void notifyNewDeviceBinded() {
        // Only the main activity reacts to a new binding; the call is dropped with a warning when
        // it is not registered.
        MainActivity mainActivity = (MainActivity)getRegistered(GlobalStorage.RegisterKey.MAIN_ACTIVITY);
        if (mainActivity != null) {
            mainActivity.onNewDeviceBinded();
        } else {
            Logger.warn(logTag, "mainActivity is null, unable to call mainActivity.onNewDeviceBinded()");
        }
    }
    
    /**
     * Reloads from the database. When there is no profile or it has no _id, the earlier profile
     * and device list stay registered unchanged.
     */
    public void refreshBindedDevicesAndProfile() {
        Profile tmpProfile = DBManager.getInstance().getProfile();
        if (tmpProfile == null || tmpProfile._id == null) {
            Logger.warn(logTag, "Profile retrived from database is null when refreshBindedDevicesAndProfile called");
            return;
        } else {
            // The profile is registered first because the device query is keyed by its _id.
            GlobalStorage.getInstance().register(RegisterKey.PROFILE, tmpProfile);
            ArrayList data = DBManager.getInstance().getDevicesByUser(tmpProfile._id);
            GlobalStorage.getInstance().register(RegisterKey.DEVICE_LIST, data);
        }
    }
    
    /**
     * 检查是否有具有一键开锁功能的门(不包括虚拟门)
     * */
    public boolean hasSmartEnterDevice() {
        // Virtual doors are skipped, and the scan stops at the first device with smartEnterStatus
        // set.
        boolean result = false;
        List listData = (List) getRegistered(GlobalStorage.RegisterKey.DEVICE_LIST);
        try {
            Iterator iterator = listData.iterator();
            while(iterator.hasNext()){
                BindDeviceEntity data = (BindDeviceEntity)iterator.next();
                if (data.isVirtual) {
                    continue;
                }
                
                if(data.smartEnterStatus){
                    //具备一键开锁功能的设备
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {}
        
        return result;
    }
    
    /**
     * Keys cover both activities, which are also tracked on the stack, and plain shared values
     * such as flags, the device list and services.
     */
    public static enum RegisterKey {
        MAIN_ACTIVITY, NETWORK_SERVICE_THREAD, MAIN_SERVICE, PROFILE, LOADING_ACTIVITY_HANDLER,
        DOOR_MANAGER, VIDEO_ACTIVITY, SIGNALLING, BLUETOOTH_DEVICE_MANAGER, LOGIN_ACTIVITY,
        REGISTER_ACTIVITY, FORGET_PASSWORD_ACTIVITY, DOOR_SETTING_ACTIVITY, RESET_PASSWORD_ACTIVITY,
        GENERAL_SETTING_ACTIVITY, VERIFICATION_SMS_ACTIVITY, DEVICE_LIST, CALL_SIGNAL, IS_NETWORK_UP,
        MESSAGE_DETAIL_ACTIVITY, IS_PUSH_MSG_LIST_EMPTY, SETTING_DIALOG_ACTIVITY, 
        COMMUNITY_AND_MEMBER_ACTIVITY,ROOM_STATUS_SETTING_ACTIVITY, FAMILY_MEMBER_SETTING_ACTIVITY;
    }
    
    /**
     * 处理蓝牙的状态，蓝牙开锁功能用到,
     * 没有智能开锁设备，关闭已有的蓝牙解锁监听
     * 有智能开锁设备，开启蓝牙服务
     * 蓝牙没有打开，弹出打开蓝牙的提示窗口
     * */
    public void handleBluetoothState() {
        
        // reportError only records a null service; execution continues into the support check with
        // whatever was registered.
        MainService mainService = (MainService)getRegistered(RegisterKey.MAIN_SERVICE);
        ErrorCheckUtil.reportError(mainService == null, "mainService == null");
        
        if (BluetoothUtil.isBleSupported(mainService)) {
            
            UnhandledExceptionHandler application = (UnhandledExceptionHandler) mainService.getApplication();
            // Monitoring starts when a smart-enter device exists, even if Bluetooth is still off
            // after the prompt; otherwise it stops.
            if (hasSmartEnterDevice()) {
                if (!BluetoothUtil.isBluetoothEnabled()) {
                    Activity activity = GlobalStorage.getInstance().getTopActivity();
                    // With no activity on the stack the enable prompt cannot be shown directly, so
                    // AccountManager is notified instead.
                    if (activity == null) {
                        AccountManager.getInstance().notifyEnableBluetooth();
                    } else {
                        activity.runOnUiThread(new ShowEnableDialogTask(activity));
                    }
                }
                application.startMonitoring();
            } else {
                application.stopMonitoring();
            }
        }
    }
    
    /**
     * 判断是否已经和服务器网络连接
     * */
    public boolean isNetworkConnected() {
        boolean result = false;
        // Returns false when no network thread is registered; otherwise the thread's session state
        // decides.
        NetworkServiceThread networkThread = (NetworkServiceThread)getRegistered(RegisterKey.NETWORK_SERVICE_THREAD);
        if (networkThread != null) {
            result = networkThread.isSessionConnected();
        }
        
        return result;
    }
    
    /**
     * Cancels only the service's alarm polling; the service itself stays registered and running.
     */
    public void disconnectMainService() {
        MainService mainService = (MainService)getRegistered(RegisterKey.MAIN_SERVICE);
        if (mainService != null) {
            mainService.cancelAlarmPolling();
        }
    }
}
