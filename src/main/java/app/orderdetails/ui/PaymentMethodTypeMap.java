/*
 * Converts a PaymentType ordinal to a switch case number: CARD gives 1, WALLET gives 2, and any
 * other slot keeps 0.
 */
package app.orderdetails.ui;

import payment.PaymentType;

// Case numbers for switches over PaymentType.
public final class PaymentMethodTypeMap {
    public static final int[] PAYMENT_TYPE_SWITCH_MAP = new int[PaymentType.values().length];

    static {
        PAYMENT_TYPE_SWITCH_MAP[PaymentType.CARD.ordinal()] = 1;
        PAYMENT_TYPE_SWITCH_MAP[PaymentType.WALLET.ordinal()] = 2;
    }
}
