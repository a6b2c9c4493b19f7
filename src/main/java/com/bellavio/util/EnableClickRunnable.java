/*
 * Makes a view clickable and long-clickable again when run, so it can be posted with a delay to
 * end a temporary disable.
 */
package com.bellavio.util;

import android.view.View;

class EnableClickRunnable implements Runnable {

    final GlobalStorage storage;
    final View view;

    EnableClickRunnable(GlobalStorage storage, View view) {
        this.storage = storage;
        this.view = view;
    }

    /**
     * Undoes disableClickTemporarily.
     */
    @Override
    public void run() {
        this.view.setClickable(true);
        this.view.setLongClickable(true);
    }

}
