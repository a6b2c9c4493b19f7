// Stand-in for the video library's fm.icelink.Serializer$25 (outside code): creates the LinkCandidateArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$25 extends EmptyFunction<LinkCandidateArgs>
{
    @Override
    public LinkCandidateArgs invoke()
    {
        return Serializer.createLinkCandidateArgs();
    }
}
