package app.order.tracking.ui;

import app.discover.model.OrderStage;

// Case numbers for switches over OrderStage.
public final class PlacingOrderMap {
    public static final int[] CHECKOUT_STATE_SWITCH_MAP = new int[OrderStage.values().length];

    static {
        // Only PLACING_ORDER gets a case. Every other OrderStage reads 0.
        CHECKOUT_STATE_SWITCH_MAP[OrderStage.PLACING_ORDER.ordinal()] = 1;
    }
}
