package com.bellavio.util;

import android.os.Handler;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final AlertDialogBuilder owner;

    NegativeClickListener(AlertDialogBuilder owner) {
        this.owner = owner;
    }

    /**
     * Close the dialog, This can only be used in Android.view.Display thread
     */
    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        try {
            // show() attaches this listener only when a negative action was set at that time.
            new Handler().post(owner.negativeAction);
        } catch (Exception e) {
            Logger.error(owner.TAG, e);
        }
    }
}
