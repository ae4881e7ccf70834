package app.chat.captain;

import app.features.chat.domain.model.UserType;

/**
 * Indexed by UserType ordinal: CUSTOMER gives case 1, CAPTAIN case 2, and any other constant stays
 * 0.
 */
public final class RoleSwitchMap {
    public static final int[] $SwitchMap$app$features$chat$domain$model$UserType = new int[UserType.values().length];

    static {
        $SwitchMap$app$features$chat$domain$model$UserType[UserType.CUSTOMER.ordinal()] = 1;
        $SwitchMap$app$features$chat$domain$model$UserType[UserType.CAPTAIN.ordinal()] = 2;
    }
}
