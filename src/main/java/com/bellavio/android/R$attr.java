/*
 * Maps each custom XML attribute name to its int ID, so code that reads a styled view's attributes
 * can refer to them by name. All 26 IDs share the 0x7f01 prefix and fill entries 0x0000 to 0x0019
 * with no gaps and no repeats.
 */
package com.bellavio.android;

public final class R$attr {
	public static final int aspect=0x7f010000;
	/**
	 * Field order is not numeric order. animate is the last entry, 0x0019, while aspect above it
	 * is 0x0000, so a field's position in this class says nothing about its attribute index.
	 */
	public static final int animate=0x7f010019;
	public static final int borderWidth=0x7f010014;
	public static final int offBorderColor=0x7f010015;
	public static final int offColor=0x7f010016;
	public static final int onColor=0x7f010017;
	public static final int ptrAdapterViewBackground=0x7f010011;
	public static final int ptrAnimationStyle=0x7f01000d;
	public static final int ptrDrawable=0x7f010007;
	public static final int ptrDrawableBottom=0x7f010013;
	public static final int ptrDrawableEnd=0x7f010009;
	public static final int ptrDrawableStart=0x7f010008;
	public static final int ptrDrawableTop=0x7f010012;
	public static final int ptrHeaderBackground=0x7f010002;
	public static final int ptrHeaderSubTextColor=0x7f010004;
	public static final int ptrHeaderTextAppearance=0x7f01000b;
	public static final int ptrHeaderTextColor=0x7f010003;
	public static final int ptrListViewExtrasEnabled=0x7f01000f;
	public static final int ptrMode=0x7f010005;
	public static final int ptrOverScroll=0x7f01000a;
	public static final int ptrRefreshableViewBackground=0x7f010001;
	public static final int ptrRotateDrawableWhilePulling=0x7f010010;
	public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000e;
	public static final int ptrShowIndicator=0x7f010006;
	public static final int ptrSubHeaderTextAppearance=0x7f01000c;
	public static final int spotColor=0x7f010018;
}
