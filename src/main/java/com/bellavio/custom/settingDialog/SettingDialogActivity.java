/*
 * An activity shown as a dialog that builds one of several settings screens, chosen by the
 * "intentCategory" int extra, and handles that screen's clicks in onClick. The screens cover room
 * status, member privilege, door name, answer period, smart enter for all devices or for one door,
 * nickname, password change and password verification. initViews stores the views it inflates in
 * fields, and onClick and the select helpers read those fields later, so each handler relies on
 * the matching layout having been built. Changes go out as Signals through GlobalStorage and
 * usually set RESULT_OK. Every close goes through onBackPressed. The activity registers itself in
 * GlobalStorage while open, so a second instance finishes at once.
 */
package com.bellavio.custom.settingDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bellavio.R;
import com.bellavio.custom.textwatcher.TextLengthWatcher;
import com.bellavio.custom.textwatcher.TextWatcherOptions;
import com.bellavio.custom.toggleButton.ToggleButton;
import com.bellavio.entity.BindDeviceEntity;
import com.bellavio.entity.FamilyMember;
import com.bellavio.entity.MetaData;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto.Signal;
import com.bellavio.protobuf.PubEnumProto.DoorType;
import com.bellavio.protobuf.PubEnumProto.Privilege;
import com.bellavio.protobuf.PubEnumProto.RoomStatus;
import com.bellavio.protobuf.ScanCodeProto.ScanCode;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.ProtoFactory;
import com.bellavio.util.SignalFactory;
import com.bellavio.util.DisplayUtil;
import com.bellavio.util.ErrorCheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout here is inflated with a null parent and then set as content or added by hand, which
 * is why the inflate-params lint warning is suppressed for the class.
 */
@SuppressLint("InflateParams")
public class SettingDialogActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Used as the log tag when the smart enter save finds the toggle list and device list out of
	 * step.
	 */
	private final String TAG = SettingDialogActivity.class.getName();
	
	/**
	 * Becomes true only after this instance has put itself into GlobalStorage, so an instance that
	 * finished early in finishIfAlreadyOpen never removes the registration of the instance that is
	 * still open.
	 */
	private boolean registered;
    
    /**
     * Read from the "bindDeviceEntity" extra; the room status, door name, single-door smart enter
     * and privilege paths all read its fields.
     */
    private BindDeviceEntity bindDeviceEntity;	//当前门禁
    /**
     * Set only on the privilege path, from the "targetFamilyMember" extra; buildPrivilegeSignal
     * takes its memberUserId.
     */
    private FamilyMember targetMember; 			//被操作的家庭成员
    
    /**
     * Stays null when category matches no branch in initViews, and initViews then closes the
     * dialog instead of showing it.
     */
    private View contentView;	//对话框内容
    /**
     * Is -1 when the caller passed no "intentCategory" extra, which leads to the null-content
     * close.
     */
    private int category; 		//功能入口
    
    /**
     * The Profile registered in GlobalStorage; its nickname, password and answer period are the
     * baselines that the save handlers compare against to detect a change.
     */
    private Profile profile; 			//用户Profile信息
    /**
     * Assigned only when more than one device is listed, because only then is the global row
     * built.
     */
    ToggleButton smartEnterToggle; //全局智能识别开关
	/**
	 * Entry i belongs to device i of getUniqueDoorDevices, and its tag is i; the smart enter save
	 * relies on this index match.
	 */
	List<ToggleButton> toggleButtonList; //各设备的智能识别开关
    
    /**
     * Each of these edit fields is found only in its own category's branch and is null on the
     * other screens.
     */
    private EditText doorNameEdit;
    private EditText nicknameEdit;
    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private EditText verifyPasswordEdit;
    
	/**
	 * Its tag holds a Boolean that is true while the three password fields show plain text; it
	 * starts as false.
	 */
	private ImageView passwordVisibilityIcon;
    
    /* 应答时间段设置NumberPicker controller*/
	private NumberPicker periodFromPicker;
	private NumberPicker periodToPicker;
	/**
	 * Tags PeriodPickerListener compares against to tell the start picker from the end picker;
	 * changing either value here means changing the matching comparison there.
	 */
	private final String pickerTagFrom = "from";
	private final String pickerTagTo = "";
	/**
	 * The currently chosen start and end hours. They are seeded from the profile, then changed by
	 * PeriodPickerListener and the default button, and compared with the profile on save.
	 */
	int periodFrom;
	int periodTo;
	
	private final String roomStatusKey = "roomStatus";
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance that registered removes the key, so a duplicate that finished early
        // does not unregister the open one.
        if (registered)
            GlobalStorage.getInstance().unregister(RegisterKey.SETTING_DIALOG_ACTIVITY);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The singleton check runs before register, otherwise the instance would always find
        // itself and close.
        if (finishIfAlreadyOpen())
            return;
        
        // From here until onDestroy, GlobalStorage returns this activity for
        // SETTING_DIALOG_ACTIVITY, which is what makes later launches finish in
        // finishIfAlreadyOpen.
        GlobalStorage.getInstance().register(RegisterKey.SETTING_DIALOG_ACTIVITY, this);
        
        registered = true;
        
        //移除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // The title feature is requested before this call because initViews calls setContentView,
        // and a window feature must be requested before content is added.
        initViews();
        
        //软键盘始终隐藏
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    
    /***
     * 如果该界面已经打开，则关闭。（即使得该activity单例）
     * 
     * @return 是否已关闭
     */
    private boolean finishIfAlreadyOpen() {
        // Any non-null registration counts as an open dialog; this instance then finishes and
        // onCreate stops before registering or building views.
        if (GlobalStorage.getInstance().getRegistered(
                RegisterKey.SETTING_DIALOG_ACTIVITY) != null) {
            finish();
            return true;
        } else {
            return false;
        }
    }
    
    
    private void initViews() {
        LayoutInflater localInflater = getLayoutInflater();
        //获取前一个界面中的BindDevice对象
        Intent intent = getIntent();
        // May be absent for categories that never read it; the branches that dereference it expect
        // the caller to have passed it.
        bindDeviceEntity = 
        		(BindDeviceEntity)intent.getSerializableExtra("bindDeviceEntity");
        profile = (Profile)GlobalStorage.getInstance().getRegistered(RegisterKey.PROFILE);
        
        // Each branch below compares this value against a MetaData constant and builds exactly one
        // layout.
        category = intent.getIntExtra("intentCategory", -1);
        
		ErrorCheckUtil.reportError(profile==null, "profile==null");

        // Room status screen: five status rows, where a visible tick marks the current status,
        // plus a cancel button.
        if (category == MetaData.INTENT_ROOM_STATUS) { //房间状态
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_list_autoresponse, null);
            
            contentView.findViewById(R.id.autoResponseIn).setOnClickListener(this);
            contentView.findViewById(R.id.autoResponseSpecialIn).setOnClickListener(this);
            contentView.findViewById(R.id.autoResponseRefuse).setOnClickListener(this);
            
            contentView.findViewById(R.id.autoResponseInVisitor).setOnClickListener(this);
            contentView.findViewById(R.id.autoResponseSpecialOut).setOnClickListener(this);
            contentView.findViewById(R.id.autoResponseCancelBtn).setOnClickListener(this);
            
            /* 根据当前房间状态，显示对应的对号 */
            switch (bindDeviceEntity.roomStatus) {
            	// The tick shown here is the state selectRoomStatus later checks; a row whose tick
            	// is already visible counts as an unchanged choice.
            	case AVAILABLE:
                    contentView.findViewById(R.id.autoResponseInV)
                            .setVisibility(View.VISIBLE);
                    break;
            	case NO_DISTURB:
                    contentView.findViewById(R.id.autoResponseIgnoreV)
                            .setVisibility(View.VISIBLE);
                    break;
            	case NO_DISTRUB_OPEN_DOOR_DIRECT:
                    contentView.findViewById(R.id.autoResponseSpecialOutV)
                            .setVisibility(View.VISIBLE);
                    break;
            	case MESSAGE_FOR_VISITOR:
                    contentView.findViewById(R.id.autoResponseInVisitorV)
                            .setVisibility(View.VISIBLE);
                    break;
            	case MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT:
                    contentView.findViewById(R.id.autoResponseSpecialInV)
                            .setVisibility(View.VISIBLE);
                    break;
            	// Any other status shows the same tick as AVAILABLE, so picking "available" then
            	// counts as no change.
            	default:
                    contentView.findViewById(R.id.autoResponseInV)
                            .setVisibility(View.VISIBLE);
                    break;
            }
        } else if (category == MetaData.INTENT_USER_PRIVILEGE) { //grantPrivilege
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_list_grant_privilege, null);

            contentView.findViewById(R.id.privilegePickerAdministrator)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.privilegePickerUser)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.privilegePickerGuest)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.privilegeSaveBtn)
                    .setOnClickListener(this);

            //显示当前权限等级
            targetMember = (FamilyMember)intent.getSerializableExtra("targetFamilyMember");
			// With no member passed, no tick is shown, so any pick in selectPrivilege counts as a
			// change.
			if (targetMember != null) {
				switch (targetMember.privilege) {
				case ADMINISTRATOR:
					contentView.findViewById(R.id.checkBoxAdministrator).setVisibility(View.VISIBLE);
					break;
				case USER:
					contentView.findViewById(R.id.checkboxUser).setVisibility(View.VISIBLE);
					break;
				case GUEST:
					contentView.findViewById(R.id.checkBoxGuest).setVisibility(View.VISIBLE);
					break;
				// A privilege outside the three cases shows the USER tick.
				default:
					contentView.findViewById(R.id.checkboxUser).setVisibility(View.VISIBLE);
					break;
				}
       	
            }
        } else if (category == MetaData.INTENT_DOOR_NAME) { //setDoorName
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_edit_door_name, null);
            contentView.findViewById(R.id.doorNameSaveBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.doorNameCancelBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.doorNameDeleteBtn)
            .setOnClickListener(this);

            doorNameEdit = (EditText) contentView
                    .findViewById(R.id.newDoorName);
            // The prefill is what the save handler compares against, so saving an untouched name
            // just closes.
            doorNameEdit.setText(bindDeviceEntity.doorName);
            
			TextWatcherOptions options = TextWatcherOptions.build().setContext(this)
					.setLanguageMode(2)
					.setMaxLength(14)
					.setPromptContent(getString(R.string.prompt_language));
			new TextLengthWatcher(options)
				.setEditText(doorNameEdit);
        } else if (category == MetaData.INTENT_ANSWER_PERIOD) { // periodReply
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_select_time, null);
            contentView.findViewById(R.id.replyPeriodCancelBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.replyPeriodSaveBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.replyPeriodDefaultBtn)
                    .setOnClickListener(this);

            /* 初始化应答时间选择器 */
            periodFromPicker = 
            		(NumberPicker) contentView.findViewById(R.id.replyPeriodSelectStart);
            periodToPicker = 
            		(NumberPicker) contentView.findViewById(R.id.replyPeriodSelectEnd);
            
            // PeriodPickerListener dispatches on these tags, so they must be set before the
            // listener can fire.
            periodFromPicker.setTag(pickerTagFrom);
            periodToPicker.setTag(pickerTagTo);
            
            //强行设置软键盘不弹出
            periodFromPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Blocking focus to descendants keeps the picker's inner text field from taking focus,
            // so the soft keyboard stays down and hours are changed only by scrolling.
            periodToPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            
            // The start picker covers hours 0 to 23 and the end picker 1 to 24; each label array
            // has max minus min plus one entries, as setDisplayedValues needs.
            periodFromPicker.setMinValue(0);
            periodFromPicker.setMaxValue(23);
            periodFromPicker.setDisplayedValues(hourLabels(0, 23));
            periodFromPicker.setValue(profile.answerPeriodFrom);
            // The field is seeded with the profile value, so an untouched dialog compares equal on
            // save and sends nothing.
            periodFrom = profile.answerPeriodFrom;
            
            periodToPicker.setMinValue(1);
            periodToPicker.setMaxValue(24);
            periodToPicker.setDisplayedValues(hourLabels(1, 24));
            periodToPicker.setValue(profile.answerPeriodTo);
            periodTo = profile.answerPeriodTo;
            
            // 添加NumberPicker的监听器
            PeriodPickerListener listener =  new PeriodPickerListener(this);
            // Both pickers share one listener, which uses the tag to pick the field to update.
            periodFromPicker.setOnValueChangedListener(listener);  
            periodToPicker.setOnValueChangedListener(listener);
        } else if (category == MetaData.INTENT_SMART_ENTER_ALL) { //smartEnter
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_list_smart_identify, null);

            contentView.findViewById(R.id.smartIdentifyCancelBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.smartIdentifySaveBtn)
                    .setOnClickListener(this);

            List<BindDeviceEntity> nonVirtualdeviceList = GlobalStorage.getInstance().getUniqueDoorDevices();

            // With a null list only the empty notice is shown, and toggleButtonList stays null.
            if (nonVirtualdeviceList == null) {
                contentView.findViewById(R.id.dropdownlistEmpty).setVisibility(
                        View.VISIBLE);
            } else { //有设备的情况
            	Context context = getApplicationContext();
            	toggleButtonList = new ArrayList<ToggleButton>();	//初始化toggleButton结果集
            	// A single listener serves every toggle; the tags set below are -1 for the global
            	// row and the device index for the other rows.
            	ToggleGroupListener layouToggleListener = new ToggleGroupListener(this);	//所有开关共用一个监听器
            	
            	/*准备layoutSmartIdenfySelectView，根据list的数目调整该listView的高和宽，准备添加各项目*/  
                LinearLayout layoutSmartIdenfySelectView;
                layoutSmartIdenfySelectView = (LinearLayout) contentView.findViewById(R.id.layoutSmartIdenfySelectView);
                // The number of device rows; one more row is added when this is above 1.
                int unitSize = nonVirtualdeviceList.size();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)layoutSmartIdenfySelectView.getLayoutParams();   
  
                // Each row is 50 dp plus one pixel. For example, if 50 dp is 100 px and there are
                // 3 devices, the height is 101 * 4 = 404 px. With one device, or an empty non-null
                // list, it is 101 px.
                if(unitSize > 1) //有一个以上设备才显示全局设定项目，设定listView的高
                    lp.height = (DisplayUtil.dip2px(getApplicationContext(), 50) + 1) * (unitSize + 1);
                else //只有一个设备时，显示一个项目，设定listView的高 
                	lp.height = DisplayUtil.dip2px(getApplicationContext(), 50) + 1;
                // The 65 dp and 50 dp margins, the status bar and the screen height decide whether
                // the list must scroll.
                int top = DisplayUtil.dip2px(getApplicationContext(), 65);
                int bottom = DisplayUtil.dip2px(getApplicationContext(), 50);
                int statusHeight = DisplayUtil.getStatusBarHeight(getApplicationContext());
                int screenHeight = DisplayUtil.getScreenHeight(getApplicationContext());

                /* 如果显示窗口大于屏幕, 调整listView高 */
                LinearLayout.LayoutParams mParams;
                // If the list and its surroundings are taller than the screen, the scroll view is
                // capped to the space left. For example, screen 1920, top 130, bottom 100 and
                // status 50 give 1640 px.
                if(lp.height + top + bottom + statusHeight > screenHeight)
                {
                	ScrollView scrollView = (ScrollView) contentView.findViewById(R.id.scrollViewDevice);
                	mParams = (LinearLayout.LayoutParams)scrollView.getLayoutParams(); 
                	mParams.height = screenHeight - top - bottom - statusHeight;
                	scrollView.setLayoutParams(mParams);
                }
                layoutSmartIdenfySelectView.setLayoutParams(lp);  

                /* 为每个项目设置大小和内容 */
            	LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 36), 
            				DisplayUtil.dip2px(getApplicationContext(), 50));
            	
            	/*建立全局设定项目*/
                if(unitSize > 1) {
                	// 只要有一个设备开启，全局开关显示ON，否则为OFF
                	boolean setAllOnFlag = false;
                	// The global toggle starts ON if at least one device has smart enter on, and
                	// OFF only when every device is off.
                	for (BindDeviceEntity i : nonVirtualdeviceList)
                		if (i.smartEnterStatus) {
                			setAllOnFlag = true;
                			break;
                		}
                	
                	/*设定项目*/
                	View layoutListItem = localInflater.inflate(R.layout.dialog_setting_item_list_smart_property, null);
                    //设定Item的宽和高
                    layoutListItem.setLayoutParams(params);
                    TextView textViewDoorName = (TextView)layoutListItem.findViewById(R.id.doorName);
                    textViewDoorName.setText(R.string.general_set);
                    ToggleButton toggleButton = (ToggleButton)layoutListItem.findViewById(R.id.toggleEnter);
                    // Kept in smartEnterToggle; the save handler compares only the per-device
                    // toggles and does not read this one.
                    smartEnterToggle = toggleButton;
                    
                    if (setAllOnFlag) 
                    	toggleButton.setToggleOn();
                    else
                    	toggleButton.setToggleOff();
                    //标记为-1表示全局设定项目
                    toggleButton.setTag(-1);
                    // The global toggle gets tag -1 and is not added to toggleButtonList, so list
                    // indices stay aligned with device indices.
                    toggleButton.setOnToggleChanged(layouToggleListener);
                    layoutSmartIdenfySelectView.addView(layoutListItem);
                }
                
                /*建立所有设备相关项目*/
                for(int i = 0; i < unitSize; i++) {
                	/*每个项目为inflate的dialog_setting_item_list_smart_property.xml*/
                	View layoutListItem = localInflater.inflate(R.layout.dialog_setting_item_list_smart_property, null);
                    //设定Item的宽和高
                	layoutListItem.setLayoutParams(params);
                	
                	TextView textViewDoorName = (TextView)layoutListItem.findViewById(R.id.doorName);
                	// The row label comes from the device's community info without the room
                	// number.
                	textViewDoorName.setText(nonVirtualdeviceList.get(i)
                			.generateCommunityInfoWithoutRoomNo());
                	
                	ToggleButton toggleButton = (ToggleButton)layoutListItem.findViewById(R.id.toggleEnter);
                	/* 插入Toggle */
                	if (nonVirtualdeviceList.get(i).smartEnterStatus)
                		toggleButton.setToggleOn();
                    else
                    	toggleButton.setToggleOff();
                	
                	// The tag is the device's list index, the same index the save handler uses to
                	// pair toggles with devices.
                	toggleButton.setTag(i);
                	toggleButton.setOnToggleChanged(layouToggleListener);
                	toggleButtonList.add(toggleButton);
                    
                    layoutSmartIdenfySelectView.addView(layoutListItem);
                    // The last row hides its divider.
                    if (i + 1 == unitSize) {
                    	View button = layoutListItem.findViewById(R.id.viewOfDivider);
                		button.setVisibility(View.GONE);
                    }
                }
                
            }

        } else if (category == MetaData.INTENT_SMART_ENTER_INDIVIDUAL) { //单个门禁的智能识别
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_list_smart_with_idenfy, null);
            contentView.findViewById(R.id.smartWithIdentifyOnBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.smartWithIdentifyOffBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.smartWithIdentifyCancelBtn)
                    .setOnClickListener(this);

			// When smart enter is on, the view that selectSmartEnter treats as the "on" tick is
			// shown; otherwise the "off" tick is shown.
			if (bindDeviceEntity.smartEnterStatus) {
                contentView.findViewById(
                        R.id.smartWithIdentifyTipsNoSmartEnter)
                        .setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(R.id.smartWithIdentifyTips)
                        .setVisibility(View.VISIBLE);
            }

        } else if (category == MetaData.INTENT_USER_NICKNAME) { //setUserName
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_edit_user_name, null);
            contentView.findViewById(R.id.userNameDeleteBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.userNameSaveBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.userNameCancelBtn)
                    .setOnClickListener(this);
            
            nicknameEdit = (EditText) contentView.findViewById(R.id.userName);
            nicknameEdit.setText(profile.nickname);
            
			TextWatcherOptions options = TextWatcherOptions.build().setContext(this)
					.setLanguageMode(2)
					.setMaxLength(16)
					.setPromptContent(getString(R.string.prompt_language));
			new TextLengthWatcher(options)
				.setEditText(nicknameEdit);

        }else if (category == MetaData.INTENT_CHANGE_PASSWORD) { //editPassword
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_event_edit_login_psd, null);

            contentView.findViewById(R.id.modifyPsdSaveBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.modifyPsdCancelBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.modifyPsdOldDeleteBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.modifyPsdNewDeleteBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.modifyPsdConfirmDeleteBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.modifyPsdVisiableBtn)
                .setOnClickListener(this);

    		passwordVisibilityIcon = (ImageView)contentView.findViewById(R.id.modifyPsdVisiableIcon);

    		oldPasswordEdit = (EditText) contentView
                    .findViewById(R.id.modifyPsdOldPsd);
    		
    		newPasswordEdit = (EditText) contentView
                    .findViewById(R.id.modifyPsdNewPsd);
    		
            confirmPasswordEdit = (EditText) contentView
                    .findViewById(R.id.modifyPsdConfirmPsd);
            
            // False means the passwords are hidden; the visibility button flips this tag and the
            // input types together.
            passwordVisibilityIcon.setTag(false);
            
			// One options object is shared by the three watchers and allows 6 to 12 characters;
			// the save handler checks the new password's length again.
			TextWatcherOptions options = TextWatcherOptions.build().setContext(this)
					.setLanguageMode(1)
					.setMaxLength(12)
					.setMinLength(6)
					.setRetrictedChars(new char[]{})
					.setRegularExpression("")
					.setPromptContent("只能选用数字或字母");
			new TextLengthWatcher(options)
				.setEditText(oldPasswordEdit);
			new TextLengthWatcher(options)
				.setEditText(newPasswordEdit);
			new TextLengthWatcher(options)
				.setEditText(confirmPasswordEdit);
			
        }else if (category == MetaData.INTENT_PASSWORD_FOR_GESTURE) { //verifyPassword
            contentView = localInflater.inflate(
                    R.layout.dialog_setting_item_verify_login_psd, null);
            contentView.findViewById(R.id.verifyPsdDeleteBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.verifyPsdSubmitBtn)
                    .setOnClickListener(this);
            contentView.findViewById(R.id.verifyPsdCancelBtn)
                    .setOnClickListener(this);

            verifyPasswordEdit = (EditText) contentView
                    .findViewById(R.id.verifyPsd);
            
			TextWatcherOptions options = TextWatcherOptions.build().setContext(this)
					.setLanguageMode(1)
					.setMaxLength(12)
					.setMinLength(6)
					.setRetrictedChars(new char[]{})
					.setRegularExpression("")
					.setPromptContent("只能选用数字或字母");
			new TextLengthWatcher(options)
				.setEditText(verifyPasswordEdit);
        }
        
        /* 为显示Dialog设置contentView */
        if (contentView != null) {
        	// The chosen layout becomes the dialog's whole content.
        	setContentView(contentView);
        } else {
        	// An unknown or missing category closes the activity without showing anything.
        	onBackPressed();
        }

    }
    
    /***
     * 生成一串从start开始，到end结束的字符串数组
     * 
     * @param start 开始时间
     * @param end 结束时间
     */
    private String[] hourLabels(int start, int end) {
        // For start 1 and end 24 the array holds 24 labels, MetaData.HOURS[1] to HOURS[24], so
        // HOURS needs at least 25 entries.
        String[] labels = new String[end - start + 1];
        for (int i = start, j = 0; i <= end; i++, j++)
            labels[j] = MetaData.HOURS[i];

        return labels;
    }
    
    /**
    * 单个门禁智能识别设定时，根据所选listItem，显示相应对号，隐藏其他对号，
    * 如有更改，发送信号
    *
    * @param itemId R.id.xxx
    */
    private void selectSmartEnter(int itemId) {
    	// Three states: null means nothing changed, while true or false is the new setting to
    	// send.
    	Boolean smartEnter;
    	// Pressing "on" when the on tick is already visible leaves smartEnter null, so nothing is
    	// sent.
    	if (itemId == R.id.smartWithIdentifyOnBtn) {
    		View view = contentView.findViewById(R.id.smartWithIdentifyTipsNoSmartEnter);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			smartEnter = true;
    		} else {
    			smartEnter = null;
    		}
    	}
    	else {
			// Any press other than "on" hides the on tick.
			contentView.findViewById(R.id.smartWithIdentifyTipsNoSmartEnter).setVisibility(View.GONE);
			smartEnter = null;
		}
    	
    	// Pressing "off" sets false only if the off tick was hidden; otherwise smartEnter keeps
    	// the null from the branch above.
    	if (itemId == R.id.smartWithIdentifyOffBtn) {
    		View view = contentView.findViewById(R.id.smartWithIdentifyTips);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			smartEnter = false;
    		}
    	}
    	else {
			// Any press other than "off" hides the off tick, so exactly one tick is left for the
			// chosen row.
			contentView.findViewById(R.id.smartWithIdentifyTips).setVisibility(View.GONE);
		}
    	
		/* 如果有更改，发送信号 */
    	if (smartEnter != null) {
    		// The ScanCode carries a single device code for this door, and its device list
    		// argument is null.
    		ScanCode scanCode = ProtoFactory.buildScanCode(
    				ProtoFactory.buildDeviceCode(bindDeviceEntity.doorId, smartEnter), null);
    		Signal signal = SignalFactory.getInstance().buildUpdateSmartEnterSignal(scanCode);
    		GlobalStorage.getInstance().sendSignal(signal);
    		setResult(Activity.RESULT_OK);
    		// The dialog closes only when a change was sent; an unchanged pick leaves it open.
    		onBackPressed();
    	}
    }
    
    /**
    * 房间状态设定时，根据所选listItem，显示相应对号，隐藏其他对号，
    * 如有更改，发送信号，否则提示重复操作
    *
    * @param itemId R.id.xxx
    */
    private void selectRoomStatus(int itemId) {
    	// Of the five blocks below, only the one matching the clicked row can set signal, and it
    	// does so only if its tick was hidden. Every other block hides its tick.
    	Signal signal = null;
    	if (itemId == R.id.autoResponseInVisitor) {
    		View view = contentView.findViewById(R.id.autoResponseInVisitorV);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildRoomStatusSignal(RoomStatus.MESSAGE_FOR_VISITOR);
    		}
    	}
    	else {
			contentView.findViewById(R.id.autoResponseInVisitorV).setVisibility(View.GONE);
		}
    	
    	if (itemId == R.id.autoResponseIn) {
    		View view = contentView.findViewById(R.id.autoResponseInV);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildRoomStatusSignal(RoomStatus.AVAILABLE);
    		}
    	}
    	else {
			contentView.findViewById(R.id.autoResponseInV).setVisibility(View.GONE);
		}
    	
    	if (itemId == R.id.autoResponseRefuse) {
    		View view = contentView.findViewById(R.id.autoResponseIgnoreV);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildRoomStatusSignal(RoomStatus.NO_DISTURB);
    		}
    	}
    	else {
			contentView.findViewById(R.id.autoResponseIgnoreV).setVisibility(View.GONE);
		}
    	
    	if (itemId == R.id.autoResponseSpecialOut) {
    		View view = contentView.findViewById(R.id.autoResponseSpecialOutV);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildRoomStatusSignal(RoomStatus.NO_DISTRUB_OPEN_DOOR_DIRECT);
    		}
    	}
    	else {
			contentView.findViewById(R.id.autoResponseSpecialOutV).setVisibility(View.GONE);
		}
    	
    	if (itemId == R.id.autoResponseSpecialIn) {
    		View view = contentView.findViewById(R.id.autoResponseSpecialInV);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildRoomStatusSignal(RoomStatus.MESSAGE_FOR_VISITOR_OPEN_DOOR_DIRECT);
    		}
    	}
    	else {
			contentView.findViewById(R.id.autoResponseSpecialInV).setVisibility(View.GONE);
		}
    	
		/* 如果有更改(signal != null)，发送信号 */
		 if (signal != null) {
           // signal is also null when buildRoomStatusSignal declines, which happens for a
           // community door, so that case reaches the toast branch too.
           GlobalStorage.getInstance().sendSignal(signal);
           setResult(Activity.RESULT_OK, new Intent());
		} else {
        	// Picking the status that is already ticked shows the repeated-operation toast instead
        	// of sending.
        	GlobalStorage.getInstance().showTopActivityToast(R.string.device_repatable_operation);
		}
		 
		// Unlike selectSmartEnter, this closes whether or not anything was sent.
		onBackPressed();
    }
    
    /**
    * 生成设置房间状态的Signal
    *
    * @param roomStatus 房间状态
    * @return Signal，社区门禁返回null
    */
    private Signal buildRoomStatusSignal(RoomStatus roomStatus) {
		/* 非社区门禁才生成信号 */
    	if (bindDeviceEntity.doorType != DoorType.COMMUNITY_DOOR)
    		return SignalFactory.getInstance().buildUpdateRoomStatusSignal(
    				bindDeviceEntity.doorId, 
    				bindDeviceEntity.roomNo, 
    				bindDeviceEntity.authorisedKey, 
    				roomStatus, 
    				null); 
    	else
    		return null;
    }
        
    /**
    * 家庭成员角色设定时，根据所选listItem，显示相应对号，隐藏其他对号，
    * 如有更改，发送信号
    *
    * @param itemId R.id.xxx
    */
    private void selectPrivilege(int itemId) {
    	// The same pattern as room status: the clicked row shows its tick and builds a signal only
    	// if the tick was hidden, and the other rows hide theirs.
    	Signal signal = null;
		if (itemId == R.id.privilegePickerAdministrator) {
    		View view = contentView.findViewById(R.id.checkBoxAdministrator);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildPrivilegeSignal(Privilege.ADMINISTRATOR);
    		}
    	}
    	else {
			contentView.findViewById(R.id.checkBoxAdministrator).setVisibility(View.GONE);
		}
		
		if (itemId == R.id.privilegePickerUser) {
    		View view = contentView.findViewById(R.id.checkboxUser);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildPrivilegeSignal(Privilege.USER);
    		}
    	}
    	else {
			contentView.findViewById(R.id.checkboxUser).setVisibility(View.GONE);
		}
		
		if (itemId == R.id.privilegePickerGuest) {
    		View view = contentView.findViewById(R.id.checkBoxGuest);
    		if (view.getVisibility() != View.VISIBLE) {
    			view.setVisibility(View.VISIBLE);
    			signal = buildPrivilegeSignal(Privilege.GUEST);
    		}
    	}
    	else {
			contentView.findViewById(R.id.checkBoxGuest).setVisibility(View.GONE);
		}
	
		 /* 如果有更改(signal != null)，发送信号 */
		if (signal != null) {
           GlobalStorage.getInstance().sendSignal(signal);
           setResult(Activity.RESULT_OK);
		}    	
		
		// Closes in every case; an unchanged pick sets no result and shows no toast.
		onBackPressed();
   }

    /**
     * 生成设置家庭成员权限的Signal
     * @param privilege 权限
     * @return Signal
     */
    private Signal buildPrivilegeSignal(Privilege privilege) {
		// Reads targetMember, so it is only meaningful on the privilege screen with a member
		// passed.
		return SignalFactory.getInstance().buildUpdateUserPrivilegeSignal(
				bindDeviceEntity.doorId, 
				bindDeviceEntity.roomNo,
				bindDeviceEntity.authorisedKey,
				targetMember.memberUserId,
				privilege);
	}

	@Override
    public void onClick(View v) {
    	// Filled by whichever save branch builds a signal; the other branches leave it unused.
    	Signal signal; //待发送的信号
        switch (v.getId()) {
        case R.id.doorNameSaveBtn: { //保存门禁名
            String newDoorName = doorNameEdit.getText().toString();
            
            // An unchanged name only closes. An empty name matches neither branch, so the dialog
            // stays open and nothing is sent.
            if (bindDeviceEntity.doorName.equals(newDoorName)) {
                onBackPressed();
            } else if (!(TextUtils.isEmpty(newDoorName))) {
            	
			    	/* 修改门锁名 */
			    signal = SignalFactory.getInstance().buildUpdateDoorNameSignal(
			    		bindDeviceEntity.doorId, 
			    		bindDeviceEntity.roomNo, 
			    		newDoorName);
			    GlobalStorage.getInstance().sendSignal(signal);
            	// RESULT_OK tells the caller a new name was requested.
            	setResult(Activity.RESULT_OK, new Intent());

                onBackPressed();
            }
		}
            break;
        case R.id.doorNameCancelBtn: { //取消门禁名
            onBackPressed();
		}
            break;
        case R.id.doorNameDeleteBtn: { //删除门禁名
            doorNameEdit.setText("");
			}
            	break;
            
        case R.id.smartIdentifyCancelBtn: { //取消选择开关门智能识别
        	onBackPressed();
		}
            break;
        case R.id.smartIdentifySaveBtn: { //保存选择开关门智能识别
        	/**
        	 * 根据设备列表的toggleButtons，来更新SmartEnter的设置.
        	 * 只提交有更改的设备，以设备列表构造ScanCode提交。
        	 */
            try {
            	// The list is fetched again here. If no devices existed in initViews,
            	// toggleButtonList is null, and the size call below throws into the catch, which
            	// closes the dialog.
            	List<BindDeviceEntity> nonVirtualdeviceList = GlobalStorage.getInstance().getUniqueDoorDevices();

            	/* 检查变量一致性 */
            	if (toggleButtonList.size() != nonVirtualdeviceList.size()) {
            		// The toggles were built from an earlier fetch, so a size mismatch means
            		// indices no longer pair up; the dialog closes without sending.
            		Logger.error(TAG, "Error occurd during global smart enter setting, toggleButtonList.size() != nonVirtualdeviceList.size()");
            		onBackPressed();
            		return;
            	}

            	/* 1、构件一个列表，记录开关状态已改变了的DeviceIndex */
            	List<Integer> indexList = new ArrayList<Integer> ();
				// Collects the indices whose toggle differs from the stored status. For example,
				// devices [on, off, on] with toggles [on, on, off] give [1, 2].
				for (int i=0; i < toggleButtonList.size(); i++)
					if (toggleButtonList.get(i).isToggleOn() != nonVirtualdeviceList.get(i).smartEnterStatus)
						indexList.add(i);
				
				/* 如果没有差异，退出 */
				if (indexList.isEmpty()) {
					// No differences means nothing is sent and no result is set.
					onBackPressed();
					return;
				}
				
            	/* 2、根据上列表，来构造一个DeviceCodes列表 */
				List deviceCodes = new ArrayList();
				// Each changed device gets the negation of its stored status, which equals its
				// toggle state because the two were found to differ.
				for (Integer index : indexList) {	// 遍历需要提交改变的设备
					BindDeviceEntity bindDeviceEntity = nonVirtualdeviceList.get(index);
					deviceCodes.add(ProtoFactory.buildDeviceCode(
							bindDeviceEntity.doorId, 
							!bindDeviceEntity.smartEnterStatus));
				}
				
		    	/* 3、构造Signal信号并发送 */
		    	ScanCode scanCode = ProtoFactory.buildScanCode(null, deviceCodes);
                // The ScanCode carries only the device list, with a null single device code, the
                // reverse of selectSmartEnter.
                signal = SignalFactory.getInstance().buildUpdateSmartEnterSignal(scanCode);
                GlobalStorage.getInstance().sendSignal(signal);
                
                setResult(Activity.RESULT_OK);
                // Any exception in this block skips the send and just closes.
                onBackPressed();
            } catch (Exception e) {
            	/*出现异常时关闭对话框，不做任何改动*/
            	onBackPressed();
            }
        	
		}
            break;
            
        case R.id.smartWithIdentifyOnBtn: { //开启单个门禁的智能识别
        	selectSmartEnter(R.id.smartWithIdentifyOnBtn);
		}
            break;
        case R.id.smartWithIdentifyOffBtn: { //关闭单个门禁的智能识别
        	selectSmartEnter(R.id.smartWithIdentifyOffBtn);
		}
            break;
        case R.id.smartWithIdentifyCancelBtn: { //取消
        	onBackPressed();
		}
            break;

        case R.id.autoResponseInVisitor: { //给访客留言
        	selectRoomStatus(R.id.autoResponseInVisitor);
		}
            break;
        case R.id.autoResponseIn: { //可接听
        	selectRoomStatus(R.id.autoResponseIn);
		}
            break;
        case R.id.autoResponseRefuse: { //免打扰
        	selectRoomStatus(R.id.autoResponseRefuse);
		}
            break;
        case R.id.autoResponseSpecialOut: { //免打扰并直接开门
        	selectRoomStatus(R.id.autoResponseSpecialOut);
		}
            break;
        case R.id.autoResponseSpecialIn: { //给访客留言并直接开门
        	selectRoomStatus(R.id.autoResponseSpecialIn);
		}
            break;
        case R.id.autoResponseCancelBtn: { //取消
        	onBackPressed();
		}
            break;
        case R.id.userNameSaveBtn: { //保存昵称
            String newNickname = nicknameEdit.getText().toString();
            
            // The same rule as the door name: unchanged closes, empty stays open, and anything
            // else is sent.
            if (newNickname.equals(profile.nickname)) { //如果没有更改，退出
                onBackPressed();
            } else if (!(TextUtils.isEmpty(newNickname))) {
            	signal = SignalFactory.getInstance().buildUpdateUserNicknameSignal(newNickname);
			    GlobalStorage.getInstance().sendSignal(signal);
            	setResult(Activity.RESULT_OK);
            	onBackPressed();
            }
		}
            break;
        case R.id.userNameCancelBtn: { //取消编辑昵称
        	onBackPressed();
		}
            break;
        case R.id.userNameDeleteBtn: { //删除编辑昵称
        	nicknameEdit.setText("");
		}
            break;

        case R.id.privilegePickerAdministrator: { //家庭成员角色是管理员
			selectPrivilege(R.id.privilegePickerAdministrator);
		}
            break;
        case R.id.privilegePickerUser: { //家庭成员角色是普通用户
        	selectPrivilege(R.id.privilegePickerUser);
		}
            break;
        case R.id.privilegePickerGuest: { //家庭成员角色是普通访客
            selectPrivilege(R.id.privilegePickerGuest);
		}
            break;
        // Picks are sent as soon as a row is clicked, so this button only closes.
        case R.id.privilegeSaveBtn: { //关闭家庭成员角色对话框
        	onBackPressed();
		}
            break;
        case R.id.replyPeriodCancelBtn: { //应答时间段取消
            onBackPressed();
		}
            break;
        case R.id.replyPeriodSaveBtn: { //应答时间段保存
        	// The signal is sent only if either hour differs from the profile.
        	if ((profile.answerPeriodFrom != periodFrom || 
        			profile.answerPeriodTo != periodTo))
        	{
        		// The period is sent as "from-to", so 8 and 22 become "8-22".
        		String replyPeriod = periodFrom + "-" + periodTo;
        	    signal = SignalFactory.getInstance().buildUpdateAnswerPeriodSignal(replyPeriod);
			    GlobalStorage.getInstance().sendSignal(signal);
        		setResult(Activity.RESULT_OK);
        	}
			
            // Closes whether or not a change was sent.
            onBackPressed();
		}
            break;
        case R.id.replyPeriodDefaultBtn: { //应答时间段使用默认
        	// The pickers are moved to 0 and 24, the full day, and the fields are set directly so
        	// that the save sees these defaults. Nothing is sent until save is pressed.
        	periodFromPicker.setValue(0);
        	periodToPicker.setValue(24);
        	periodFrom = 0;
        	periodTo = 24;
		}
            break;
        case R.id.modifyPsdCancelBtn: { //修改密码取消
        	onBackPressed();
		}
            break;
        case R.id.modifyPsdOldDeleteBtn: { //修改密码删除旧密码
        	oldPasswordEdit.setText("");
		}
            break;
        case R.id.modifyPsdNewDeleteBtn: { //修改密码删除新密码
            newPasswordEdit.setText("");
		}
            break;
        case R.id.modifyPsdConfirmDeleteBtn: { //修改密码删除确认密码
        	confirmPasswordEdit.setText("");
		}
            break;
        case R.id.modifyPsdVisiableBtn: { // 密码显示按钮
        	// True means plain text is showing, so this branch switches the fields back to
        	// password masking.
        	if((Boolean)passwordVisibilityIcon.getTag())
        	{
        		oldPasswordEdit.setInputType(
        				InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        		newPasswordEdit.setInputType(
        				InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
        		confirmPasswordEdit.setInputType(
        				InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);

				// The icon shows the action a press will take next.
				passwordVisibilityIcon.setImageResource(R.drawable.password_visiable_button);

        		passwordVisibilityIcon.setTag(false);
        	}else
        	{
        		oldPasswordEdit.setInputType(
        				InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
        		newPasswordEdit.setInputType(
        				InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
        		confirmPasswordEdit.setInputType(
        				InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);

        		passwordVisibilityIcon.setImageResource(R.drawable.password_invisiable_button);

				passwordVisibilityIcon.setTag(true);
        	}
		}
            break;
        case R.id.modifyPsdSaveBtn: { //密码修改保存
			String oldPsd = oldPasswordEdit.getText().toString();
			String newPsd = newPasswordEdit.getText().toString();
			String confirmPsd = confirmPasswordEdit
					.getText().toString();

			// The checks run in order: old empty, new or confirm empty, new length outside 6 to
			// 12, old not equal to the profile password, then new not equal to confirm. The first
			// failure shows its message and leaves the dialog open.
			if ("".equals(oldPsd)) {
				GlobalStorage.getInstance().showTopActivityAlert(R.string.old_psd_empty);
			} else if ("".equals(newPsd) || "".equals(confirmPsd)) {
				GlobalStorage.getInstance().showTopActivityAlert(R.string.confirm_psd_empty);
			} else if (newPsd.length() < 6 || newPsd.length() > 12) {
				GlobalStorage.getInstance().showTopActivityToast(R.string.password_format_toast);
			} else if (!oldPsd.equals(profile.password)) {
				GlobalStorage.getInstance().showTopActivityAlert(R.string.old_psd_wrong);
			} else if (!newPsd.equals(confirmPsd)) {
				GlobalStorage.getInstance().showTopActivityAlert(R.string.psd_not_equal);
			} else { //输入有效：发送修改密码信号
				// At this point confirmPsd equals newPsd, so sending it sends the new password.
				signal = SignalFactory.getInstance().buildUpdateUserPasswordSignal(oldPsd, confirmPsd);
			    GlobalStorage.getInstance().sendSignal(signal);
				
				setResult(Activity.RESULT_OK);
				onBackPressed();
        	}
		}
            break;
        case R.id.verifyPsdSubmitBtn: //点击验证密码的提交按钮
        {
        	Intent intent=new Intent();
			// The typed text goes back under "password" with RESULT_OK, and the caller does the
			// checking.
			intent.putExtra("password",verifyPasswordEdit.getText().toString());
			setResult(Activity.RESULT_OK, intent);
        	onBackPressed();
        }
        break;
        
        case R.id.verifyPsdCancelBtn: //点击验证密码的取消按钮
        	onBackPressed();
        	break;
        case R.id.verifyPsdDeleteBtn: //点击验证密码的文本清除按钮
        	verifyPasswordEdit.setText("");
        	break;
        }

    }
    
    @Override
    public void onBackPressed() {
		// Every close in this activity goes through here; super is not called, and finish then
		// sets the exit animation.
		finish();
		// Called right after finish so that the dialog slides down with the silent animation
		// instead of the default exit transition.
		overridePendingTransition(R.anim.slide_in_down, R.anim.silent);
    }

    
}
