// Stand-in for the video library's fm.icelink.Serializer$39 (outside code): creates the Stream that Serializer fills
// in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$39 extends EmptyFunction<Stream>
{
    @Override
    public Stream invoke()
    {
        return Serializer.createStream();
    }
}
