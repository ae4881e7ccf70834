/*
 * Turns a resource id from the password error pairs into its short reason label. Any other id,
 * including -1 from a valid result, gives "undefined".
 */
package com.calvator.identity.textvalidators

object ErrorMessageMapper {
    private val reasons = mapOf(
            emptyPasswordError,
            upperCaseError,
            lowerCaseError,
            numberError,
            whiteSpaceError,
            lengthError,
            sequenceError,
            dictionaryError
    )

    @JvmStatic
    fun toErrorReason(resId: Int): String =
            reasons[resId] ?: "undefined"
}
