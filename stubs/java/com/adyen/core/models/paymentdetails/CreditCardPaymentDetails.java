// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: the
// details of a card payment: the encrypted card and whether to keep the card. Written from the app's
// callers.
package com.adyen.core.models.paymentdetails;

import java.util.Collection;

public class CreditCardPaymentDetails extends PaymentDetails {
    public static final String CARD_TOKEN = "additionalData.card.encrypted.json";
    public static final String STORE_DETAILS = "storeDetails";

    public CreditCardPaymentDetails(Collection<InputDetail> inputDetails) {
        super(inputDetails);
    }

    /** The card as encrypted with the request's public key. */
    public boolean fillCardToken(String cardToken) {
        return fill(CARD_TOKEN, cardToken);
    }

    public boolean fillStoreDetails(boolean storeDetails) {
        return fill(STORE_DETAILS, String.valueOf(storeDetails));
    }
}
