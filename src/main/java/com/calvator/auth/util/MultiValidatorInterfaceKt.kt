/*
 * Builds preset MultiValidator chains for phone numbers, OTP codes and passwords.
 */
package com.calvator.auth.util

import com.calvator.identity.textvalidators.EmptyValidator
import com.calvator.identity.textvalidators.MultiValidator
import auth.ui.PinValidatorBuilder
import com.calvator.auth.view.R

fun createPhoneNumberValidator(): MultiValidator {

    // An empty check comes first, then a strict PhoneNumberValidator with the empty_string message
    // and a callback that does nothing.
    return MultiValidator()
        .add(EmptyValidator(R.string.phone_number_empty))
        .add(
            PhoneNumberValidator(
                false,
                R.string.empty_string,
                object : PhoneNumberValidator.PhoneValidationCallback {
                    override fun onInvalidPhoneNumberEntered(input: String) {
                    }
                }
            )
        )
}

fun createOtpCodeValidator(
    init: MultiValidatorBuilder.() -> Unit
): MultiValidator {
    // init sets builder fields such as digitNumber on a new PinValidatorBuilder before the
    // validator is built.
    return PinValidatorBuilder().apply (init)
        .buildValidator()
}

fun createPasswordValidator(): MultiValidator {
    // Only emptiness is checked, and it is reported with the phone_number_empty message.
    return MultiValidator()
        .add(EmptyValidator(R.string.phone_number_empty))
}
