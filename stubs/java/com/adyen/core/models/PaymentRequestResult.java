// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: what a
// payment request ended with. Written from the app's callers.
package com.adyen.core.models;

public class PaymentRequestResult {
    private final Payment payment;
    private final boolean processed;

    public PaymentRequestResult(Payment payment, boolean processed) {
        this.payment = payment;
        this.processed = processed;
    }

    /** Null when the request ended before a payment was made (for example, unreadable payment data). */
    public Payment getPayment() {
        return payment;
    }

    public boolean isProcessed() {
        return processed;
    }
}
