/*
 * A runnable that sets the profile fragment's smart-entry view to the add-mode privilege string.
 */
package com.bellavio.activity;

import com.bellavio.R;

class MineLabelSetter implements Runnable {

	final FragmentMine mine;

	MineLabelSetter(FragmentMine mine) {
		this.mine = mine;
	}

	@Override
	public void run() {
		mine.smartEnterView.setText(R.string.client_add_mode_privilege);
	}

}
