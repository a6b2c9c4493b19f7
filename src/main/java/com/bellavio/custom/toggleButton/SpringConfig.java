package com.bellavio.custom.toggleButton;

/**
 * Spring constants: tension pulls the value toward its end value, friction slows it down.
 * Both are per second squared / per second, for a unit mass.
 */
public class SpringConfig {

  /** The config every spring uses. SpringConfiguratorView edits it in place. */
  public static SpringConfig defaultConfig = new SpringConfig(
      SpringValueConverter.tensionFromDisplayValue(40), SpringValueConverter.frictionFromDisplayValue(7));

  public double tension;
  public double friction;

  public SpringConfig(double tension, double friction) {
    this.tension = tension;
    this.friction = friction;
  }
}
