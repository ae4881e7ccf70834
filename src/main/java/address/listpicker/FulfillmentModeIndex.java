/*
 * Maps each listed AddressScreenMode ordinal to a case number from 1 to 5, so a switch can index
 * FULFILLMENT_MODE_ORDINALS.
 */
package address.listpicker;

/** Ordinal lookup table used by switches over {@link AddressScreenMode}. */
public final class FulfillmentModeIndex {
    /**
     * Sized to every constant; any constant not assigned below keeps Java's default 0.
     */
    public static final int[] FULFILLMENT_MODE_ORDINALS = new int[AddressScreenMode.values().length];

    static {
        FULFILLMENT_MODE_ORDINALS[AddressScreenMode.DEFAULT.ordinal()] = 1;
        FULFILLMENT_MODE_ORDINALS[AddressScreenMode.CHECKOUT.ordinal()] = 2;
        FULFILLMENT_MODE_ORDINALS[AddressScreenMode.SEND_PICKUP.ordinal()] = 3;
        FULFILLMENT_MODE_ORDINALS[AddressScreenMode.DROP_OFF.ordinal()] = 4;
        FULFILLMENT_MODE_ORDINALS[AddressScreenMode.BUY_PICKUP.ordinal()] = 5;
    }
}
