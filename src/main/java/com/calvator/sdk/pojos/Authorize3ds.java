/*
 * Maps a JSON object with the keys issuer_url, md and pa_request onto three string fields through
 * Jackson annotations. Any other keys it meets are kept in a map and written back out on
 * serialization. Null fields are left out of the output, and the listed keys are written first, in
 * the order given.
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
    "issuer_url",
    "md",
    "pa_request"
})
public class Authorize3ds {

    @JsonProperty("issuer_url")
    public String issuerUrl;
    @JsonProperty("md")
    public String md;
    @JsonProperty("pa_request")
    public String paRequest;
    // Filled by setAdditionalProperty with every JSON key that has no matching property. The
    // any-getter writes these entries back as top-level keys after the named ones.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Authorize3ds() {
    }

    /**
     * 
     * @return
     *     The issuerUrl
     */
    @JsonProperty("issuer_url")
    public String getIssuerUrl() {
        return issuerUrl;
    }

    /**
     * 
     * @param issuerUrl
     *     The issuer_url
     */
    @JsonProperty("issuer_url")
    public void setIssuerUrl(String issuerUrl) {
        this.issuerUrl = issuerUrl;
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
     *     The paRequest
     */
    @JsonProperty("pa_request")
    public String getPaRequest() {
        return paRequest;
    }

    /**
     * 
     * @param paRequest
     *     The pa_request
     */
    @JsonProperty("pa_request")
    public void setPaRequest(String paRequest) {
        this.paRequest = paRequest;
    }

    @Override
    public String toString() {
        return "Authorize3ds{" +
                "issuerUrl='" + issuerUrl + '\'' +
                ", md='" + md + '\'' +
                ", paRequest='" + paRequest + '\'' +
                ", additionalProperties=" + additionalProperties +
                '}';
    }

    // Returns the live map, not a copy, so changes made through it show up in this object and in
    // its next serialized form.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The given map replaces the default HashMap as is. It must be non-null and mutable if unknown
    // keys will later be added through setAdditionalProperty.
    public Authorize3ds(String issuerUrl, String md, String paRequest, Map<String, Object> additionalProperties) {
        this.issuerUrl = issuerUrl;
        this.md = md;
        this.paRequest = paRequest;
        this.additionalProperties = additionalProperties;
    }
}
