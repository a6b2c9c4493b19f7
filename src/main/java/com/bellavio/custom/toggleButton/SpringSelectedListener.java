package com.bellavio.custom.toggleButton;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the config picked in the spinner and shows its values on the bars.
 */
class SpringSelectedListener implements AdapterView.OnItemSelectedListener {

  private final SpringConfiguratorView view;

  SpringSelectedListener(SpringConfiguratorView view) {
    this.view = view;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
    view.selectedConfig = (SpringConfig) view.configKeys.get(position);
    view.applyConfig(view.selectedConfig);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
