/*
 * Field callback for deserializeStreamArray: the Object overload casts each element to Stream and
 * passes its field name and raw value to Serializer.deserializeStreamCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$40 extends DeserializeCallback
{
    public void invoke(fm.icelink.Stream obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeStreamCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.Stream)obj, fn, s);
    }
}
