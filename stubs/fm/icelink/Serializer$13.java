// Stand-in for the video library's fm.icelink.Serializer$13 (outside code): creates the CloseArgs that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$13 extends EmptyFunction<CloseArgs>
{
    @Override
    public CloseArgs invoke()
    {
        return Serializer.closeCloseArgs();
    }
}
