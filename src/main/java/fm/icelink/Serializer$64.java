/*
 * Used by serializeStreamArray: the Object overload casts each element to Stream so
 * Serializer.serializeStreamCallback can fill that element's field map m.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$64 extends SerializeCallback
{
    public void invoke(fm.icelink.Stream obj, HashMap m)
    {
        try
        {
            Serializer.serializeStreamCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.Stream)obj, m);
    }
}
