/*
 * Field callback for deserializeCreateFailureArgs: the Object overload casts the target to
 * CreateFailureArgs and forwards each field name and raw value to
 * Serializer.deserializeCreateFailureArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$22 extends DeserializeCallback
{
    public void invoke(fm.icelink.CreateFailureArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeCreateFailureArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.CreateFailureArgs)obj, fn, s);
    }
}
