// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: a
// payment's outcome. Written from the app's callers.
package com.adyen.core.models;

public class Payment {
    public enum PaymentStatus { AUTHORISED, RECEIVED, REFUSED, CANCELLED, ERROR }

    private final PaymentStatus paymentStatus;
    private final String payload;

    public Payment(PaymentStatus paymentStatus, String payload) {
        this.paymentStatus = paymentStatus;
        this.payload = payload;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    /** What the app's server verifies the payment with. */
    public String getPayload() {
        return payload;
    }
}
