// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: the
// app's side of a payment's start and end. Written from the app's callers.
package com.adyen.core.interfaces;

import com.adyen.core.PaymentRequest;
import com.adyen.core.models.PaymentRequestResult;

public interface PaymentRequestListener {
    void onPaymentDataRequested(PaymentRequest paymentRequest, String sdkToken, PaymentDataCallback callback);

    void onPaymentResult(PaymentRequest paymentRequest, PaymentRequestResult paymentRequestResult);
}
