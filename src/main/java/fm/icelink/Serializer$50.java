/*
 * Used by serializeCandidateArray: the Object overload casts each element to Candidate so
 * Serializer.serializeCandidateCallback fills its field map m.
 */
package fm.icelink;

import fm.SerializeCallback;

import java.util.HashMap;

final class Serializer$50 extends SerializeCallback
{
    public void invoke(fm.icelink.Candidate obj, HashMap m)
    {
        try
        {
            Serializer.serializeCandidateCallback(obj, m);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, HashMap m)
    {
        invoke((fm.icelink.Candidate)obj, m);
    }
}
