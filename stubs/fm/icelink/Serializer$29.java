// Stand-in for the video library's fm.icelink.Serializer$29 (outside code): creates the LinkInitArgs that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$29 extends EmptyFunction<LinkInitArgs>
{
    @Override
    public LinkInitArgs invoke()
    {
        return Serializer.createLinkInitArgs();
    }
}
