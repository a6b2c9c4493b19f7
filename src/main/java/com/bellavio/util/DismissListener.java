/*
 * Clears AlertDialogBuilder.current whenever a dialog closes, by any path, so the next create2
 * finds nothing to dismiss.
 */
package com.bellavio.util;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final AlertDialogBuilder owner;

    DismissListener(AlertDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AlertDialogBuilder.current = null;
    }
}
