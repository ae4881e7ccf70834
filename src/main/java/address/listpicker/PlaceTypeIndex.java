/*
 * Holds two lookup tables from LocationInfo.PlaceType ordinals to case numbers, and both get the
 * same values: HOME 1, WORK 2, STORE 3, OTHER 4.
 */
package address.listpicker;

import api.model.LocationInfo;

/** Ordinal lookup tables used by switches over {@link LocationInfo.PlaceType}. */
public final class PlaceTypeIndex {
    public static final int[] PLACE_TYPE_ORDINALS = new int[LocationInfo.PlaceType.values().length];
    /**
     * Has no initializer here, so the static block must assign it exactly once.
     */
    public static final int[] PLACE_TYPE_ORDINALS_SECONDARY;

    static {
        PLACE_TYPE_ORDINALS[LocationInfo.PlaceType.HOME.ordinal()] = 1;
        PLACE_TYPE_ORDINALS[LocationInfo.PlaceType.WORK.ordinal()] = 2;
        PLACE_TYPE_ORDINALS[LocationInfo.PlaceType.STORE.ordinal()] = 3;
        PLACE_TYPE_ORDINALS[LocationInfo.PlaceType.OTHER.ordinal()] = 4;
        // Filled after the first table; any constant not listed stays at the default 0.
        PLACE_TYPE_ORDINALS_SECONDARY = new int[LocationInfo.PlaceType.values().length];
        PLACE_TYPE_ORDINALS_SECONDARY[LocationInfo.PlaceType.HOME.ordinal()] = 1;
        PLACE_TYPE_ORDINALS_SECONDARY[LocationInfo.PlaceType.WORK.ordinal()] = 2;
        PLACE_TYPE_ORDINALS_SECONDARY[LocationInfo.PlaceType.STORE.ordinal()] = 3;
        PLACE_TYPE_ORDINALS_SECONDARY[LocationInfo.PlaceType.OTHER.ordinal()] = 4;
    }
}
