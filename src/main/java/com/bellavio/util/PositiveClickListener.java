/*
 * Closes the dialog and then runs the builder's positive action. A FeedbackSubmitTask runs on a
 * new thread, and any other action is posted to a Handler on the clicking thread.
 */
package com.bellavio.util;

import android.os.Handler;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final AlertDialogBuilder owner;

    PositiveClickListener(AlertDialogBuilder owner) {
        this.owner = owner;
    }

    /**
     * Close the dialog, This can only be used in Android.view.Display thread
     */
    @Override
    public void onClick(View v) {
        // Closing triggers DismissListener, which clears AlertDialogBuilder.current before the
        // action runs.
        owner.dialog.dismiss();
        if (owner.positiveAction != null) {
            if (owner.positiveAction instanceof FeedbackSubmitTask) {
                // Sending feedback runs off the UI thread that delivered the click.
                new Thread(owner.positiveAction).start();
            } else {
                try {
                    // new Handler() binds to the calling thread's Looper, which for a click is the
                    // main thread.
                    new Handler().post(owner.positiveAction);
                } catch (Exception e) {
                    Logger.error(owner.TAG, e);
                }
            }
        }
    }
}
