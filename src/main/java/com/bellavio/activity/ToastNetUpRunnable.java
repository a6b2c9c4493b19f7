package com.bellavio.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.bellavio.R;

class ToastNetUpRunnable implements Runnable {

    final MainActivity activity;

    ToastNetUpRunnable(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The net-up text that NetworkServiceThread shows on other screens, as a short toast.
     */
    @Override
    public void run() {
        Toast toast = Toast.makeText(this.activity, R.string.network_up_prompt, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
