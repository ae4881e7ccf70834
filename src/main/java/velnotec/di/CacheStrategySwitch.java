/*
 * Holds two arrays that map each CacheLocation, by ordinal, to a case number: DISK to 1 and MEMORY
 * to 2.
 */
package velnotec.di;

import k.h.a.cache.CacheLocation;

/** Case numbers for switches over {@link CacheLocation}. */
public final class CacheStrategySwitch {
  public static final int[] $SwitchMap$app$core$analytics$cache$CacheType = new int[CacheLocation.values().length];
  /**
   * Assigned in the static block after the first array is filled, and given the same values.
   */
  public static final int[] $SwitchMap$app$core$analytics$cache$CacheType$;

  static {
    $SwitchMap$app$core$analytics$cache$CacheType[CacheLocation.DISK.ordinal()] = 1;
    $SwitchMap$app$core$analytics$cache$CacheType[CacheLocation.MEMORY.ordinal()] = 2;
    // Any constant other than DISK or MEMORY keeps the default 0 in both arrays.
    $SwitchMap$app$core$analytics$cache$CacheType$ = new int[CacheLocation.values().length];
    $SwitchMap$app$core$analytics$cache$CacheType$[CacheLocation.DISK.ordinal()] = 1;
    $SwitchMap$app$core$analytics$cache$CacheType$[CacheLocation.MEMORY.ordinal()] = 2;
  }
}
