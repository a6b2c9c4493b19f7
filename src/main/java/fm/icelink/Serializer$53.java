/*
 * Used by serializeCreateArgs: the Object overload casts to CreateArgs so
 * Serializer.serializeCreateArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$53 extends SerializeCallback
{
    public void invoke(fm.icelink.CreateArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeCreateArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.CreateArgs)obj, m);
    }
}
