/*
 * Shows the loading dialog, then wraps the single scanned code in a list, builds a
 * bind-user-with-room-and-door signal from it and sends it through GlobalStorage.
 */
package com.bellavio.activity;

import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.ScanCodeProto;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.SignalFactory;

import java.util.ArrayList;
import java.util.List;

class SendScanCodeRunnable implements Runnable {
	final MainActivity activity;
	final ScanCodeProto.ScanCode code;

	SendScanCodeRunnable(MainActivity activity, ScanCodeProto.ScanCode code) {
		this.activity = activity;
		this.code = code;
	}

	@Override
	public void run() {
		LoadingDialogManager.getInstance()
				.getDialog(activity).show();
		// The signal builder takes a list, so one code becomes a one-element list.
		List<ScanCodeProto.ScanCode> list = new ArrayList<>();
		list.add(this.code);

		AndroidSignalProto.Signal scanSignal = SignalFactory.getInstance()
				.buildBindUserWithRoomAndDoorSignal(list);

		GlobalStorage.getInstance().sendSignal(scanSignal);
	}
}
