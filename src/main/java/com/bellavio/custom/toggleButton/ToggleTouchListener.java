package com.bellavio.custom.toggleButton;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the configurator's tab shows or hides the panel.
 */
class ToggleTouchListener implements View.OnTouchListener {

  private final SpringConfiguratorView view;

  ToggleTouchListener(SpringConfiguratorView view) {
    this.view = view;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      view.toggle();
    }
    return true;
  }
}
