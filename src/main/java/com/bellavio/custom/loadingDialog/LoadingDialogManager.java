package com.bellavio.custom.loadingDialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one app-wide progress dialog. A screen shows it before it sends a signal, and the server's
 * reply (or a failed send) dismisses it from whatever thread handles that reply.
 */
public class LoadingDialogManager {

    private static final LoadingDialogManager instance = new LoadingDialogManager();

    private Context owner;
    private ProgressDialog dialog;

    public static LoadingDialogManager getInstance() {
        return instance;
    }

    /**
     * Returns the dialog bound to the given context. A dialog still bound to another context is
     * dismissed first, so at most one shows at a time.
     */
    public synchronized Dialog getDialog(Context context) {
        if (dialog == null || owner != context) {
            dismiss();
            owner = context;
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    /**
     * Safe from any thread: Dialog.dismiss posts to the thread the dialog was made on.
     */
    public synchronized void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
