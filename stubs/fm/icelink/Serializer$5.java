// Stand-in for the video library's fm.icelink.Serializer$5 (outside code): creates the AcceptFailureArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$5 extends EmptyFunction<AcceptFailureArgs>
{
    @Override
    public AcceptFailureArgs invoke()
    {
        return Serializer.acceptAcceptFailureArgs();
    }
}
