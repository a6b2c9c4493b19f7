/*
 * Used by serializeCreateCompleteArgs: the Object overload casts to CreateCompleteArgs so
 * Serializer.serializeCreateCompleteArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$54 extends SerializeCallback
{
    public void invoke(fm.icelink.CreateCompleteArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeCreateCompleteArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.CreateCompleteArgs)obj, m);
    }
}
