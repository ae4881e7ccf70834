/*
 * Holds two lookup tables indexed by OrderFlow ordinal. In both, BUY is case 1 and SEND is case 2,
 * the reverse of the OrderFlow tables elsewhere; any other constant reads 0.
 */
package app.checkout.ui.items;

import delivery.estimate.OrderFlow;

// Case indexes for switches over OrderFlow.
public final class OrderConfirmationSwitchMappings {
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2 = new int[OrderFlow.values().length];
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$;

  static {
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.BUY.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.SEND.ordinal()] = 2;
    // Built after the first table with the same values. It is a distinct array object.
    $SwitchMap$k$h$n$e$m$s$e_2$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderFlow.BUY.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderFlow.SEND.ordinal()] = 2;
  }
}
