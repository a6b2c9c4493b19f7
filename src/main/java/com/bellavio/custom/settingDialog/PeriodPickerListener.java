/*
 * Listens to both answer-period number pickers and copies each new value into the activity's
 * periodFrom or periodTo field, depending on the tag the activity gave that picker.
 */
package com.bellavio.custom.settingDialog;

import android.widget.NumberPicker;

class PeriodPickerListener implements NumberPicker.OnValueChangeListener {

	final SettingDialogActivity activity; 
	
	PeriodPickerListener(SettingDialogActivity activity){
		this.activity = activity;
	}
	
	@Override  
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {  
		if (picker.getTag().equals("from"))
			activity.periodFrom = newVal;
		else if (picker.getTag().equals(""))
			activity.periodTo = newVal;
	}
}
