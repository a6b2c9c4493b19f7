/*
 * When run, shows a title-and-message alert on GlobalStorage's top activity, or logs a warning if
 * there is none. The alert has no actions, so only its positive button shows, and it only closes
 * the dialog.
 */
package com.bellavio.util;

import android.app.Activity;

class ShowAlertRunnable implements Runnable {
    final GlobalStorage storage;
    final String title;
    final String message;

    ShowAlertRunnable(GlobalStorage storage, String title, String message) {
        super();
        this.storage = storage;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = this.storage.getTopActivity();
        if (activity != null) {
            // create2 first closes any dialog still open from another builder.
            AlertDialogBuilder.create2(activity).setTitle(title).setMessage(message).show();
        } else {
            Logger.warn("GlobalStorage", "activity retrived from globalStorage is null, unable to show alertDialog");
        }
    }
}
