package app.discover.model;

/**
 * Ordinal lookup table for switches over {@link DeliveryOfferType}.
 */
public final class DeliveryOfferMapping {
    /**
     * Only these two constants get case numbers; any other DeliveryOfferType keeps 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DeliveryOfferType.values().length];

    static {
        $EnumSwitchMapping$0[DeliveryOfferType.FREE_DELIVERY.ordinal()] = 1;
        $EnumSwitchMapping$0[DeliveryOfferType.PROMOTIONS_ONLY.ordinal()] = 2;
    }
}
