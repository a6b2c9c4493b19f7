// Stand-in for the video library's fm.icelink.Serializer$33 (outside code): creates the LinkUpArgs that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$33 extends EmptyFunction<LinkUpArgs>
{
    @Override
    public LinkUpArgs invoke()
    {
        return Serializer.createLinkUpArgs();
    }
}
