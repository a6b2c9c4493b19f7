/*
 * Holds one DTLS handshake message as a sequence number, a type code and a body, all fixed by the
 * constructor because every setter is private.
 */
package fm.icelink;

class DTLSReliableHandshakeMessage {

    private int _messageSequence;

    public int getMessageSequence() {
        return _messageSequence;
    }

    private void setMessageSequence(int value) {
        _messageSequence = value;
    }

    private int _messageType;

    public int getMessageType() {
        return _messageType;
    }

    private void setMessageType(int value) {
        _messageType = value;
    }

    private byte[] _body;

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this message.
     */
    public byte[] getBody() {
        return _body;
    }

    private void setBody(byte[] value) {
        _body = value;
    }

    public DTLSReliableHandshakeMessage(int messageSequence, int messageType, byte[] body) {
        setMessageSequence(messageSequence);
        setMessageType(messageType);
        setBody(body);
    }

}
