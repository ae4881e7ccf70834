package app.main.members;

import com.elvalio.food.core.models.Vertical;

// Case numbers for switches over Vertical.
public final class MainSwitchMaps {
    public static final int[] FIRST_VERTICAL_SWITCH_MAP = new int[Vertical.values().length];
    /**
     * This map holds the same numbers as the first. Both are indexed by Vertical ordinal, and
     * unlisted values read 0.
     */
    public static final int[] SECOND_VERTICAL_SWITCH_MAP;

    static {
        FIRST_VERTICAL_SWITCH_MAP[Vertical.FOOD.ordinal()] = 1;
        FIRST_VERTICAL_SWITCH_MAP[Vertical.SHOPS.ordinal()] = 2;
        // The array length follows Vertical.values(), so new constants never index out of range.
        SECOND_VERTICAL_SWITCH_MAP = new int[Vertical.values().length];
        SECOND_VERTICAL_SWITCH_MAP[Vertical.FOOD.ordinal()] = 1;
        SECOND_VERTICAL_SWITCH_MAP[Vertical.SHOPS.ordinal()] = 2;
    }
}
