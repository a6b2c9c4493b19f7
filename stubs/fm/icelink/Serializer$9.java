// Stand-in for the video library's fm.icelink.Serializer$9 (outside code): creates the Candidate that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$9 extends EmptyFunction<Candidate>
{
    @Override
    public Candidate invoke()
    {
        return Serializer.createCandidate();
    }
}
