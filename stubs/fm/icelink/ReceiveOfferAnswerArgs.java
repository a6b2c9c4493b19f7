// Stand-in for the video library's fm.icelink.ReceiveOfferAnswerArgs (outside code): an offer or answer received from
// a peer through signalling.
package fm.icelink;

public class ReceiveOfferAnswerArgs extends SendOfferAnswerArgs
{
}
