/*
 * Field callback for deserializeLinkOfferAnswerArgs: the Object overload casts the target to
 * LinkOfferAnswerArgs and forwards each field name and its raw value to
 * Serializer.deserializeLinkOfferAnswerArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$32 extends DeserializeCallback
{
    public void invoke(fm.icelink.LinkOfferAnswerArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeLinkOfferAnswerArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.LinkOfferAnswerArgs)obj, fn, s);
    }
}
