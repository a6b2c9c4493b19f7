/*
 * Used by serializeLinkOfferAnswerArgs: the Object overload casts to LinkOfferAnswerArgs so
 * Serializer.serializeLinkOfferAnswerArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$60 extends SerializeCallback
{
    public void invoke(fm.icelink.LinkOfferAnswerArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeLinkOfferAnswerArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.LinkOfferAnswerArgs)obj, m);
    }
}
