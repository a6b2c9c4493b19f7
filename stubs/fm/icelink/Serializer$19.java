// Stand-in for the video library's fm.icelink.Serializer$19 (outside code): creates the CreateCompleteArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$19 extends EmptyFunction<CreateCompleteArgs>
{
    @Override
    public CreateCompleteArgs invoke()
    {
        return Serializer.createCompleteCreateCompleteArgs();
    }
}
