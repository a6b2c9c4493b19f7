package com.bellavio.custom.toggleButton;

/**
 * Told when a ToggleButton turns on or off.
 */
public interface OnToggleChangeListener {

  void onToggleChanged(ToggleButton toggleButton, boolean on);
}
