/*
 * Field callback for deserializeCandidate: the Object overload casts the target to Candidate and
 * passes each field name and raw value to Serializer.deserializeCandidateCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$10 extends DeserializeCallback
{
    public void invoke(fm.icelink.Candidate obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeCandidateCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.Candidate)obj, fn, s);
    }
}
