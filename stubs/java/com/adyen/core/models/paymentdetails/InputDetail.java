// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: one
// detail the chosen payment method asks for. Written from the app's callers.
package com.adyen.core.models.paymentdetails;

public class InputDetail {
    private final String key;

    public InputDetail(String key) {
        this.key = key;
    }

    String key() {
        return key;
    }
}
