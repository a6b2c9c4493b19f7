/*
 * A runnable that sets the profile fragment's smart-entry view to the first page setting string.
 */
package com.bellavio.activity;

import com.bellavio.R;

class MineTitleSetter implements Runnable {

	final FragmentMine mine;

	MineTitleSetter(FragmentMine mine) {
		this.mine = mine;
	}

	@Override
	public void run() {
		mine.smartEnterView.setText(R.string.first_page_setting);
	}
	
}
