/*
 * Turns an OrdersFragment.EmptyState ordinal into a switch case number: EMPTY_SIGNED_IN gives 1,
 * EMPTY_SIGNED_OUT gives 2, and any slot not set here reads 0.
 */
package app.basket.members;

// Case numbers for switches over OrdersFragment.EmptyState.
public final class BasketStateMap {
    public static final int[] EMPTY_STATE_SWITCH_MAP = new int[OrdersFragment.EmptyState.values().length];

    static {
        EMPTY_STATE_SWITCH_MAP[OrdersFragment.EmptyState.EMPTY_SIGNED_IN.ordinal()] = 1;
        EMPTY_STATE_SWITCH_MAP[OrdersFragment.EmptyState.EMPTY_SIGNED_OUT.ordinal()] = 2;
    }
}
