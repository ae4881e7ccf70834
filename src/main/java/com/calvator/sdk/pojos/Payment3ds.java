/*
 * Models a JSON object with amount, client_reference, currency, md, pa_response and
 * payment_option_id, written in that order with nulls left out. Unrecognised keys are kept in
 * additionalProperties so they round-trip. Unlike Payment, amount is a String and there is no cvc
 * or delivery_id; instead it carries md and pa_response, and its md key matches the one in
 * Authorize3ds. Jackson fills it through the no-argument constructor and the annotated setters,
 * and reads it through the annotated getters.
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
    "md",
    "pa_response",
    "payment_option_id"
})
public class Payment3ds {

    // Held as a String, so the value is written as a JSON string such as "12.50". No numeric
    // conversion or rounding happens in this class.
    @JsonProperty("amount")
    public String amount;
    @JsonProperty("client_reference")
    public String clientReference;
    @JsonProperty("currency")
    public String currency;
    @JsonProperty("md")
    public String md;
    @JsonProperty("pa_response")
    public String paResponse;
    @JsonProperty("payment_option_id")
    public Integer paymentOptionId;
    // Starts empty and collects keys that match none of the six properties. The any-getter puts
    // them back at the top level when writing.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Payment3ds() {
    }

    // Assigns every field as passed. The supplied map replaces the default one and must be
    // non-null and mutable if setAdditionalProperty is used later.
    public Payment3ds(String amount, String clientReference, String currency, String md, String paResponse, Integer paymentOptionId, Map<String, Object> additionalProperties) {
        this.amount = amount;
        this.clientReference = clientReference;
        this.currency = currency;
        this.md = md;
        this.paResponse = paResponse;
        this.paymentOptionId = paymentOptionId;
        this.additionalProperties = additionalProperties;
    }

    // Returns the amount string exactly as stored; any parsing or formatting of it is left to the
    // caller.
    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The amount
     */
    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The clientReference
     */
    @JsonProperty("client_reference")
    public String getClientReference() {
        return clientReference;
    }

    /**
     * 
     * @param clientReference
     *     The client_reference
     */
    @JsonProperty("client_reference")
    public void setClientReference(String clientReference) {
        this.clientReference = clientReference;
    }

    /**
     * 
     * @return
     *     The currency
     */
    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @return
     *     The md
     */
    @JsonProperty("md")
    public String getMd() {
        return md;
    }

    /**
     * 
     * @param md
     *     The md
     */
    @JsonProperty("md")
    public void setMd(String md) {
        this.md = md;
    }

    /**
     * 
     * @return
     *     The paResponse
     */
    @JsonProperty("pa_response")
    public String getPaResponse() {
        return paResponse;
    }

    /**
     * 
     * @param paResponse
     *     The pa_response
     */
    @JsonProperty("pa_response")
    public void setPaResponse(String paResponse) {
        this.paResponse = paResponse;
    }

    /**
     * 
     * @return
     *     The paymentOptionId
     */
    @JsonProperty("payment_option_id")
    public Integer getPaymentOptionId() {
        return paymentOptionId;
    }

    /**
     * 
     * @param paymentOptionId
     *     The payment_option_id
     */
    @JsonProperty("payment_option_id")
    public void setPaymentOptionId(Integer paymentOptionId) {
        this.paymentOptionId = paymentOptionId;
    }

    // Quotes every string field, including amount, so a null shows as 'null'; paymentOptionId is
    // printed bare.
    @Override
    public String toString() {
        return "Payment3ds{" +
                "amount='" + amount + '\'' +
                ", clientReference='" + clientReference + '\'' +
                ", currency='" + currency + '\'' +
                ", md='" + md + '\'' +
                ", paResponse='" + paResponse + '\'' +
                ", paymentOptionId=" + paymentOptionId +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Puts each unknown key into the map. A repeated key overwrites the earlier value, as
    // HashMap.put does.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
