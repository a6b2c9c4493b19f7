/*
 * Carries ICE and STUN traffic over a single UDP socket, either a real UdpSocket or a
 * VirtualUdpSocket; when both are given, the real one is used. Outgoing data, requests and
 * responses are first offered to the host candidate, which may decline them, and are wrapped in a
 * STUN send indication when a TURN relay is given. Each request is stored in a lock-guarded map
 * keyed by the Base64 of its transaction ID, with a TimeoutTimer that resends it with a doubling
 * delay. startListening runs a receive loop whose handlers unwrap data indications and sort each
 * packet into a reply to a pending request, an incoming binding request, DTLS or plain data. The
 * response, send-failure and send-error paths for a request report only when that attempt's
 * timer.stop() returns true.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.BooleanHolder;
import fm.Convert;
import fm.HashMapExtensions;
import fm.Holder;
import fm.IntegerExtensions;
import fm.Log;
import fm.MathAssistant;
import fm.SingleAction;
import fm.TimeoutTimer;
import fm.UdpReceiveArgs;
import fm.UdpReceiveCompleteArgs;
import fm.UdpReceiveFailureArgs;
import fm.UdpReceiveSuccessArgs;
import fm.UdpSendArgs;
import fm.UdpSendFailureArgs;
import fm.UdpSendSuccessArgs;
import fm.UdpSocket;

import java.util.HashMap;

class ICEUdpMessageBroker extends ICEMessageBroker {

	/*
	 * Private Members
	 */

	private UdpSocket _socket;
	/**
	 * Used only when _socket is null; every send, receive and close checks _socket first.
	 */
	private VirtualUdpSocket _virtualSocket;
	/**
	 * Gets every inbound event and is asked before each send whether to go ahead; the constructor
	 * rejects null.
	 */
	private ICEUdpHostCandidate _hostCandidate;
	/**
	 * Key under which each request's current TimeoutTimer is stored in its dynamic values, so the
	 * receive and send-failure paths can find and stop it.
	 */
	private String _timerKey = "fm.icelink.iceUdpMessageBroker.timer";
	/**
	 * Maps the Base64 transaction ID to its ICESendRequestArgs. Each send attempt puts the entry
	 * again under the same key, and cleanup removes it on success or failure.
	 */
	private HashMap _pendingTransactions = new HashMap();
	/**
	 * Guards _pendingTransactions, which is written by sendRequest and cleanup and read by the
	 * receive handler.
	 */
	private Object _transactionsLock = new Object();
	/**
	 * Set by the first startListening call so later calls return without starting a second receive
	 * loop; the shown code never clears it.
	 */
	private boolean _listening = false;
	private Object _listeningLock = new Object();
	/**
	 * Built on the first listen call and reused for every later receive, carrying the three listen
	 * handlers.
	 */
	private UdpReceiveArgs _listenArgs = null;
	private SingleAction _listenReceiveSuccessEvent;
	private SingleAction _listenReceiveFailureEvent;
	private SingleAction _listenReceiveCompleteEvent;
	/**
	 * Base delay passed to TimeoutTimer.start, doubled for each attempt by sendRequest.
	 */
	private static int _retransmissionTimeout = 100;

	/*
	 * Private Functions
	 */

	private void cleanup(STUNMessage transaction) {
		// Uses the same Base64 key as sendRequest, so identical ID bytes find the same entry; an
		// unknown key is a no-op.
		String transactionKey = Convert.toBase64String(transaction.getTransactionId());
		synchronized (_transactionsLock) {
			if (_pendingTransactions.containsKey(transactionKey)) {
				HashMapExtensions.remove(_pendingTransactions, transactionKey);
			}
		}
	}

	// keep receiving until the socket closes or a receive goes asynchronous
	private void doListen() {
		boolean listening = true;
		// The closed check stops the loop after listen's error path closes the socket.
		while (!getIsClosed() && listening) {
			listening = listen();
		}
	}

	// begin receiving data asynchronously
	private boolean listen() {

		// Becomes true only when receiveAsync returns true. doListen then loops for the next
		// receive; otherwise the loop ends, and listenReceiveComplete calls doListen again.
		boolean asyncRecStarted = false;

		try {
			if (_listenArgs == null) {
				UdpReceiveArgs receiveArgs = new UdpReceiveArgs(null);
				receiveArgs.setOnSuccess(_listenReceiveSuccessEvent);
				receiveArgs.setOnFailure(_listenReceiveFailureEvent);
				receiveArgs.setOnComplete(_listenReceiveCompleteEvent);
				_listenArgs = receiveArgs;
			}

			// begin the receive process
			if (getSocket() != null) {
				Holder<UdpReceiveSuccessArgs> tempSuccess = new Holder<UdpReceiveSuccessArgs>(null);
				Holder<UdpReceiveFailureArgs> tempFailure = new Holder<UdpReceiveFailureArgs>(null);
				Holder<UdpReceiveCompleteArgs> tempComplete = new Holder<UdpReceiveCompleteArgs>(null);
				// When receiveAsync returns true, its outcome arrives through the holders, not
				// callbacks, so the handlers are invoked here directly. A null success value is
				// passed to the failure handler.
				boolean completed = getSocket().receiveAsync(_listenArgs, tempSuccess, tempFailure, tempComplete);
				UdpReceiveSuccessArgs result = tempSuccess.getValue();
				UdpReceiveFailureArgs error = tempFailure.getValue();
				UdpReceiveCompleteArgs complete = tempComplete.getValue();

				if (completed) {
					asyncRecStarted = true;
					if (result != null) {
						_listenReceiveSuccessEvent.invoke(result);
					}
					else {
						_listenReceiveFailureEvent.invoke(error);
					}
				}
			}
			else {
				// This branch leaves asyncRecStarted false, so doListen makes one call. Later
				// receives rely on the virtual socket invoking the complete handler.
				getVirtualSocket().receiveAsync(_listenArgs);
			}

		}
		catch (Exception exception) {
			// Any receive error closes whichever socket is in use. That makes getIsClosed true, so
			// the receive loop does not start again.
			if (Log.getIsDebugEnabled())
			{
				Log.debug(fm.StringExtensions.format("Could not receive on socket. {0}", exception.getMessage()));
				
			}
			 
			if (getSocket() != null) {
				getSocket().close();
			}
			else {
				getVirtualSocket().close();
			}
			asyncRecStarted = false;
		}
		return asyncRecStarted;
	}

	/**
	 * Handles one datagram. STUN messages are matched to pending requests by transaction ID, and
	 * non-STUN payloads are split by their first byte.
	 */
	final void listenReceiveSuccess(UdpReceiveSuccessArgs args) {

		// check for data indication
		byte[] data = args.getBuffer();
		TransportAddress remoteAddress = new TransportAddress(args.getRemoteIPAddress(), args.getRemotePort());
		Holder<byte[]> tempData = new Holder<byte[]>(data);
		Holder<TransportAddress> tempRemoteAddress = new Holder<TransportAddress>(remoteAddress);
		BooleanHolder tempIsDataIndication = new BooleanHolder(false);
		// Returns the parsed STUN message or null. For a TURN data indication, it also swaps in
		// the inner payload and the peer address, and sets the flag.
		STUNMessage message = postProcess(data, remoteAddress, tempData, tempRemoteAddress, tempIsDataIndication);
		data = tempData.getValue();
		remoteAddress = tempRemoteAddress.getValue();
		boolean isDataIndication = tempIsDataIndication.getValue();

		// check for response
		if (message == null) {
			// A first byte of 20 to 63 is treated as DTLS and anything else as data. For example,
			// 22 goes to raiseOnDtls, while 0x80 is -128 as a Java byte and goes to raiseOnData,
			// as does an empty payload.
			if (ArrayExtensions.getLength(data) > 0 && data[0] >= 20 && data[0] <= 63) {
				raiseOnDtls(data, remoteAddress, isDataIndication, args.getDiscardedPacketCount());
			}
			else {
				raiseOnData(data, remoteAddress, isDataIndication, args.getDiscardedPacketCount());
			}
		}
		else {
			String transactionKey = Convert.toBase64String(message.getTransactionId());
			ICESendRequestArgs pendingTransaction;
			// The entry is only read here; it is removed later by cleanup inside
			// raiseSendRequestSuccess or raiseSendRequestFailure.
			synchronized (_transactionsLock) {
				Holder<ICESendRequestArgs> temp = new Holder<ICESendRequestArgs>(null);
				HashMapExtensions.tryGetValue(_pendingTransactions, transactionKey, temp);
				pendingTransaction = temp.getValue();
			}
			// A STUN message with no pending entry that is not a binding request is dropped, for
			// example a reply arriving after its request has already failed and been cleaned up.
			if (pendingTransaction == null) {
				if (message instanceof STUNBindingRequest) {
					// binding request that is not a response to one of ours
					raiseOnRequest(message, remoteAddress, isDataIndication, args.getDiscardedPacketCount());
				}
			}
			else {
				TimeoutTimer timer = (TimeoutTimer)pendingTransaction.getDynamicValue(_timerKey);
				// Reporting is gated on timer.stop() returning true, the same check
				// sendRequestFailure and sendRequest's catch make before they report.
				if (timer.stop()) {
					// Despite the name, this can still end as a failure if validateResponse
					// rejects the response.
					raiseSendRequestSuccess(pendingTransaction, message, remoteAddress, args.getDiscardedPacketCount());
					raiseSendRequestComplete(pendingTransaction);
				}
			}
		}
	}

	final void listenReceiveFailure(UdpReceiveFailureArgs args) {
		// TODO: handle failures?
	}

	/**
	 * Restarts the receive loop after each receive that finished through callbacks; doListen exits
	 * at once if the socket is closed.
	 */
	final void listenReceiveComplete(UdpReceiveCompleteArgs args) {
		doListen();
	}

	// unwrap request from data indication (if needed)
	private STUNMessage postProcess(byte[] data, TransportAddress remoteAddress, Holder<byte[]> newData, Holder<TransportAddress> newRemoteAddress, BooleanHolder isDataIndication) {
		// Parse errors are swallowed. If either parse throws, the lines below reset the outputs to
		// the outer datagram and address with the flag false, while request keeps whatever the
		// first parse produced.
		STUNMessage request = null;

		try {
			request = STUNMessage.parseBytes(data);
			if (request instanceof STUNDataIndication) {
				STUNDataAttribute dataAttribute = request.getData();
				STUNXorPeerAddressAttribute xorPeerAddressAttribute = request.getXorPeerAddress();
				newData.setValue(dataAttribute.getData());
				newRemoteAddress.setValue(new TransportAddress(xorPeerAddressAttribute.getIPAddress(), xorPeerAddressAttribute.getPort()));
				isDataIndication.setValue(true);
				// Returns right after parsing the inner payload, whatever that parse yields, so
				// the caller routes the inner bytes with the peer address.
				request = STUNMessage.parseBytes(newData.getValue());
				return request;
			}
		}
		catch (Exception exception) {
			// parsing error is okay. these may be non-STUN messages, such as
			// DTLS.
		}

		// Non-indication packets pass through with their original bytes and sender address.
		newData.setValue(data);
		newRemoteAddress.setValue(remoteAddress);
		isDataIndication.setValue(false);

		return request;
	}

	// wrap request in data indication (if needed)
	private void preProcess(byte[] data, TransportAddress remoteAddress, TransportAddress turnRelay, Holder<byte[]> newData, Holder<TransportAddress> newRemoteAddress) {
		// With a relay, the payload is sent to the relay inside a STUN send indication, and the
		// real peer travels in XOR-PEER-ADDRESS. Without one, the outputs equal the inputs.
		if (turnRelay != null) {
			// create data indication
			STUNSendIndication sendIndication = new STUNSendIndication();
			// The peer address is encoded using the send indication's own transaction ID.
			sendIndication.setXorPeerAddress(new STUNXorPeerAddressAttribute(remoteAddress.getIPAddress(), remoteAddress.getPort(), sendIndication.getTransactionId()));
			sendIndication.setData(new STUNDataAttribute(data));
			newData.setValue(sendIndication.getBytes());
			newRemoteAddress.setValue(turnRelay);
		}
		else {
			newData.setValue(data);
			newRemoteAddress.setValue(remoteAddress);
		}
	}

	/*
	 * Private event raisers
	 */

	private void raiseOnData(byte[] data, TransportAddress remoteAddress, boolean isDataIndication, int discardedPacketCount) {
		// These inbound raisers only forward to the host candidate.
		if (_hostCandidate != null) {
			_hostCandidate.raiseData(data, remoteAddress, isDataIndication, discardedPacketCount);
		}
	}

	private void raiseOnDtls(byte[] data, TransportAddress remoteAddress, boolean isDataIndication, int discardedPacketCount) {
		if (_hostCandidate != null) {
			_hostCandidate.raiseDtls(data, remoteAddress, isDataIndication, discardedPacketCount);
		}
	}

	private void raiseOnRequest(STUNMessage request, TransportAddress remoteAddress, boolean isDataIndication, int discardedPacketCount) {
		if (_hostCandidate != null) {
			_hostCandidate.raiseRequest(request, remoteAddress, isDataIndication, discardedPacketCount);
		}
	}

	/**
	 * The send-side raisers return the host candidate's verdict; false makes the caller skip
	 * sending. Without a candidate, they default to true.
	 */
	private boolean raiseOnSendData(byte[] data, TransportAddress remoteAddress, TransportAddress turnRelay) {
		if (_hostCandidate != null) {
			return _hostCandidate.raiseSendData(data, remoteAddress, turnRelay);
		}
		return true;
	}

	private boolean raiseOnSendRequest(ICESendRequestArgs sendRequestArgs) {
		if (_hostCandidate != null) {
			return _hostCandidate.raiseSendRequest(sendRequestArgs);
		}
		return true;
	}

	private boolean raiseOnSendResponse(ICESendResponseArgs sendResponseArgs) {
		if (_hostCandidate != null) {
			return _hostCandidate.raiseSendResponse(sendResponseArgs);
		}
		return true;
	}

	/**
	 * Returns false only when the before-send handler sets cancel. sendRequest then returns
	 * without sending and without raising failure or complete.
	 */
	private boolean raiseSendRequestBeforeSend(ICESendRequestArgs sendRequestArgs) {
		if (sendRequestArgs.getOnBeforeSend() != null) {
			ICESendRequestBeforeSendArgs beforeSendArgs = new ICESendRequestBeforeSendArgs();
			beforeSendArgs.setMessageBroker(this);
			beforeSendArgs.setRequest(sendRequestArgs.getRequest());
			beforeSendArgs.setAddress(sendRequestArgs.getAddress());
			beforeSendArgs.setAttempt(sendRequestArgs.getAttempt());
			beforeSendArgs.setTurnRelay(sendRequestArgs.getTurnRelay());
			beforeSendArgs.setDynamicProperties(sendRequestArgs.getDynamicProperties());
			beforeSendArgs.setCancel(false);
			sendRequestArgs.getOnBeforeSend().invoke(beforeSendArgs);
			return !beforeSendArgs.getCancel();
		}
		return true;
	}

	/**
	 * Carries no outcome; it runs after success or failure so callers have one place to finish up.
	 */
	private void raiseSendRequestComplete(ICESendRequestArgs sendRequestArgs) {
		if (sendRequestArgs.getOnComplete() != null) {
			ICESendRequestCompleteArgs completeArgs = new ICESendRequestCompleteArgs();
			completeArgs.setMessageBroker(this);
			completeArgs.setRequest(sendRequestArgs.getRequest());
			completeArgs.setAddress(sendRequestArgs.getAddress());
			completeArgs.setAttempt(sendRequestArgs.getAttempt());
			completeArgs.setMaxAttempts(sendRequestArgs.getMaxAttempts());
			completeArgs.setTurnRelay(sendRequestArgs.getTurnRelay());
			completeArgs.setDynamicProperties(sendRequestArgs.getDynamicProperties());
			sendRequestArgs.getOnComplete().invoke(completeArgs);
		}
	}

	/**
	 * cleanup runs before the handler. A handler that resends through sendRequest therefore puts
	 * the entry back under the same key.
	 */
	private void raiseSendRequestFailure(ICESendRequestArgs sendRequestArgs, java.lang.Exception exception, boolean stopped) {
		cleanup(sendRequestArgs.getRequest());
		if (sendRequestArgs.getOnFailure() != null) {
			ICESendRequestFailureArgs failureArgs = new ICESendRequestFailureArgs();
			failureArgs.setMessageBroker(this);
			failureArgs.setRequest(sendRequestArgs.getRequest());
			failureArgs.setAddress(sendRequestArgs.getAddress());
			failureArgs.setAttempt(sendRequestArgs.getAttempt());
			failureArgs.setMaxAttempts(sendRequestArgs.getMaxAttempts());
			failureArgs.setTurnRelay(sendRequestArgs.getTurnRelay());
			failureArgs.setDynamicProperties(sendRequestArgs.getDynamicProperties());
			failureArgs.setException(exception);
			failureArgs.setStopped(stopped);
			sendRequestArgs.getOnFailure().invoke(failureArgs);
		}
	}

	private void raiseSendRequestSuccess(ICESendRequestArgs sendRequestArgs, STUNMessage response, TransportAddress remoteAddress, int discardedPacketCount) {
		// A rejected response turns into a failure with stopped false; the caller still raises
		// complete afterwards.
		java.lang.Exception error = validateResponse(sendRequestArgs, response, remoteAddress);
		if (error == null) {
			cleanup(sendRequestArgs.getRequest());
			if (sendRequestArgs.getOnSuccess() != null) {
				ICESendRequestSuccessArgs successArgs = new ICESendRequestSuccessArgs();
				successArgs.setMessageBroker(this);
				successArgs.setRequest(sendRequestArgs.getRequest());
				successArgs.setAddress(sendRequestArgs.getAddress());
				successArgs.setAttempt(sendRequestArgs.getAttempt());
				successArgs.setMaxAttempts(sendRequestArgs.getMaxAttempts());
				successArgs.setTurnRelay(sendRequestArgs.getTurnRelay());
				successArgs.setDynamicProperties(sendRequestArgs.getDynamicProperties());
				successArgs.setResponse(response);
				successArgs.setRemoteAddress(remoteAddress);
				successArgs.setDiscardedPacketCount(discardedPacketCount);
				sendRequestArgs.getOnSuccess().invoke(successArgs);
			}
		}
		else {
			raiseSendRequestFailure(sendRequestArgs, error, false);
		}
	}

	/**
	 * Responses have no timer or retries, so these args hold only the response, address, relay and
	 * dynamic properties, with no broker or attempt counts.
	 */
	private void raiseSendResponseComplete(ICESendResponseArgs sendResponseArgs) {
		if (sendResponseArgs.getOnComplete() != null) {
			ICESendResponseCompleteArgs completeArgs = new ICESendResponseCompleteArgs();
			completeArgs.setResponse(sendResponseArgs.getResponse());
			completeArgs.setAddress(sendResponseArgs.getAddress());
			completeArgs.setTurnRelay(sendResponseArgs.getTurnRelay());
			completeArgs.setDynamicProperties(sendResponseArgs.getDynamicProperties());
			sendResponseArgs.getOnComplete().invoke(completeArgs);
		}
	}

	private void raiseSendResponseFailure(ICESendResponseArgs sendResponseArgs, java.lang.Exception exception) {
		if (sendResponseArgs.getOnFailure() != null) {
			ICESendResponseFailureArgs failureArgs = new ICESendResponseFailureArgs();
			failureArgs.setResponse(sendResponseArgs.getResponse());
			failureArgs.setAddress(sendResponseArgs.getAddress());
			failureArgs.setTurnRelay(sendResponseArgs.getTurnRelay());
			failureArgs.setDynamicProperties(sendResponseArgs.getDynamicProperties());
			failureArgs.setException(exception);
			sendResponseArgs.getOnFailure().invoke(failureArgs);
		}
	}

	private void raiseSendResponseSuccess(ICESendResponseArgs sendResponseArgs) {
		if (sendResponseArgs.getOnSuccess() != null) {
			ICESendResponseSuccessArgs successArgs = new ICESendResponseSuccessArgs();
			successArgs.setResponse(sendResponseArgs.getResponse());
			successArgs.setAddress(sendResponseArgs.getAddress());
			successArgs.setTurnRelay(sendResponseArgs.getTurnRelay());
			successArgs.setDynamicProperties(sendResponseArgs.getDynamicProperties());
			sendResponseArgs.getOnSuccess().invoke(successArgs);
		}
	}

	/**
	 * The state is the ICESendRequestArgs given to UdpSendArgs in sendRequest. On a closed socket,
	 * the message becomes "Could not send request. Socket closed.".
	 */
	final void sendRequestFailure(UdpSendFailureArgs args) {
		ICESendRequestArgs req = (ICESendRequestArgs)args.getState();
		TimeoutTimer timer = (TimeoutTimer)req.getDynamicValue(_timerKey);
		if (timer.stop()) {
			java.lang.Exception err = args.getException();
			if (getIsClosed()) {
				err = new java.lang.Exception("Socket closed.");
			}
			raiseSendRequestFailure(req, new java.lang.Exception(fm.StringExtensions.format("Could not send request. {0}", err.getMessage()), err), false);
			raiseSendRequestComplete(req);
		}
	}

	/**
	 * With no timer to stop, every send failure is reported, followed by complete.
	 */
	final void sendResponseFailure(UdpSendFailureArgs args) {
		ICESendResponseArgs res = (ICESendResponseArgs)args.getState();
		java.lang.Exception err = args.getException();
		if (getIsClosed()) {
			err = new java.lang.Exception("Socket closed.");
		}
		raiseSendResponseFailure(res, new java.lang.Exception(fm.StringExtensions.format("Could not end sending response. {0}", err.getMessage()), err));
		raiseSendResponseComplete(res);
	}

	/**
	 * Only responses get a send-success handler; requests succeed only when a matching reply is
	 * received.
	 */
	final void sendResponseSuccess(UdpSendSuccessArgs args) {
		ICESendResponseArgs res = (ICESendResponseArgs)args.getState();
		raiseSendResponseSuccess(res);
		raiseSendResponseComplete(res);
	}

	final void sendRequestTimeoutCallback(Object state) {
		ICESendRequestArgs args = (ICESendRequestArgs)state;
		// Example with max attempts 3 and a first attempt of 0: sends go out as attempts 0, 1, 2
		// and 3. The timeout after attempt 3 fails the request with attempt 4. A max of 0 or less
		// retries without limit.
		int newAttempt = args.getAttempt() + 1;

		// check if exceeded allowed requests (0 for unlimited)
		if (args.getMaxAttempts() <= 0 || args.getAttempt() < args.getMaxAttempts()) {
			// try again
			args.setAttempt(newAttempt);
			// Each retry starts a new timer with a doubled delay and puts the entry back under the
			// same key.
			sendRequest(args);
		}
		else {
			// give up
			args.setAttempt(newAttempt);
			// Failure runs cleanup, so a reply arriving later finds no entry and is dropped unless
			// it is a binding request.
			raiseSendRequestFailure(args, new java.lang.Exception("Request timed out."), false);
			raiseSendRequestComplete(args);
		}
	}

	private void setSocket(UdpSocket value) {
		_socket = value;
	}

	private void setVirtualSocket(VirtualUdpSocket value) {
		_virtualSocket = value;
	}

	/**
	 * Returns null for a valid response, otherwise the exception to report. It checks the response
	 * type, then the transaction ID bytes, then for an error response.
	 */
	private java.lang.Exception validateResponse(ICESendRequestArgs requestArgs, STUNMessage response, TransportAddress remoteAddress) {
		if (requestArgs.getRequest() instanceof STUNBindingRequest && !(response instanceof STUNBindingResponse)) {
			return new STUNInvalidResponseTypeException("Response type is invalid.");
		}

		// confirm that transaction IDs match
		for (int byteIndex = 0; byteIndex < ArrayExtensions.getLength(requestArgs.getRequest().getTransactionId()); byteIndex++) {
			// Compares over the request's ID length, byte by byte.
			if (requestArgs.getRequest().getTransactionId()[byteIndex] != response.getTransactionId()[byteIndex]) {
				return new STUNInvalidTransactionIdException("Response transaction ID does not match request transaction ID.");
			}
		}

		// check for error response
		STUNMessageType messageType = response.getMessageType();
		// Null-safe equality test against ErrorResponse.
		if (messageType == null ? messageType == STUNMessageType.ErrorResponse : messageType.equals(STUNMessageType.ErrorResponse)) {
			STUNErrorCodeAttribute errorCodeAttribute = response.getErrorCode();
			if (errorCodeAttribute == null) {
				return new STUNInvalidErrorCodeException("Error response received, but no error code was supplied.");
			}
			// createException maps known codes. A code it returns null for, for example 999,
			// becomes STUNUnknownErrorCodeException with message "Server responded with an unknown
			// error code (999).".
			STUNException innerException = STUNException.createException(errorCodeAttribute.getCode(), response);
			if (innerException == null) {
				innerException = new STUNUnknownErrorCodeException(fm.StringExtensions.format("Server responded with an unknown error code ({0}).", IntegerExtensions.toString(errorCodeAttribute.getCode())), errorCodeAttribute.getCode());
			}
			return innerException;
		}

		return null;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so checked exceptions escape
		// methods that declare no throws. Callers write "throw sneakyThrow(...)" so Java's flow
		// analysis sees the branch end.
		throw (T) thrown;
	}

	/*
	 * Public Constructors
	 */

	public ICEUdpMessageBroker(UdpSocket socket, VirtualUdpSocket virtualSocket, ICEUdpHostCandidate hostCandidate) {
		// At least one socket and a host candidate are required; both sockets may be given.
		try {
			if (socket == null && virtualSocket == null) {
				throw new Exception("socket cannot be null.");
			}

			if (hostCandidate == null) {
				throw new Exception("hostCandidate cannot be null.");
			}

			setSocket(socket);
			setVirtualSocket(virtualSocket);
			_hostCandidate = hostCandidate;

			// The three listen handlers swallow exceptions, so a failure while handling one packet
			// does not propagate out of the invoke call.
			_listenReceiveSuccessEvent = new SingleAction<UdpReceiveSuccessArgs>() {

				public void invoke(UdpReceiveSuccessArgs args) {
					try {
						listenReceiveSuccess(args);
					}
					catch (java.lang.Exception ex) {
						// no-op
					}
				}

			};

			_listenReceiveFailureEvent = new SingleAction<UdpReceiveFailureArgs>() {

				public void invoke(UdpReceiveFailureArgs args) {
					try {
						listenReceiveFailure(args);
					}
					catch (java.lang.Exception ex) {
						// no-op
					}
				}

			};

			_listenReceiveCompleteEvent = new SingleAction<UdpReceiveCompleteArgs>() {

				public void invoke(UdpReceiveCompleteArgs args) {
					try {
						listenReceiveComplete(args);
					}
					catch (java.lang.Exception ex) {
						// no-op
					}
				}

			};
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/*
	 * Public Properties
	 */

	public boolean getIsClosed() { 
		// With both sockets set, either one reporting closed counts as closed.
		return (getSocket() != null && getSocket().getIsClosed()) || (getVirtualSocket() != null && getVirtualSocket().getIsClosed());
	}

	public UdpSocket getSocket() {
		return _socket;
	}

	public VirtualUdpSocket getVirtualSocket() {
		return _virtualSocket;
	}

	/*
	 * Public Functions
	 */

	public int sendData(byte[] data, TransportAddress address, TransportAddress turnRelay) {
		// Returns the socket's send result, or -1 when the host candidate declines, when the
		// socket is closed, or when sending throws.
		try {
			if (data == null) {
				throw new Exception("buffer cannot be null.");
			}

			if (address == null) {
				throw new Exception("address cannot be null.");
			}

			int result = -1;

			// alert user and check if cancelled
			boolean proceed = raiseOnSendData(data, address, turnRelay);
			if (proceed) {

				// Checked after the host candidate is consulted, so the candidate still sees data
				// that will not be sent.
				if (getIsClosed()) {
					return result;
				}

				try {
					// format data
					Holder<byte[]> tempData = new Holder<byte[]>(data);
					Holder<TransportAddress> tempRemoteAddress = new Holder<TransportAddress>(address);
					preProcess(data, address, turnRelay, tempData, tempRemoteAddress);
					data = tempData.getValue();
					address = tempRemoteAddress.getValue();

					// send
					if (getSocket() != null) {
						result = getSocket().send(data, address.getIPAddress(), address.getPort());
					}
					else {
						result = getVirtualSocket().send(data, address.getIPAddress(), address.getPort());
					}
				}
				catch (java.lang.Exception exception) {
					
					if (Log.getIsDebugEnabled())
					{
						Log.debug("Could not send on socket.", exception);
					}
					
					// A send error closes the socket, which also stops the receive loop.
					if (getSocket() != null) {
						getSocket().close();
					}
					else {
						getVirtualSocket().close();
					}
					result = -1;
				}
			}
			return result;
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Each call is one attempt. The timer is started before the socket check, so the catch below
	 * can stop it and report; retries re-enter through sendRequestTimeoutCallback.
	 */
	public void sendRequest(ICESendRequestArgs sendRequestArgs) {
		try {
			if (sendRequestArgs == null) {
				throw new Exception("sendRequestArgs cannot be null.");
			}

			// alert user and check for cancellation
			boolean proceed1 = raiseSendRequestBeforeSend(sendRequestArgs);
			if (proceed1) {

				boolean proceed2 = raiseOnSendRequest(sendRequestArgs);
				if (proceed2) {
					// initialize timer to handle timeouts
					int currentAttempts = MathAssistant.min(sendRequestArgs.getAttempt(), 16);
					TimeoutTimer timer = new TimeoutTimer(new SingleAction() {

						public void invoke(Object sendRequestArgs) {
							sendRequestTimeoutCallback(sendRequestArgs);
						}

					}, sendRequestArgs);
					timer.start((int)MathAssistant.pow(2.0, currentAttempts) * _retransmissionTimeout);
					// Replaces the previous attempt's timer, so the receive and send-failure paths
					// stop the latest one.
					sendRequestArgs.setDynamicValue(_timerKey, timer);

					try {
						// check that socket is valid
						if (getIsClosed()) {
							throw new java.lang.Exception("Socket closed.");
						}

						// note request
						String transactionKey = Convert.toBase64String(sendRequestArgs.getRequest().getTransactionId());
						// Registered before the send, so a reply that arrives quickly still finds
						// the entry.
						synchronized (_transactionsLock) {
							HashMapExtensions.getItem(_pendingTransactions).put(transactionKey, sendRequestArgs);
						}

						// format data
						byte[] data = sendRequestArgs.getRequest().getBytes();
						TransportAddress address = sendRequestArgs.getAddress();
						Holder<byte[]> tempData = new Holder<byte[]>(data);
						Holder<TransportAddress> tempRemoteAddress = new Holder<TransportAddress>(address);
						preProcess(data, address, sendRequestArgs.getTurnRelay(), tempData, tempRemoteAddress);
						data = tempData.getValue();
						address = tempRemoteAddress.getValue();

						// send
						if (getSocket() != null) {
							// The args ride along as state for sendRequestFailure. No send-success
							// handler is set, because the outcome comes from a reply, a timeout or
							// a send failure.
							UdpSendArgs sendArgs = new UdpSendArgs(data, address.getIPAddress(), address.getPort(), sendRequestArgs);
							sendArgs.setOnFailure(new SingleAction<UdpSendFailureArgs>() {

								public void invoke(UdpSendFailureArgs e) {
									try {
										sendRequestFailure(e);
									}
									catch (java.lang.Exception ex) {
										// no-op
									}
								}

							});
							getSocket().sendAsync(sendArgs);
						}
						else {
							UdpSendArgs sendArgs = new UdpSendArgs(data, address.getIPAddress(), address.getPort(), sendRequestArgs);
							sendArgs.setOnFailure(new SingleAction<UdpSendFailureArgs>() {

								public void invoke(UdpSendFailureArgs e) {
									try {
										sendRequestFailure(e);
									}
									catch (java.lang.Exception ex) {
										// no-op
									}
								}

							});
							getVirtualSocket().sendAsync(sendArgs);
						}

					}
					catch (java.lang.Exception exception) {

						// Reports only if the timer had not already fired or been stopped. The
						// wrapped message is "Could not send request. " plus the cause's message.
						if (timer.stop()) {

							// wrap with unknown error
							raiseSendRequestFailure(sendRequestArgs, new java.lang.Exception(fm.StringExtensions.format("Could not send request. {0}", exception.getMessage()), exception), false);
							raiseSendRequestComplete(sendRequestArgs);
						}
					}
				}
				else {
					// stopped
					raiseSendRequestFailure(sendRequestArgs, new java.lang.Exception("Request stopped before sending."), true);
					raiseSendRequestComplete(sendRequestArgs);
				}
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Responses are sent once, with no timer and no pending entry. The outcome comes from the UDP
	 * callbacks, or from the catch below when sending throws synchronously.
	 */
	public void sendResponse(ICESendResponseArgs sendResponseArgs) {
		try {
			if (sendResponseArgs == null) {
				throw new Exception("sendResponseArgs cannot be null.");
			}

			// alert user and check for cancellation
			boolean proceed = raiseOnSendResponse(sendResponseArgs);
			// A declined response raises neither failure nor complete.
			if (proceed) {

				try {
					// check that socket is valid
					if (getIsClosed()) {
						throw new java.lang.Exception("Socket closed.");
					}

					// format data
					byte[] data = sendResponseArgs.getResponse().getBytes();
					TransportAddress address = sendResponseArgs.getAddress();
					Holder<byte[]> tempData = new Holder<byte[]>(data);
					Holder<TransportAddress> tempRemoteAddress = new Holder<TransportAddress>(address);
					preProcess(data, address, sendResponseArgs.getTurnRelay(), tempData, tempRemoteAddress);
					data = tempData.getValue();
					address = tempRemoteAddress.getValue();

					if (getSocket() != null) {
						UdpSendArgs sendArgs = new UdpSendArgs(data, address.getIPAddress(), address.getPort(), sendResponseArgs);
						sendArgs.setOnSuccess(new SingleAction<UdpSendSuccessArgs>() {

							public void invoke(UdpSendSuccessArgs e) {
								try {
									sendResponseSuccess(e);
								}
								catch (java.lang.Exception ex) {
									// no-op
								}
							}

						});
						sendArgs.setOnFailure(new SingleAction<UdpSendFailureArgs>() {

							public void invoke(UdpSendFailureArgs e) {
								try {
									sendResponseFailure(e);
								}
								catch (java.lang.Exception ex) {
									// no-op
								}
							}

						});
						getSocket().sendAsync(sendArgs);
					}
					else {
						UdpSendArgs sendArgs = new UdpSendArgs(data, address.getIPAddress(), address.getPort(), sendResponseArgs);
						sendArgs.setOnSuccess(new SingleAction<UdpSendSuccessArgs>() {

							public void invoke(UdpSendSuccessArgs e) {
								try {
									sendResponseSuccess(e);
								}
								catch (java.lang.Exception ex) {
									// no-op
								}
							}

						});
						sendArgs.setOnFailure(new SingleAction<UdpSendFailureArgs>() {

							public void invoke(UdpSendFailureArgs e) {
								try {
									sendResponseFailure(e);
								}
								catch (java.lang.Exception ex) {
									// no-op
								}
							}

						});
						getVirtualSocket().sendAsync(sendArgs);
					}
				}
				catch (java.lang.Exception exception) {
					// Runs for a closed socket and for any synchronous error while encoding or
					// sending.
					raiseSendResponseFailure(sendResponseArgs, new java.lang.Exception(fm.StringExtensions.format("Could not send response. {0}", exception.getMessage()), exception));
					raiseSendResponseComplete(sendResponseArgs);
				}
			}
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void startListening() {
		// Only the flag is set under the lock; doListen runs outside it.
		synchronized (_listeningLock) {
			if (_listening) {
				return;
			}
			_listening = true;
		}
		// Runs on the calling thread and loops for as long as receives finish synchronously.
		doListen();
	}

}//class
