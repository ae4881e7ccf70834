/*
 * Holds a payment_id and a success flag going to or from JSON, written in that order with nulls
 * omitted. Any other keys are captured in additionalProperties so they are written back on output.
 * Compared with PaymentId, it adds the success flag and the catch-all map.
 */
package com.calvator.sdk.pojos;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "payment_id",
    "success"
})
public class PaymentId3ds {

    @JsonProperty("payment_id")
    public Integer paymentId;
    // Boxed, so a missing success key leaves null. Unboxing it to a boolean without a null check
    // would throw NullPointerException.
    @JsonProperty("success")
    public Boolean success;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public PaymentId3ds() {
    }

    // Keeps the passed map itself, which must be non-null and mutable for setAdditionalProperty to
    // work afterwards.
    public PaymentId3ds(Integer paymentId, Boolean success, Map<String, Object> additionalProperties) {
        this.paymentId = paymentId;
        this.success = success;
        this.additionalProperties = additionalProperties;
    }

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

    /**
     * 
     * @return
     *     The success
     */
    @JsonProperty("success")
    public Boolean getSuccess() {
        return success;
    }

    /**
     * 
     * @param success
     *     The success
     */
    @JsonProperty("success")
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "PaymentId3ds{" +
                "paymentId=" + paymentId +
                ", success=" + success +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    // Returns the map the object holds, not a copy, and Jackson writes its entries as top-level
    // keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
