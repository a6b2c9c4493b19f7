/*
 * Field callback for deserializeAcceptSuccessArgs: the Object overload casts the target to
 * AcceptSuccessArgs and forwards each field name and raw value to
 * Serializer.deserializeAcceptSuccessArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$8 extends DeserializeCallback
{
    public void invoke(fm.icelink.AcceptSuccessArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeAcceptSuccessArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.AcceptSuccessArgs)obj, fn, s);
    }
}
