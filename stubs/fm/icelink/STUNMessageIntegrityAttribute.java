// Stand-in for the video library's fm.icelink.STUNMessageIntegrityAttribute (outside code): the MESSAGE-INTEGRITY
// attribute, with the key to sign a message with, or the HMAC-SHA1 read from one and the bytes it covers.
package fm.icelink;

import fm.BitAssistant;

public class STUNMessageIntegrityAttribute
{
    private byte[] _key;
    private byte[] _hmac;
    private byte[] _coveredBytes;

    public STUNMessageIntegrityAttribute(byte[] key)
    {
        _key = key;
    }

    STUNMessageIntegrityAttribute(byte[] hmac, byte[] coveredBytes)
    {
        _hmac = hmac;
        _coveredBytes = coveredBytes;
    }

    byte[] getKey()
    {
        return _key;
    }

    /**
     * Whether the HMAC-SHA1 read is the one the key gives over the bytes it covers.
     */
    public boolean isValid(byte[] key)
    {
        return _hmac != null && BitAssistant.sequencesAreEqualConstantTime(_hmac, Crypto.getHmacSha1(key, _coveredBytes));
    }
}
