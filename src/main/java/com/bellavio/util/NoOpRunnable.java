/*
 * Does nothing when run. ErrorCheckUtil uses it as the negative action, so the cancel button is
 * shown and only closes the dialog.
 */
package com.bellavio.util;

final class NoOpRunnable implements Runnable {

    @Override
    public void run() {
    }

}
