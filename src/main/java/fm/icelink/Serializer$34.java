/*
 * Field callback for deserializeLinkUpArgs: the Object overload casts the target to LinkUpArgs and
 * passes each field name and raw value to Serializer.deserializeLinkUpArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$34 extends DeserializeCallback
{
    public void invoke(fm.icelink.LinkUpArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeLinkUpArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.LinkUpArgs)obj, fn, s);
    }
}
