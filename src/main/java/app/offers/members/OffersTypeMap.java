package app.offers.members;

import app.favorites.listings.FavoritesTab;

// Case numbers for switches over FavoritesTab.
public final class OffersTypeMap {
    public static final int[] DISCOVER_SECTION_SWITCH_MAP = new int[FavoritesTab.values().length];

    static {
        // Case numbers start at 1, so unlisted FavoritesTab constants read the int default 0
        // and fall to the default branch.
        DISCOVER_SECTION_SWITCH_MAP[FavoritesTab.OFFERS.ordinal()] = 1;
        DISCOVER_SECTION_SWITCH_MAP[FavoritesTab.LISTINGS.ordinal()] = 2;
    }
}
