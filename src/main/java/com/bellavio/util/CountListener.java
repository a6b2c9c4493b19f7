/*
 * Updates the input dialog's counter text whenever the typed length changes.
 */
package com.bellavio.util;

import com.bellavio.custom.textwatcher.TextCountListener;

class CountListener implements TextCountListener {
    final AlertDialogBuilder owner;

    CountListener(AlertDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onCountChanged(int count) {
        // A count above the limit is shown as the limit: 205 with maxLength 200 shows "(200/200)".
        if (count > owner.maxLength) {
            count = owner.maxLength;
        }
        if (owner.countView != null) {
            String str = "(" + count + "/" + String.valueOf(owner.maxLength) + ")";
            owner.countView.setText(str);
        }
    }
}
