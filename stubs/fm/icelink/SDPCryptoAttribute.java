// Stand-in for the video library's fm.icelink.SDPCryptoAttribute (outside code): the "a=crypto" line of SDES-SRTP.
package fm.icelink;

public class SDPCryptoAttribute extends SDPAttribute
{
    private int _tag;
    private String _cryptoSuite;
    private String _keyParams;

    public SDPCryptoAttribute(int tag, String cryptoSuite, String keyParams)
    {
        super("crypto", null);
        _tag = tag;
        _cryptoSuite = cryptoSuite;
        _keyParams = keyParams;
    }

    static SDPCryptoAttribute parseValue(String value)
    {
        String[] parts = value.split(" ");
        // Splitting on single spaces keeps at most three fields, so any session parameters that
        // RFC 4568 allows after the key parameters are dropped in this stub.
        return new SDPCryptoAttribute(Integer.parseInt(parts[0]), parts[1], parts.length > 2 ? parts[2] : null);
    }

    public int getTag()
    {
        return _tag;
    }

    public void setTag(int value)
    {
        _tag = value;
    }

    public String getCryptoSuite()
    {
        return _cryptoSuite;
    }

    public String getValue()
    {
        return _tag + " " + _cryptoSuite + (_keyParams == null ? "" : " " + _keyParams);
    }
}
