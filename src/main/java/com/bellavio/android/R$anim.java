/*
 * Holds one int ID for each animation resource, for lookup through Android resource calls such as
 * AnimationUtils.loadAnimation. Each value follows Android's 0xPPTTEEEE layout: 0x7f is the app
 * package, 0x04 is shared by every entry here, and the low 16 bits count the entry.
 */
package com.bellavio.android;

public final class R$anim {
	public static final int fade_in=0x7f040000;
	public static final int fade_out=0x7f040001;
	public static final int head_in=0x7f040002;
	public static final int head_out=0x7f040003;
	public static final int hold=0x7f040004;
	public static final int hold_long=0x7f040005;
	public static final int in_from_left=0x7f040006;
	public static final int in_from_right=0x7f040007;
	public static final int out_to_left=0x7f040008;
	public static final int out_to_right=0x7f040009;
	public static final int push_bottom_in=0x7f04000a;
	public static final int push_bottom_out=0x7f04000b;
	public static final int push_top_in=0x7f04000c;
	public static final int push_top_in2=0x7f04000d;
	public static final int push_top_out=0x7f04000e;
	public static final int push_top_out2=0x7f04000f;
	public static final int rotate=0x7f040010;
	public static final int slide_in_from_bottom=0x7f040011;
	public static final int slide_in_from_top=0x7f040012;
	public static final int slide_out_to_bottom=0x7f040013;
	public static final int slide_out_to_top=0x7f040014;
	public static final int zoom_enter=0x7f040015;
	/**
	 * zoom_exit is entry 0x0016, the 23rd. This means the 23 fields run from 0x0000 with no gaps,
	 * in the same alphabetical order as the fields.
	 */
	public static final int zoom_exit=0x7f040016;
}
