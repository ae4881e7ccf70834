package routeselection;

import delivery.estimate.OrderFlow;

// Case indexes for switches over OrderFlow and LocationFieldFilter.FieldType.
public final class LocationSwitchMappings {
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2 = new int[OrderFlow.values().length];
  public static final int[] $SwitchMap$k$h$n$e$p$h$a$a_2;

  static {
    // BUY is 1 and SEND is 2, the reverse of OrderTypeSwitchMappingsHolder in this package.
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.BUY.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.SEND.ordinal()] = 2;
    // Cases 1 to 4 follow the listed order. Any other LocationFieldFilter.FieldType constant maps to 0.
    $SwitchMap$k$h$n$e$p$h$a$a_2 = new int[LocationFieldFilter.FieldType.values().length];
    $SwitchMap$k$h$n$e$p$h$a$a_2[LocationFieldFilter.FieldType.AREA.ordinal()] = 1;
    $SwitchMap$k$h$n$e$p$h$a$a_2[LocationFieldFilter.FieldType.BUILDING.ordinal()] = 2;
    $SwitchMap$k$h$n$e$p$h$a$a_2[LocationFieldFilter.FieldType.NUMBER.ordinal()] = 3;
    $SwitchMap$k$h$n$e$p$h$a$a_2[LocationFieldFilter.FieldType.LOCATION.ordinal()] = 4;
  }
}
