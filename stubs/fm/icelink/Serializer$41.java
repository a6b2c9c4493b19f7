// Stand-in for the video library's fm.icelink.Serializer$41 (outside code): creates the StreamFormat that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$41 extends EmptyFunction<StreamFormat>
{
    @Override
    public StreamFormat invoke()
    {
        return Serializer.createStreamFormat();
    }
}
