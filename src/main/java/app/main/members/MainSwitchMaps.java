package app.main.members;

import app.order.types.StoreCategory;

// Case numbers for switches over StoreCategory.
public final class MainSwitchMaps {
    public static final int[] FIRST_VERTICAL_SWITCH_MAP = new int[StoreCategory.values().length];
    /**
     * This map holds the same numbers as the first. Both are indexed by StoreCategory ordinal, and
     * unlisted values read 0.
     */
    public static final int[] SECOND_VERTICAL_SWITCH_MAP;

    static {
        FIRST_VERTICAL_SWITCH_MAP[StoreCategory.FOOD.ordinal()] = 1;
        FIRST_VERTICAL_SWITCH_MAP[StoreCategory.SHOPS.ordinal()] = 2;
        // The array length follows StoreCategory.values(), so new constants never index out of range.
        SECOND_VERTICAL_SWITCH_MAP = new int[StoreCategory.values().length];
        SECOND_VERTICAL_SWITCH_MAP[StoreCategory.FOOD.ordinal()] = 1;
        SECOND_VERTICAL_SWITCH_MAP[StoreCategory.SHOPS.ordinal()] = 2;
    }
}
