/*
 * Field callback for deserializeOfferAnswer: the Object overload casts the target to OfferAnswer
 * and forwards each field name and its raw value to Serializer.deserializeOfferAnswerCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$36 extends DeserializeCallback
{
    public void invoke(fm.icelink.OfferAnswer obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeOfferAnswerCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.OfferAnswer)obj, fn, s);
    }
}
