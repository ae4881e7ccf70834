/*
 * Carries payment fields to and from JSON: amount, client_reference, currency, cvc, delivery_id
 * and payment_option_id, in that key order, with null fields omitted. Any keys beyond these are
 * captured into additionalProperties on reading and written back as top-level keys on writing, so
 * a round trip keeps them. The amount is a Double here, whereas Payment3ds holds its amount as a
 * String.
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
    "amount",
    "client_reference",
    "currency",
    "cvc",
    "delivery_id",
    "payment_option_id"
})
public class Payment {
    // Boxed Double, where null means absent and is left out of the JSON. A present value is
    // written as a JSON number, so 12.5 becomes 12.5.
    @JsonProperty("amount")
    public Double amount;
    @JsonProperty("client_reference")
    public String clientReference;
    @JsonProperty("currency")
    public String currency;
    @JsonProperty("cvc")
    public String cvc;
    @JsonProperty("delivery_id")
    public String deliveryId;
    // Boxed so that a missing payment_option_id deserializes to null, not 0.
    @JsonProperty("payment_option_id")
    public Integer paymentOptionId;
    // Receives, through the any-setter, every JSON key without a matching property. It starts
    // empty, so a Payment built with the no-argument constructor serializes only its named fields.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Payment() {
    }

    /**
     * @return The amount
     */
    @JsonProperty("amount")
    public Double getAmount() {
        return amount;
    }

    /**
     * @param amount The amount
     */
    @JsonProperty("amount")
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * @return The clientReference
     */
    @JsonProperty("client_reference")
    public String getClientReference() {
        return clientReference;
    }

    /**
     * @param clientReference The client_reference
     */
    @JsonProperty("client_reference")
    public void setClientReference(String clientReference) {
        this.clientReference = clientReference;
    }

    /**
     * @return The currency
     */
    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency The currency
     */
    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @return The cvc
     */
    @JsonProperty("cvc")
    public String getCvc() {
        return cvc;
    }

    /**
     * @param cvc The cvc
     */
    @JsonProperty("cvc")
    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    /**
     * @return The deliveryId
     */
    @JsonProperty("delivery_id")
    public String getDeliveryId() {
        return deliveryId;
    }

    /**
     * @param deliveryId The delivery_id
     */
    @JsonProperty("delivery_id")
    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * @return The paymentOptionId
     */
    @JsonProperty("payment_option_id")
    public Integer getPaymentOptionId() {
        return paymentOptionId;
    }

    /**
     * @param paymentOptionId The payment_option_id
     */
    @JsonProperty("payment_option_id")
    public void setPaymentOptionId(Integer paymentOptionId) {
        this.paymentOptionId = paymentOptionId;
    }

    // Prints every field, including cvc and the extra-key map. String fields are wrapped in single
    // quotes; numbers are not.
    @Override
    public String toString() {
        return "Payment{" +
                "amount=" + amount +
                ", clientReference='" + clientReference + '\'' +
                ", currency='" + currency + '\'' +
                ", cvc='" + cvc + '\'' +
                ", deliveryId='" + deliveryId + '\'' +
                ", paymentOptionId=" + paymentOptionId +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    // Hands out the live map, so callers that modify it change what Jackson writes next.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Assigns all seven fields as given. The map is kept by reference and must be non-null and
    // mutable if setAdditionalProperty will be called afterwards.
    public Payment(Double amount, String clientReference, String currency, String cvc, String deliveryId, Integer paymentOptionId, Map<String, Object> additionalProperties) {
        this.amount = amount;
        this.clientReference = clientReference;
        this.currency = currency;
        this.cvc = cvc;
        this.deliveryId = deliveryId;
        this.paymentOptionId = paymentOptionId;
        this.additionalProperties = additionalProperties;
    }
}
