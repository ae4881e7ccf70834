package app.core.module;

import app.bootstrap.config.Environment2;

// Maps Environment2 ordinals to switch case numbers.
public final class EnvironmentSwitchMap {
  /**
   * Length follows Environment.values(), so a new constant never overflows the array. Unlisted
   * constants keep the default 0, which matches no case.
   */
  public static final int[] $SwitchMap$app$bootstrap$config$Environment = new int[Environment2.values().length];

  static {
    $SwitchMap$app$bootstrap$config$Environment[Environment2.PRODUCTION.ordinal()] = 1;
    $SwitchMap$app$bootstrap$config$Environment[Environment2.STAGING.ordinal()] = 2;
    $SwitchMap$app$bootstrap$config$Environment[Environment2.OVERRIDE.ordinal()] = 3;
  }
}
