/*
 * Used by serializeCloseArgs: the Object overload casts to CloseArgs so
 * Serializer.serializeCloseArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$51 extends SerializeCallback
{
    public void invoke(fm.icelink.CloseArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeCloseArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.CloseArgs)obj, m);
    }
}
