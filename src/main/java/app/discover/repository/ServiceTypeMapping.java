package app.discover.repository;

import app.service.ServiceType;

/**
 * Ordinal lookup table for switches over {@link ServiceType}.
 */
public final class ServiceTypeMapping {
    /**
     * Only SHOPS and FOOD get case numbers, 1 and 2. Every other ServiceType keeps the default 0.
     */
    public static final int[] $SwitchMap$app$service$ServiceType = new int[ServiceType.values().length];

    static {
        $SwitchMap$app$service$ServiceType[ServiceType.SHOPS.ordinal()] = 1;
        $SwitchMap$app$service$ServiceType[ServiceType.FOOD.ordinal()] = 2;
    }
}
