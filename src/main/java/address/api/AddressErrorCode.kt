/*
 * Lists server address error codes, each carrying its wire string as code.
 */
package address.api

enum class AddressErrorCode(val code: String) {
    LIMIT_REACHED("LIMIT_REACHED"),
    NOT_OPERATIONAL_AREA("NOT_OPERATIONAL_AREA"),
    CITY_NOT_SUPPORTED("CITY_NOT_SUPPORTED");
}
