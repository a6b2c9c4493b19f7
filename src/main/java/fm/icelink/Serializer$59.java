/*
 * Used by serializeLinkInitArgs: the Object overload casts to LinkInitArgs so
 * Serializer.serializeLinkInitArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$59 extends SerializeCallback
{
    public void invoke(fm.icelink.LinkInitArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeLinkInitArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.LinkInitArgs)obj, m);
    }
}
