package com.bellavio.custom.toggleButton;

/**
 * Slides the configurator panel: spring value 1 is hidden, 0 is shown.
 */
class ConfiguratorSpringListener implements Spring.Listener {

  private final SpringConfiguratorView view;

  ConfiguratorSpringListener(SpringConfiguratorView view) {
    this.view = view;
  }

  @Override
  public void onSpringUpdate(Spring spring) {
    double value = spring.getCurrentValue();
    view.setTranslationY((float) (view.visibleOffset + value * (view.hiddenOffset - view.visibleOffset)));
  }
}
