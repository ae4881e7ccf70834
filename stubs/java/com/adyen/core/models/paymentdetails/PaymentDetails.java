// Stand-in for the Adyen Checkout Android SDK 1.x (com.adyen.core), which no registry serves: the
// details asked for, as filled in. Written from the app's callers.
package com.adyen.core.models.paymentdetails;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentDetails {
    private final Map<String, String> values = new LinkedHashMap<>();

    public PaymentDetails(Collection<InputDetail> inputDetails) {
        if (inputDetails != null) {
            for (InputDetail detail : inputDetails) values.put(detail.key(), null);
        }
    }

    /** Fills a detail that was asked for; false for one that was not. */
    boolean fill(String key, String value) {
        if (!values.containsKey(key)) return false;
        values.put(key, value);
        return true;
    }

    /** A filled-in value, or null (for the rest of the stand-in). */
    public String value(String key) {
        return values.get(key);
    }
}
