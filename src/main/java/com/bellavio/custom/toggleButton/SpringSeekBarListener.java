/*
 * Handles a change on either bar. It reads both bars' progress, scales each to its display value
 * and stores the converted constants into the selected config, if there is one. It then shows both
 * display values in the labels.
 */
package com.bellavio.custom.toggleButton;

import android.widget.SeekBar;

/**
 * Writes the bars' tension and friction into the selected config and shows them in the labels.
 */
class SpringSeekBarListener implements SeekBar.OnSeekBarChangeListener {

  private final SpringConfiguratorView view;

  SpringSeekBarListener(SpringConfiguratorView view) {
    this.view = view;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // The inverse of SpringConfiguratorView.applyConfig's scaling.
    double tension = view.tensionSeekBar.getProgress() * 200.0 / 100000;
    double friction = view.frictionSeekBar.getProgress() * 50.0 / 100000;
    // E.g. tension progress 20000 shows 40.0 and stores 400, and friction progress 14000 shows 7.0
    // and stores 21. With no config selected, only the labels change.
    if (view.selectedConfig != null) {
      view.selectedConfig.tension = SpringValueConverter.tensionFromDisplayValue(tension);
      view.selectedConfig.friction = SpringValueConverter.frictionFromDisplayValue(friction);
    }
    view.tensionLabel.setText("T:" + SpringConfiguratorView.decimalFormat.format(tension));
    view.frictionLabel.setText("F:" + SpringConfiguratorView.decimalFormat.format(friction));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
