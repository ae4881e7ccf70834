package routeselection;

import delivery.estimate.ServiceStatus;

// Case indexes for switches over ServiceStatus.
public final class OrderStatusSwitchMappings {
  /**
   * Numbers match the ServiceStatus table in OrderConfirmationSwitchMappingsHolder. Unlisted
   * statuses read 0.
   */
  public static final int[] $SwitchMap$k$h$n$e$m$s$g_2 = new int[ServiceStatus.values().length];

  static {
    $SwitchMap$k$h$n$e$m$s$g_2[ServiceStatus.CITY_OFF.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$g_2[ServiceStatus.HOURS_CLOSED.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$g_2[ServiceStatus.TEMP_OFF.ordinal()] = 3;
  }
}
