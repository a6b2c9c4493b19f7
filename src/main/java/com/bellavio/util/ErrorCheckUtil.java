/*
 * Reports a failed check. When errorFlag is true it logs the reason, then either shows an error
 * dialog on the top activity or, with no activity, throws. It returns errorFlag so a caller can
 * test it and return at once.
 */
package com.bellavio.util;

import android.app.Activity;

import com.bellavio.R;

/**
 * Error check util
 */
public class ErrorCheckUtil {
    private final static String TAG = ErrorCheckUtil.class.getName();

    /**
     * Shows an error dialog (or throws when no activity is available) if errorFlag is true
     * 
     * @return errorFlag
     */
    public static boolean reportError(boolean errorFlag, String reason) {
        if (errorFlag) {
            Logger.warn(TAG, reason + " ==> true");
            Activity activity = GlobalStorage.getInstance().getTopActivity();
            if (activity == null) {
                if (errorFlag) {
                    throw new NullPointerException("ErrorCheckUtil");
                }
            } else {
                // Confirming runs ThrowingRunnable, which PositiveClickListener posts to a
                // Handler, so the exception is raised there. Cancelling only closes the dialog.
                AlertDialogBuilder.create2(activity).setTitle(activity.getString(R.string.dialog_title_error_occurred)).setMessage(activity.getString(R.string.dialog_content_system_error_occurred))
                        .setPositiveAction(new ThrowingRunnable()).setNegativeAction(new NoOpRunnable()).show();
            }
        }
        return errorFlag;
    }
}
