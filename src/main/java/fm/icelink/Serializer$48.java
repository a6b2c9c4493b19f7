/*
 * Used by serializeAcceptSuccessArgs: the Object overload casts to AcceptSuccessArgs so
 * Serializer.serializeAcceptSuccessArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$48 extends SerializeCallback
{
    public void invoke(fm.icelink.AcceptSuccessArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeAcceptSuccessArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.AcceptSuccessArgs)obj, m);
    }
}
