// Stand-in for the video library's fm.icelink.STUNMessage (outside code): a STUN message (RFC 5389) and the
// attributes the ICE agent uses (RFC 8445). It writes and reads binding requests and responses with USERNAME,
// MESSAGE-INTEGRITY, ERROR-CODE, XOR-MAPPED-ADDRESS, PRIORITY, USE-CANDIDATE, FINGERPRINT, ICE-CONTROLLED and
// ICE-CONTROLLING; other methods and attributes (the TURN ones) are neither written nor read.
package fm.icelink;

import fm.LockedRandomizer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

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

    private static final int MagicCookie = 0x2112a442;

    /**
     * A binding request or a binding success or error response with the attributes it holds; null for bytes that
     * are no such message, or whose FINGERPRINT does not match.
     */
    public static STUNMessage parseBytes(byte[] bytes)
    {
        try
        {
            ByteBuffer in = ByteBuffer.wrap(bytes);
            int type = in.getShort() & 0xffff;
            int length = in.getShort() & 0xffff;
            if ((type & 0xfeef) != 0x0001 || in.getInt() != MagicCookie || length % 4 != 0 || 20 + length != bytes.length)
                return null;
            byte[] transactionId = new byte[12];
            in.get(transactionId);
            int messageClass = type & 0x0110;
            STUNMessage message = messageClass == 0 ? new STUNBindingRequest(transactionId) : messageClass == 0x0010 ? null : new STUNBindingResponse(transactionId, messageClass == 0x0100);
            while (message != null && in.hasRemaining())
            {
                int start = in.position();
                int attributeType = in.getShort() & 0xffff;
                byte[] value = new byte[in.getShort() & 0xffff];
                in.get(value);
                in.position(in.position() + (-value.length & 3));
                ByteBuffer number = ByteBuffer.wrap(value);
                if (attributeType == 0x0006)
                    message._username = new STUNUsernameAttribute(new String(value, StandardCharsets.UTF_8));
                else if (attributeType == 0x0008)
                    message._messageIntegrity = new STUNMessageIntegrityAttribute(value, covered(bytes, start, 20));
                else if (attributeType == 0x0009)
                    message._errorCode = new STUNErrorCodeAttribute((value[2] & 7) * 100 + (value[3] & 0xff));
                else if (attributeType == 0x0020)
                    message._xorMappedAddress = STUNXorMappedAddressAttribute.fromBytes(value, transactionId);
                else if (attributeType == 0x0024)
                    message._priority = new STUNPriorityAttribute(number.getInt() & 0xffffffffL);
                else if (attributeType == 0x0025)
                    message._useCandidate = new STUNUseCandidateAttribute();
                else if (attributeType == 0x8028 && number.getInt() != fingerprint(covered(bytes, start, 4)))
                    return null;
                else if (attributeType == 0x8028)
                    message._fingerprint = new STUNFingerprintAttribute();
                else if (attributeType == 0x8029)
                    message._iceControlled = new STUNIceControlledAttribute(number.getLong());
                else if (attributeType == 0x802a)
                    message._iceControlling = new STUNIceControllingAttribute(number.getLong());
            }
            return message;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * The header and the attributes; MESSAGE-INTEGRITY (HMAC-SHA1 with its key) and FINGERPRINT come last.
     */
    public byte[] getBytes()
    {
        ByteArrayOutputStream attributes = new ByteArrayOutputStream();
        if (_username != null)
            writeAttribute(attributes, 0x0006, _username.getValue().getBytes(StandardCharsets.UTF_8));
        if (_priority != null)
            writeAttribute(attributes, 0x0024, ByteBuffer.allocate(4).putInt((int)_priority.getPriority()).array());
        if (_useCandidate != null)
            writeAttribute(attributes, 0x0025, new byte[0]);
        if (_iceControlled != null)
            writeAttribute(attributes, 0x8029, ByteBuffer.allocate(8).putLong(_iceControlled.getTieBreaker()).array());
        if (_iceControlling != null)
            writeAttribute(attributes, 0x802a, ByteBuffer.allocate(8).putLong(_iceControlling.getTieBreaker()).array());
        if (_xorMappedAddress != null)
            writeAttribute(attributes, 0x0020, _xorMappedAddress.getBytes());
        if (_errorCode != null)
            writeAttribute(attributes, 0x0009, new byte[] { 0, 0, (byte)(_errorCode.getCode() / 100), (byte)(_errorCode.getCode() % 100) });
        if (_messageIntegrity != null)
        {
            byte[] bytes = withHeader(attributes);
            writeAttribute(attributes, 0x0008, Crypto.getHmacSha1(_messageIntegrity.getKey(), covered(bytes, bytes.length, 20)));
        }
        if (_fingerprint != null)
        {
            byte[] bytes = withHeader(attributes);
            writeAttribute(attributes, 0x8028, ByteBuffer.allocate(4).putInt(fingerprint(covered(bytes, bytes.length, 4))).array());
        }
        return withHeader(attributes);
    }

    private byte[] withHeader(ByteArrayOutputStream attributes)
    {
        int messageClass = _messageType == STUNMessageType.Request ? 0 : _messageType == STUNMessageType.Indication ? 0x0010 : _messageType == STUNMessageType.SuccessResponse ? 0x0100 : 0x0110;
        return ByteBuffer.allocate(20 + attributes.size()).putShort((short)(0x0001 | messageClass)).putShort((short)attributes.size())
            .putInt(MagicCookie).put(_transactionId).put(attributes.toByteArray()).array();
    }

    private static void writeAttribute(ByteArrayOutputStream attributes, int type, byte[] value)
    {
        attributes.write(type >> 8);
        attributes.write(type);
        attributes.write(value.length >> 8);
        attributes.write(value.length);
        attributes.write(value, 0, value.length);
        attributes.write(new byte[-value.length & 3], 0, -value.length & 3);
    }

    /**
     * The bytes before an attribute at end, with the length in the header counting up to that attribute's end.
     */
    private static byte[] covered(byte[] bytes, int end, int valueLength)
    {
        return ByteBuffer.allocate(end).put(bytes, 0, end).putShort(2, (short)(end - 20 + 4 + valueLength)).array();
    }

    private static int fingerprint(byte[] covered)
    {
        CRC32 crc = new CRC32();
        crc.update(covered);
        return (int)crc.getValue() ^ 0x5354554e;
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
