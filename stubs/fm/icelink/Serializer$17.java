// Stand-in for the video library's fm.icelink.Serializer$17 (outside code): creates the CreateArgs that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$17 extends EmptyFunction<CreateArgs>
{
    @Override
    public CreateArgs invoke()
    {
        return Serializer.createCreateArgs();
    }
}
