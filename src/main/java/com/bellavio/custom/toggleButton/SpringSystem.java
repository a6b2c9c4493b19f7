package com.bellavio.custom.toggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns springs and steps those that move, driven by its SpringLooper.
 */
public class SpringSystem {

  private final List<Spring> springs = new ArrayList<>();
  private final SpringLooper looper;

  SpringSystem(SpringLooper looper) {
    this.looper = looper;
    looper.springSystem = this;
  }

  /** A system stepped on the main thread. */
  public static SpringSystem create() {
    return new SpringSystem(new SpringLooper());
  }

  public Spring createSpring() {
    Spring spring = new Spring(this);
    springs.add(spring);
    return spring;
  }

  public boolean isIdle() {
    for (Spring spring : springs) {
      if (!spring.isAtRest()) {
        return false;
      }
    }
    return true;
  }

  /** Steps every moving spring by ms milliseconds. */
  public void loop(double ms) {
    for (Spring spring : new ArrayList<>(springs)) {
      if (!spring.isAtRest()) {
        spring.advance(ms / 1000);
      }
    }
    if (isIdle()) {
      looper.stop();
    }
  }

  void activate() {
    looper.start();
  }
}
