package app.listings.members;

import com.elvalio.food.app.presentation.screens.discover.DiscoverSection;

// Case numbers for switches over DiscoverSection.
public final class ListingsTypeMap {
    /**
     * Sized from values().length, so every DiscoverSection ordinal is a valid index.
     */
    public static final int[] DISCOVER_SECTION_SWITCH_MAP = new int[DiscoverSection.values().length];

    static {
        // OFFERS is case 1 and LISTINGS case 2. Any other constant reads 0 and goes to the default
        // branch.
        DISCOVER_SECTION_SWITCH_MAP[DiscoverSection.OFFERS.ordinal()] = 1;
        DISCOVER_SECTION_SWITCH_MAP[DiscoverSection.LISTINGS.ordinal()] = 2;
    }
}
