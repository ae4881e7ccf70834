/*
 * Lookup table that lets a switch over Environment use fixed case numbers instead of ordinals, so
 * PRODUCTION, STAGING and OVERRIDE map to cases 1, 2 and 3.
 */
package app.core.module;

import app.bootstrap.config.Environment;

// Maps Environment ordinals to switch case numbers.
public final class EnvironmentSwitchMap {
  /**
   * Sized to the number of Environment constants; any constant not set in the static block keeps
   * the array default of 0. For example, the slot at STAGING.ordinal() holds 2.
   */
  public static final int[] $SwitchMap$app$bootstrap$config$Environment = new int[Environment.values().length];

  static {
    $SwitchMap$app$bootstrap$config$Environment[Environment.PRODUCTION.ordinal()] = 1;
    $SwitchMap$app$bootstrap$config$Environment[Environment.STAGING.ordinal()] = 2;
    $SwitchMap$app$bootstrap$config$Environment[Environment.OVERRIDE.ordinal()] = 3;
  }
}
