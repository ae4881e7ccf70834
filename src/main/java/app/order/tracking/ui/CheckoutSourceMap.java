/*
 * Turns an OrderTrackingItem.Captain.ChatType ordinal into a switch case number. The two chat
 * types listed get 1 and 2 in the order they are set, and any other slot reads 0.
 */
package app.order.tracking.ui;

// Case numbers for switches over OrderTrackingItem.Captain.ChatType.
public final class CheckoutSourceMap {
    public static final int[] CONTACT_CHANNEL_SWITCH_MAP = new int[OrderTrackingItem.Captain.ChatType.values().length];

    static {
        CONTACT_CHANNEL_SWITCH_MAP[OrderTrackingItem.Captain.ChatType.CALVATOR.ordinal()] = 1;
        CONTACT_CHANNEL_SWITCH_MAP[OrderTrackingItem.Captain.ChatType.WHATSAPP.ordinal()] = 2;
    }
}
