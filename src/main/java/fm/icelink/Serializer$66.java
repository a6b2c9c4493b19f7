/*
 * Used by serializeStreamFormatArray: the Object overload casts each element to StreamFormat so
 * Serializer.serializeStreamFormatCallback fills that element's field map m.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$66 extends SerializeCallback
{
    public void invoke(fm.icelink.StreamFormat obj, HashMap m)
    {
        try
        {
            Serializer.serializeStreamFormatCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.StreamFormat)obj, m);
    }
}
