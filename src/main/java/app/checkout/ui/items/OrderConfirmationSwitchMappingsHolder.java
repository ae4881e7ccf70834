package app.checkout.ui.items;

import delivery.estimate.ServiceStatus;
import delivery.estimate.OrderFlow;

// Case indexes for switches over OrderFlow and ServiceStatus.
public final class OrderConfirmationSwitchMappingsHolder {
  /**
   * In both OrderFlow tables SEND is 1 and BUY is 2. Unlisted constants stay 0.
   */
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2 = new int[OrderFlow.values().length];
  public static final int[] $SwitchMap$k$h$n$e$m$s$g_2;
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$;

  static {
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.BUY.ordinal()] = 2;
    // Sized by ServiceStatus, not OrderFlow. Statuses other than CITY_OFF, HOURS_CLOSED and
    // TEMP_OFF read 0.
    $SwitchMap$k$h$n$e$m$s$g_2 = new int[ServiceStatus.values().length];
    $SwitchMap$k$h$n$e$m$s$g_2[ServiceStatus.CITY_OFF.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$g_2[ServiceStatus.HOURS_CLOSED.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$g_2[ServiceStatus.TEMP_OFF.ordinal()] = 3;
    $SwitchMap$k$h$n$e$m$s$e_2$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderFlow.BUY.ordinal()] = 2;
  }
}
