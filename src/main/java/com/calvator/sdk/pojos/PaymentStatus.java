/*
 * Models a JSON status object that may nest an Authorize3ds under authorize_3ds, alongside
 * payment_id, payment_uuid and status, written in that order with nulls omitted. Jackson builds
 * the nested object through Authorize3ds's own mapping, so its unknown keys land in that object's
 * map. Unknown keys at this level go into this class's additionalProperties. Both maps are written
 * back out, so a read-then-write round trip keeps extra keys at each level.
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
    "authorize_3ds",
    "payment_id",
    "payment_uuid",
    "status"
})
public class PaymentStatus {

    // Null when the input has no authorize_3ds key, and then the key is left out of the output.
    @JsonProperty("authorize_3ds")
    public Authorize3ds authorize3ds;
    @JsonProperty("payment_id")
    public Integer paymentId;
    @JsonProperty("payment_uuid")
    public String paymentUuid;
    // Kept as the raw string from the JSON; no set of allowed values is checked here.
    @JsonProperty("status")
    public String status;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public PaymentStatus() {
    }

    /**
     * 
     * @return
     *     The authorize3ds
     */
    @JsonProperty("authorize_3ds")
    public Authorize3ds getAuthorize3ds() {
        return authorize3ds;
    }

    /**
     * 
     * @param authorize3ds
     *     The authorize_3ds
     */
    @JsonProperty("authorize_3ds")
    public void setAuthorize3ds(Authorize3ds authorize3ds) {
        this.authorize3ds = authorize3ds;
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

    /**
     * 
     * @return
     *     The paymentUuid
     */
    @JsonProperty("payment_uuid")
    public String getPaymentUuid() {
        return paymentUuid;
    }

    /**
     * 
     * @param paymentUuid
     *     The payment_uuid
     */
    @JsonProperty("payment_uuid")
    public void setPaymentUuid(String paymentUuid) {
        this.paymentUuid = paymentUuid;
    }

    /**
     * 
     * @return
     *     The status
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    // Embeds Authorize3ds.toString for the nested object, or prints null when it is absent.
    @Override
    public String toString() {
        return "PaymentStatus{" +
                "authorize3ds=" + authorize3ds +
                ", paymentId=" + paymentId +
                ", paymentUuid='" + paymentUuid + '\'' +
                ", status='" + status + '\'' +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Stores any key other than the four named ones. A repeated key replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The passed map replaces the default HashMap and must be non-null and mutable if
    // setAdditionalProperty will run later.
    public PaymentStatus(Authorize3ds authorize3ds, Integer paymentId, String paymentUuid, String status, Map<String, Object> additionalProperties) {
        this.authorize3ds = authorize3ds;
        this.paymentId = paymentId;
        this.paymentUuid = paymentUuid;
        this.status = status;
        this.additionalProperties = additionalProperties;
    }
}
