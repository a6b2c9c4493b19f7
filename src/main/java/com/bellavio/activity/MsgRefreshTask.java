/*
 * Calls onRefreshComplete on the message list view, and skips the call while that view is not yet
 * set.
 */
package com.bellavio.activity;

class MsgRefreshTask implements Runnable {

	final FragmentMsg msg;

	MsgRefreshTask(FragmentMsg msg) {
		this.msg = msg;
	}

	@Override
	public void run() {
		if (null != msg.listView) {
			msg.listView.onRefreshComplete();
		}
	}

}
