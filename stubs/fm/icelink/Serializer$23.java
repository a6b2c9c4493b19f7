// Stand-in for the video library's fm.icelink.Serializer$23 (outside code): creates the CreateSuccessArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$23 extends EmptyFunction<CreateSuccessArgs>
{
    @Override
    public CreateSuccessArgs invoke()
    {
        return Serializer.createCreateSuccessArgs();
    }
}
