// Stand-in for the video library's fm.icelink.STUNStaleNonceException (outside code): error 438, the nonce is stale;
// it carries the new nonce.
package fm.icelink;

public class STUNStaleNonceException extends STUNException
{
    private STUNNonceAttribute _nonce;

    public STUNStaleNonceException(STUNNonceAttribute nonce)
    {
        super("Stale nonce.");
        _nonce = nonce;
    }

    public STUNNonceAttribute getNonce()
    {
        return _nonce;
    }
}
