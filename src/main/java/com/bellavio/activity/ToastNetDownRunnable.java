package com.bellavio.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.bellavio.R;

class ToastNetDownRunnable implements Runnable {

    final MainActivity activity;

    ToastNetDownRunnable(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The net-down text that NetworkServiceThread shows on other screens, as a long toast.
     */
    @Override
    public void run() {
        Toast toast = Toast.makeText(this.activity, R.string.network_down_prompt, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
