// Stand-in for the video library's fm.icelink.Serializer$11 (outside code): creates the Candidate that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$11 extends EmptyFunction<Candidate>
{
    @Override
    public Candidate invoke()
    {
        return Serializer.createCandidate();
    }
}
