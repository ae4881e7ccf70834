package app.offers.listings;

import com.elvalio.shared.feed.FeedLayoutStyle;

// Case numbers for switches over FeedLayoutStyle.
public final class RestaurantSwitchMaps {
    public static final int[] FIRST_LAYOUT_STYLE_SWITCH_MAP = new int[FeedLayoutStyle.values().length];
    /**
     * This map gets the same two cases as the first. Any other FeedLayoutStyle reads 0 from either
     * map.
     */
    public static final int[] SECOND_LAYOUT_STYLE_SWITCH_MAP;

    static {
        FIRST_LAYOUT_STYLE_SWITCH_MAP[FeedLayoutStyle.ORIGINAL.ordinal()] = 1;
        FIRST_LAYOUT_STYLE_SWITCH_MAP[FeedLayoutStyle.COMPACT.ordinal()] = 2;
        // It is sized from values().length, like the first map, so every ordinal is a valid index.
        SECOND_LAYOUT_STYLE_SWITCH_MAP = new int[FeedLayoutStyle.values().length];
        SECOND_LAYOUT_STYLE_SWITCH_MAP[FeedLayoutStyle.ORIGINAL.ordinal()] = 1;
        SECOND_LAYOUT_STYLE_SWITCH_MAP[FeedLayoutStyle.COMPACT.ordinal()] = 2;
    }
}
