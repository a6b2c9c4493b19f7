// Stand-in for the video library's fm.icelink.Serializer$31 (outside code): creates the LinkOfferAnswerArgs that
// Serializer fills in.
package fm.icelink;

import fm.EmptyFunction;

final class Serializer$31 extends EmptyFunction<LinkOfferAnswerArgs>
{
    @Override
    public LinkOfferAnswerArgs invoke()
    {
        return Serializer.createLinkOfferAnswerArgs();
    }
}
