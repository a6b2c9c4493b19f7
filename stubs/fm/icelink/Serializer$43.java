// Stand-in for the video library's fm.icelink.Serializer$43 (outside code): creates the StreamFormat that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$43 extends EmptyFunction<StreamFormat>
{
    @Override
    public StreamFormat invoke()
    {
        return Serializer.createStreamFormat();
    }
}
