/*
 * Field callback for deserializeAcceptArgs: the Object overload casts the target to AcceptArgs and
 * passes each field name and raw value to Serializer.deserializeAcceptArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$2 extends DeserializeCallback
{
    public void invoke(fm.icelink.AcceptArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeAcceptArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.AcceptArgs)obj, fn, s);
    }
}
