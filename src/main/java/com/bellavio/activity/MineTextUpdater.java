/*
 * A runnable that writes the captured text into the profile fragment's answer period view.
 */
package com.bellavio.activity;

class MineTextUpdater implements Runnable {

	final FragmentMine mine;

	final String text;

	MineTextUpdater(FragmentMine mine, String text) {
		this.mine = mine;
		this.text = text;
	}

	@Override
	public void run() {
		mine.answerPeriodView.setText(text);
	}

}
