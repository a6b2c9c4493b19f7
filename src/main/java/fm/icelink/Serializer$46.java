/*
 * Used by serializeAcceptCompleteArgs: the Object overload casts to AcceptCompleteArgs so
 * Serializer.serializeAcceptCompleteArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$46 extends SerializeCallback
{
    public void invoke(fm.icelink.AcceptCompleteArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeAcceptCompleteArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.AcceptCompleteArgs)obj, m);
    }
}
