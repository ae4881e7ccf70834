package app.offers.members;

import com.elvalio.food.app.presentation.screens.discover.DiscoverSection;

// Case numbers for switches over DiscoverSection.
public final class OffersTypeMap {
    public static final int[] DISCOVER_SECTION_SWITCH_MAP = new int[DiscoverSection.values().length];

    static {
        // Case numbers start at 1, so unlisted DiscoverSection constants read the int default 0
        // and fall to the default branch.
        DISCOVER_SECTION_SWITCH_MAP[DiscoverSection.OFFERS.ordinal()] = 1;
        DISCOVER_SECTION_SWITCH_MAP[DiscoverSection.LISTINGS.ordinal()] = 2;
    }
}
