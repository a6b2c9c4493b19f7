/*
 * Builds two icelink Conferences with the same VP8 video and opus audio streams. Each records its
 * LinkOfferAnswer, LinkInit and LinkDown events, in the order they are raised, into one shared
 * list. One conference links to peer "app" to produce an offer. The offer's JSON is fed to the
 * other conference as if it came from "door", its answer SDP is checked, and unlinking both ends
 * the link. Event positions in the list carry meaning, so the list is cleared between phases.
 */
package fm.icelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import fm.SingleAction;

public class ConferenceTest {

    /**
     * Shared by both conferences, so events from either one land in the same ordered list.
     */
    private final ArrayList<Object> events = new ArrayList<Object>();

    private Conference conference() {
        Stream audio = new Stream();
        audio.setType(StreamType.Audio);
        audio.setFormats(new StreamFormat[] { format("opus", 8000) });
        Stream video = new Stream();
        video.setType(StreamType.Video);
        video.setFormats(new StreamFormat[] { format("VP8", 90000) });
        // The streams are passed in video-then-audio order.
        Conference conference = new Conference(new Stream[] { video, audio });
        conference.addOnLinkInit(new SingleAction<LinkInitArgs>() {
            public void invoke(LinkInitArgs e) {
                events.add(e);
            }
        });
        conference.addOnLinkOfferAnswer(new SingleAction<LinkOfferAnswerArgs>() {
            public void invoke(LinkOfferAnswerArgs e) {
                events.add(e);
            }
        });
        conference.addOnLinkDown(new SingleAction<LinkDownArgs>() {
            public void invoke(LinkDownArgs e) {
                events.add(e);
            }
        });
        return conference;
    }

    private static StreamFormat format(String name, int clockRate) {
        StreamFormat format = new StreamFormat();
        format.setEncodingName(name);
        format.setClockRate(clockRate);
        return format;
    }

    // The call's path: the door station's offer arrives as JSON, the app's conference answers
    // it on a new link for that peer, and hanging up drops the link.
    @Test
    public void answersOfferAndDropsLinkOnHangUp() {
        Conference door = conference();
        door.link("app");
        // The offer is raised before LinkInit, which Conference raises once creation has started.
        LinkOfferAnswerArgs offer = (LinkOfferAnswerArgs)events.get(0);
        assertTrue(((LinkInitArgs)events.get(1)).getInitiator());
        assertTrue(offer.getOfferAnswer().getIsOffer());
        events.clear();

        Conference app = conference();
        // The offer goes through toJson and fromJson, as it would over signaling, and arrives from
        // peer "door".
        app.receiveOfferAnswer(OfferAnswer.fromJson(offer.getOfferAnswer().toJson()), "door");
        OfferAnswer answer = ((LinkOfferAnswerArgs)events.get(0)).getOfferAnswer();
        // The side that receives an offer records a LinkInit that is not the initiator.
        assertFalse(((LinkInitArgs)events.get(1)).getInitiator());
        assertFalse(answer.getIsOffer());
        // Audio is ordered first, and both streams are answered, not disabled with port 0.
        String sdp = answer.getSdpMessage();
        // (?s) lets "." match across CRLFs. Audio takes payload type 96 and video 97, both on port
        // 9.
        assertTrue(sdp, sdp.matches("(?s).*m=audio 9 RTP/AVP 96\r\n.*m=video 9 RTP/AVP 97\r\n.*"));
        assertTrue(sdp.contains("a=rtpmap:97 VP8/90000"));
        assertTrue(app.isLinked("door"));
        events.clear();

        app.unlinkAll();
        // The app is unlinked first, so the first LinkDown recorded after clearing is its link to
        // "door".
        door.unlinkAll();
        assertFalse(app.isLinked("door"));
        assertEquals("door", ((LinkDownArgs)events.get(0)).getLink().getPeerId());
    }
}
