// Stand-in for the video library's fm.icelink.Serializer$7 (outside code): creates the AcceptSuccessArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$7 extends EmptyFunction<AcceptSuccessArgs>
{
    @Override
    public AcceptSuccessArgs invoke()
    {
        return Serializer.acceptAcceptSuccessArgs();
    }
}
