package app.order.tracking.ui;

import com.elvalio.food.app.domain.checkout.CheckoutState;

// Case numbers for switches over CheckoutState.
public final class PlacingOrderMap {
    public static final int[] CHECKOUT_STATE_SWITCH_MAP = new int[CheckoutState.values().length];

    static {
        // Only PLACING_ORDER gets a case. Every other CheckoutState reads 0.
        CHECKOUT_STATE_SWITCH_MAP[CheckoutState.PLACING_ORDER.ordinal()] = 1;
    }
}
