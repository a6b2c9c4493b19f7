/*
 * Sign-out action. When the network is connected, it shows the loading dialog and sends a logoff
 * signal to the server; otherwise it calls logout(true) locally at once.
 */
package com.bellavio.activity;

import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.SignalFactory;

class SendSignalRunnable implements Runnable {
	final GeneralSettingActivity activity;

	SendSignalRunnable(GeneralSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (GlobalStorage.getInstance().isNetworkConnected()) {
			// send logoff signal to server
			LoadingDialogManager.getInstance().getDialog(activity).show();
			AndroidSignalProto.Signal logoffSignal = SignalFactory
					.getInstance().buildLogoffSignal();
			GlobalStorage.getInstance().sendSignal(logoffSignal);
		} else {
			// log out immediately
			GlobalStorage.getInstance().logout(true);
		}
	}
}
