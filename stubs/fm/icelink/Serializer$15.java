// Stand-in for the video library's fm.icelink.Serializer$15 (outside code): creates the CloseCompleteArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$15 extends EmptyFunction<CloseCompleteArgs>
{
    @Override
    public CloseCompleteArgs invoke()
    {
        return Serializer.closeCloseCompleteArgs();
    }
}
