/*
 * Groups a BigDecimal available_credit, a currency, a list of PaymentOption entries and a
 * prefered_payment_option for JSON, writing the keys in that order and omitting null ones. It
 * nests Currency and PaymentOption, so Jackson maps each nested object and list element through
 * those classes' own annotations. There is no catch-all map, so input keys outside these four are
 * not stored here. toString builds its text step by step so it can skip the option list and the
 * preferred option when they are null.
 */
package com.calvator.sdk.pojos;

import java.math.BigDecimal;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "available_credit",
    "currency",
    "payment_options",
    "prefered_payment_option"
})
public class PaymentData {

    // BigDecimal keeps the decimal value exactly, unlike the Double amount in Payment.
    @JsonProperty("available_credit")
    public BigDecimal availableCredit;
    @JsonProperty("currency")
    public Currency currency;
    // Starts null rather than empty, so when no list is set the key is left out of the JSON
    // entirely.
    @JsonProperty("payment_options")
    public List<PaymentOption> paymentOptions = null;
    @JsonProperty("prefered_payment_option")
    public PaymentOption preferedPaymentOption;

    public PaymentData() {
    }

    // Stores the list by reference, so later changes to the caller's list are seen here.
    public PaymentData(BigDecimal availableCredit, Currency currency, List<PaymentOption> paymentOptions, PaymentOption preferedPaymentOption) {
        super();
        this.availableCredit = availableCredit;
        this.currency = currency;
        this.paymentOptions = paymentOptions;
        this.preferedPaymentOption = preferedPaymentOption;
    }

    /**
     * 
     * @return
     *     The availableCredit
     */
    @JsonProperty("available_credit")
    public BigDecimal getAvailableCredit() {
        return availableCredit;
    }

    /**
     * 
     * @param availableCredit
     *     The available_credit
     */
    @JsonProperty("available_credit")
    public void setAvailableCredit(BigDecimal availableCredit) {
        this.availableCredit = availableCredit;
    }

    /**
     * 
     * @return
     *     The currency
     */
    @JsonProperty("currency")
    public Currency getCurrency() {
        return currency;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    @JsonProperty("currency")
    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * 
     * @return
     *     The paymentOptions
     */
    @JsonProperty("payment_options")
    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    /**
     * 
     * @param paymentOptions
     *     The payment_options
     */
    @JsonProperty("payment_options")
    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    /**
     * 
     * @return
     *     The preferedPaymentOption
     */
    @JsonProperty("prefered_payment_option")
    public PaymentOption getPreferedPaymentOption() {
        return preferedPaymentOption;
    }

    /**
     * 
     * @param preferedPaymentOption
     *     The prefered_payment_option
     */
    @JsonProperty("prefered_payment_option")
    public void setPreferedPaymentOption(PaymentOption preferedPaymentOption) {
        this.preferedPaymentOption = preferedPaymentOption;
    }

    // currency may be null and is then printed as null. paymentOptions may be null, and then
    // nothing follows its label.
    // preferedPaymentOption may be null, and then nothing follows its label.
    @Override
    public String toString() {
        // currency is appended through string concatenation, which calls Currency.toString when a
        // currency is present.
        String result = "PaymentData{" +
                "availableCredit=" + availableCredit +
                ", currency=" + currency +
                ", paymentOptions=";
        if (paymentOptions != null) {
            // Each option is followed by a newline, so two options give
            // 'PaymentOption{...}\nPaymentOption{...}\n' and the next label starts after the last
            // newline. An empty list adds nothing.
            for (PaymentOption paymentOption: paymentOptions) {
                result += paymentOption.toString() + "\n";
            }
        }

        result += ", preferedPaymentOption=";
        if(preferedPaymentOption != null) {
            result += preferedPaymentOption.toString();
        }

        result += "}";

        return result;
    }

}
