// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: hands the filled-in payment details to the SDK.
// Written from the app's callers.
package com.adyen.core.interfaces;

public interface PaymentDetailsCallback {
    void completionWithPaymentDetails(com.adyen.core.models.paymentdetails.PaymentDetails paymentDetails);
}
