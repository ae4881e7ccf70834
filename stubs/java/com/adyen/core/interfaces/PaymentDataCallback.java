// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: hands the payment data from the app's server to the SDK.
// Written from the app's callers.
package com.adyen.core.interfaces;

public interface PaymentDataCallback {
    void completionWithPaymentData(byte[] paymentRequestData);
}
