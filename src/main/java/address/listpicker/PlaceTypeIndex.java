package address.listpicker;

import data.model.Address;

/** Ordinal lookup tables used by switches over {@link Address.PlaceType}. */
public final class PlaceTypeIndex {
    /**
     * Values start at 1; an unlisted PlaceType keeps the default 0 and matches no case.
     */
    public static final int[] PLACE_TYPE_ORDINALS = new int[Address.PlaceType.values().length];
    public static final int[] PLACE_TYPE_ORDINALS_SECONDARY;

    static {
        PLACE_TYPE_ORDINALS[Address.PlaceType.HOME.ordinal()] = 1;
        PLACE_TYPE_ORDINALS[Address.PlaceType.WORK.ordinal()] = 2;
        PLACE_TYPE_ORDINALS[Address.PlaceType.STORE.ordinal()] = 3;
        PLACE_TYPE_ORDINALS[Address.PlaceType.OTHER.ordinal()] = 4;
        // This is the blank final's single allowed assignment; the table repeats the primary
        // mapping exactly.
        PLACE_TYPE_ORDINALS_SECONDARY = new int[Address.PlaceType.values().length];
        PLACE_TYPE_ORDINALS_SECONDARY[Address.PlaceType.HOME.ordinal()] = 1;
        PLACE_TYPE_ORDINALS_SECONDARY[Address.PlaceType.WORK.ordinal()] = 2;
        PLACE_TYPE_ORDINALS_SECONDARY[Address.PlaceType.STORE.ordinal()] = 3;
        PLACE_TYPE_ORDINALS_SECONDARY[Address.PlaceType.OTHER.ordinal()] = 4;
    }
}
