/*
 * Maps an OriginPrefix ordinal to an int in the opposite order to CaptainRoleSwitchMap: CUSTOMER
 * gives 1, CAPTAIN gives 2, and any other constant stays 0.
 */
package app.chat.captain;

import app.chat.message.OriginPrefix;

public final class RoleSwitchMap {
    public static final int[] $SwitchMap$app$features$chat$domain$model$UserType = new int[OriginPrefix.values().length];

    static {
        $SwitchMap$app$features$chat$domain$model$UserType[OriginPrefix.CUSTOMER.ordinal()] = 1;
        $SwitchMap$app$features$chat$domain$model$UserType[OriginPrefix.CAPTAIN.ordinal()] = 2;
    }
}
