/*
 * Builds two identical lookup tables from an OriginPrefix ordinal to a small int: CAPTAIN gives 1,
 * CUSTOMER gives 2, and any other constant stays 0. Sizing each array by values().length keeps
 * every ordinal in range, and both are filled in the static initializer before any reader can see
 * them.
 */
package app.captain.map;

import app.chat.message.OriginPrefix;

public final class CaptainRoleSwitchMap {
    public static final int[] $SwitchMap$app$features$chat$domain$model$UserType = new int[OriginPrefix.values().length];
    public static final int[] $SwitchMap$app$features$chat$domain$model$UserType$;

    static {
        $SwitchMap$app$features$chat$domain$model$UserType[OriginPrefix.CAPTAIN.ordinal()] = 1;
        $SwitchMap$app$features$chat$domain$model$UserType[OriginPrefix.CUSTOMER.ordinal()] = 2;
        $SwitchMap$app$features$chat$domain$model$UserType$ = new int[OriginPrefix.values().length];
        $SwitchMap$app$features$chat$domain$model$UserType$[OriginPrefix.CAPTAIN.ordinal()] = 1;
        $SwitchMap$app$features$chat$domain$model$UserType$[OriginPrefix.CUSTOMER.ordinal()] = 2;
    }
}
