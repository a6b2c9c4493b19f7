/*
 * Runnable whose run does nothing; it only keeps its MessageDetailActivity reference.
 */
package com.bellavio.activity;

class MessageDetailNoOpRunnable implements Runnable {
	final MessageDetailActivity activity;

	MessageDetailNoOpRunnable(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
