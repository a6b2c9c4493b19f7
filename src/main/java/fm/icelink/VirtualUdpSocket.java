/*
 * Simulates a UDP socket on top of a VirtualAdapter. send wraps a payload in a VirtualPacket
 * stamped with the bound local address and port and passes it to the adapter's network. receive
 * polls the adapter every 10 ms for a packet addressed to the local port. The async variants run
 * send or receive on a background ManagedThread that carries the caller's args as its state, then
 * report through the success or failure callback followed by complete. A lock-guarded active flag
 * allows one receive at a time; an optional timer clears it to end the wait, and close ends waits
 * through a volatile flag.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.ManagedThread;
import fm.SingleAction;
import fm.TimeoutTimer;
import fm.UdpReceiveArgs;
import fm.UdpReceiveCompleteArgs;
import fm.UdpReceiveFailureArgs;
import fm.UdpReceiveSuccessArgs;
import fm.UdpSendArgs;
import fm.UdpSendCompleteArgs;
import fm.UdpSendFailureArgs;
import fm.UdpSendSuccessArgs;

public class VirtualUdpSocket {
	public VirtualUdpSocket(VirtualAdapter virtualAdapter) {
		_virtualAdapter = virtualAdapter;
	}

	/**
	 * True while a receive is polling. A second receive that starts meanwhile returns null at
	 * once. Clearing it, from the timeout or from receive's finally block, makes the polling loop
	 * exit on its next check.
	 */
	private boolean _receiveActive = false;
    private TimeoutTimer _receiveTimer;
	private String _localIPAddress;
	private int _localPort;
    private Object _receiveLock = new Object();
	private VirtualAdapter _virtualAdapter;

	/**
	 * Each raise helper copies the dynamic properties and state from the caller's args, attaches
	 * this socket through VirtualUdpSocketExtensions, and invokes the callback only when one is
	 * set.
	 */
	private void raiseReceiveComplete(UdpReceiveArgs args) {
		if (args.getOnComplete() != null) {
			UdpReceiveCompleteArgs completeArgs = new UdpReceiveCompleteArgs();
			completeArgs.setDynamicProperties(args.getDynamicProperties());
			completeArgs.setState(args.getState());
			VirtualUdpSocketExtensions.setVirtualSocket(completeArgs, this);
			args.getOnComplete().invoke(completeArgs);
		}
	}

	private void raiseReceiveFailure(UdpReceiveArgs args, Exception ex) {
		if (args.getOnFailure() != null) {
			UdpReceiveFailureArgs failureArgs = new UdpReceiveFailureArgs();
			failureArgs.setDynamicProperties(args.getDynamicProperties());
			failureArgs.setState(args.getState());
			failureArgs.setException(ex);
			VirtualUdpSocketExtensions.setVirtualSocket(failureArgs, this);
			args.getOnFailure().invoke(failureArgs);
		}
	}

	private void raiseReceiveSuccess(UdpReceiveArgs args, byte[] buffer, String remoteIPAddress, int remotePort) {
		if (args.getOnSuccess() != null) {
			UdpReceiveSuccessArgs successArgs = new UdpReceiveSuccessArgs();
			successArgs.setDynamicProperties(args.getDynamicProperties());
			successArgs.setState(args.getState());
			successArgs.setBuffer(buffer);
			successArgs.setRemoteIPAddress(remoteIPAddress);
			successArgs.setRemotePort(remotePort);
			VirtualUdpSocketExtensions.setVirtualSocket(successArgs, this);
			args.getOnSuccess().invoke(successArgs);
		}
	}

	private void raiseSendComplete(UdpSendArgs args) {
		if (args.getOnComplete() != null) {
			UdpSendCompleteArgs completeArgs = new UdpSendCompleteArgs();
			completeArgs.setDynamicProperties(args.getDynamicProperties());
			completeArgs.setBuffer(args.getBuffer());
			completeArgs.setIPAddress(args.getIPAddress());
			completeArgs.setPort(args.getPort());
			completeArgs.setState(args.getState());
			VirtualUdpSocketExtensions.setVirtualSocket(completeArgs, this);
			args.getOnComplete().invoke(completeArgs);
		}
	}

	private void raiseSendFailure(UdpSendArgs args, Exception ex) {
		if (args.getOnFailure() != null) {
			UdpSendFailureArgs failureArgs = new UdpSendFailureArgs();
			failureArgs.setDynamicProperties(args.getDynamicProperties());
			failureArgs.setBuffer(args.getBuffer());
			failureArgs.setIPAddress(args.getIPAddress());
			failureArgs.setPort(args.getPort());
			failureArgs.setState(args.getState());
			failureArgs.setException(ex);
			VirtualUdpSocketExtensions.setVirtualSocket(failureArgs, this);
			args.getOnFailure().invoke(failureArgs);
		}
	}

	private void raiseSendSuccess(UdpSendArgs args) {
		if (args.getOnSuccess() != null) {
			UdpSendSuccessArgs successArgs = new UdpSendSuccessArgs();
			successArgs.setDynamicProperties(args.getDynamicProperties());
			successArgs.setBuffer(args.getBuffer());
			successArgs.setIPAddress(args.getIPAddress());
			successArgs.setPort(args.getPort());
			successArgs.setState(args.getState());
			VirtualUdpSocketExtensions.setVirtualSocket(successArgs, this);
			args.getOnSuccess().invoke(successArgs);
		}
	}

	final void receiveAsyncCallback(ManagedThread managedThread) {
		UdpReceiveArgs args = (UdpReceiveArgs)managedThread.getState();
		try {
			// A timeout of 0 starts no timer, so this wait ends only on a delivery, on close, or
			// when another party clears the active flag.
			VirtualPacket receivePacket = receive(0);
			if (receivePacket == null) {
				// receive returns null without an exception in three cases. Only close is told
				// apart here; another receive already running, or the active flag being cleared,
				// is reported as cancelled.
				if (__isClosed) {
					raiseReceiveFailure(args, new Exception("Socket closed."));
				}
				else {
					raiseReceiveFailure(args, new Exception("Receive cancelled."));
				}
				return;
			}
			else {
				raiseReceiveSuccess(args, receivePacket.getPayload(), receivePacket.getSourceIPAddress(), receivePacket.getSourcePort());
			}
		}
		catch (Exception ex) {
			raiseReceiveFailure(args, ex);
		}
		finally {
			// Runs on every path, including the early return above, so complete follows success or
			// failure once per call.
			raiseReceiveComplete(args);
		}
	}

	/**
	 * Invoked by the TimeoutTimer started in receive. Clearing the flag under the lock makes the
	 * polling loop return null on its next pass.
	 */
	final void receiveTimeout(Object state) {
		     synchronized (_receiveLock) {
                _receiveActive = false;
             }		   
    }

	final void sendAsyncCallback(ManagedThread managedThread) {
		UdpSendArgs args = (UdpSendArgs)managedThread.getState();
		try {
			send(args.getBuffer(), args.getIPAddress(), args.getPort());
			raiseSendSuccess(args);
		}
		catch (Exception ex) {
			raiseSendFailure(args, ex);
		}
		finally {
			raiseSendComplete(args);
		}
	}

	private void setLocalIPAddress(String value) {
		_localIPAddress = value;
	}

	private void setLocalPort(int value) {
		_localPort = value;
	}

	public void bind(String localIPAddress, int localPort) {
		try {
			 // Null-aware comparison: a null local address passes only when the adapter's address
			 // is also null; otherwise the two must be equal by equals.
			 if (!(((localIPAddress == null) ? (localIPAddress == _virtualAdapter.getIPAddress()) : localIPAddress.equals(_virtualAdapter.getIPAddress())))) {
        	throw new Exception("Cannot bind to IP address. Virtual adapter IP address must match.");
        }

		setLocalIPAddress(localIPAddress);
		setLocalPort(localPort);
		}
		catch (Throwable ex) {
			// Rethrows the checked Exception from the mismatch check without declaring it, so
			// callers receive it unwrapped.
			throw sneakyThrow(ex);
		}
	}

	private volatile boolean __isClosed;
	public void close() {
		// Only sets the flag: a pending receive notices it on its next poll, within about 10 ms,
		// and returns null, while send is not checked against it.
		__isClosed = true;
	}

	public boolean getIsClosed() {
		return __isClosed;
	}

	public String getLocalIPAddress() {
		return _localIPAddress;
	}

	public int getLocalPort() {
		return _localPort;
	}

	/**
	 * Returns the first delivery the adapter holds for the local port, or null on close, on
	 * timeout, or when another receive is already active. A timeout of zero or less waits without
	 * limit.
	 */
	public VirtualPacket receive(int timeout) {
		VirtualPacket virtualPacket = null;


            synchronized (_receiveLock) {
                // Test-and-set under the lock, so only one caller enters the polling loop at a
                // time.
                if (_receiveActive) {
                    return virtualPacket;
                }
                _receiveActive = true;
            }

            // start timeout if provided
            if (timeout > 0) {

                // call receiveTimeout once the timeout elapses
                _receiveTimer = new TimeoutTimer(new SingleAction<TimeoutTimer>() {
                    public void invoke(TimeoutTimer state) {
						receiveTimeout(state);
                    }
                }, null);

                // start timer
                _receiveTimer.start(timeout);
           
            }

          
            try {

                // wait for delivery packet to arrive 
                while (_receiveActive) {

                    if (__isClosed)
                    {
                        return null;
                    }

                    // see if any of our received packets match the local port
                    VirtualPacket delivery = _virtualAdapter.getDelivery(getLocalPort());

                    // if we have a matching packet
                    if (delivery != null) {
                        return delivery;
                    }

                    // no matching packet, sleep and loop to wait again
                    ManagedThread.sleep(10);            
                }

                return null;
            }
            finally {
                // The timer exists only when timeout > 0, so stopping it is gated the same way.
                if (timeout > 0) {
                    _receiveTimer.stop();
                }

                // completed
              
				        synchronized (_receiveLock) {
                // Clearing the flag on every exit path, including close and a delivery, lets the
                // next receive start.
                _receiveActive = false;
	


			}

        
    
}
    }

	public void receiveAsync(UdpReceiveArgs args) {
		// Any exception raised from inside the callbacks is swallowed, so the background thread
		// ends quietly.
		ManagedThread receiveThread = new ManagedThread(new SingleAction<ManagedThread>() {
			public void invoke(ManagedThread managedThread) {
				try {
					receiveAsyncCallback(managedThread);
				}
				catch (Exception ex) { /* Swallow. */ }
			}
		}, true);
		receiveThread.setState(args);
		receiveThread.setIsBackground(true);
		receiveThread.start();
	}

	/**
	 * Before bind, the source fields carry Java defaults: a null address and port 0. The return
	 * value is the payload length, not a count confirmed by the network.
	 */
	public int send(byte[] buffer, String ipAddress, int port) {
		VirtualPacket virtualPacket = new VirtualPacket();
		virtualPacket.setSourceIPAddress(getLocalIPAddress());
		virtualPacket.setSourcePort(getLocalPort());
		virtualPacket.setPayload(buffer);
		_virtualAdapter.getNetwork().send(virtualPacket, ipAddress, port);
		return ArrayExtensions.getLength(buffer);
	}

	public void sendAsync(UdpSendArgs args) {
		// Same pattern as receiveAsync: the args travel as thread state and are read back in
		// sendAsyncCallback.
		ManagedThread sendThread = new ManagedThread(new SingleAction<ManagedThread>() {
			public void invoke(ManagedThread managedThread) {
				try {
					sendAsyncCallback(managedThread);
				}
				catch (Exception ex) { /* Swallow. */ }
			}
		}, true);
		sendThread.setState(args);
		sendThread.setIsBackground(true);
		sendThread.start();
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
