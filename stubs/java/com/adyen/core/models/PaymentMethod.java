// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: a
// payment method offered by the payment data. Written from the app's callers.
package com.adyen.core.models;

public class PaymentMethod {
    private final String type;
    private final String name;

    public PaymentMethod(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /** For example "card". */
    public String getType() {
        return type;
    }
}
