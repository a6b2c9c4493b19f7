/*
 * Used by serializeOfferAnswer: the Object overload casts to OfferAnswer so
 * Serializer.serializeOfferAnswerCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$62 extends SerializeCallback
{
    public void invoke(fm.icelink.OfferAnswer obj, HashMap m)
    {
        try
        {
            Serializer.serializeOfferAnswerCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.OfferAnswer)obj, m);
    }
}
