// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: hands the chosen payment method to the SDK.
// Written from the app's callers.
package com.adyen.core.interfaces;

public interface PaymentMethodCallback {
    void completionWithPaymentMethod(com.adyen.core.models.PaymentMethod paymentMethod);
}
