/*
 * Shows the shared loading dialog on the door settings screen, then sends the captured signal
 * through the global storage. The dialog goes up before the send starts, and nothing in this task
 * hides it again.
 */
package com.bellavio.activity;

import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.GlobalStorage;

class DoorSettingSignalTask implements Runnable {

	final DoorSettingActivity activity;

	final AndroidSignalProto.Signal signal;

	DoorSettingSignalTask(
			DoorSettingActivity activity,
			AndroidSignalProto.Signal signal) {
		this.activity = activity;
		this.signal = signal;
	}

	@Override
	public void run() {
		LoadingDialogManager.getInstance().getDialog(activity).show();
		GlobalStorage.getInstance().sendSignal(this.signal);
	}
	
}
