/*
 * A runnable for the lock fragment whose run does nothing.
 */
package com.bellavio.activity;

class LockEmptyTask implements Runnable {

	final FragmentLock lock;

	LockEmptyTask(FragmentLock lock) {
		this.lock = lock;
	}

	@Override
	public void run() {
		// do nothing
	}
	
}
