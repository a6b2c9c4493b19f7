/*
 * Assigns an int ID to each drawable resource, 90 entries from 0x7f020000 to 0x7f020059, numbered
 * without gaps in the alphabetical order of the fields. Code passes these IDs to calls such as
 * ImageView.setImageResource, View.setBackgroundResource or ContextCompat.getDrawable, which look
 * the drawable up in the packaged resource table. The 0x7f high byte keeps every ID apart from the
 * framework's android.R IDs, which use 0x01. It also keeps them apart from 0, which Android treats
 * as no resource.
 */
package com.bellavio.android;

public final class R$drawable {
	public static final int bg_calling=0x7f020000;
	public static final int bg_centeral_tab=0x7f020001;
	public static final int bg_edittext=0x7f020002;
	public static final int bg_edittext_focused=0x7f020003;
	public static final int bg_edittext_normal=0x7f020004;
	public static final int bg_login_activity=0x7f020005;
	public static final int bg_touchable_blue=0x7f020006;
	public static final int bg_touchable_gesture_lock=0x7f020007;
	public static final int bg_touchable_red=0x7f020008;
	public static final int bg_touchable_white=0x7f020009;
	/**
	 * Related names such as btn_code_lock_default_holo and btn_code_lock_touched_holo still get
	 * independent IDs, 0x7f02000a and 0x7f02000b. Nothing in this class links them, so switching
	 * between such states means choosing the other constant.
	 */
	public static final int btn_code_lock_default_holo=0x7f02000a;
	public static final int btn_code_lock_touched_holo=0x7f02000b;
	public static final int default_ptr_flip=0x7f02000c;
	public static final int default_ptr_rotate=0x7f02000d;
	public static final int dialog_loading_bg=0x7f02000e;
	public static final int flat_button_blue=0x7f02000f;
	public static final int flat_button_blue_with_white_stroke=0x7f020010;
	public static final int flat_button_green=0x7f020011;
	public static final int flat_button_red=0x7f020012;
	public static final int flat_button_red_with_white_stroke=0x7f020013;
	public static final int ic_about=0x7f020014;
	public static final int ic_accept_audio_call=0x7f020015;
	public static final int ic_answer_period=0x7f020016;
	public static final int ic_audio_mute=0x7f020017;
	public static final int ic_audio_on=0x7f020018;
	public static final int ic_back_to_left=0x7f020019;
	public static final int ic_back_to_right=0x7f02001a;
	public static final int ic_bind_community=0x7f02001b;
	public static final int ic_building_door=0x7f02001c;
	public static final int ic_check_mark=0x7f02001d;
	public static final int ic_community=0x7f02001e;
	public static final int ic_community_and_members=0x7f02001f;
	public static final int ic_delete=0x7f020020;
	public static final int ic_door_single=0x7f020021;
	public static final int ic_earphone=0x7f020022;
	public static final int ic_exception_log=0x7f020023;
	public static final int ic_function_setting=0x7f020024;
	public static final int ic_gesture_lock=0x7f020025;
	/**
	 * Renaming or removing a field breaks every reference at compile time, but changing its number
	 * does not. A number that no longer matches the packaged resources makes lookups throw
	 * Resources.NotFoundException or return a different drawable.
	 */
	public static final int ic_launcher=0x7f020026;
	public static final int ic_lock_0_locked=0x7f020027;
	public static final int ic_lock_0_unlocked=0x7f020028;
	public static final int ic_lock_setting_clicked=0x7f020029;
	public static final int ic_lock_setting_normal=0x7f02002a;
	public static final int ic_logout=0x7f02002b;
	public static final int ic_management_log=0x7f02002c;
	public static final int ic_management_team=0x7f02002d;
	public static final int ic_mobile_number=0x7f02002e;
	public static final int ic_msg_category_advertisement=0x7f02002f;
	public static final int ic_msg_category_company_news=0x7f020030;
	public static final int ic_msg_category_property_notice=0x7f020031;
	public static final int ic_msg_category_system_message=0x7f020032;
	public static final int ic_msg_category_user_private_msg=0x7f020033;
	public static final int ic_no_disturb=0x7f020034;
	public static final int ic_notification_small_icon=0x7f020035;
	public static final int ic_password=0x7f020036;
	public static final int ic_password_hide=0x7f020037;
	public static final int ic_password_show=0x7f020038;
	public static final int ic_post_message=0x7f020039;
	public static final int ic_refuse_call=0x7f02003a;
	public static final int ic_resident_behavior_log=0x7f02003b;
	public static final int ic_resident_privilege_management=0x7f02003c;
	public static final int ic_restart=0x7f02003d;
	public static final int ic_room_status=0x7f02003e;
	public static final int ic_search=0x7f02003f;
	public static final int ic_select_community=0x7f020040;
	public static final int ic_setting=0x7f020041;
	public static final int ic_smart_enter=0x7f020042;
	public static final int ic_speaker=0x7f020043;
	/**
	 * The ic_tab_*_normal and *_pressed entries sit in adjacent slots, 0x7f020044 to 0x7f020049,
	 * only because of their alphabetical order. Code must not compute one ID from another by
	 * adding an offset, since nothing keeps that spacing if the set of drawables changes.
	 */
	public static final int ic_tab_lock_normal=0x7f020044;
	public static final int ic_tab_lock_pressed=0x7f020045;
	public static final int ic_tab_mine_normal=0x7f020046;
	public static final int ic_tab_mine_pressed=0x7f020047;
	public static final int ic_tab_msg_normal=0x7f020048;
	public static final int ic_tab_msg_pressed=0x7f020049;
	public static final int ic_tab_scan=0x7f02004a;
	public static final int ic_touchable_lock_setting=0x7f02004b;
	public static final int ic_two_dementional_code=0x7f02004c;
	public static final int ic_unbind_community=0x7f02004d;
	public static final int ic_update_user_password=0x7f02004e;
	public static final int indicator_arrow=0x7f02004f;
	public static final int indicator_bg_bottom=0x7f020050;
	public static final int indicator_bg_top=0x7f020051;
	public static final int indicator_code_lock_drag_direction_green_up=0x7f020052;
	public static final int indicator_code_lock_drag_direction_red_up=0x7f020053;
	public static final int indicator_code_lock_point_area_default_holo=0x7f020054;
	public static final int indicator_code_lock_point_area_green_holo=0x7f020055;
	public static final int indicator_code_lock_point_area_red_holo=0x7f020056;
	public static final int logo=0x7f020057;
	public static final int shape_red_dot=0x7f020058;
	/**
	 * temp_msg_attached_img is the last and highest entry, 0x0059, or 89 counting from zero.
	 * Together with the first entry at 0x0000, this accounts for all 90 fields.
	 */
	public static final int temp_msg_attached_img=0x7f020059;
}
