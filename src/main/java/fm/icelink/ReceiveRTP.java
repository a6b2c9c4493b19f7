/*
 * Pops the oldest queued received RTP packet from the AdobeLink. The packet bytes are handed over
 * through the context's ActionScript data, and the call returns the stream JSON and the stream
 * format JSON joined by "|". Any failure, including an empty queue, is logged, and null is
 * returned.
 */
package fm.icelink;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import fm.Log;

class ReceiveRTP
        implements
        FREFunction {

    final AdobeLink adobeLink;

    ReceiveRTP(AdobeLink adobeLink) {
        this.adobeLink = adobeLink;
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject result = null;

        try {
            LinkReceiveRTPArgs eventArgs = this.adobeLink.popReceiveRTPArgs();
            context.setActionScriptData(AdobeUtil.fromData(RTPPacket.getBytes(eventArgs.getPacket())));
            result = FREObject.newObject(eventArgs.getStream().toJson() + "|" + eventArgs.getStreamFormat().toJson());
        } catch (Exception ex) {
            Log.error("Could not call Link.receiveRTP.", ex);
        }

        return result;
    }
}
