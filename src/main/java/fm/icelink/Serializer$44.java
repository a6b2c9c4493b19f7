/*
 * Field callback for deserializeStreamFormatArray: the Object overload casts each element to
 * StreamFormat and forwards its field name and raw value to
 * Serializer.deserializeStreamFormatCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$44 extends DeserializeCallback
{
    public void invoke(fm.icelink.StreamFormat obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeStreamFormatCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.StreamFormat)obj, fn, s);
    }
}
