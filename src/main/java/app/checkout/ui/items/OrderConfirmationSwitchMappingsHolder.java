package app.checkout.ui.items;

import app.platform.features.melneto.availability.estimate.AvailabilityStatus;
import app.platform.features.melneto.availability.estimate.OrderType;

// Case indexes for switches over OrderType and AvailabilityStatus.
public final class OrderConfirmationSwitchMappingsHolder {
  /**
   * In both OrderType tables SEND is 1 and BUY is 2. Unlisted constants stay 0.
   */
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2 = new int[OrderType.values().length];
  public static final int[] $SwitchMap$k$h$n$e$m$s$g_2;
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$;

  static {
    $SwitchMap$k$h$n$e$m$s$e_2[OrderType.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2[OrderType.BUY.ordinal()] = 2;
    // Sized by AvailabilityStatus, not OrderType. Statuses other than CITY_OFF, HOURS_CLOSED and
    // TEMP_OFF read 0.
    $SwitchMap$k$h$n$e$m$s$g_2 = new int[AvailabilityStatus.values().length];
    $SwitchMap$k$h$n$e$m$s$g_2[AvailabilityStatus.CITY_OFF.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$g_2[AvailabilityStatus.HOURS_CLOSED.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$g_2[AvailabilityStatus.TEMP_OFF.ordinal()] = 3;
    $SwitchMap$k$h$n$e$m$s$e_2$ = new int[OrderType.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderType.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderType.BUY.ordinal()] = 2;
  }
}
