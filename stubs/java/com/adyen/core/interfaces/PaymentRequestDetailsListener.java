// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: the
// app's side of the payment's steps. The stand-in never redirects. Written from the app's callers.
package com.adyen.core.interfaces;

import com.adyen.core.PaymentRequest;
import com.adyen.core.models.PaymentMethod;
import com.adyen.core.models.paymentdetails.InputDetail;

import java.util.Collection;
import java.util.List;

public interface PaymentRequestDetailsListener {
    void onPaymentMethodSelectionRequired(PaymentRequest paymentRequest, List<PaymentMethod> preferredPaymentMethods,
                                          List<PaymentMethod> availablePaymentMethods, PaymentMethodCallback callback);

    void onRedirectRequired(PaymentRequest paymentRequest, String redirectUrl, UriCallback uriCallback);

    void onPaymentDetailsRequired(PaymentRequest paymentRequest, Collection<InputDetail> inputDetails,
                                  PaymentDetailsCallback callback);
}
