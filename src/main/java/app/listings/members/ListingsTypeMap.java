package app.listings.members;

import app.favorites.listings.FavoritesTab;

// Case numbers for switches over FavoritesTab.
public final class ListingsTypeMap {
    /**
     * Sized from values().length, so every FavoritesTab ordinal is a valid index.
     */
    public static final int[] DISCOVER_SECTION_SWITCH_MAP = new int[FavoritesTab.values().length];

    static {
        // OFFERS is case 1 and LISTINGS case 2. Any other constant reads 0 and goes to the default
        // branch.
        DISCOVER_SECTION_SWITCH_MAP[FavoritesTab.OFFERS.ordinal()] = 1;
        DISCOVER_SECTION_SWITCH_MAP[FavoritesTab.LISTINGS.ordinal()] = 2;
    }
}
