/*
 * Failure callback that reports an exception to ActionScript as an asynchronous status event,
 * using the stored failure code as the event code and the exception message as its level.
 */
package fm.icelink;

import com.adobe.fre.FREContext;

import fm.SingleAction;

class AcceptInternalFailureAction extends SingleAction<Exception> {

	final AcceptInternal owner;

	final FREContext context;

	final String failureCode;

	AcceptInternalFailureAction(AcceptInternal owner, FREContext context, String failureCode) {
		this.owner = owner;
		this.context = context;
		this.failureCode = failureCode;
	}

	@Override
	public void invoke(Exception ex) {
		context.dispatchStatusEventAsync(this.failureCode, ex.getMessage());
	}
}
