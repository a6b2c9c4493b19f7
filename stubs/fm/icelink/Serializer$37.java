// Stand-in for the video library's fm.icelink.Serializer$37 (outside code): creates the Stream that Serializer fills
// in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$37 extends EmptyFunction<Stream>
{
    @Override
    public Stream invoke()
    {
        return Serializer.createStream();
    }
}
