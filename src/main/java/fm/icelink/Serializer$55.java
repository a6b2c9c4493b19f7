/*
 * Used by serializeCreateFailureArgs: the Object overload casts to CreateFailureArgs so
 * Serializer.serializeCreateFailureArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$55 extends SerializeCallback
{
    public void invoke(fm.icelink.CreateFailureArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeCreateFailureArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.CreateFailureArgs)obj, m);
    }
}
