/*
 * Posts itself to a main-thread Handler every 16 ms while running and passes the real elapsed
 * milliseconds to its SpringSystem. start does nothing if already running. stop removes any
 * pending post, and SpringSystem.loop calls it once all springs rest.
 */
package com.bellavio.custom.toggleButton;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Steps its spring system about 60 times a second on the main thread until it is idle.
 */
public class SpringLooper implements Runnable {

  SpringSystem springSystem;

  private Handler handler;
  private boolean running;
  private long lastFrameTime;

  public void start() {
    if (running) {
      return;
    }
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    running = true;
    lastFrameTime = SystemClock.uptimeMillis();
    handler.postDelayed(this, 16);
  }

  public void stop() {
    running = false;
    if (handler != null) {
      handler.removeCallbacks(this);
    }
  }

  @Override
  public void run() {
    long now = SystemClock.uptimeMillis();
    // The real elapsed time is used, not a fixed 16 ms, so a late frame still moves the springs by
    // the time that passed.
    springSystem.loop(now - lastFrameTime);
    lastFrameTime = now;
    // loop may have called stop, which leaves running false so no further frame is posted.
    if (running) {
      handler.postDelayed(this, 16);
    }
  }
}
