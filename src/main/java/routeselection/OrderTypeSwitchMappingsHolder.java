/*
 * Seven int arrays, each indexed by OrderFlow ordinal, map SEND to case 1 and BUY to case 2 and
 * leave every other slot 0. The first is created at its declaration and the other six inside the
 * static block. All seven get the same values, but each is a separate array object.
 */
package routeselection;

import delivery.estimate.OrderFlow;

// Case indexes for switches over OrderFlow, one table per switch site.
public final class OrderTypeSwitchMappingsHolder {
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2 = new int[OrderFlow.values().length];
  /**
   * These final fields have no initializer, so each must be assigned exactly once in the static
   * block below for the class to compile.
   */
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$;
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$$;
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$$$;
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$$$$;
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$$$$$;
  public static final int[] $SwitchMap$k$h$n$e$m$s$e_2$$$$$$;

  static {
    // Slots follow ordinal, not case number. If OrderFlow declared only SEND then BUY, this table
    // would read {1, 2}; if BUY came first, it would read {2, 1}.
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2[OrderFlow.BUY.ordinal()] = 2;
    // Each later table is allocated just before it is filled, so all seven have the same length,
    // which is taken once per allocation from OrderFlow.values().
    $SwitchMap$k$h$n$e$m$s$e_2$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$[OrderFlow.BUY.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$e_2$$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$$[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$$[OrderFlow.BUY.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$e_2$$$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$$$[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$$$[OrderFlow.BUY.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$e_2$$$$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$$$$[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$$$$[OrderFlow.BUY.ordinal()] = 2;
    $SwitchMap$k$h$n$e$m$s$e_2$$$$$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$$$$$[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$$$$$[OrderFlow.BUY.ordinal()] = 2;
    // Each table is sized from OrderFlow.values() when the class loads, so a new constant gets a
    // slot that stays 0 in all seven.
    $SwitchMap$k$h$n$e$m$s$e_2$$$$$$ = new int[OrderFlow.values().length];
    $SwitchMap$k$h$n$e$m$s$e_2$$$$$$[OrderFlow.SEND.ordinal()] = 1;
    $SwitchMap$k$h$n$e$m$s$e_2$$$$$$[OrderFlow.BUY.ordinal()] = 2;
  }
}
