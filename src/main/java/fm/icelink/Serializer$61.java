/*
 * Used by serializeLinkUpArgs: the Object overload casts to LinkUpArgs so
 * Serializer.serializeLinkUpArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$61 extends SerializeCallback
{
    public void invoke(fm.icelink.LinkUpArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeLinkUpArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.LinkUpArgs)obj, m);
    }
}
