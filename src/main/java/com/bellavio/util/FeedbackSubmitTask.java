/*
 * Sends the text typed into the feedback dialog through EmailUtil.sendLogEmail, then toasts
 * success or failure on the top activity. PositiveClickListener runs it on a background thread.
 */
package com.bellavio.util;

public class FeedbackSubmitTask implements Runnable {
    final AlertDialogBuilder owner;

    public FeedbackSubmitTask(AlertDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String content = owner.inputView.getEditableText().toString();
        // Empty input is passed on as null.
        if (content.isEmpty()) {
            content = null;
        }
        if (EmailUtil.sendLogEmail(owner.context, content)) {
            GlobalStorage.getInstance().showTopActivityToast("用户意见建议提交成功");
        } else {
            GlobalStorage.getInstance().showTopActivityToast("用户意见建议提交失败");
        }
    }
}
