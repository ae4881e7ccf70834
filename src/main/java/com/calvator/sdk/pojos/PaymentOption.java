/*
 * Describes one payment option in JSON: display, title, id, company_name, payment_type and
 * has_unpaid_trips, plus is_expired, with null fields left out. PaymentData holds a list of these
 * and a separate preferred one, and its toString calls this class's toString for each. The class
 * keeps no catch-all map, so keys outside these seven are not stored.
 */
package com.calvator.sdk.pojos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "display",
    "title",
    "id",
    "company_name",
    "payment_type",
    "has_unpaid_trips"
})
public class PaymentOption {

    @JsonProperty("display")
    public String display;
    @JsonProperty("title")
    public String title;
    // Boxed Integer, so a missing id stays null rather than becoming 0.
    @JsonProperty("id")
    public Integer id;
    @JsonProperty("company_name")
    public String companyName;
    @JsonProperty("payment_type")
    public String paymentType;
    // Boxed Boolean with three states: true, false, or null when the key was absent. Unboxing a
    // null value throws NullPointerException.
    @JsonProperty("has_unpaid_trips")
    public Boolean hasUnpaidTrips;

    // Not named in @JsonPropertyOrder, so Jackson writes is_expired after the six listed keys.
    @JsonProperty("is_expired")
    public Boolean isExpired;

    public PaymentOption() {
    }

    // Takes all seven values in field order. None are checked, so nulls are stored as given.
    public PaymentOption(String display, String title, Integer id, String companyName, String paymentType, Boolean hasUnpaidTrips, Boolean isExpired) {
        super();
        this.display = display;
        this.title = title;
        this.id = id;
        this.companyName = companyName;
        this.paymentType = paymentType;
        this.hasUnpaidTrips = hasUnpaidTrips;
        this.isExpired = isExpired;
    }

    /**
     * 
     * @return
     *     The display
     */
    @JsonProperty("display")
    public String getDisplay() {
        return display;
    }

    /**
     * 
     * @param display
     *     The display
     */
    @JsonProperty("display")
    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * 
     * @return
     *     The title
     */
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The id
     */
    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The companyName
     */
    @JsonProperty("company_name")
    public String getCompanyName() {
        return companyName;
    }

    /**
     * 
     * @param companyName
     *     The company_name
     */
    @JsonProperty("company_name")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * 
     * @return
     *     The paymentType
     */
    @JsonProperty("payment_type")
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * 
     * @param paymentType
     *     The payment_type
     */
    @JsonProperty("payment_type")
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 
     * @return
     *     The hasUnpaidTrips
     */
    @JsonProperty("has_unpaid_trips")
    public Boolean getHasUnpaidTrips() {
        return hasUnpaidTrips;
    }

    /**
     * 
     * @param hasUnpaidTrips
     *     The has_unpaid_trips
     */
    @JsonProperty("has_unpaid_trips")
    public void setHasUnpaidTrips(Boolean hasUnpaidTrips) {
        this.hasUnpaidTrips = hasUnpaidTrips;
    }

    /**
     *
     * @return
     *     The isExpired
     */
    @JsonProperty("is_expired")
    public Boolean getIsExpired() {
        return isExpired;
    }

    /**
     *
     * @param isExpired
     *     The is_expired
     */
    @JsonProperty("is_expired")
    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    // Quotes the string fields and prints id and both Boolean flags bare, for example id=3,
    // hasUnpaidTrips=false, isExpired=null.
    @Override
    public String toString() {
        return "PaymentOption{" +
                "display='" + display + '\'' +
                ", title='" + title + '\'' +
                ", id=" + id +
                ", companyName='" + companyName + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", hasUnpaidTrips=" + hasUnpaidTrips +
                ", isExpired=" + isExpired +
                '}';
    }
}
