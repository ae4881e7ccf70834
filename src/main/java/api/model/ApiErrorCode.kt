/*
 * Maps error code strings received from the API to a fixed set of enum constants, with UNKNOWN as
 * the fallback that fromCode returns for anything it cannot match.
 */
package api.model

enum class ApiErrorCode(val code: String) {
    ALREADY_USED("ALREADY_USED"),
    BASKET_EMPTY("BASKET_EMPTY"),
    BASKET_TOO_BIG("BASKET_TOO_BIG"),
    RESTAURANT_CLOSED("RESTAURANT_CLOSED"),
    RESTAURANT_INACTIVE("RESTAURANT_INACTIVE"),
    NOT_ACCEPTING_ORDERS("NOT_ACCEPTING_ORDERS"),
    TOKEN_EXPIRED("TOKEN_EXPIRED"),
    USER_CANNOT_ORDER("USER_CANNOT_ORDER"),
    ADDRESS_IS_NOT_USABLE("ADDRESS_IS_NOT_USABLE"),
    ADDRESS_IS_NOT_IN_RANGE("ADDRESS_IS_NOT_IN_RANGE"),
    ITEM_NOT_AVAILABLE("ITEM_NOT_AVAILABLE"),
    USE_MESSAGE("USE_MESSAGE"),
    COD_LIMIT_EXCEEDED("COD_LIMIT_EXCEEDED"),
    /**
     * Unlike most entries, this code string differs from the constant name, so fromCode finds it
     * only through its code value.
     */
    AREA_IS_NOT_SUPPORTED("SA-0001"),
    ALREADY_RATED("ALREADY_RATED"),
    PAYMENT_ERROR("PAYMENT_ERROR"),
    UNSUPPORTED_STATUS("UNSUPPORTED_STATUS"),

    INVALID_PROMO("INVALID_PROMO"),
    EXPIRED_PROMO("EXPIRED_PROMO"),
    MIN_BASKET_PROMO("MIN_BASKET_PROMO"),
    INAPPLICABLE_REST_PROMO("INAPPLICABLE_REST_PROMO"),

    FIRST_ORDER_PROMO("FIRST_ORDER_PROMO"),
    INAPPLICABLE_USER_PROMO("INAPPLICABLE_USER_PROMO"),

    USAGE_LIMIT_PROMO("USAGE_LIMIT_PROMO"),
    INVALID_PAYMENT_TYPE_PROMO("INVALID_PAYMENT_TYPE_PROMO"),
    INVALID_CARD_PROMO("INVALID_CARD_PROMO"),

    CAPTAINS_NOT_AVAILABLE("CAPTAINS_NOT_AVAILABLE"),

    TOTAL_BASKET_QUANTITY_CAP_EXCEEDED("TOTAL_BASKET_QUANTITY_CAP_EXCEEDED"),
    SINGLE_ITEM_MAX_CAP_EXCEEDED("SINGLE_ITEM_MAX_CAP_EXCEEDED"),
    UNIQUE_ITEMS_MAX_CAP_EXCEEDED("UNIQUE_ITEMS_MAX_CAP_EXCEEDED"),
    ITEM_INACTIVE("ITEM_INACTIVE"),

    UNKNOWN("");

    companion object {
        /**
         * Scans the constants in declaration order with case-sensitive string equality and returns
         * the first match, e.g. "BASKET_EMPTY" gives BASKET_EMPTY, while "basket_empty", null or
         * an unlisted string falls through to UNKNOWN.
         */
        fun fromCode(code: String?): ApiErrorCode {
            values().forEach { error ->
                if (error.code == code) {
                    return error
                }
            }
            return UNKNOWN
        }
    }
}
