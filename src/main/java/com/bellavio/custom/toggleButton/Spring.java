package com.bellavio.custom.toggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that moves toward its end value like a damped spring, stepped by its SpringSystem.
 */
public class Spring {

  public interface Listener {
    void onSpringUpdate(Spring spring);
  }

  /** Closer than this to the end value, and slower, the spring is at rest. */
  private static final double REST_THRESHOLD = 0.001;

  private final SpringSystem system;
  private final List<Listener> listeners = new ArrayList<>();
  private double currentValue;
  private double endValue;
  private double velocity;

  Spring(SpringSystem system) {
    this.system = system;
  }

  public double getCurrentValue() {
    return currentValue;
  }

  public double getEndValue() {
    return endValue;
  }

  /** Jumps to the value and stops there. */
  public Spring setCurrentValue(double value) {
    currentValue = value;
    velocity = 0;
    return this;
  }

  public Spring setEndValue(double value) {
    endValue = value;
    if (!isAtRest()) {
      system.activate();
    }
    return this;
  }

  public Spring addListener(Listener listener) {
    listeners.add(listener);
    return this;
  }

  public boolean isAtRest() {
    return Math.abs(endValue - currentValue) < REST_THRESHOLD && Math.abs(velocity) < REST_THRESHOLD;
  }

  /** Advances by seconds in steps of at most 4 ms, then tells the listeners. */
  void advance(double seconds) {
    SpringConfig config = SpringConfig.defaultConfig;
    while (seconds > 0 && !isAtRest()) {
      double dt = Math.min(seconds, 0.004);
      velocity += (config.tension * (endValue - currentValue) - config.friction * velocity) * dt;
      currentValue += velocity * dt;
      seconds -= dt;
    }
    if (isAtRest()) {
      currentValue = endValue;
      velocity = 0;
    }
    for (Listener listener : new ArrayList<>(listeners)) {
      listener.onSpringUpdate(this);
    }
  }
}
