/*
 * Names seven dimension resources by int ID, 0x7f070000 to 0x7f070006. A pixel size comes only
 * from resolving the ID, for example through Resources.getDimensionPixelSize.
 */
package com.bellavio.android;

public final class R$dimen {
	public static final int activity_horizontal_margin=0x7f070000;
	public static final int activity_vertical_margin=0x7f070001;
	public static final int header_footer_left_right_padding=0x7f070002;
	public static final int header_footer_top_bottom_padding=0x7f070003;
	public static final int indicator_corner_radius=0x7f070004;
	public static final int indicator_internal_padding=0x7f070005;
	public static final int indicator_right_padding=0x7f070006;
}
