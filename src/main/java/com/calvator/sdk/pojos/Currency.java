/*
 * Holds a currency description read from or written to JSON as name, symbol, display_code and
 * decimal_scaling, in that key order, with null fields omitted on output. It has no catch-all map,
 * so how unrecognised input keys are handled depends on the ObjectMapper's configuration;
 * Jackson's default rejects them with an exception. PaymentData embeds it as its currency field.
 */
package com.calvator.sdk.pojos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "symbol",
    "display_code",
    "decimal_scaling"
})
public class Currency {

    @JsonProperty("name")
    public String name;
    @JsonProperty("symbol")
    public String symbol;
    @JsonProperty("display_code")
    public String displayCode;
    // Boxed so that an absent decimal_scaling stays null rather than becoming 0, and is then
    // dropped from serialized output.
    @JsonProperty("decimal_scaling")
    public Integer decimalScaling;

    public Currency() {
    }

    // Sets all four fields directly with no checks, so any of them may be null.
    public Currency(String name, String symbol, String displayCode, Integer decimalScaling) {
        super();
        this.name = name;
        this.symbol = symbol;
        this.displayCode = displayCode;
        this.decimalScaling = decimalScaling;
    }

    /**
     * 
     * @return
     *     The decimalScaling
     */
    @JsonProperty("decimal_scaling")
    public Integer getDecimalScaling() {
        return decimalScaling;
    }

    /**
     * 
     * @param decimalScaling
     *     The decimal_scaling
     */
    @JsonProperty("decimal_scaling")
    public void setDecimalScaling(Integer decimalScaling) {
        this.decimalScaling = decimalScaling;
    }

    /**
     * 
     * @return
     *     The displayCode
     */
    @JsonProperty("display_code")
    public String getDisplayCode() {
        return displayCode;
    }

    /**
     * 
     * @param displayCode
     *     The display_code
     */
    @JsonProperty("display_code")
    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The symbol
     */
    @JsonProperty("symbol")
    public String getSymbol() {
        return symbol;
    }

    /**
     * 
     * @param symbol
     *     The symbol
     */
    @JsonProperty("symbol")
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    // Quotes the string fields and prints decimalScaling bare, so a null string shows as 'null'
    // inside quotes and a null number as null.
    @Override
    public String toString() {
        return "Currency{" +
                "name='" + name + '\'' +
                ", symbol='" + symbol + '\'' +
                ", displayCode='" + displayCode + '\'' +
                ", decimalScaling=" + decimalScaling +
                '}';
    }
}
