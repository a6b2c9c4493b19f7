/*
 * When the dialog closes, it recycles the activity's QR bitmap if it is not already recycled, then
 * clears the field so later code sees null rather than a recycled bitmap.
 */
package com.bellavio.activity;

import android.content.DialogInterface;

class DoorSettingDismissListener implements DialogInterface.OnDismissListener {

	final DoorSettingActivity activity;

	DoorSettingDismissListener(DoorSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (null != activity.qrBitmap) {
			if (!activity.qrBitmap.isRecycled()) {
				activity.qrBitmap.recycle();
			}
			activity.qrBitmap = null;
		}
	}

}
