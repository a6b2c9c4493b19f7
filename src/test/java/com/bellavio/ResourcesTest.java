/*
 * Inflates the app's layouts inside a plain FragmentActivity and checks that each id a screen
 * looks up is present and has the view type the code casts it to, and for some views also the
 * layout-params type their parent gives them. The helper has does each check and hands back the
 * last view it found, so a test can go on to read its text or its layout params. The second test
 * sets the main layout as the activity's content after putting an empty profile and device list
 * into GlobalStorage. It then checks the tab views, the four fragments and the texts the mine tab
 * shows. GlobalStorage is released after each test.
 */
package com.bellavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bellavio.activity.FragmentLock;
import com.bellavio.activity.FragmentLogCat;
import com.bellavio.activity.FragmentMine;
import com.bellavio.activity.FragmentMsg;
import com.bellavio.custom.pullToRefreshListView.PullToRefreshListView;
import com.bellavio.custom.toggleButton.ToggleButton;
import com.bellavio.entity.Profile;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout inflates with the views (and view types) that its screen looks up, and the numbers
 * that the code uses instead of R fields still name those resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own set-up activity.
     * Its context, with its theme, is the one every layout is inflated with.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * The second test registers a profile and a device list in the GlobalStorage singleton;
     * releasing it after every test keeps them from reaching a later test.
     */
    @After
    public void clearStorage() {
        GlobalStorage.getInstance().release();
    }

    /**
     * Inflating with a null root gives the root view no layout params, but each child gets the
     * params type of the parent it sits in. The getLayoutParams checks below therefore tell which
     * kind of parent holds a view.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(host).inflate(layout, null);
    }

    /**
     * Takes any number of ids and returns the view for the last one; with no ids it returns null.
     */
    private static View has(View root, Class<?> type, int... ids) {
        View view = null;
        for (int id : ids) {
            // findViewById searches the whole inflated tree, so nesting depth does not matter,
            // only that the id exists somewhere below root.
            view = root.findViewById(id);
            // getResourceEntryName throws Resources.NotFoundException for a number that names no
            // resource. A hard-coded id that has gone stale therefore fails here, before the null
            // check, and a known id that is missing fails the next assertion under its own name.
            String name = root.getResources().getResourceEntryName(id);
            assertNotNull(name, view);
            // isInstance accepts subclasses: an EditText passes a TextView check, and View.class
            // checks only that the id is present.
            assertTrue(name + " is " + view.getClass(), type.isInstance(view));
        }
        // Only the last id's view comes back, so callers that use the result pass a single id or
        // put the one they need last.
        return view;
    }

    @Test
    public void everyLayoutHoldsTheViewsItsScreenLooksUp() {
        View v = inflate(R.layout.login_layout_activity);
        // The login screen types into these two and reads their text, so each must be an EditText,
        // not just a TextView.
        has(v, EditText.class, R.id.loginEtvUsername, R.id.loginEtvPassword);
        has(v, Button.class, R.id.loginBtnLogin);
        has(v, TextView.class, R.id.loginTewRegister, R.id.loginTewForgetPwd);
        // The back control is only clicked, so any view type will do.
        has(v, View.class, R.id.loginActBtnBack);

        v = inflate(R.layout.activity_register);
        has(v, EditText.class, R.id.country_code, R.id.phone_number, R.id.register_password);
        has(v, Button.class, R.id.register_button);
        has(v, View.class, R.id.back, R.id.clean_layout);

        v = inflate(R.layout.activity_verification_sms);
        has(v, EditText.class, R.id.SMS_code);
        // The countdown view below is parsed with Integer.parseInt, which throws
        // NumberFormatException if its starting text is not a plain integer.
        has(v, TextView.class, R.id.phone, R.id.resending_text);
        // SmsCountdownTask counts down from the number this view starts with
        Integer.parseInt(((TextView) has(v, TextView.class, R.id.countdown)).getText().toString());
        has(v, Button.class, R.id.register_new_phone);
        has(v, View.class, R.id.resending_button, R.id.register_back, R.id.forget_password_back, R.id.clean_layout);

        v = inflate(R.layout.activity_forget_password);
        has(v, EditText.class, R.id.country_code_edittext, R.id.phone_edittext);
        has(v, Button.class, R.id.next_button);
        has(v, View.class, R.id.back_view, R.id.keyboard_drawer);

        v = inflate(R.layout.activity_reset_password);
        has(v, EditText.class, R.id.register_password, R.id.confirm_password);
        has(v, Button.class, R.id.submit_button);
        has(v, View.class, R.id.reset_password_cancel, R.id.clean_layout);

        v = inflate(R.layout.fragment_lock);
        // Its layout params must be FrameLayout's, meaning the grid sits directly in a
        // FrameLayout.
        GridView grid = (GridView) has(v, GridView.class, R.id.lock_gridview);
        assertTrue(grid.getLayoutParams() instanceof FrameLayout.LayoutParams);
        has(v, TextView.class, R.id.lock_empty_textview);

        v = inflate(R.layout.device_item);
        has(v, ImageView.class, R.id.device_item_imgview);
        has(v, TextView.class, R.id.device_item_text);
        has(v, RelativeLayout.class, R.id.device_item_container);
        // Each of the three sits directly in a LinearLayout; a different parent would give another
        // params class.
        for (int id : new int[] {R.id.device_item_imgview, R.id.device_item_text, R.id.device_item_container}) {
            assertTrue(v.findViewById(id).getLayoutParams() instanceof LinearLayout.LayoutParams);
        }

        // The message list must be the app's own pull-to-refresh list class.
        has(inflate(R.layout.fragment_msg), PullToRefreshListView.class, R.id.msg_message_pull_refresh_list);
        v = inflate(R.layout.fragment_log);
        has(v, TextView.class, R.id.fragment_log_text_view);
        // The log text is held in a ScrollView, and the code looks both up.
        has(v, ScrollView.class, R.id.fragment_log_scroll_view);

        v = inflate(R.layout.msg_detail);
        has(v, TextView.class, R.id.msg_detail_category_title, R.id.msg_detail_title, R.id.msg_detail_time,
                R.id.msg_detail_content, R.id.msg_detail_previous, R.id.msg_detail_delete, R.id.msg_detail_next);
        has(v, ImageView.class, R.id.msg_detail_category_icon, R.id.msg_detail_image);
        has(v, View.class, R.id.msg_detail_decrease_text_size, R.id.msg_detail_increase_text_size, R.id.msg_detail_back);

        v = inflate(R.layout.activity_main_door_setting);
        has(v, View.class, R.id.llActivityDoorSetting_QR, R.id.networkSettingItemView, R.id.networkStatusSettingItemView,
                R.id.llActivityDoorSetting_UnBind, R.id.llActivityDoorSetting_UnbindCommunityAndMember,
                R.id.ib_CommonHeaderLayout_Back, R.id.ib_CommonHeaderLayout_Help);
        has(v, TextView.class, R.id.tv_CommonHeaderLayout_Title, R.id.tvActivitySettings_networkName,
                R.id.tv_settingitem_networkstatusname, R.id.tv_settingitem_networkname);
        // The root here is the ImageView itself, with no container around it.
        assertTrue(inflate(R.layout.qrcodelayout) instanceof ImageView);

        v = inflate(R.layout.activity_main_community_and_memebers);
        has(v, View.class, R.id.ib_CommonHeaderLayout_Back);
        // The container is a LinearLayout, the type the code adds its rows to.
        has(v, LinearLayout.class, R.id.ll_communityAndMernebers_container);
        has(v, TextView.class, R.id.tvCommoncommunityAndMember_ChangeDisplay);
        has(inflate(R.layout.view_community_and_member_title), TextView.class, R.id.tv_ActivityCommunityAndMember_CommunityhName);
        has(inflate(R.layout.view_community_and_member_subtitle_layout), TextView.class,
                R.id.tv_CommunityAndMember_VisualRoomNo, R.id.tv_CommunityAndMember_doorname);
        v = inflate(R.layout.view_community_and_member_content);
        has(v, TextView.class, R.id.tv_CommunityAndMember_FamilyMember_name, R.id.tv_CommunityAndMember_FamilyMember_privilege);
        has(v, View.class, R.id.iv_CommunityAndMember_FamilyMemberIcon);

        v = inflate(R.layout.activity_main_family_member_setting);
        has(v, TextView.class, R.id.tv_commonMultiLineHeaderLayout_title, R.id.tvNicknameLayout_UserId, R.id.tvNicknameLayout_content);
        has(v, View.class, R.id.ib_CommonHeaderLayout_Back, R.id.rl_changeNick, R.id.btnFamilySetting_UnbindUser);

        v = inflate(R.layout.activity_settings_status_room);
        has(v, View.class, R.id.settings_status_room_back);
        has(v, LinearLayout.class, R.id.settings_status_room_container);

        v = inflate(R.layout.general_setting_layout_activity);
        has(v, View.class, R.id.generalSettingActBtnBack, R.id.generalSettingVewDevicePeriod, R.id.generalSettingVewSetGesture,
                R.id.generalSettingVewFeedback, R.id.generalSettingVewRestartApp, R.id.generalSettingVewExitCurAccount,
                R.id.generalSettingVewBellavioHomePage);
        has(v, TextView.class, R.id.generalSettingTewVersion);
        // The gesture switch must be the app's own ToggleButton class.
        has(v, ToggleButton.class, R.id.generalSettingTglGestureSwitch);

        v = inflate(R.layout.dialog_setting_item_list_autoresponse);
        has(v, View.class, R.id.autoResponseIn, R.id.autoResponseSpecialIn, R.id.autoResponseRefuse, R.id.autoResponseInVisitor,
                R.id.autoResponseSpecialOut, R.id.autoResponseCancelBtn, R.id.autoResponseInV, R.id.autoResponseIgnoreV,
                R.id.autoResponseSpecialOutV, R.id.autoResponseInVisitorV, R.id.autoResponseSpecialInV);
        has(inflate(R.layout.dialog_setting_item_list_grant_privilege), View.class, R.id.privilegePickerAdministrator,
                R.id.privilegePickerUser, R.id.privilegePickerGuest, R.id.privilegeSaveBtn, R.id.checkBoxAdministrator,
                R.id.checkboxUser, R.id.checkBoxGuest);
        v = inflate(R.layout.dialog_setting_item_edit_door_name);
        has(v, View.class, R.id.doorNameSaveBtn, R.id.doorNameCancelBtn, R.id.doorNameDeleteBtn);
        has(v, EditText.class, R.id.newDoorName);
        v = inflate(R.layout.dialog_setting_item_select_time);
        has(v, View.class, R.id.replyPeriodCancelBtn, R.id.replyPeriodSaveBtn, R.id.replyPeriodDefaultBtn);
        // Both ends of the reply period are chosen with NumberPickers.
        has(v, NumberPicker.class, R.id.replyPeriodSelectStart, R.id.replyPeriodSelectEnd);
        v = inflate(R.layout.dialog_setting_item_list_smart_identify);
        has(v, View.class, R.id.smartIdentifyCancelBtn, R.id.smartIdentifySaveBtn, R.id.dropdownlistEmpty);
        // Because has returns the view, its parent type is checked in the same line: this
        // LinearLayout sits in a FrameLayout.
        assertTrue(has(v, LinearLayout.class, R.id.layoutSmartIdenfySelectView).getLayoutParams() instanceof FrameLayout.LayoutParams);
        // The device list scrolls inside a ScrollView that sits in a LinearLayout.
        assertTrue(has(v, ScrollView.class, R.id.scrollViewDevice).getLayoutParams() instanceof LinearLayout.LayoutParams);
        v = inflate(R.layout.dialog_setting_item_list_smart_property);
        has(v, TextView.class, R.id.doorName);
        // Each property row switches with the app's ToggleButton.
        has(v, ToggleButton.class, R.id.toggleEnter);
        has(v, View.class, R.id.viewOfDivider);
        has(inflate(R.layout.dialog_setting_item_list_smart_with_idenfy), View.class, R.id.smartWithIdentifyOnBtn,
                R.id.smartWithIdentifyOffBtn, R.id.smartWithIdentifyCancelBtn, R.id.smartWithIdentifyTipsNoSmartEnter,
                R.id.smartWithIdentifyTips);
        v = inflate(R.layout.dialog_setting_item_edit_user_name);
        has(v, View.class, R.id.userNameDeleteBtn, R.id.userNameSaveBtn, R.id.userNameCancelBtn);
        has(v, EditText.class, R.id.userName);
        v = inflate(R.layout.dialog_setting_event_edit_login_psd);
        has(v, View.class, R.id.modifyPsdSaveBtn, R.id.modifyPsdCancelBtn, R.id.modifyPsdOldDeleteBtn, R.id.modifyPsdNewDeleteBtn,
                R.id.modifyPsdConfirmDeleteBtn, R.id.modifyPsdVisiableBtn);
        has(v, ImageView.class, R.id.modifyPsdVisiableIcon);
        // The old, new and confirm password fields must all accept typing.
        has(v, EditText.class, R.id.modifyPsdOldPsd, R.id.modifyPsdNewPsd, R.id.modifyPsdConfirmPsd);
        v = inflate(R.layout.dialog_setting_item_verify_login_psd);
        has(v, View.class, R.id.verifyPsdDeleteBtn, R.id.verifyPsdSubmitBtn, R.id.verifyPsdCancelBtn);
        has(v, EditText.class, R.id.verifyPsd);

        // AlertDialogBuilder: both dialogs, the input one with an EditText as its text view
        for (int layout : new int[] {R.layout.component_alert_dialog_layout, R.layout.component_input_alert_dialog_layout}) {
            // The loop applies the same checks to both the plain and the input alert dialog
            // layouts.
            v = inflate(layout);
            // The whole dialog's root must be a LinearLayout.
            assertTrue(v instanceof LinearLayout);
            // dialog_text_view passes as a TextView in both layouts, even where it is an EditText.
            has(v, TextView.class, R.id.dialog_text_view, R.id.dialog_btn_positive, R.id.dialog_btn_negative, R.id.dialog_text_title);
            // The negative button must sit directly in a RelativeLayout.
            assertTrue(v.findViewById(R.id.dialog_btn_negative).getLayoutParams() instanceof RelativeLayout.LayoutParams);
            has(v, ImageView.class, R.id.com_dialog_btn_negative_img);
            // The background layout is a RelativeLayout placed in a LinearLayout.
            assertTrue(has(v, RelativeLayout.class, R.id.dialog_background_layout).getLayoutParams() instanceof LinearLayout.LayoutParams);
        }
        // After the loop, v holds the input dialog, the last layout in the array. Only that one
        // must have an EditText text view and a number view.
        has(v, EditText.class, R.id.dialog_text_view);
        has(v, TextView.class, R.id.dialog_input_number);

        v = inflate(R.layout.activity_video_mainframe);
        // Both the frame and the full-screen video view are RelativeLayouts.
        has(v, RelativeLayout.class, R.id.fl, R.id.layout_full_screen_video_view);
        has(v, Button.class, R.id.btn_end_call, R.id.btn_open_door, R.id.btn_accept_video, R.id.btn_hang_up_with_open_door);
        has(v, TextView.class, R.id.tv_accept_audio, R.id.tv_hang_up, R.id.tv_progress, R.id.tv_visitor_calling,
                R.id.tv_speaker_mode, R.id.tv_audio_mode, R.id.tv_lock_name);
        has(v, View.class, R.id.layout_lock, R.id.inject_visitor_calling, R.id.layout_textview_before_call, R.id.layout_textview_success);
        // The accept button's text in the layout must be the accept_video_call string, and the
        // next line applies the same check to the audio mode text.
        assertEquals(host.getString(R.string.accept_video_call), ((Button) v.findViewById(R.id.btn_accept_video)).getText().toString());
        assertEquals(host.getString(R.string.audio_open), ((TextView) v.findViewById(R.id.tv_audio_mode)).getText().toString());

        // MessageListAdapter and RoomStatusLoadTask inflate and look up by number
        v = inflate(0x7f03001d);
        // Here the layout and the ids are written as numbers rather than R fields. has still names
        // each id, so a number that no longer names a resource throws before any assertion.
        has(v, ImageView.class, 0x7f0900b6, 0x7f0900bb);
        has(v, TextView.class, 0x7f0900b8, 0x7f0900b9, 0x7f0900ba, 0x7f0900bc);
        // Three more numeric layouts each hold a TextView under a numeric id.
        has(inflate(0x7f030002), TextView.class, 0x7f090024);
        has(inflate(0x7f030003), TextView.class, 0x7f090026);
        has(inflate(0x7f030011), TextView.class, 0x7f090038);
        // Resolving the number and the named field to the same text shows the number still refers
        // to that category string; the next line checks the same for the private message string.
        assertEquals(host.getString(R.string.repair_record_category_advertisement), host.getString(0x7f0a0091));
        assertEquals(host.getString(R.string.repair_record_category_private_message), host.getString(0x7f0a0095));
        // getDrawable throws Resources.NotFoundException for an unknown number, so reaching
        // assertNotNull already means the drawable exists.
        assertNotNull(host.getDrawable(0x7f020033));
    }

    @Test
    public void mainHostsItsTabsAndTheMineTabShowsItsTexts() {
        // Both values are registered before setContentView, so they are in storage by the time the
        // layout's fragments start.
        GlobalStorage.getInstance().register(RegisterKey.PROFILE, new Profile());
        GlobalStorage.getInstance().register(RegisterKey.DEVICE_LIST, new ArrayList<Object>());
        // The host is already set up, so the fragments placed by the main layout attach to a live
        // activity and create their views right away.
        host.setContentView(R.layout.main);

        // The lookups go through the window's decor view, so views that the fragments inflate are
        // found along with the main layout's own.
        has(host.getWindow().getDecorView(), View.class, R.id.main_tab_lock, R.id.main_tab_mine, R.id.main_tab_msg,
                R.id.main_capture, R.id.main_menu_panel, R.id.main_actionbar, R.id.single_topic_toolbar);
        has(host.getWindow().getDecorView(), ImageView.class, R.id.main_tab_lock_icon, R.id.main_tab_mine_icon,
                R.id.main_tab_msg_icon, R.id.main_tab_msg_red_dot);
        has(host.getWindow().getDecorView(), TextView.class, R.id.main_actionbar_selection_title, R.id.main_no_message_prompt,
                R.id.main_menu_panel_select_all, R.id.main_menu_panel_cancel_select, R.id.main_menu_panel_back,
                R.id.main_tab_lock_text, R.id.main_tab_mine_text, R.id.main_tab_msg_text);
        // Each fragment id is found in the support FragmentManager, which needs the host to be a
        // FragmentActivity.
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.main_fragment_lock) instanceof FragmentLock);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.main_fragment_mine) instanceof FragmentMine);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.main_fragment_msg) instanceof FragmentMsg);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.main_fragment_logcat) instanceof FragmentLogCat);

        // a profile without id or nickname: the mine tab says so with its text resources
        assertEquals(host.getString(R.string.mine_userid_empty),
                ((TextView) host.findViewById(R.id.mine_userid_textview)).getText().toString());
        // A new Profile has no nickname, so the mine tab shows the placeholder string.
        assertEquals(host.getString(R.string.novalue_placeholder),
                ((TextView) host.findViewById(R.id.mine_nickname_textview)).getText().toString());
        // The smart enter hint shows the client_add_mode_privilege text.
        assertEquals(host.getString(R.string.client_add_mode_privilege),
                ((TextView) host.findViewById(R.id.mine_smart_enter_hint_textview)).getText().toString());
    }
}
