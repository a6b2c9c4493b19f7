/*
 * Used by serializeLinkDownArgs: the Object overload casts to LinkDownArgs so
 * Serializer.serializeLinkDownArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$58 extends SerializeCallback
{
    public void invoke(fm.icelink.LinkDownArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeLinkDownArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.LinkDownArgs)obj, m);
    }
}
