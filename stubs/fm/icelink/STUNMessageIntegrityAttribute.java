// Stand-in for the video library's fm.icelink.STUNMessageIntegrityAttribute (outside code): the MESSAGE-INTEGRITY
// attribute and its key.
package fm.icelink;

import java.util.Arrays;

public class STUNMessageIntegrityAttribute
{
    private byte[] _key;

    public STUNMessageIntegrityAttribute(byte[] key)
    {
        _key = key;
    }

    public boolean isValid(byte[] key)
    {
        return Arrays.equals(_key, key);
    }
}
