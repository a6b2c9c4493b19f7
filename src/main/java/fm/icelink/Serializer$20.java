/*
 * Field callback for deserializeCreateCompleteArgs: the Object overload casts the target to
 * CreateCompleteArgs and forwards each field name and raw value to
 * Serializer.deserializeCreateCompleteArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$20 extends DeserializeCallback
{
    public void invoke(fm.icelink.CreateCompleteArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeCreateCompleteArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.CreateCompleteArgs)obj, fn, s);
    }
}
