// Stand-in for the video library's fm.icelink.Serializer$21 (outside code): creates the CreateFailureArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$21 extends EmptyFunction<CreateFailureArgs>
{
    @Override
    public CreateFailureArgs invoke()
    {
        return Serializer.createCreateFailureArgs();
    }
}
