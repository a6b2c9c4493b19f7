/*
 * Used by serializeLinkCandidateArgs: the Object overload casts to LinkCandidateArgs so
 * Serializer.serializeLinkCandidateArgsCallback can fill the field map m for that object.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$57 extends SerializeCallback
{
    public void invoke(fm.icelink.LinkCandidateArgs obj, HashMap m)
    {
        try
        {
            Serializer.serializeLinkCandidateArgsCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.LinkCandidateArgs)obj, m);
    }
}
