// Stand-in for the video library's fm.icelink.TLSSecurityParameters (outside code): the negotiated secrets of a TLS
// connection.
package fm.icelink;

public class TLSSecurityParameters
{
    private int _entity;
    private byte[] _clientRandom;
    private byte[] _serverRandom;
    private byte[] _masterSecret;

    /**
     * The TLS 1.0/1.1 PRF (0), as used by DTLS 1.0.
     */
    public int getPrfAlgorithm()
    {
        return 0;
    }

    public int getVerifyDataLength()
    {
        return 12;
    }

    public void setEntity(int value)
    {
        _entity = value;
    }

    public byte[] getClientRandom()
    {
        return _clientRandom;
    }

    public void setClientRandom(byte[] value)
    {
        _clientRandom = value;
    }

    public byte[] getServerRandom()
    {
        return _serverRandom;
    }

    public void setServerRandom(byte[] value)
    {
        _serverRandom = value;
    }

    public byte[] getMasterSecret()
    {
        return _masterSecret;
    }

    public void setMasterSecret(byte[] value)
    {
        _masterSecret = value;
    }
}
