/*
 * Fills a table once, when the class loads, that turns each OrderStatus constant's ordinal into a
 * case number from 1 to 18, so a switch can branch on the int instead of the enum. Any status not
 * set in the static block keeps the array default of 0.
 */
package app.discover.model;

import app.order.model.OrderStatus;

/**
 * Ordinal lookup table for switches over {@link OrderStatus}.
 */
public final class OrderStatusMapping {
    /**
     * The array is sized to the constant count, so every ordinal is a valid index. For example,
     * PROCESSING's slot holds 1 and TRIP_ENDED_OA's slot holds 18.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[OrderStatus.values().length];

    static {
        $EnumSwitchMapping$0[OrderStatus.PROCESSING.ordinal()] = 1;
        $EnumSwitchMapping$0[OrderStatus.PLACING_ORDER_FAILED.ordinal()] = 2;
        $EnumSwitchMapping$0[OrderStatus.PENDING.ordinal()] = 3;
        $EnumSwitchMapping$0[OrderStatus.ACCEPTED.ordinal()] = 4;
        $EnumSwitchMapping$0[OrderStatus.READY.ordinal()] = 5;
        $EnumSwitchMapping$0[OrderStatus.CAPTAIN_PICKUP.ordinal()] = 6;
        $EnumSwitchMapping$0[OrderStatus.ON_THE_WAY.ordinal()] = 7;
        $EnumSwitchMapping$0[OrderStatus.ARRIVED.ordinal()] = 8;
        $EnumSwitchMapping$0[OrderStatus.DELIVERED.ordinal()] = 9;
        $EnumSwitchMapping$0[OrderStatus.NOT_RECEIVED.ordinal()] = 10;
        $EnumSwitchMapping$0[OrderStatus.CANCELLED.ordinal()] = 11;
        $EnumSwitchMapping$0[OrderStatus.CANCELLED_BY_USER.ordinal()] = 12;
        $EnumSwitchMapping$0[OrderStatus.PROCESSING_OA.ordinal()] = 13;
        $EnumSwitchMapping$0[OrderStatus.PENDING_OA.ordinal()] = 14;
        $EnumSwitchMapping$0[OrderStatus.DRIVER_ASSIGNED_OA.ordinal()] = 15;
        $EnumSwitchMapping$0[OrderStatus.DRIVER_HERE_OA.ordinal()] = 16;
        $EnumSwitchMapping$0[OrderStatus.TRIP_STARTED_OA.ordinal()] = 17;
        $EnumSwitchMapping$0[OrderStatus.TRIP_ENDED_OA.ordinal()] = 18;
    }
}
