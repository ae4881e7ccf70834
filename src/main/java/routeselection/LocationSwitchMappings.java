package routeselection;

import app.platform.features.melneto.availability.estimate.OrderType;

// Case indexes for switches over OrderType and AddressForm.Field.
public final class LocationSwitchMappings {
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2 = new int[OrderType.values().length];
  public static final int[] $SwitchMap$k$h$n$e$p$h$a$a_2;

  static {
    // BUY is 1 and SEND is 2, the reverse of OrderTypeSwitchMappingsHolder in this package.
    $SwitchMap$k$h$n$e$m$s$e_2[OrderType.BUY.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2[OrderType.SEND.ordinal()] = 2;
    // Cases 1 to 4 follow the listed order. Any other AddressForm.Field constant maps to 0.
    $SwitchMap$k$h$n$e$p$h$a$a_2 = new int[AddressForm.Field.values().length];
    $SwitchMap$k$h$n$e$p$h$a$a_2[AddressForm.Field.AREA.ordinal()] = 1;
    $SwitchMap$k$h$n$e$p$h$a$a_2[AddressForm.Field.BUILDING.ordinal()] = 2;
    $SwitchMap$k$h$n$e$p$h$a$a_2[AddressForm.Field.NUMBER.ordinal()] = 3;
    $SwitchMap$k$h$n$e$p$h$a$a_2[AddressForm.Field.LOCATION.ordinal()] = 4;
  }
}
