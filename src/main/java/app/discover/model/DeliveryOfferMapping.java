package app.discover.model;

/**
 * Ordinal lookup table for switches over {@link PromoType}.
 */
public final class DeliveryOfferMapping {
    /**
     * Only these two constants get case numbers; any other PromoType keeps 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PromoType.values().length];

    static {
        $EnumSwitchMapping$0[PromoType.FREE_DELIVERY.ordinal()] = 1;
        $EnumSwitchMapping$0[PromoType.PROMOTIONS_ONLY.ordinal()] = 2;
    }
}
