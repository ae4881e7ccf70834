package app.offers.listings;

import app.feed.LayoutVariant;

// Case numbers for switches over LayoutVariant.
public final class RestaurantSwitchMaps {
    public static final int[] FIRST_LAYOUT_STYLE_SWITCH_MAP = new int[LayoutVariant.values().length];
    /**
     * This map gets the same two cases as the first. Any other LayoutVariant reads 0 from either
     * map.
     */
    public static final int[] SECOND_LAYOUT_STYLE_SWITCH_MAP;

    static {
        FIRST_LAYOUT_STYLE_SWITCH_MAP[LayoutVariant.ORIGINAL.ordinal()] = 1;
        FIRST_LAYOUT_STYLE_SWITCH_MAP[LayoutVariant.COMPACT.ordinal()] = 2;
        // It is sized from values().length, like the first map, so every ordinal is a valid index.
        SECOND_LAYOUT_STYLE_SWITCH_MAP = new int[LayoutVariant.values().length];
        SECOND_LAYOUT_STYLE_SWITCH_MAP[LayoutVariant.ORIGINAL.ordinal()] = 1;
        SECOND_LAYOUT_STYLE_SWITCH_MAP[LayoutVariant.COMPACT.ordinal()] = 2;
    }
}
