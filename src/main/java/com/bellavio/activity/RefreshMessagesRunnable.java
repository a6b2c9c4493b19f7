/*
 * When run, makes the message fragment show its refresh error.
 */
package com.bellavio.activity;

class RefreshMessagesRunnable implements Runnable {
	final FragmentMsg fragment;

	RefreshMessagesRunnable(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showRefreshError();
	}
}
