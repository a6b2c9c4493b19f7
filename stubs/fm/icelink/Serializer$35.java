// Stand-in for the video library's fm.icelink.Serializer$35 (outside code): creates the OfferAnswer that Serializer
// fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$35 extends EmptyFunction<OfferAnswer>
{
    @Override
    public OfferAnswer invoke()
    {
        return Serializer.createOfferAnswer();
    }
}
