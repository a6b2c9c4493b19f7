/*
 * Holds a lazily created singleton with one full and one partial wake lock from PowerManager. init
 * must run before any acquire. releaseAll drops both locks and the instance, so the next
 * getInstance returns a new manager that needs init again. Each acquire has a timeout, so a lock
 * also ends on its own after 30 or 5 seconds.
 */
package com.bellavio.util;

import android.content.Context;
import android.os.PowerManager;

public class WifiLockManager {
    private static WifiLockManager instance;
    private final String tag = "WifiLockManager";
    private PowerManager.WakeLock fullWakeLock;
    private PowerManager.WakeLock partialWakeLock;

    private WifiLockManager() {

    }

    public static WifiLockManager getInstance() {
        if (instance == null) {
            instance = new WifiLockManager();
        }
        return instance;
    }

    public void init(Context context) {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A full wake lock keeps the screen bright and the CPU running, while a partial one keeps
        // only the CPU running.
        fullWakeLock = manager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "fullWakeLock");
        partialWakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "partialWakeLock");
    }

    public void acquireFullWakeLock() {
        try {
            // The lock ends by itself after 30000 ms. Before init the lock is null, and the catch
            // only logs the failure.
            fullWakeLock.acquire(30 * 1000);
            Logger.debug(tag, "full wakeLock locked ==> " + fullWakeLock.isHeld());
            Logger.info(tag, "full wakeLock locked ==> " + fullWakeLock.isHeld());
        } catch (Exception e) {
            Logger.error(tag, e);
        }
    }

    public void releaseFullWakeLock() {
        // The isHeld check skips release when the timeout has already ended the lock. Wake locks
        // count references by default, so after two acquires one release still leaves the lock
        // held.
        if (fullWakeLock != null && fullWakeLock.isHeld()) {
            fullWakeLock.release();
            Logger.debug(tag, "full wakeLock released ==> " + fullWakeLock.isHeld());
            Logger.info(tag, "full wakeLock released ==> " + fullWakeLock.isHeld());
        } else {
            Logger.debug(tag, "full wakeLock released is already released");
        }
    }

    public void acquirePartialWakeLock() {
        try {
            // The lock ends by itself after 5000 ms. Before init, the failure is only logged.
            partialWakeLock.acquire(5 * 1000);
            Logger.debug(tag, "partial wakeLock locked ==> " + partialWakeLock.isHeld());
        } catch (Exception e) {
            Logger.error(tag, e);
        }
    }

    public void releasePartialWakeLock() {
        if (partialWakeLock != null && partialWakeLock.isHeld()) {
            partialWakeLock.release();
            Logger.debug(tag, "partial wakeLock release ==> " + partialWakeLock.isHeld());
        } else {
            Logger.debug(tag, "partial wakeLock is already released");
        }
    }

    public void releaseAll() {
        releaseFullWakeLock();
        releasePartialWakeLock();
        // After this, later acquire calls through an old reference fail and are logged until init
        // runs again.
        fullWakeLock = null;
        partialWakeLock = null;
        // Clearing the instance makes the next getInstance create a new manager.
        instance = null;
    }
}
