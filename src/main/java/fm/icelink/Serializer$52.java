/*
 * Used by serializeCloseCompleteArgs: the Object overload casts to CloseCompleteArgs so
 * Serializer.serializeCloseCompleteArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$52 extends SerializeCallback
{
    public void invoke(fm.icelink.CloseCompleteArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeCloseCompleteArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.CloseCompleteArgs)obj, m);
    }
}
