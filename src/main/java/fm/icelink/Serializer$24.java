/*
 * Field callback for deserializeCreateSuccessArgs: the Object overload casts the target to
 * CreateSuccessArgs and forwards each field name and raw value to
 * Serializer.deserializeCreateSuccessArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$24 extends DeserializeCallback
{
    public void invoke(fm.icelink.CreateSuccessArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeCreateSuccessArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.CreateSuccessArgs)obj, fn, s);
    }
}
