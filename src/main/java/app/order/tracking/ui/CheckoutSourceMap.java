package app.order.tracking.ui;

// Case numbers for switches over ContactSheet.Option.Channel.
public final class CheckoutSourceMap {
    public static final int[] CONTACT_CHANNEL_SWITCH_MAP = new int[ContactSheet.Option.Channel.values().length];

    static {
        // The first channel is case 1 and the second is case 2. Other channels, if any, read 0.
        CONTACT_CHANNEL_SWITCH_MAP[ContactSheet.Option.Channel.CALVATOR.ordinal()] = 1;
        CONTACT_CHANNEL_SWITCH_MAP[ContactSheet.Option.Channel.WHATSAPP.ordinal()] = 2;
    }
}
