/*
 * Field callback for deserializeLinkCandidateArgs: the Object overload casts the target to
 * LinkCandidateArgs and forwards each field name and raw value to
 * Serializer.deserializeLinkCandidateArgsCallback.
 */
package fm.icelink;

import fm.DeserializeCallback;

final class Serializer$26 extends DeserializeCallback
{
    public void invoke(fm.icelink.LinkCandidateArgs obj, String fn, String s)
    {
        try
        {
            Serializer.deserializeLinkCandidateArgsCallback(obj, fn, s);
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void invoke(Object obj, String fn, String s)
    {
        invoke((fm.icelink.LinkCandidateArgs)obj, fn, s);
    }
}
