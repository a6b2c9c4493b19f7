/*
 * Keeps a select-all toggle, tagged -1, in step with the child toggles listed on the activity.
 * Switching the select-all toggle sets every child the same way. Switching a child turns
 * select-all on only when every child is on, and off only when every child is off; a mix leaves it
 * unchanged.
 */
package com.bellavio.custom.settingDialog;

import com.bellavio.custom.toggleButton.OnToggleChangeListener;
import com.bellavio.custom.toggleButton.ToggleButton;

class ToggleGroupListener  implements OnToggleChangeListener {
	
	final SettingDialogActivity  activity;
	
	ToggleGroupListener(SettingDialogActivity  activity) {
		this.activity = activity;
	}
	
	@Override
	public void onToggleChanged(ToggleButton toggleButton, boolean on) {
		int totalOn = 0;
		int totalOff = 0;
		// tag为-1表示全选按钮
		if (((Integer) toggleButton.getTag()).intValue() == -1) {
			if (on) {
				for (ToggleButton toggleBtn : activity.toggleButtonList) {
					toggleBtn.setToggleOn();
				}
			} else {
				for (ToggleButton toggleBtn : activity.toggleButtonList) {
					toggleBtn.setToggleOff();
				}
			}
		} else if (activity.smartEnterToggle != null) {// 子按钮选中跟新全选按钮
			for (ToggleButton iButton : activity.toggleButtonList) {
				if (iButton.isToggleOn()) {
					totalOn++;
				} else {
					totalOff++;
				}
			}
			// With an empty child list both counts equal the size 0, so the first branch wins and
			// select-all is switched on.
			if (totalOn == activity.toggleButtonList.size()) {// 子按钮全部选中时，全选按钮也切换为选中
				activity.smartEnterToggle.setToggleOn();
			} else if (totalOff == activity.toggleButtonList.size()) {
				activity.smartEnterToggle.setToggleOff();
			}
		}
	}

}
