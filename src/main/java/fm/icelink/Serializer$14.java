/*
 * Field callback for deserializeCloseArgs: the Object overload casts the target to CloseArgs and
 * passes each field name and raw value to Serializer.deserializeCloseArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$14 extends DeserializeCallback
{
    public void invoke(fm.icelink.CloseArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeCloseArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.CloseArgs)obj, fn, s);
    }
}
