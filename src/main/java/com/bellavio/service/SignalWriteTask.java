/*
 * Sends one protobuf signal on the NetworkServiceThread's session and first tries to bring the TCP
 * link up if it is down. It waits one second and checks again. If the link is still down while 3G
 * or Wi-Fi is available, it calls connect and waits one more second before a final check. The
 * check that succeeds sets connectionStatus to CONNECTTED and writes the signal, except that a
 * LOGIN on an already logged-in session is not resent: the loading dialog is dismissed and
 * MainActivity is opened instead. On giving up it sets NOT_CONNECTED, calls notifyNetDown and
 * dismisses the loading dialog.
 */
package com.bellavio.service;

import com.bellavio.R;
import com.bellavio.activity.MainActivity;
import com.bellavio.custom.loadingDialog.LoadingDialogManager;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.Logger;
import com.bellavio.util.NetStateManager;

class SignalWriteTask implements Runnable {

	final NetworkServiceThread thread;
	private AndroidSignalProto.Signal signal; 
	public SignalWriteTask(NetworkServiceThread thread, AndroidSignalProto.Signal signal) {
		this.thread = thread;
		this.signal = signal;
	}
	@Override
	public void run() {
		try {

			// The sleeps block the thread running this task for up to about two seconds plus the
			// time connect takes.
			if (!thread.isSessionConnected()) {

				Logger.info("NetworkServiceThread",
						signal.getSignalType()
								+ " ========> tcp is NOT connected, sleep 1 secs");

				Thread.sleep(1000);

				if (!thread.isSessionConnected()) {

					Logger.info("NetworkServiceThread", signal.getSignalType()
							+ " ========> after sleep 1 secs, tcp is still NOT connected");

					if (NetStateManager.instance().is3GWifiConnected()) {

						Logger.info("NetworkServiceThread", signal.getSignalType()
								+ " ========> strage: 3g or wifi is ready, but tcp is still not connected, have to restart tcp");

						// connect is followed by a fixed one second sleep and not by a wait on its
						// result, so a link that comes up later than that is treated as down.
						thread.connect();

						Thread.sleep(1000);

						if (thread.isSessionConnected()) {

							Logger.info("NetworkServiceThread", signal.getSignalType()
									+ " ========> after restart tcp ,and sleep 1 secs, tcp is connected finally, about to write");
							
							thread.connectionStatus = NetworkServiceThread.ConnectionStatus.CONNECTTED;
							// 如果已经登陆成功，则不需要重复去登陆
							if (signal.getSignalType() == PubEnumProto.SignalType.LOGIN && thread.isLoggedIn()) {
								Logger.info("NetworkServiceThread", "session is logged in already, no need to relogin");
								// 只有需要登陆的时候才显示spinner，一次登陆成功后则直接进到首页
								LoadingDialogManager.getInstance().dismiss();
								GlobalStorage.getInstance().openActivity(MainActivity.class,
										R.anim.slide_out_to_right,
										R.anim.slide_in_from_right);
							} else {
								thread.session.write(signal);
							}

						} else {

							Logger.info("NetworkServiceThread", signal.getSignalType()
									+ " ========> after restart tcp, and sleep 1 secs, tcp is still NOT connected, don't know why, abort anyway");
							// Both give-up paths leave the signal unwritten by this task and
							// dismiss the loading dialog so a waiting spinner is not left on
							// screen.
							thread.connectionStatus = NetworkServiceThread.ConnectionStatus.NOT_CONNECTED;
							thread.notifyNetDown();
							
							// close loading layer
							LoadingDialogManager.getInstance().dismiss();

						}
					} else {

						Logger.info("NetworkServiceThread", signal.getSignalType()
								+ " ========> found reason: tcp not connected due to reason neigher 3g nor wifi is read, abort");
						thread.connectionStatus = NetworkServiceThread.ConnectionStatus.NOT_CONNECTED;
						thread.notifyNetDown();
						
						// close loading layer
						LoadingDialogManager.getInstance().dismiss();

					}

				} else {

					Logger.info("NetworkServiceThread", signal.getSignalType()
							+ " ========> after sleep 1 secs, tcp is connected, then we can write");
					thread.connectionStatus = NetworkServiceThread.ConnectionStatus.CONNECTTED;

					// The same LOGIN check appears in all three write paths, so a change to it has
					// to be made in each one.
					if (signal.getSignalType() == PubEnumProto.SignalType.LOGIN && thread.isLoggedIn()) {
						Logger.info("NetworkServiceThread", "session is logged in already, no need to relogin");
						// 只有需要登陆的时候才显示spinner，一次登陆成功后则直接进到首页
						LoadingDialogManager.getInstance().dismiss();
						GlobalStorage.getInstance().openActivity(MainActivity.class,
								R.anim.slide_out_to_right,
								R.anim.slide_in_from_right);
					} else {
						thread.session.write(signal);
					}
					
				}
			} else {
				Logger.info("NetworkServiceThread", signal.getSignalType()
						+ " ========> tcp is connected already, write direct");
				thread.connectionStatus = NetworkServiceThread.ConnectionStatus.CONNECTTED;
				if (signal.getSignalType() == PubEnumProto.SignalType.LOGIN && thread.isLoggedIn()) {
					Logger.info("NetworkServiceThread", "session is logged in already, no need to relogin");
					
					// 只有需要登陆的时候才显示spinner，一次登陆成功后则直接进到首页
					LoadingDialogManager.getInstance().dismiss();
					
					GlobalStorage.getInstance().openActivity(MainActivity.class,
							R.anim.slide_out_to_right,
							R.anim.slide_in_from_right);
					
				} else {
					thread.session.write(signal);
				}
				
			}

		} catch (Exception e) {
			// Any exception, including InterruptedException from the sleeps, is only logged, and
			// the task ends without telling its caller.
			Logger.error("NetworkServiceThread", e);
		}
		
	}

}
