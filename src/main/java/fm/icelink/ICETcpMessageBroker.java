/*
 * Carries ICE connectivity traffic over one TCP connection, which is either a real TcpSocket or a
 * VirtualTcpSocket; the real socket is used whenever one is set. Outgoing STUN requests are
 * recorded in a pending-transaction map keyed by transaction ID and then sent asynchronously.
 * Incoming bytes from the receive loop are unwrapped from TURN data indications and parsed as
 * STUN. A parsed message is matched against that map to finish a request; otherwise it goes to the
 * host candidate as a binding request, a DTLS record or plain data. Payloads sent through a TURN
 * relay are first wrapped in send indications. Nothing is received until startListening is called.
 */
package fm.icelink;

import fm.ArrayExtensions;
import fm.BooleanHolder;
import fm.Convert;
import fm.HashMapExtensions;
import fm.Holder;
import fm.IntegerExtensions;
import fm.Log;
import fm.SingleAction;
import fm.TcpReceiveArgs;
import fm.TcpReceiveCompleteArgs;
import fm.TcpReceiveFailureArgs;
import fm.TcpReceiveSuccessArgs;
import fm.TcpSendArgs;
import fm.TcpSendFailureArgs;
import fm.TcpSendSuccessArgs;
import fm.TcpSocket;

import java.util.HashMap;

/**
 * Every public entry point wraps its body in a catch of Throwable and passes it to rethrow, so
 * checked exceptions leave the class without throws clauses.
 */
class ICETcpMessageBroker extends ICEMessageBroker
{
    // #region Fields

    private HashMap _pendingTransactions = new HashMap();
    /**
     * Guards every read and write of _pendingTransactions. That map holds ICESendRequestArgs keyed
     * by the Base64 text of their request's transaction ID, and both the send path and the receive
     * callback use it.
     */
    private Object _transactionsLock = new Object();
    /**
     * Set once by startListening under _listeningLock so the receive loop starts at most once;
     * nothing in this class clears it.
     */
    private boolean _listening = false;
    private Object _listeningLock = new Object();
    /**
     * Created lazily on the first listen and then reused for every later receive, so the same
     * three handlers stay attached for the life of the loop.
     */
    private fm.TcpReceiveArgs _listenArgs = null;
    /**
     * The constructor rejects null, so the null checks in the raiseOn helpers never fail after
     * construction.
     */
    private ICETcpHostCandidate _hostCandidate;
    /**
     * Either this or _virtualSocket is set. When both are set, this one is used everywhere and the
     * virtual socket is ignored.
     */
    private TcpSocket _socket;

    // #endregion

    // #region Properties

    public TcpSocket getSocket()
    {
        return _socket;
    }
    private void setSocket(TcpSocket value)
    {
        _socket = value;
    }

    private VirtualTcpSocket _virtualSocket;

    public VirtualTcpSocket getVirtualSocket()
    {
        return _virtualSocket;
    }
    private void setVirtualSocket(VirtualTcpSocket value)
    {
        _virtualSocket = value;
    }

    public boolean getIsClosed()
    {
        // The real socket decides when it is present. With only a virtual socket, that socket's
        // state is used. With neither, which the constructor rules out, the result is false.
        return (getSocket() != null) ? getSocket().getIsClosed() : 
               (getVirtualSocket() != null && getVirtualSocket().getIsClosed());
    }

    // #endregion

    // #region Constructors

    public ICETcpMessageBroker(TcpSocket socket, VirtualTcpSocket virtualSocket, ICETcpHostCandidate hostCandidate)
    {        
        try
        {
            // One socket is enough. Both may be supplied, in which case the real socket wins.
            if (socket == null && virtualSocket == null)
            {
                throw new Exception("socket cannot be null.");
            }

            if (hostCandidate == null)
            {
                throw new Exception("hostCandidate cannot be null.");
            }

            setSocket(socket);
            setVirtualSocket(virtualSocket);
            _hostCandidate = hostCandidate;

            // The receive handlers are built once and reused. Each discards any exception from its
            // handler method, so an error while processing one packet does not reach the socket
            // that invoked the callback.
            _listenReceiveSuccessEvent = new SingleAction<TcpReceiveSuccessArgs>() {
                public void invoke(TcpReceiveSuccessArgs args) {
                    try {
                        listenReceiveSuccess(args);
                    }
                    catch(Exception ex) {
                    }
                }
            };

            _listenReceiveFailureEvent = new SingleAction<TcpReceiveFailureArgs>() {
                public void invoke(TcpReceiveFailureArgs args) {
                    try {
                        listenReceiveFailure(args);
                    }
                    catch(Exception ex) {
                    }
                }
            };

            _listenReceiveCompleteEvent = new SingleAction<TcpReceiveCompleteArgs>() {
                public void invoke(TcpReceiveCompleteArgs args) {
                    try {
                        listenReceiveComplete(args);
                    }
                    catch(Exception ex) {
                    }
                }
            };
        }
        catch (Throwable thrown)
        {
            // The exceptions thrown above are checked ones; rethrow lets them leave a constructor
            // that declares no throws clause.
            throw rethrow(thrown);
        }
    }

    // #endregion

    // #region Private Methods

    private void cleanup(STUNMessage message)
    {
        // Byte arrays compare by identity as HashMap keys, so the transaction ID is turned into
        // Base64 text. Any array with the same contents then yields the same key.
        String transactionKey = Convert.toBase64String(message.getTransactionId());
        synchronized(_transactionsLock)
        {
            if (_pendingTransactions.containsKey(transactionKey))
            {
                HashMapExtensions.remove(_pendingTransactions,transactionKey);
            }
        }
    }

    private void doListen()
    {
        // Every re-arm of the receive loop passes through this check, so the loop ends once the
        // socket reports closed.
        if (!getIsClosed())
        {
            listen();
        }
    }

    private void listen()
    {
        try
        {
            if (_listenArgs == null)
            {
                _listenArgs = new TcpReceiveArgs(null);
                _listenArgs.setOnSuccess(_listenReceiveSuccessEvent);
                _listenArgs.setOnFailure(_listenReceiveFailureEvent);
                _listenArgs.setOnComplete(_listenReceiveCompleteEvent);
            }

            if (getSocket() != null)
            {
                // Only one receive is outstanding at a time. The next one is queued only from
                // listenReceiveComplete, through doListen.
                getSocket().receiveAsync(_listenArgs);
            }
            else
            {
                getVirtualSocket().receiveAsync(_listenArgs);
            }
        }
        catch (Exception ex)
        {
            // Failure to start a receive closes whichever socket is active. If that makes
            // getIsClosed true, doListen will not queue another receive.
            if (Log.getIsDebugEnabled())
            {
                Log.debug(fm.StringExtensions.format("Could not receive on socket. {0}", ex.getMessage()));
            }
            if (getSocket() != null)
            {
                getSocket().close();
            }
            else
            {
                getVirtualSocket().close();
            }
        }
    }

    final void listenReceiveComplete(TcpReceiveCompleteArgs args)
    {
        // A completed receive re-arms the loop through doListen, which checks for closure first.
        doListen();
    }

    /**
     * Nothing is done on a receive failure. The only re-arm point is listenReceiveComplete.
     */
    final void listenReceiveFailure(TcpReceiveFailureArgs args)
    {
    }

    final void listenReceiveSuccess(TcpReceiveSuccessArgs args)
    {
        byte[] data = args.getBuffer();
        // The sender starts as the connection's remote end, because a TCP connection has a single
        // peer. postProcess may replace it with a TURN peer address.
        TransportAddress remoteAddress = new TransportAddress((getSocket() != null) ? getSocket().getRemoteIPAddress() : getVirtualSocket().getRemoteIPAddress(), (getSocket() != null) ? getSocket().getRemotePort() : getVirtualSocket().getRemotePort());

        Holder dataHolder = new Holder(data);
        Holder addressHolder = new Holder(remoteAddress);
        BooleanHolder isTurnPeerHolder = new BooleanHolder(false);
        // postProcess returns the parsed STUN message, or null when parsing threw. It also hands
        // back the possibly unwrapped payload, sender and TURN flag through the holders.
        STUNMessage stunResponse = postProcess(data, remoteAddress, dataHolder, addressHolder, isTurnPeerHolder);
        data = ((byte[])(dataHolder.getValue()));
        remoteAddress = ((TransportAddress)(addressHolder.getValue()));
        boolean isTurnPeer = isTurnPeerHolder.getValue();

        if (stunResponse == null)
        {
            // Bytes that are not STUN are sorted by their first byte: 20 through 63 is the DTLS
            // record content-type range. For example, a first byte of 22 goes to raiseOnDtls. A
            // first byte of 0, or one above 127 (negative as a signed Java byte), goes to
            // raiseOnData, and so does an empty buffer.
            if (ArrayExtensions.getLength(data) > 0 && data[0] >= 20 && data[0] <= 63)
            {
                raiseOnDtls(data, remoteAddress, isTurnPeer);
            }
            else
            {
                raiseOnData(data, remoteAddress, isTurnPeer);
            }
        }
        else
        {
            ICESendRequestArgs requestArgs = null;
            String transactionKey = Convert.toBase64String(stunResponse.getTransactionId());
            // Only the lookup runs under the lock. The callbacks below run after the lock is
            // released.
            synchronized(_transactionsLock)
            {
                Holder requestArgsHolder = new Holder(null);
                HashMapExtensions.tryGetValue(_pendingTransactions, transactionKey, requestArgsHolder);
                requestArgs = (ICESendRequestArgs)requestArgsHolder.getValue();
            }
            // A message with no matching pending request is passed on only if it is a binding
            // request. Any other unmatched STUN message is dropped, including a second response to
            // a request that was already cleaned up.
            if (requestArgs == null)
            {
                if (stunResponse instanceof STUNBindingRequest)
                {
                    raiseOnRequest(stunResponse, remoteAddress, isTurnPeer);
                }
            }
            else
            {
                // Validation runs first and may turn this into a failure. In either case the
                // pending entry is removed, and complete always follows.
                raiseSendRequestSuccess(requestArgs, stunResponse, remoteAddress);
                raiseSendRequestComplete(requestArgs);
            }
        }
    }

    /**
     * Unwraps a TURN data indication. The inner data attribute becomes the payload, the XOR-peer
     * address becomes the sender, the TURN flag is set, and the inner bytes are parsed again as
     * STUN. Any exception is discarded. The holders are then reset to the original bytes and
     * address with the flag false, and the last message assigned is returned. That is null if the
     * outer parse threw, and the data indication itself if only the unwrapping or inner parse
     * threw.
     */
    private STUNMessage postProcess(byte[] data, TransportAddress remoteAddress, Holder dataHolder, Holder addressHolder, BooleanHolder isTurnPeerHolder)
    {
        STUNMessage stunResponse = null;
        try
        {
            stunResponse = STUNMessage.parseBytes(data);

            if (stunResponse instanceof STUNDataIndication)
            {
                STUNDataIndication dataIndication = (STUNDataIndication)stunResponse;
                STUNDataAttribute dataAttribute = dataIndication.getData();
                STUNXorPeerAddressAttribute xorPeerAddress = dataIndication.getXorPeerAddress();
                dataHolder.setValue(dataAttribute.getData());
                addressHolder.setValue(new TransportAddress(xorPeerAddress.getIPAddress(), xorPeerAddress.getPort()));
                isTurnPeerHolder.setValue(true);

                // Returning here skips the reset below, so the caller sees the relayed payload and
                // the peer address.
                stunResponse = STUNMessage.parseBytes(((byte[])(dataHolder.getValue())));
                return stunResponse;
            }
        }
        catch(Exception ex)
        {
        }

        dataHolder.setValue(data);
        addressHolder.setValue(remoteAddress);
        isTurnPeerHolder.setValue(false);
        return stunResponse;
    }

    /**
     * The sending counterpart of postProcess. With a TURN relay address, the payload is wrapped in
     * a send indication whose XOR-peer attribute names the real destination, and the relay becomes
     * the address. Without one, both pass through unchanged. The bytes always go down the single
     * connection, whatever address results.
     */
    private void preProcess(byte[] data, TransportAddress remoteAddress, TransportAddress turnPeerAddress, Holder dataHolder, Holder addressHolder)
    {
        if (turnPeerAddress != null)
        {
            STUNSendIndication sendIndication = new STUNSendIndication();
            // XOR address encoding uses the transaction ID, so the attribute is built with this
            // same indication's ID.
            sendIndication.setXorPeerAddress(new STUNXorPeerAddressAttribute(remoteAddress.getIPAddress(), remoteAddress.getPort(), sendIndication.getTransactionId()));
            sendIndication.setData(new STUNDataAttribute(data));

            dataHolder.setValue(sendIndication.getBytes());
            addressHolder.setValue(turnPeerAddress);
        }
        else
        {
            dataHolder.setValue(data);
            addressHolder.setValue(remoteAddress);
        }
    }

    private void raiseOnData(byte[] data, TransportAddress remoteAddress, boolean isTurnPeer)
    {
        if (_hostCandidate != null)
        {
            _hostCandidate.raiseData(data, remoteAddress, isTurnPeer);
        }
    }

    private void raiseOnDtls(byte[] data, TransportAddress remoteAddress, boolean isTurnPeer)
    {
        if (_hostCandidate != null)
        {
            _hostCandidate.raiseDtls(data, remoteAddress, isTurnPeer);
        }
    }

    private void raiseOnRequest(STUNMessage request, TransportAddress remoteAddress, boolean isTurnPeer)
    {
        if (_hostCandidate != null)
        {
            _hostCandidate.raiseRequest(request, remoteAddress, isTurnPeer);
        }
    }

    /**
     * The host candidate's answer decides whether the send goes ahead, and false stops it. With no
     * host candidate the send proceeds.
     */
    private boolean raiseOnSendData(byte[] data, TransportAddress remoteAddress, TransportAddress turnPeerAddress)
    {
        if (_hostCandidate != null)
        {
            return _hostCandidate.raiseSendData(data, remoteAddress, turnPeerAddress);
        }
        else
        {
            return true;
        }
    }

    private boolean raiseOnSendRequest(ICESendRequestArgs args)
    {
        if (_hostCandidate != null)
        {
            return _hostCandidate.raiseSendRequest(args);
        }
        else
        {
            return true;
        }
    }

    private boolean raiseOnSendResponse(ICESendResponseArgs args)
    {
        if (_hostCandidate != null)
        {
            return _hostCandidate.raiseSendResponse(args);
        }
        else
        {
            return true;
        }
    }

    /**
     * Passes the request's OnBeforeSend callback a snapshot of the request details and a Cancel
     * flag that starts false. Setting Cancel makes sendRequest return without sending and without
     * any failure or complete callback.
     */
    private boolean raiseSendRequestBeforeSend(ICESendRequestArgs sendRequestArgs)
    {
        boolean canSend = true;
        if (sendRequestArgs.getOnBeforeSend() != null)
        {
            ICESendRequestBeforeSendArgs args = new ICESendRequestBeforeSendArgs();
            args.setMessageBroker(this);
            args.setRequest(sendRequestArgs.getRequest());
            args.setAddress(sendRequestArgs.getAddress());
            args.setAttempt(sendRequestArgs.getAttempt());
            args.setTurnRelay(sendRequestArgs.getTurnRelay());
            args.setDynamicProperties(sendRequestArgs.getDynamicProperties());
            args.setCancel(false);
            sendRequestArgs.getOnBeforeSend().invoke(args);
            if (args.getCancel())
            {
                canSend = false;
            }
        }
        return canSend;
    }

    private void raiseSendRequestComplete(ICESendRequestArgs sendRequestArgs)
    {
        if (sendRequestArgs.getOnComplete() != null)
        {
            ICESendRequestCompleteArgs args = new ICESendRequestCompleteArgs();
            args.setMessageBroker(this);
            args.setRequest(sendRequestArgs.getRequest());
            args.setAddress(sendRequestArgs.getAddress());
            args.setAttempt(sendRequestArgs.getAttempt());
            args.setMaxAttempts(sendRequestArgs.getMaxAttempts());
            args.setTurnRelay(sendRequestArgs.getTurnRelay());
            args.setDynamicProperties(sendRequestArgs.getDynamicProperties());
            sendRequestArgs.getOnComplete().invoke(args);
        }
    }

    /**
     * The pending entry is removed before notifying. A response arriving after a failure then
     * finds no match and is dropped, unless it is a binding request. isStopped is true only when
     * the host candidate declined the send.
     */
    private void raiseSendRequestFailure(ICESendRequestArgs sendRequestArgs, Exception exception, boolean isStopped)
    {
        cleanup(sendRequestArgs.getRequest());
        if (sendRequestArgs.getOnFailure() != null)
        {
            ICESendRequestFailureArgs args = new ICESendRequestFailureArgs();
            args.setMessageBroker(this);
            args.setRequest(sendRequestArgs.getRequest());
            args.setAddress(sendRequestArgs.getAddress());
            args.setAttempt(sendRequestArgs.getAttempt());
            args.setMaxAttempts(sendRequestArgs.getMaxAttempts());
            args.setTurnRelay(sendRequestArgs.getTurnRelay());
            args.setDynamicProperties(sendRequestArgs.getDynamicProperties());
            args.setException(exception);
            args.setStopped(isStopped);
            sendRequestArgs.getOnFailure().invoke(args);
        }
    }

    private void raiseSendRequestSuccess(ICESendRequestArgs sendRequestArgs, STUNMessage response, TransportAddress remoteAddress)
    {
        // A validation error is routed to raiseSendRequestFailure with isStopped false, so one
        // response triggers either OnSuccess or OnFailure, never both.
        Exception validationError = validateResponse(sendRequestArgs, response, remoteAddress);
        if (validationError == null)
        {
            cleanup(sendRequestArgs.getRequest());
            if (sendRequestArgs.getOnSuccess() != null)
            {
                ICESendRequestSuccessArgs args = new ICESendRequestSuccessArgs();
                args.setMessageBroker(this);
                args.setRequest(sendRequestArgs.getRequest());
                args.setAddress(sendRequestArgs.getAddress());
                args.setAttempt(sendRequestArgs.getAttempt());
                args.setMaxAttempts(sendRequestArgs.getMaxAttempts());
                args.setTurnRelay(sendRequestArgs.getTurnRelay());
                args.setDynamicProperties(sendRequestArgs.getDynamicProperties());
                args.setResponse(response);
                args.setRemoteAddress(remoteAddress);
                sendRequestArgs.getOnSuccess().invoke(args);
            }
        }
        else
        {
            raiseSendRequestFailure(sendRequestArgs, validationError, false);
        }
    }

    private void raiseSendResponseComplete(ICESendResponseArgs sendResponseArgs)
    {
        if (sendResponseArgs.getOnComplete() != null)
        {
            ICESendResponseCompleteArgs args = new ICESendResponseCompleteArgs();
            args.setResponse(sendResponseArgs.getResponse());
            args.setAddress(sendResponseArgs.getAddress());
            args.setTurnRelay(sendResponseArgs.getTurnRelay());
            args.setDynamicProperties(sendResponseArgs.getDynamicProperties());
            sendResponseArgs.getOnComplete().invoke(args);
        }
    }

    private void raiseSendResponseFailure(ICESendResponseArgs sendResponseArgs, Exception exception)
    {
        if (sendResponseArgs.getOnFailure() != null)
        {
            ICESendResponseFailureArgs args = new ICESendResponseFailureArgs();
            args.setResponse(sendResponseArgs.getResponse());
            args.setAddress(sendResponseArgs.getAddress());
            args.setTurnRelay(sendResponseArgs.getTurnRelay());
            args.setDynamicProperties(sendResponseArgs.getDynamicProperties());
            args.setException(exception);
            sendResponseArgs.getOnFailure().invoke(args);
        }
    }

    private void raiseSendResponseSuccess(ICESendResponseArgs sendResponseArgs)
    {
        if (sendResponseArgs.getOnSuccess() != null)
        {
            ICESendResponseSuccessArgs args = new ICESendResponseSuccessArgs();
            args.setResponse(sendResponseArgs.getResponse());
            args.setAddress(sendResponseArgs.getAddress());
            args.setTurnRelay(sendResponseArgs.getTurnRelay());
            args.setDynamicProperties(sendResponseArgs.getDynamicProperties());
            sendResponseArgs.getOnSuccess().invoke(args);
        }
    }

    /**
     * The socket calls this when an asynchronous request send fails; the request args travel as
     * the send state. If the socket has closed by then, its exception is replaced with a plain
     * closure cause before being wrapped.
     */
    final void sendRequestFailure(TcpSendFailureArgs args)
    {
        ICESendRequestArgs requestArgs = (ICESendRequestArgs)(args.getState());
        Exception ex = args.getException();
        if (getIsClosed())
        {
            ex = new Exception("Socket closed.");
        }
        raiseSendRequestFailure(requestArgs, new Exception(fm.StringExtensions.format("Could not send request. {0}", ex.getMessage()), ex), false);
        raiseSendRequestComplete(requestArgs);
    }

    /**
     * Same handling as sendRequestFailure, but for responses. No pending map entry exists for a
     * response, so nothing needs cleaning up.
     */
    final void sendResponseFailure(TcpSendFailureArgs args)
    {
        ICESendResponseArgs responseArgs = (ICESendResponseArgs)(args.getState());
        Exception ex = args.getException();
        if (getIsClosed())
        {
            ex = new Exception("Socket closed.");
        }
        raiseSendResponseFailure(responseArgs, new Exception(fm.StringExtensions.format("Could not end sending response. {0}", ex.getMessage()), ex));
        raiseSendResponseComplete(responseArgs);
    }

    /**
     * A response succeeds when the socket's send succeeds, because no reply is expected. A request
     * succeeds only when a matching response arrives in listenReceiveSuccess.
     */
    final void sendResponseSuccess(TcpSendSuccessArgs args)
    {
        ICESendResponseArgs responseArgs = (ICESendResponseArgs)(args.getState());
        raiseSendResponseSuccess(responseArgs);
        raiseSendResponseComplete(responseArgs);
    }

    /**
     * Returns null for an acceptable response, otherwise the exception to report. It checks three
     * things in order. A binding request must get a binding response. Each byte of the request's
     * transaction ID must equal the response's byte at the same index. An error response is turned
     * into a STUN exception based on its error code.
     */
    private Exception validateResponse(ICESendRequestArgs requestArgs, STUNMessage response, TransportAddress remoteAddress)
    {

        // Only binding requests get the type check. For any other request type, every response
        // type goes on to the ID check.
        if (requestArgs.getRequest() instanceof STUNBindingRequest && !(response instanceof STUNBindingResponse))
        {
            return new STUNInvalidResponseTypeException("Response type is invalid.");
        }
        else
        {
            for (int i = 0; i < ArrayExtensions.getLength(requestArgs.getRequest().getTransactionId()); i++)
            {
                if (requestArgs.getRequest().getTransactionId()[i] != response.getTransactionId()[i])
                {
                    return new STUNInvalidTransactionIdException("Response transaction ID does not match request transaction ID.");
                }
            }
            STUNMessageType messageType = response.getMessageType();
            // Null-safe equality: a null message type is compared to ErrorResponse by reference.
            if (messageType != null ? messageType.equals(STUNMessageType.ErrorResponse) : messageType == STUNMessageType.ErrorResponse)
            {
                STUNErrorCodeAttribute errorCodeAttribute = response.getErrorCode();
                STUNException exception;
                if (errorCodeAttribute != null)
                {
                    // createException maps known codes to specific exception types. A null result
                    // means the code is not one it knows, so a generic unknown-code exception
                    // carries the raw code instead.
                    exception = STUNException.createException(errorCodeAttribute.getCode(), response);
                    if (exception == null)
                    {
                        exception = new STUNUnknownErrorCodeException(fm.StringExtensions.format("Server responded with an unknown error code ({0}).", IntegerExtensions.toString(errorCodeAttribute.getCode())), errorCodeAttribute.getCode());
                    }
                    return exception;
                }
                else
                {
                    return new STUNInvalidErrorCodeException("Error response received, but no error code was supplied.");
                }
            }
        }
        return null;
    }

    // Throws checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original checked exception is thrown unchanged. The RuntimeException return type
        // only lets callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }

    // #endregion

    // #region Events

    private SingleAction<TcpReceiveSuccessArgs> _listenReceiveSuccessEvent;

    /**
     * These handlers are attached to _listenArgs once in listen and are shared by every receive.
     */
    private SingleAction<TcpReceiveFailureArgs> _listenReceiveFailureEvent;

    private SingleAction<TcpReceiveCompleteArgs> _listenReceiveCompleteEvent;

    // #endregion

    // #region Public Methods

    public int sendData(byte[] data, TransportAddress remoteAddress, TransportAddress turnPeerAddress)
    {
        // Sends raw bytes synchronously and returns the number of bytes written. With a TURN
        // relay, that is the length of the whole send indication rather than of data; without one,
        // 100 bytes of data return 100. The result is -1 when the host candidate declines, when
        // the socket is already closed, or when the send throws, in which case the socket is also
        // closed.
        try
        {
            if (data == null)
            {
                throw new Exception("buffer cannot be null.");
            }
            if (remoteAddress == null)
            {
                throw new Exception("address cannot be null.");
            }

            int length = -1;
            if (raiseOnSendData(data, remoteAddress, turnPeerAddress))
            {
                // An already-closed socket is not treated as an error here; length simply stays
                // -1.
                if (getIsClosed())
                {

                }
                else
                {
                    try
                    {
                        Holder dataHolder = new Holder(data);
                        Holder addressHolder = new Holder(remoteAddress);
                        preProcess(data, remoteAddress, turnPeerAddress, dataHolder, addressHolder);
                        data = ((byte[])(dataHolder.getValue()));
                        remoteAddress = ((TransportAddress)(addressHolder.getValue()));

                        if (getSocket() != null)
                        {
                            getSocket().send(data);
                        }
                        else
                        {
                            getVirtualSocket().send(data);
                        }

                        length = ArrayExtensions.getLength(data);
                    }
                    catch (Exception ex)
                    {
                        // A failed send closes the active socket instead of throwing. The caller
                        // learns of it only through the -1 result.
                        if (Log.getIsDebugEnabled())
                        {
                            Log.debug("Could not send on socket.", ex);
                        }
                        if (getSocket() != null)
                        {
                            getSocket().close();
                        }
                        else
                        {
                            getVirtualSocket().close();
                        }
                        length = -1;
                    }
                }
            }

            return length;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a STUN request asynchronously, and the order of steps matters. OnBeforeSend may cancel
     * silently. Next, the host candidate may stop the request, which raises a failure with
     * isStopped true. Only then is the request registered in the pending map, before any bytes go
     * out, so even a quick response finds its entry. Success is never raised here; it comes from
     * listenReceiveSuccess.
     */
    public void sendRequest(ICESendRequestArgs sendRequestArgs)
    {
        try
        {
            if (sendRequestArgs == null)
            {
                throw new Exception("sendRequestArgs cannot be null.");
            }

            if (raiseSendRequestBeforeSend(sendRequestArgs))
            {
                if (raiseOnSendRequest(sendRequestArgs))
                {
                    try
                    {
                        // Closure is checked after the host candidate approves, so it becomes a
                        // failure plus complete callback rather than an exception thrown to the
                        // caller.
                        if (getIsClosed())
                        {
                            throw new Exception("Socket closed.");
                        }

                        String transactionKey = Convert.toBase64String(sendRequestArgs.getRequest().getTransactionId());
                        synchronized(_transactionsLock)
                        {
                            // From here on, any failure goes through raiseSendRequestFailure,
                            // whose cleanup removes this entry again.
                            HashMapExtensions.getItem(_pendingTransactions).put(transactionKey, sendRequestArgs);
                        }

                        byte[] data = sendRequestArgs.getRequest().getBytes();
                        TransportAddress remoteAddress = sendRequestArgs.getAddress();

                        Holder dataHolder = new Holder(data);
                        Holder addressHolder = new Holder(remoteAddress);
                        preProcess(data, remoteAddress, sendRequestArgs.getTurnRelay(), dataHolder, addressHolder);
                        data = ((byte[])(dataHolder.getValue()));
                        remoteAddress = ((TransportAddress)(addressHolder.getValue()));

                        if (getSocket() != null)
                        {
                            // Only a failure handler is attached, because the request's outcome is
                            // decided by its response.
                            TcpSendArgs args = new TcpSendArgs(data, sendRequestArgs);
                            args.setOnFailure(new SingleAction<TcpSendFailureArgs>() {
                                public void invoke(TcpSendFailureArgs args) {
                                    try {
                                        sendRequestFailure(args);
                                    }
                                    catch(Exception ex) {
                                    }
                                }
                            });
                            getSocket().sendAsync(args);
                        }
                        else
                        {
                            TcpSendArgs args = new TcpSendArgs(data, sendRequestArgs);
                            args.setOnFailure(new SingleAction<TcpSendFailureArgs>() {
                                public void invoke(TcpSendFailureArgs args) {
                                    try {
                                        sendRequestFailure(args);
                                    }
                                    catch(Exception ex) {
                                    }
                                }
                            });
                            getVirtualSocket().sendAsync(args);
                        }
                    }
                    catch (Exception ex)
                    {
                        // Covers closure, encoding and synchronous send errors; the failure and
                        // complete callbacks run before sendRequest returns.
                        raiseSendRequestFailure(sendRequestArgs, new Exception(fm.StringExtensions.format("Could not send request. {0}", ex.getMessage()), ex), false);
                        raiseSendRequestComplete(sendRequestArgs);
                    }
                }
                else
                {
                    raiseSendRequestFailure(sendRequestArgs, new Exception("Request stopped before sending."), true);
                    raiseSendRequestComplete(sendRequestArgs);
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a STUN response asynchronously without a pending entry, since nothing comes back for
     * it. Unlike sendRequest, a false answer from the host candidate skips the send without any
     * failure or complete callback. Otherwise the socket's send success or failure handler raises
     * the matching callback, followed by complete.
     */
    public void sendResponse(ICESendResponseArgs sendResponseArgs)
    {
        try
        {
            if (sendResponseArgs == null)
            {
                throw new Exception("sendResponseArgs cannot be null.");
            }

            if (raiseOnSendResponse(sendResponseArgs))
            {
                try
                {
                    if (getIsClosed())
                    {
                        throw new Exception("Socket closed.");
                    }

                    byte[] data = sendResponseArgs.getResponse().getBytes();
                    TransportAddress remoteAddress = sendResponseArgs.getAddress();

                    Holder dataHolder = new Holder(data);
                    Holder addressHolder = new Holder(remoteAddress);
                    preProcess(data, remoteAddress, sendResponseArgs.getTurnRelay(), dataHolder, addressHolder);
                    data = ((byte[])(dataHolder.getValue()));
                    remoteAddress = ((TransportAddress)(addressHolder.getValue()));

                    // Both branches attach the same pair of handlers; they differ only in which
                    // socket receives the args.
                    if (getSocket() != null)
                    {
                        TcpSendArgs args = new TcpSendArgs(data, sendResponseArgs);
                        args.setOnSuccess(new SingleAction<TcpSendSuccessArgs>() {
                            public void invoke(TcpSendSuccessArgs args) {
                                try {
                                    sendResponseSuccess(args);
                                }
                                catch(Exception ex) {
                                }
                            }
                        });
                        args.setOnFailure(new SingleAction<TcpSendFailureArgs>() {
                            public void invoke(TcpSendFailureArgs args) {
                                try {
                                    sendResponseFailure(args);
                                }
                                catch(Exception ex) {
                                }
                            }
                        });
                        getSocket().sendAsync(args);
                    }
                    else
                    {
                        TcpSendArgs args = new TcpSendArgs(data, sendResponseArgs);
                        args.setOnSuccess(new SingleAction<TcpSendSuccessArgs>() {
                            public void invoke(TcpSendSuccessArgs args) {
                                try {
                                    sendResponseSuccess(args);
                                }
                                catch(Exception ex) {
                                }
                            }
                        });
                        args.setOnFailure(new SingleAction<TcpSendFailureArgs>() {
                            public void invoke(TcpSendFailureArgs args) {
                                try {
                                    sendResponseFailure(args);
                                }
                                catch(Exception ex) {
                                }
                            }
                        });
                        getVirtualSocket().sendAsync(args);
                    }
                }
                catch (Exception ex)
                {
                    raiseSendResponseFailure(sendResponseArgs, new Exception(fm.StringExtensions.format("Could not send response. {0}", ex.getMessage()), ex));
                    raiseSendResponseComplete(sendResponseArgs);
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public void startListening()
    {
        synchronized(_listeningLock)
        {
            // Later calls return at once, even if the loop has since ended because the socket
            // closed.
            if (_listening)
            {
                return;
            }
            _listening = true;
        }

        // Runs outside the lock, so starting the receive does not hold _listeningLock.
        doListen();
    }

    // #endregion
}
