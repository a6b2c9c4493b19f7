/*
 * Field callback for deserializeLinkInitArgs: the Object overload casts the target to LinkInitArgs
 * and forwards each field name and its raw value to Serializer.deserializeLinkInitArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$30 extends DeserializeCallback
{
    public void invoke(fm.icelink.LinkInitArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeLinkInitArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.LinkInitArgs)obj, fn, s);
    }
}
