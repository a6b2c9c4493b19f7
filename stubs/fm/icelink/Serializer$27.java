// Stand-in for the video library's fm.icelink.Serializer$27 (outside code): creates the LinkDownArgs that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$27 extends EmptyFunction<LinkDownArgs>
{
    @Override
    public LinkDownArgs invoke()
    {
        return Serializer.createLinkDownArgs();
    }
}
