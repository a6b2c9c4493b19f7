/*
 * Success callback that sends the created offer or answer to ActionScript as JSON in a status
 * event, using the stored success code as the event code.
 */
package fm.icelink;

import com.adobe.fre.FREContext;

import fm.SingleAction;

class CreateInternalSuccessAction extends SingleAction<OfferAnswer> {

	final CreateInternal owner;

	final FREContext context;

	final String successCode;

	CreateInternalSuccessAction(CreateInternal owner, FREContext context, String successCode) {
		this.owner = owner;
		this.context = context;
		this.successCode = successCode;
	}

	@Override
	public void invoke(OfferAnswer offerAnswer) {
		context.dispatchStatusEventAsync(this.successCode, offerAnswer.toJson());
	}
}
