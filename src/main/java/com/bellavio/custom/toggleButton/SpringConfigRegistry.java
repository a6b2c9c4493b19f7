/*
 * Holds one shared map from each SpringConfig object to its display name, starting with only
 * SpringConfig.defaultConfig. LinkedHashMap keeps insertion order, and getAllConfigs returns the
 * live map itself.
 */
package com.bellavio.custom.toggleButton;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The spring configs by name, as SpringConfiguratorView lists them.
 */
public class SpringConfigRegistry {

  private static final SpringConfigRegistry instance = new SpringConfigRegistry();

  private final Map<SpringConfig, String> configs = new LinkedHashMap<>();

  private SpringConfigRegistry() {
    configs.put(SpringConfig.defaultConfig, "default config");
  }

  public static SpringConfigRegistry getInstance() {
    return instance;
  }

  public Map<SpringConfig, String> getAllConfigs() {
    return configs;
  }
}
