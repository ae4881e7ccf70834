/*
 * Maps OrderFlow ordinals to switch cases: SEND to 1, BUY to 2, and any other constant to 0.
 */
package delivery.estimate;

// Case indexes for switches over OrderFlow.
public final class OrderTypeSwitchMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[OrderFlow.values().length];

  static {
    $EnumSwitchMapping$0[OrderFlow.SEND.ordinal()] = 1;
    $EnumSwitchMapping$0[OrderFlow.BUY.ordinal()] = 2;
  }
}
