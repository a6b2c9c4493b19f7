/*
 * Completion callback that dispatches the stored complete code with an empty level; it ignores the
 * Link it receives and only signals that initialization finished.
 */
package fm.icelink;

import com.adobe.fre.FREContext;

import fm.SingleAction;

class InitializeInternalCompleteAction extends SingleAction<Link> {

	final InitializeInternal owner;

	final FREContext context;

	final String completeCode;

	InitializeInternalCompleteAction(InitializeInternal owner, FREContext context, String completeCode) {
		this.owner = owner;
		this.context = context;
		this.completeCode = completeCode;
	}

	@Override
	public void invoke(Link link) {
		context.dispatchStatusEventAsync(this.completeCode, "");
	}
}
