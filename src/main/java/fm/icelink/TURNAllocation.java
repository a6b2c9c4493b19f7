/*
 * Holds the state of one relay allocation for a client: its transaction id, reservation, username
 * and realm, a UDP socket or a virtual socket, a list of per-address permissions and an expiry
 * deadline. startListening runs a receive loop on whichever socket is present and passes each
 * datagram, wrapped in a TURNDataReceivedArgs, to the onReceive action; sendData writes out
 * through the same socket. setTimeToExpiry clamps the lifetime, applies it to every permission and
 * rearms a timer whose firing calls onExpires with the client address. The permission list and the
 * listening flag are each guarded by their own lock object.
 */
package fm.icelink;

import fm.ArrayListExtensions;
import fm.DateExtensions;
import fm.Holder;
import fm.Log;
import fm.MathAssistant;
import fm.SingleAction;
import fm.StringExtensions;
import fm.TimeoutTimer;
import fm.UdpReceiveArgs;
import fm.UdpReceiveCompleteArgs;
import fm.UdpReceiveFailureArgs;
import fm.UdpReceiveSuccessArgs;
import fm.UdpSocket;

import java.util.ArrayList;
import java.util.Date;

class TURNAllocation
{
    /**
     * Needs a transaction id, client address, username, realm, onReceive and at least one of the
     * two sockets; reservation and onExpires may be null. When both sockets are given, every
     * method below uses the UdpSocket and ignores the virtual one.
     */
    public TURNAllocation(byte[] transactionId, byte[] reservation, UdpSocket socket, VirtualUdpSocket virtualSocket, TransportAddress clientAddress, String username, String realm, int timeToExpiry, SingleAction onReceive, SingleAction onExpires)

    {
        try
        {
            if (transactionId == null)
            {
                // Checked exceptions are passed through rethrow, so callers get them even though
                // the constructor declares none.
                throw new Exception("transactionId cannot be null");
            }
            if (socket == null && virtualSocket == null)
            {
                throw new Exception("socket cannot be null");
            }
            if (clientAddress == null)
            {
                throw new Exception("clientAddress cannot be null");
            }
            if (username == null)
            {
                throw new Exception("username cannot be null");
            }
            if (realm == null)
            {
                throw new Exception("realm cannot be null");
            }
            if (onReceive == null)
            {
                throw new Exception("onReceive cannot be null");
            }
            this.setTransactionId(transactionId);
            this.setReservation(reservation);
            this.setSocket(socket);
            this.setVirtualSocket(virtualSocket);
            this.setClientAddress(clientAddress);
            this.setUsername(username);
            this.setRealm(realm);
            this._onReceive = onReceive;
            this._onExpires = onExpires;
            // These three wrappers are set on the shared receive args and also called directly by
            // receive; each one swallows any exception so that a failing handler cannot break the
            // receive loop.
            this._receiveSuccessEvent = new SingleAction<UdpReceiveSuccessArgs>()
            {
                public void invoke(UdpReceiveSuccessArgs args)
                {
                    try
                    {
                        TURNAllocation.this.receiveSuccess(args);
                    }
                    catch (Exception ex) {}
                }
            };
            this._receiveFailureEvent = new SingleAction<UdpReceiveFailureArgs>()
            {
                public void invoke(UdpReceiveFailureArgs args)
                {
                    try
                    {
                        TURNAllocation.this.receiveFailure(args);
                    }
                    catch (Exception ex) {}
                }
            };
            this._receiveCompleteEvent = new SingleAction<UdpReceiveCompleteArgs>()
            {
                public void invoke(UdpReceiveCompleteArgs args)
                {
                    try
                    {
                        TURNAllocation.this.receiveComplete(args);
                    }
                    catch (Exception ex) {}
                }
            };
            // Runs last so the deadline and timer start once all other state is set; the value is
            // clamped to 600..3600 seconds there.
            this.setTimeToExpiry(timeToExpiry);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public static int _defaultExpiry = 600;

    public static int _maximumExpiry = 3600;

    private VirtualUdpSocket _virtualSocket;

    private UdpSocket _socket;

    private TimeoutTimer _expirationTimer;

    private TransportAddress _clientAddress;

    private String _username;

    private String _realm;

    private byte[] _reservation;

    /**
     * Replaced by setTimeToExpiry in the constructor, so getIsExpired never reads this initial
     * value.
     */
    private Date _expires = new Date();

    private ArrayList<TURNPermission> __permissions = new ArrayList<TURNPermission>();
    private Object __permissionsLock = new Object();

    private byte[] _transactionId;

    private SingleAction _onReceive;

    private SingleAction _onExpires;

    private boolean _listening = false;

    private Object _listeningLock = new Object();

    /**
     * Keeps receiving on the calling thread until the socket is closed or receive returns false.
     */
    private void doReceive()
    {
        while (!this.getIsClosed() && this.receive()) {}
    }

    /**
     * Created lazily on the first receive and reused for every later call, so its success, failure
     * and complete callbacks are registered only once.
     */
    private UdpReceiveArgs _receiveArgs = null;

    private SingleAction _receiveSuccessEvent;

    private SingleAction _receiveFailureEvent;

    private SingleAction _receiveCompleteEvent;

    private boolean receive()
    {
        try
        {
            if (_receiveArgs == null)
            {
                _receiveArgs = new UdpReceiveArgs(null);
                _receiveArgs.setOnSuccess(_receiveSuccessEvent);
                _receiveArgs.setOnFailure(_receiveFailureEvent);
                _receiveArgs.setOnComplete(_receiveCompleteEvent);
            }
            if (this.getSocket() != null)
            {
                Holder<UdpReceiveSuccessArgs> success = new Holder<UdpReceiveSuccessArgs>(null);
                Holder<UdpReceiveFailureArgs> failure = new Holder<UdpReceiveFailureArgs>(null);
                Holder<UdpReceiveCompleteArgs> complete = new Holder<UdpReceiveCompleteArgs>(null);
                // A false result ends the loop in doReceive; receiving resumes only if
                // receiveComplete is later invoked through the args' completion callback.
                boolean rv = this.getSocket().receiveAsync(_receiveArgs, success, failure, complete);
                if (!rv)
                {
                    return false;
                }
                UdpReceiveSuccessArgs ares = success.getValue();
                UdpReceiveFailureArgs fres = failure.getValue();
                UdpReceiveCompleteArgs cres = complete.getValue();
                // Success and failure are dispatched synchronously on this thread; returning true
                // makes doReceive ask for the next datagram straight away.
                if (ares != null)
                {
                    _receiveSuccessEvent.invoke(ares);
                }
                else
                {
                    _receiveFailureEvent.invoke(fres);
                }
                return true;
            }
            else
            {
                // The virtual socket path only hands over the args and returns false, so the loop
                // stops here and data arrives through the callbacks set on _receiveArgs.
                this.getVirtualSocket().receiveAsync(_receiveArgs);
                return false;
            }
        }
        catch (Exception ex)
        {
            if (Log.getIsDebugEnabled())
            {
                Log.debug(StringExtensions.format("Could not receive on allocation socket. {0}", ex.getMessage()));
            }
            // Closing on any exception makes getIsClosed true, which also stops any later
            // doReceive loop.
            if (this.getSocket() != null)
            {
                this.getSocket().close();
            }
            else
            {
                this.getVirtualSocket().close();
            }
            return false;
        }
    }

    /**
     * Only notifies; the sockets stay open and the permissions are kept until the caller acts on
     * the client address passed to onExpires.
     */
    void expiredCallback(Object state)
    {
        if (_onExpires != null)
        {
            _onExpires.invoke(this.getClientAddress());
        }
    }

    void receiveComplete(UdpReceiveCompleteArgs args)
    {
        // Restarts the receive loop after each completed receive, unless the allocation's deadline
        // has passed.
        if (!this.getIsExpired())
        {
            doReceive();
        }
    }

    void receiveFailure(UdpReceiveFailureArgs args)
    {}

    void receiveSuccess(UdpReceiveSuccessArgs args)
    {
        try
        {
            // The sender's IP and port become the remote address in the event, so the handler can
            // reply through sendData.
            TransportAddress newpart1 = new TransportAddress(args.getRemoteIPAddress(), args.getRemotePort());
            TURNDataReceivedArgs dataReceived = new TURNDataReceivedArgs(this, newpart1, args.getBuffer());
            _onReceive.invoke(dataReceived);
        }
        catch (Exception ex) {}
    }

    private void setClientAddress(TransportAddress value)
    {
        _clientAddress = value;
    }

    private void setRealm(String value)
    {
        _realm = value;
    }

    private void setReservation(byte[] value)
    {
        _reservation = value;
    }

    private void setSocket(UdpSocket value)
    {
        _socket = value;
    }

    private void setTransactionId(byte[] value)
    {
        _transactionId = value;
    }

    private void setUsername(String value)
    {
        _username = value;
    }

    private void setVirtualSocket(VirtualUdpSocket value)
    {
        _virtualSocket = value;
    }

    /**
     * Returns true when a new permission is added and false when a live one for the same address
     * already existed and was refreshed instead.
     */
    public boolean addPermission(String remoteAddress)
    {
        synchronized (__permissionsLock)

        {
            for (int i = 0;i < ArrayListExtensions.getCount(__permissions);i++)

            {
                TURNPermission existing = (TURNPermission)(ArrayListExtensions.getItem(__permissions).get(i));
                // Expired entries are purged while scanning; the i-- re-checks the element that
                // shifted into the removed slot. Because the loop returns at the first match,
                // expired entries after it stay until a later call.
                if (existing.getIsExpired())
                {
                    ArrayListExtensions.removeAt(__permissions, i);
                    i--;
                }
                else
                {
                    String address = existing.getAddress();
                    // Null-safe equality, so a null remoteAddress matches a permission stored with
                    // a null address.
                    if (address == null ? address == remoteAddress : address.equals(remoteAddress))
                    {
                        existing.extendTimeToExpiry();
                        return false;
                    }
                }
            }
            TURNPermission permission = new TURNPermission(remoteAddress);
            __permissions.add(permission);
            return true;
        }
    }

    /**
     * Closes only the socket in use, the UdpSocket when present, and swallows any exception so
     * close can be called repeatedly.
     */
    public void close()
    {
        try

        {
            if (this.getSocket() != null)
            {
                this.getSocket().close();
            }
            else
            {
                this.getVirtualSocket().close();
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Resets the lifetime to the minimum of 600 seconds from now, which also resets every
     * permission to the same value.
     */
    public void extendTimeToExpiry()
    {
        this.setTimeToExpiry(600);
    }

    public TransportAddress getClientAddress()
    {
        return _clientAddress;
    }

    /**
     * True as soon as either socket reports closed.
     */
    public boolean getIsClosed()
    {
        return (this.getSocket() != null && this.getSocket().getIsClosed()) || (this.getVirtualSocket() != null && this.getVirtualSocket().getIsClosed());
    }

    public boolean getIsExpired()
    {
        return DateExtensions.getTicks(DateExtensions.getUtcNow()) > DateExtensions.getTicks(_expires);
    }

    public String getLocalIPAddress()
    {
        return this.getSocket() != null ? this.getSocket().getLocalIPAddress() : this.getVirtualSocket().getLocalIPAddress();
    }

    public int getLocalPort()
    {
        return this.getSocket() != null ? this.getSocket().getLocalPort() : this.getVirtualSocket().getLocalPort();
    }

    /**
     * Returns a snapshot array taken under the lock, so callers can iterate it while other threads
     * change the list.
     */
    public TURNPermission[] getPermissions()
    {
        synchronized (__permissionsLock)

        {
            return __permissions.toArray(new TURNPermission[0]);
        }
    }

    public String getRealm()
    {
        return _realm;
    }

    public byte[] getReservation()
    {
        return _reservation;
    }

    public UdpSocket getSocket()
    {
        return _socket;
    }

    /**
     * Divides the tick difference by 10,000,000 with integer division, so it truncates toward
     * zero; for example a difference of 25,000,000 ticks gives 2, and the result turns negative
     * once the deadline has passed.
     */
    public int getTimeToExpiry()
    {
        return (int)((DateExtensions.getTicks(_expires) - DateExtensions.getTicks(DateExtensions.getUtcNow())) / 10000000);
    }

    public byte[] getTransactionId()
    {
        return _transactionId;
    }

    public String getUsername()
    {
        return _username;
    }

    public VirtualUdpSocket getVirtualSocket()
    {
        return _virtualSocket;
    }

    /**
     * Unlike addPermission, this lookup never removes expired entries; it just skips them.
     */
    public boolean hasPermission(String remoteAddress)
    {
        synchronized (__permissionsLock)

        {
            for (TURNPermission permission : __permissions)
            {
                String address = permission.getAddress();
                if ((!permission.getIsExpired() && (address == null ? address == remoteAddress : address.equals(remoteAddress))))
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The error holder must be non-null; it is cleared on success and gets the exception on
     * failure, matching the boolean result.
     */
    public boolean sendData(byte[] data, TransportAddress remoteAddress, Holder<Exception> error)

    {
        try
        {
            if (this.getSocket() != null)
            {
                this.getSocket().send(data, remoteAddress.getIPAddress(), remoteAddress.getPort());
            }
            else
            {
                this.getVirtualSocket().send(data, remoteAddress.getIPAddress(), remoteAddress.getPort());
            }
            error.setValue(null);
            return true;
        }
        catch (Exception ex)
        {
            error.setValue(ex);
            return false;
        }
    }

    public void setTimeToExpiry(int timeToExpiry)
    {
        // The deadline changes only when no timer exists yet or stop reports the running timer was
        // stopped; otherwise the call leaves deadline, permissions and timer untouched.
        if (_expirationTimer == null || _expirationTimer.stop())

        {
            // Clamps to 600..3600 seconds: 30 becomes 600, 1200 stays 1200, and 7200 becomes 3600.
            timeToExpiry = MathAssistant.max(600, MathAssistant.min(timeToExpiry, 3600));
            _expires = DateExtensions.addSeconds(DateExtensions.getUtcNow(), timeToExpiry);
            synchronized (__permissionsLock)

            {
                // Every current permission gets the same clamped lifetime, including ones that had
                // already expired.
                for (TURNPermission permission : __permissions)
                {
                    permission.setTimeToExpiry(timeToExpiry);
                }
            }
            _expirationTimer = new TimeoutTimer(new SingleAction<Object>()
            {
                public void invoke(Object state)
                {
                    TURNAllocation.this.expiredCallback(state);
                }
            }, null);
            // The timer takes milliseconds, so 600 seconds becomes 600000.
            _expirationTimer.start(timeToExpiry * 1000);
        }
    }

    public void startListening()
    {
        // The flag is checked and set under the lock so only the first call starts the loop;
        // doReceive then runs outside the lock on the caller's thread.
        synchronized (_listeningLock)

        {
            if (_listening)
            {
                return;
            }
            _listening = true;
        }
        doReceive();
    }

    // Lets checked exceptions pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
