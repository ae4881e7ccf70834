package delivery.estimate;

// Case indexes for switches over OrderType.
public final class OrderTypeSwitchMappings {
  /**
   * Indexed by ordinal. Constants other than SEND and BUY stay 0, which no case number uses.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[OrderType.values().length];

  static {
    $EnumSwitchMapping$0[OrderType.SEND.ordinal()] = 1;
    $EnumSwitchMapping$0[OrderType.BUY.ordinal()] = 2;
  }
}
