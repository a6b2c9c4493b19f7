/*
 * Field callback for deserializeAcceptCompleteArgs: the Object overload casts the target to
 * AcceptCompleteArgs and forwards each field name and raw value to
 * Serializer.deserializeAcceptCompleteArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$4 extends DeserializeCallback
{
    public void invoke(fm.icelink.AcceptCompleteArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeAcceptCompleteArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.AcceptCompleteArgs)obj, fn, s);
    }
}
