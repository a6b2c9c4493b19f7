package com.bellavio.custom.toggleButton;

/**
 * Converts spring constants to and from the coarser values shown on SpringConfiguratorView's bars
 * (tension 0..200, friction 0..50).
 */
public class SpringValueConverter {

  private static final double TENSION_SCALE = 10;
  private static final double FRICTION_SCALE = 3;

  public static double tensionToDisplayValue(double tension) {
    return tension / TENSION_SCALE;
  }

  public static double tensionFromDisplayValue(double displayValue) {
    return displayValue * TENSION_SCALE;
  }

  public static double frictionToDisplayValue(double friction) {
    return friction / FRICTION_SCALE;
  }

  public static double frictionFromDisplayValue(double displayValue) {
    return displayValue * FRICTION_SCALE;
  }
}
