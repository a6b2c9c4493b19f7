/*
 * Drives the spring system on the calling thread: start() blocks, stepping timeStep ms (16.6667,
 * one 60 fps frame) until idle or stop() clears running.
 */
package com.bellavio.custom.toggleButton;

public class SynchronousLooper extends SpringLooper {

  public static double SIXTY_FPS = 16.6667;

  private boolean running;
  private double timeStep = SIXTY_FPS;
  
  public double getTimeStep() {
    return this.timeStep;
  }
  
  public void setTimeStep(final double timeStep) {
    this.timeStep = timeStep;
  }

  @Override
  public void start() {
    running = true;
    while (!springSystem.isIdle() && running) {
      springSystem.loop(timeStep);
    }
  }

  @Override
  public void stop() {
    running = false;
  }
}
