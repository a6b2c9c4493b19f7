/*
 * Field callback for deserializeLinkDownArgs: the Object overload casts the target to LinkDownArgs
 * and forwards each field name and its raw value to Serializer.deserializeLinkDownArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$28 extends DeserializeCallback
{
    public void invoke(fm.icelink.LinkDownArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeLinkDownArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.LinkDownArgs)obj, fn, s);
    }
}
