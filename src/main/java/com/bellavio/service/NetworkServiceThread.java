/*
 * Owns the single TCP connection to the server over Apache MINA. The constructor registers the
 * object in GlobalStorage and builds a connector whose filter chain decodes protobuf signals and
 * hands them to a cached thread pool before ClientHandler sees them. run connects only when the
 * phone has connectivity. connect blocks until the attempt ends, then either logs in and reports
 * the network as up, or marks it down and asks MainService to retry in five seconds. Outgoing
 * signals go through tcpWrite, which posts them to a Handler, and release unregisters the object,
 * closes the session and disposes the connector.
 */
package com.bellavio.service;

import android.app.Activity;
import android.os.Handler;

import com.bellavio.activity.MainActivity;
import com.bellavio.entity.Profile;
import com.bellavio.protobuf.AndroidSignalProto;
import com.bellavio.protobuf.PubEnumProto.DeviceType;
import com.bellavio.protobuf4mina.ProtobufCodecFactory;
import com.bellavio.protobuf4mina.ProtobufCodecFilter;
import com.bellavio.util.DeviceIdUtil;
import com.bellavio.util.GlobalStorage;
import com.bellavio.util.GlobalStorage.RegisterKey;
import com.bellavio.util.Logger;
import com.bellavio.util.NetStateManager;
import com.bellavio.util.SignalFactory;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.SocketConnector;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class NetworkServiceThread implements Runnable {

	private final String tag = "NetworkServiceThread";
	/**
	 * CONNECTTING makes connect return at once while another attempt is still running.
	 */
	enum ConnectionStatus {
		CONNECTTED, CONNECTTING, NOT_CONNECTED
	}

	private SocketConnector connector;
	private ConnectFuture connectFuture;
	/**
	 * Session from the latest successful connect; null until then. isLoggedIn, isSessionConnected
	 * and closeSession read it.
	 */
	IoSession session;
	/**
	 * Bound to the looper of the thread that called initConnector, because new Handler() throws
	 * when that thread has no looper; release sets it to null.
	 */
	private Handler handler;
	ConnectionStatus connectionStatus;

	public NetworkServiceThread() {
		Logger.debug(this.tag, "NetworkServiceThread start");
		GlobalStorage.getInstance().register(RegisterKey.NETWORK_SERVICE_THREAD, this);
		this.initConnector();
	}

	private void loginWithDevice(boolean reconnecting) {
		Profile profile = (Profile) GlobalStorage.getInstance().getRegistered(
				RegisterKey.PROFILE);
		// The profile id, the password and the device id must all be present; otherwise nothing is
		// sent and only a warning is logged.
		if (profile != null && profile._id != null && profile.password != null) {
			String deviceId = DeviceIdUtil.getDeviceUuid();
			if (deviceId != null) {
				AndroidSignalProto.Signal signal = SignalFactory.getInstance()
						.buildLoginSignal(profile._id, profile.password,
								DeviceType.MOBILE_DEVICE_ANDROID, deviceId, reconnecting);
				Logger.warn(this.tag, "about to loginInternal, reconnecting: "
						+ reconnecting);
				this.tcpWrite(signal);
			} else {
				Logger.warn(this.tag, "device id is null ,unable to loginInternal");
			}
		} else {
			Logger.warn(this.tag,
					"profile is null, means has not been logged in");
		}

	}

	final boolean isLoggedIn() {
		// The isLogin session attribute defaults to false, so a session without it counts as
		// logged out.
		return this.session != null
				&& ((Boolean) this.session.getAttribute("isLogin",
						Boolean.valueOf(false))).booleanValue();
	}

	public void initConnector() {
		// Recreates the Handler and resets the status to NOT_CONNECTED on every call.
		this.handler = new Handler();
		this.connectionStatus = ConnectionStatus.NOT_CONNECTED;
		this.connector = new NioSocketConnector();
		this.connector.getFilterChain().addLast("codec",
				new ProtobufCodecFilter(new ProtobufCodecFactory()));
		// Added after the codec, so inbound messages are decoded before they move onto pool
		// threads and reach ClientHandler.
		this.connector.getFilterChain().addLast("threadPool",
				new ExecutorFilter(Executors.newCachedThreadPool()));
		this.connector.setHandler(new ClientHandler());
		// TCP keep-alive is off. Liveness relies on the reader-idle timeout of 660 seconds, after
		// which MINA raises an idle event to the handler.
		this.connector.getSessionConfig().setKeepAlive(false);
		this.connector.getSessionConfig().setTcpNoDelay(true);
		this.connector.getSessionConfig().setIdleTime(IdleStatus.READER_IDLE,
				660);
	}

	public void tcpWrite(AndroidSignalProto.Signal signal) {
		if (this.handler != null) {
			// The write is deferred to SignalWriteTask on the Handler; after release the Handler
			// is null and the signal is dropped with a warning.
			this.handler.post(new SignalWriteTask(this, signal));
		} else {
			Logger.warn(this.tag, "handler is null during tcpWrite");
		}

	}

	public void loginIfNeeded(boolean reconnecting) {
		if (!this.isLoggedIn()) {
			this.loginWithDevice(reconnecting);
		}

	}

	public void connect() {
		// awaitUninterruptibly below blocks the calling thread until the attempt succeeds or
		// fails.
		if (this.connectionStatus == ConnectionStatus.CONNECTTING) {
			Logger.debug(this.tag, "Tcp session is connecting, return");
		} else {
			this.connectionStatus = ConnectionStatus.CONNECTTING;
			this.connectFuture = this.connector
					.connect(new InetSocketAddress(System.getProperty("bellavio.server.host", "slb.server.example"),
								Integer.getInteger("bellavio.server.port", 9627)));
			this.connectFuture.awaitUninterruptibly();

			try {
				// getSession throws when the attempt failed, which sends control to the catch
				// branch.
				this.session = this.connectFuture.getSession();
				this.connectionStatus = ConnectionStatus.CONNECTTED;
				Logger.debug(this.tag, "TCP服务已建立连接 "
						+ this.session.getLocalAddress().toString());
				// Login passes reconnecting as true on every connect, including the first.
				this.loginWithDevice(true);
				this.notifyNetUp();
			} catch (Exception e) {
				this.connectionStatus = ConnectionStatus.NOT_CONNECTED;
				this.notifyNetDown();
				Logger.warn(this.tag, e.getMessage());
				MainService service = (MainService) GlobalStorage.getInstance()
						.getRegistered(RegisterKey.MAIN_SERVICE);
				if (service != null) {
					// The retry goes through scheduleReconnect, so it is posted only if that
					// method's network checks pass.
					service.scheduleReconnect(5000);
				} else {
					Logger.warn(this.tag,
							"connect time out, tried to reconnect, but mainService is null");
				}
			}

		}
	}

	public boolean isSessionConnected() {
		return this.session != null && this.session.isConnected();
	}

	public void closeSession() {
		// The status is reset only when a connected session is actually closed.
		if (this.session != null && this.session.isConnected()) {
			Logger.warn(this.tag, "about to close session");
			this.session.close(true);
			this.connectionStatus = ConnectionStatus.NOT_CONNECTED;
		}

	}

	public void release() {
		// Unregisters first, so other components stop finding this object while it shuts down.
		GlobalStorage.getInstance().unregister(RegisterKey.NETWORK_SERVICE_THREAD);
		this.closeSession();
		if (this.connector != null) {
			this.connector.dispose();
			this.connector = null;
		}

		this.handler = null;
	}

	public void notifyNetDown() {
		// IS_NETWORK_UP is updated before any UI feedback, even when no activity is on top.
		GlobalStorage.getInstance().register(RegisterKey.IS_NETWORK_UP, Boolean.valueOf(false));
		Activity activity = GlobalStorage.getInstance().getTopActivity();
		if (activity != null) {
			if (activity instanceof MainActivity) {
				((MainActivity) activity).toastNetDown();
			} else {
				GlobalStorage.getInstance().showTopActivityToast(2131361802);
			}
		} else {
			Logger.warn(this.tag, "topActivity is null, unable to toast net down msg");
		}
	}

	public void notifyNetUp() {
		GlobalStorage.getInstance().register(RegisterKey.IS_NETWORK_UP, Boolean.valueOf(true));
		Activity activity = GlobalStorage.getInstance().getTopActivity();
		if (activity != null) {
			// MainActivity shows its own notice; any other activity gets an alert only when a
			// profile is stored.
			if (activity instanceof MainActivity) {
				((MainActivity) activity).toastNetUp();
			} else if (GlobalStorage.getInstance().getRegistered(
					RegisterKey.PROFILE) != null) {
				GlobalStorage.getInstance().showTopActivityAlert(2131361803);
			}
		} else {
			Logger.warn(this.tag, "topActivity is null, unable to toast net up msg");
		}
	}

	@Override
	public void run() {
		// Without mobile or Wi-Fi connectivity, run does nothing and leaves the status unchanged.
		if (NetStateManager.instance().is3GWifiConnected()) {
			this.connect();
		}

	}
}
