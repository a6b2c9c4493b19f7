/*
 * Gives each color resource an int ID under the 0x7f08 prefix, 67 entries numbered 0x0000 to
 * 0x0042 in the alphabetical order of the fields. The values are IDs, not colors. Code must
 * resolve them through the app's Resources, for example ContextCompat.getColor(context,
 * R$color.red), to get the ARGB value defined in the resource files.
 */
package com.bellavio.android;

public final class R$color {
	public static final int background=0x7f080000;
	public static final int bg_color=0x7f080001;
	public static final int bg_content_gesture_lock=0x7f080002;
	public static final int bg_spliter_gesture_lock=0x7f080003;
	public static final int bg_status_bar_gesture_lock=0x7f080004;
	/**
	 * black holds 0x7f080005, which is an ID. Passing it straight to Paint.setColor or
	 * View.setBackgroundColor would make it read as an ARGB int, and it would paint whatever color
	 * those bits encode instead of black.
	 */
	public static final int black=0x7f080005;
	public static final int black_light=0x7f080006;
	public static final int blue=0x7f080007;
	public static final int blue_dark=0x7f080008;
	public static final int blue_disable=0x7f080009;
	public static final int button_normal=0x7f08000a;
	public static final int button_pressed=0x7f08000b;
	public static final int contents_text=0x7f08000c;
	public static final int dialog_pressed=0x7f08000d;
	public static final int dialog_unpressed=0x7f08000e;
	public static final int encode_view=0x7f08000f;
	public static final int gray=0x7f080010;
	public static final int gray_dark=0x7f080011;
	public static final int gray_dark_passive=0x7f080012;
	public static final int gray_light=0x7f080013;
	public static final int gray_light_aggressive=0x7f080014;
	public static final int green=0x7f080015;
	public static final int green_dark=0x7f080016;
	public static final int header=0x7f080017;
	public static final int help_button_view=0x7f080018;
	public static final int help_view=0x7f080019;
	public static final int light_black=0x7f08001a;
	public static final int lousimi_welcome=0x7f08001b;
	public static final int menu_clicked=0x7f08001c;
	/**
	 * menu_transparent and transparent are separate entries with distinct IDs, 0x7f08001d and
	 * 0x7f08003e. Nothing here ties one to the other, so changing one resource leaves the other as
	 * it was.
	 */
	public static final int menu_transparent=0x7f08001d;
	public static final int navigation_area=0x7f08001e;
	public static final int possible_result_points=0x7f08001f;
	public static final int pull_down_window_bottom=0x7f080020;
	public static final int purple_dark=0x7f080021;
	public static final int purple_disable=0x7f080022;
	public static final int purple_light=0x7f080023;
	public static final int red=0x7f080024;
	public static final int red_bright=0x7f080025;
	public static final int red_dark=0x7f080026;
	public static final int result_image_border=0x7f080027;
	public static final int result_minor_text=0x7f080028;
	public static final int result_points=0x7f080029;
	public static final int result_text=0x7f08002a;
	public static final int result_view=0x7f08002b;
	public static final int sbc_header_text=0x7f08002c;
	public static final int sbc_header_view=0x7f08002d;
	public static final int sbc_layout_view=0x7f08002e;
	public static final int sbc_list_item=0x7f08002f;
	public static final int sbc_page_number_text=0x7f080030;
	public static final int sbc_snippet_text=0x7f080031;
	public static final int share_text=0x7f080032;
	public static final int share_view=0x7f080033;
	public static final int split_line=0x7f080034;
	public static final int status_text=0x7f080035;
	public static final int status_view=0x7f080036;
	public static final int text_black=0x7f080037;
	public static final int text_blue=0x7f080038;
	public static final int text_dark_green=0x7f080039;
	public static final int text_gray=0x7f08003a;
	public static final int text_light_green=0x7f08003b;
	public static final int text_tab_light_purple=0x7f08003c;
	public static final int title_bar=0x7f08003d;
	public static final int transparent=0x7f08003e;
	public static final int viewfinder_frame=0x7f08003f;
	public static final int viewfinder_laser=0x7f080040;
	public static final int viewfinder_mask=0x7f080041;
	/**
	 * white is the highest entry, 0x0042. Static final int fields are compile-time constants, so
	 * classes that read these IDs copy the numbers in when built. A changed value here only
	 * reaches them after they are recompiled.
	 */
	public static final int white=0x7f080042;
}
