// Stand-in for the video library's fm.icelink.Serializer$3 (outside code): creates the AcceptCompleteArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$3 extends EmptyFunction<AcceptCompleteArgs>
{
    @Override
    public AcceptCompleteArgs invoke()
    {
        return Serializer.acceptAcceptCompleteArgs();
    }
}
