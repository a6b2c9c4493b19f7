/*
 * Throws a NullPointerException when run. ErrorCheckUtil sets it as the error dialog's confirm
 * action.
 */
package com.bellavio.util;

final class ThrowingRunnable implements Runnable {

    @Override
    public void run() {
        throw new NullPointerException("ErrorCheckUtil");
    }

}
