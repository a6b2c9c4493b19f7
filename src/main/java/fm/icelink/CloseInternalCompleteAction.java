/*
 * Completion callback for closing: it dispatches the owning task's complete code on that task's
 * context, with an empty level on success or the exception's message on failure.
 */
package fm.icelink;

import fm.SingleAction;

class CloseInternalCompleteAction extends SingleAction<Exception> {

	final CloseInternalTask owner;

	CloseInternalCompleteAction(CloseInternalTask owner) {
		this.owner = owner;
	}

	@Override
	public void invoke(Exception ex) {
		owner.context.dispatchStatusEventAsync(owner.completeCode, ex == null ? "" : ex.getMessage());
	}
}
