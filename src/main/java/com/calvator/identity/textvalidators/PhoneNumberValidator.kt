/*
 * Checks phone numbers with libphonenumber, parsing with no default region. Strict mode requires
 * isValidNumber, while lenient mode requires only isPossibleNumber, a looser test. A callback
 * receives numbers that are possible but not valid. The returned model carries the error id
 * whether or not the number passed, so callers must read isValid first.
 */
package com.calvator.identity.textvalidators

import com.calvator.auth.view.component.util.StringUtils
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberValidator(
    private val isLenient: Boolean,
    private val invalidPhoneNumberErrorMsgResId: Int,
    private val phoneValidationCallback: PhoneValidationCallback
) : BaseValidator() {

    companion object {
        const val IS_LENIENT_PHONE_VALIDATION_ENABLED = "is_lenient_phone_validation"
    }

    /**
     * when(true) takes the first true branch, so blank text returns false before any parsing.
     */
    private fun isValidPhoneNumber(phoneNumberWithCountryCode: String): Boolean = when (true) {
        StringUtils.isBlank(phoneNumberWithCountryCode) -> false
        else -> with(getLibPhoneUtil()) {
            try {
                // With a null region, text lacking a leading "+" and country code, such as
                // "12345", throws NumberParseException and counts as invalid.
                isValidNumber(parse(phoneNumberWithCountryCode, null))
            } catch (exception: NumberParseException) {
                false
            }
        }
    }

    private fun isPossiblePhoneNumber(phoneNumberWithCountryCode: String): Boolean =
        with(getLibPhoneUtil()) {
            try {
                isPossibleNumber(parse(phoneNumberWithCountryCode, null))
            } catch (exception: NumberParseException) {
                false
            }
        }

    private fun isNonBlankPossiblePhoneNumber(phoneNumberWithCountryCode: String): Boolean =
        StringUtils.isNotBlank(phoneNumberWithCountryCode) && isPossiblePhoneNumber(
            phoneNumberWithCountryCode
        )

    /**
     * getInstance returns the library's shared instance, so calling it on each check builds no new
     * parser.
     */
    private fun getLibPhoneUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        // Null becomes "", so both checks are false, the callback stays silent and the result is
        // invalid in either mode. Both checks always run, so each call parses the text twice.
        val notNullInput = input ?: ""
        val isNonBlankPossiblePhoneNumber = isNonBlankPossiblePhoneNumber(notNullInput)
        val isValidPhoneNumber = isValidPhoneNumber(notNullInput)

        // Fires only when isNonBlankPossiblePhoneNumber passes and isValidPhoneNumber fails, in
        // either mode.
        if (isNonBlankPossiblePhoneNumber && !isValidPhoneNumber) {
            phoneValidationCallback.onInvalidPhoneNumberEntered(notNullInput)
        }

        // A possible but not valid number passes only when isLenient is true, and it triggers the
        // callback in both modes.
        val isValid = if (isLenient) {
            isNonBlankPossiblePhoneNumber
        } else {
            isValidPhoneNumber
        }

        return InputFieldsValidatorErrorModel(invalidPhoneNumberErrorMsgResId, isValid)
    }

    interface PhoneValidationCallback {
        fun onInvalidPhoneNumberEntered(input: String)
    }
}
