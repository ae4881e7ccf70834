/*
 * Maps each LogLevel, by its ordinal, to a case number for switching: DEBUG 1, INFO 2, ERROR 3.
 */
package app.analytics.http.logging;

import app.analytics.log.LogLevel;

/** Case numbers for switches over {@link LogLevel}. */
public final class LogLevelSwitchB {
  /**
   * Sized to the enum's constant count; any other level keeps the default 0.
   */
  public static final int[] $SwitchMap$app$core$analytics$model$log$LogLevel = new int[LogLevel.values().length];

  static {
    $SwitchMap$app$core$analytics$model$log$LogLevel[LogLevel.DEBUG.ordinal()] = 1;
    $SwitchMap$app$core$analytics$model$log$LogLevel[LogLevel.INFO.ordinal()] = 2;
    $SwitchMap$app$core$analytics$model$log$LogLevel[LogLevel.ERROR.ordinal()] = 3;
  }
}
