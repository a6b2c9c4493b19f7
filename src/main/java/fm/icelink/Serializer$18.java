/*
 * Field callback for deserializeCreateArgs: the Object overload casts the target to CreateArgs and
 * passes each field name and raw value to Serializer.deserializeCreateArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$18 extends DeserializeCallback
{
    public void invoke(fm.icelink.CreateArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeCreateArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.CreateArgs)obj, fn, s);
    }
}
