/*
 * Shows the given nickname in the profile fragment, or the no-value placeholder string when it is
 * null. An empty string is shown as it is.
 */
package com.bellavio.activity;

import com.bellavio.R;

class MineNicknameUpdater implements Runnable {

	final FragmentMine mine;

	final String text;

	MineNicknameUpdater(FragmentMine mine, final String text) {
		this.mine = mine;
		this.text = text;
	}

	@Override
	public void run() {
		if (null != this.text) {
			mine.nicknameView.setText(this.text);
		}
		else {
			mine.nicknameView.setText(R.string.novalue_placeholder);
		}
	}

}
