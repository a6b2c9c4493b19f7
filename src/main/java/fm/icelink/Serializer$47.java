/*
 * Used by serializeAcceptFailureArgs: the Object overload casts to AcceptFailureArgs so
 * Serializer.serializeAcceptFailureArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$47 extends SerializeCallback
{
    public void invoke(fm.icelink.AcceptFailureArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeAcceptFailureArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.AcceptFailureArgs)obj, m);
    }
}
