/*
 * Declares a phone validation contract: strict, plausible and combined checks, a result model for
 * an input, a callback for an entered invalid number, and a lenient-validation constant.
 */
package com.calvator.auth.util

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

interface PhoneNumberValidatorInterface {
    fun isNumberValid(mobileNumber: String): Boolean

    fun isNumberPossible(mobileNumber: String): Boolean

    fun validateMobileNumber(mobileNumber: String): Boolean

    fun isValid(input: String): InputFieldsValidatorErrorModel

    interface PhoneValidationCallback {
        fun onInvalidPhoneNumberEntered(input: String)
    }

    companion object {
        const val IS_LENIENT_PHONE_VALIDATION_ENABLED = "is_lenient_phone_validation"
    }
}
