/*
 * Used by serializeCreateSuccessArgs: the Object overload casts to CreateSuccessArgs so
 * Serializer.serializeCreateSuccessArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$56 extends SerializeCallback
{
    public void invoke(fm.icelink.CreateSuccessArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeCreateSuccessArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.CreateSuccessArgs)obj, m);
    }
}
