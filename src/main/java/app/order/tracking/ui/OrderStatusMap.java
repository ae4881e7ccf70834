/*
 * Maps OrderStatus ordinals to switch case numbers for seven statuses, numbered 1 through 7 in the
 * order they are set here. A status not listed reads 0 and falls to the default branch. For
 * example, DELIVERED reads 6 and CANCELLED_BY_USER reads 5.
 */
package app.order.tracking.ui;

import app.order.model.OrderStatus;

// Case numbers for switches over OrderStatus.
public final class OrderStatusMap {
    public static final int[] ORDER_STATUS_SWITCH_MAP = new int[OrderStatus.values().length];

    static {
        ORDER_STATUS_SWITCH_MAP[OrderStatus.PLACING_ORDER_FAILED.ordinal()] = 1;
        ORDER_STATUS_SWITCH_MAP[OrderStatus.PROCESSING.ordinal()] = 2;
        ORDER_STATUS_SWITCH_MAP[OrderStatus.PROCESSING_OA.ordinal()] = 3;
        ORDER_STATUS_SWITCH_MAP[OrderStatus.CANCELLED.ordinal()] = 4;
        ORDER_STATUS_SWITCH_MAP[OrderStatus.CANCELLED_BY_USER.ordinal()] = 5;
        ORDER_STATUS_SWITCH_MAP[OrderStatus.DELIVERED.ordinal()] = 6;
        ORDER_STATUS_SWITCH_MAP[OrderStatus.TRIP_ENDED_OA.ordinal()] = 7;
    }
}
