/*
 * Field callback for deserializeAcceptFailureArgs: the Object overload casts the target to
 * AcceptFailureArgs and forwards each field name and raw value to
 * Serializer.deserializeAcceptFailureArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$6 extends DeserializeCallback
{
    public void invoke(fm.icelink.AcceptFailureArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeAcceptFailureArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.AcceptFailureArgs)obj, fn, s);
    }
}
