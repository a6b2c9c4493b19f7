// Stand-in for the video library's fm.icelink.Serializer$1 (outside code): creates the AcceptArgs that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$1 extends EmptyFunction<AcceptArgs>
{
    @Override
    public AcceptArgs invoke()
    {
        return Serializer.acceptAcceptArgs();
    }
}
