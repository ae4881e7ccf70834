package app.presenter.mapping;

import core.lifecycle.LifecycleEvent;

// Ordinal lookup table used when switching over LifecycleEvent values.
public final class ModeSwitchMap {
  /**
   * Unmapped events stay 0, so only ON_BACKGROUND (1) and ON_FOREGROUND (2) match a case.
   */
  public static final int[] $SwitchMap$app$lifecycle$LifecycleEvent = new int[LifecycleEvent.values().length];

  static {
    $SwitchMap$app$lifecycle$LifecycleEvent[LifecycleEvent.ON_BACKGROUND.ordinal()] = 1;
    $SwitchMap$app$lifecycle$LifecycleEvent[LifecycleEvent.ON_FOREGROUND.ordinal()] = 2;
  }
}
