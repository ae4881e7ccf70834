package routeselection;

import app.platform.features.melneto.availability.estimate.AvailabilityStatus;

// Case indexes for switches over AvailabilityStatus.
public final class OrderStatusSwitchMappings {
  /**
   * Numbers match the AvailabilityStatus table in OrderConfirmationSwitchMappingsHolder. Unlisted
   * statuses read 0.
   */
  public static final int[] $SwitchMap$k$h$n$e$m$s$g_2 = new int[AvailabilityStatus.values().length];

  static {
    $SwitchMap$k$h$n$e$m$s$g_2[AvailabilityStatus.CITY_OFF.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$g_2[AvailabilityStatus.HOURS_CLOSED.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$g_2[AvailabilityStatus.TEMP_OFF.ordinal()] = 3;
  }
}
