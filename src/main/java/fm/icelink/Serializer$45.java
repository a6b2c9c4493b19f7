/*
 * Used by serializeAcceptArgs: the Object overload casts to AcceptArgs so
 * Serializer.serializeAcceptArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$45 extends SerializeCallback
{
    public void invoke(fm.icelink.AcceptArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeAcceptArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.AcceptArgs)obj, m);
    }
}
