/*
 * Maps StoreCategory ordinals to case numbers when the class loads: SHOPS gets 1, FOOD gets 2, and
 * any other category keeps the array default 0.
 */
package app.discover.repository;

import app.order.types.StoreCategory;

/**
 * Ordinal lookup table for switches over {@link StoreCategory}.
 */
public final class ServiceTypeMapping {
    public static final int[] $SwitchMap$app$service$ServiceType = new int[StoreCategory.values().length];

    static {
        $SwitchMap$app$service$ServiceType[StoreCategory.SHOPS.ordinal()] = 1;
        $SwitchMap$app$service$ServiceType[StoreCategory.FOOD.ordinal()] = 2;
    }
}
