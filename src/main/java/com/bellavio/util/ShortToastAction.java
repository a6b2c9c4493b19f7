/*
 * When run, shows a short toast centered on the given activity, with the same body as
 * ShortToastRunnable. The storage reference is kept but not read, and Toast needs a thread with a
 * Looper.
 */
package com.bellavio.util;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

class ShortToastAction implements Runnable {

    final GlobalStorage storage;
    final Activity activity;
    final String message;

    ShortToastAction(GlobalStorage storage, Activity activity, String message) {
        this.storage = storage;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
