/*
 * Field callback for deserializeCloseCompleteArgs: the Object overload casts the target to
 * CloseCompleteArgs and forwards each field name and raw value to
 * Serializer.deserializeCloseCompleteArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$16 extends DeserializeCallback
{
    public void invoke(fm.icelink.CloseCompleteArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeCloseCompleteArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.CloseCompleteArgs)obj, fn, s);
    }
}
