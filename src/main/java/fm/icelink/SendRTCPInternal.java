/*
 * Takes a payload type and an AIR ByteArray of RTCP bytes, parses them into packets on the calling
 * thread, and queues the send on a single-thread executor. The ActionScript call therefore returns
 * null at once, and sends run in call order. Argument or parse errors are logged before anything
 * is queued, and send errors are logged on the background thread.
 */
package fm.icelink;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import fm.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class SendRTCPInternal implements FREFunction {

	final AdobeLink adobeLink;

	ExecutorService background;

	SendRTCPInternal(AdobeLink adobeLink) {
		this.adobeLink = adobeLink;
		this.background = Executors.newSingleThreadExecutor();
	}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {

			// Both arguments are read and parsed here, so every FRE object access stays inside
			// call and the background task touches only Java values.
			final int payloadType = args[0].getAsInt();
			final RTCPPacket[] packets = RTCPPacket.parseBytes(AdobeUtil.toData(args[1]));

			background.execute(new Runnable() {
				@Override
				public void run() {
					try {
						adobeLink.link.sendRTCPInternal(payloadType, packets);
					} catch (Exception ex) {
						Log.error("Could not call Link.sendRTCPInternal.", ex);
					}
				}
			});

		} catch (Exception ex) {
			Log.error("Could not dispatch Link.sendRTCPInternal.", ex);
		}

		return null;
	}
}
