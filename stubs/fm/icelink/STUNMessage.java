// Stand-in for the video library's fm.icelink.STUNMessage (outside code): a STUN message (RFC 5389) and the
// attributes the ICE agent uses. Plain stand-in: only the header is written and nothing is decoded, since no socket
// carries it.
package fm.icelink;

import fm.LockedRandomizer;

public class STUNMessage
{
    private STUNMessageType _messageType;
    private byte[] _transactionId;
    private STUNUsernameAttribute _username;
    private STUNRealmAttribute _realm;
    private STUNNonceAttribute _nonce;
    private STUNMessageIntegrityAttribute _messageIntegrity;
    private STUNFingerprintAttribute _fingerprint;
    private STUNPriorityAttribute _priority;
    private STUNUseCandidateAttribute _useCandidate;
    private STUNIceControlledAttribute _iceControlled;
    private STUNIceControllingAttribute _iceControlling;
    private STUNXorMappedAddressAttribute _xorMappedAddress;
    private STUNXorPeerAddressAttribute _xorPeerAddress;
    private STUNLifetimeAttribute _lifetime;
    private STUNErrorCodeAttribute _errorCode;
    private STUNDataAttribute _data;

    STUNMessage(STUNMessageType messageType, byte[] transactionId)
    {
        _messageType = messageType;
        if (transactionId == null)
        {
            transactionId = new byte[12];
            LockedRandomizer.nextBytes(transactionId);
        }
        _transactionId = transactionId;
    }

    /**
     * Stand-in: returns null, as for bytes that are no STUN message.
     */
    public static STUNMessage parseBytes(byte[] bytes)
    {
        return null;
    }

    /**
     * The 20-byte header: type, zero length, magic cookie and transaction ID.
     */
    public byte[] getBytes()
    {
        byte[] bytes = new byte[20];
        bytes[1] = (byte)_messageType.ordinal();
        bytes[4] = 0x21;
        bytes[5] = 0x12;
        bytes[6] = (byte)0xa4;
        bytes[7] = 0x42;
        System.arraycopy(_transactionId, 0, bytes, 8, 12);
        return bytes;
    }

    public STUNMessageType getMessageType()
    {
        return _messageType;
    }

    public byte[] getTransactionId()
    {
        return _transactionId;
    }

    public STUNUsernameAttribute getUsername()
    {
        return _username;
    }

    public void setUsername(STUNUsernameAttribute value)
    {
        _username = value;
    }

    public STUNRealmAttribute getRealm()
    {
        return _realm;
    }

    public void setRealm(STUNRealmAttribute value)
    {
        _realm = value;
    }

    public STUNNonceAttribute getNonce()
    {
        return _nonce;
    }

    public void setNonce(STUNNonceAttribute value)
    {
        _nonce = value;
    }

    public STUNMessageIntegrityAttribute getMessageIntegrity()
    {
        return _messageIntegrity;
    }

    public void setMessageIntegrity(STUNMessageIntegrityAttribute value)
    {
        _messageIntegrity = value;
    }

    public void setFingerprint(STUNFingerprintAttribute value)
    {
        _fingerprint = value;
    }

    public STUNPriorityAttribute getPriority()
    {
        return _priority;
    }

    public void setPriority(STUNPriorityAttribute value)
    {
        _priority = value;
    }

    public STUNUseCandidateAttribute getUseCandidate()
    {
        return _useCandidate;
    }

    public void setUseCandidate(STUNUseCandidateAttribute value)
    {
        _useCandidate = value;
    }

    public void setIceControlled(STUNIceControlledAttribute value)
    {
        _iceControlled = value;
    }

    public void setIceControlling(STUNIceControllingAttribute value)
    {
        _iceControlling = value;
    }

    public STUNXorMappedAddressAttribute getXorMappedAddress()
    {
        return _xorMappedAddress;
    }

    public void setXorMappedAddress(STUNXorMappedAddressAttribute value)
    {
        _xorMappedAddress = value;
    }

    public STUNXorPeerAddressAttribute getXorPeerAddress()
    {
        return _xorPeerAddress;
    }

    public void setXorPeerAddress(STUNXorPeerAddressAttribute value)
    {
        _xorPeerAddress = value;
    }

    public STUNLifetimeAttribute getLifetime()
    {
        return _lifetime;
    }

    public void setLifetime(STUNLifetimeAttribute value)
    {
        _lifetime = value;
    }

    public STUNErrorCodeAttribute getErrorCode()
    {
        return _errorCode;
    }

    public STUNDataAttribute getData()
    {
        return _data;
    }

    public void setData(STUNDataAttribute value)
    {
        _data = value;
    }
}
