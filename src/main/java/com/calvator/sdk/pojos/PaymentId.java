/*
 * Wraps a single Integer under the JSON key payment_id; a null id is left out when serialized,
 * which gives an empty object. There is no catch-all map, so other input keys are not stored.
 */
package com.calvator.sdk.pojos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "payment_id"
})
public class PaymentId {

    @JsonProperty("payment_id")
    public Integer paymentId;

    public PaymentId() {
    }

    // Sets the id as given; null is allowed.
    public PaymentId(Integer paymentId) {
        super();
        this.paymentId = paymentId;
    }

    /**
     * 
     * @return
     *     The paymentId
     */
    @JsonProperty("payment_id")
    public Integer getPaymentId() {
        return paymentId;
    }

    /**
     * 
     * @param paymentId
     *     The payment_id
     */
    @JsonProperty("payment_id")
    public void setPaymentId(Integer paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public String toString() {
        return "PaymentId{" +
                "paymentId=" + paymentId +
                '}';
    }
}
