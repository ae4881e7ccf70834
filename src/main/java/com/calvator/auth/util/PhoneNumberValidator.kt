/*
 * Checks a phone number with libphonenumber and returns an error model that pairs the configured
 * message resource with the outcome. isValid runs a strict validity check and a quicker
 * plausibility check, and the isLenient flag picks which one decides. The callback fires whenever
 * a number is plausible but not valid, in either mode, so a strict validator still reports such
 * numbers.
 */
package com.calvator.auth.util

import com.calvator.identity.textvalidators.BaseValidator
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel
import com.calvator.auth.view.component.util.StringUtils
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberValidator(
    private val isLenient: Boolean,
    private val invalidPhoneNumberErrorMsgResId: Int,
    private val phoneValidationCallback: PhoneValidationCallback
) : BaseValidator() {


    private fun isNumberValid(mobileNumber: String): Boolean {
        if (StringUtils.isBlank(mobileNumber)) {
            return false
        }
        val util = PhoneNumberUtil.getInstance()
        try {
            // With a null default region, only numbers in international form with a leading plus
            // parse; other input throws NumberParseException and counts as invalid.
            val phone = util.parse(mobileNumber, null)
            return util.isValidNumber(phone)
        } catch (ignored: NumberParseException) {
            return false
        }
    }

    private fun isNumberPossible(mobileNumber: String): Boolean {
        val util = PhoneNumberUtil.getInstance()
        try {
            val phone = util.parse(mobileNumber, null)
            return util.isPossibleNumber(phone)
        } catch (ignored: NumberParseException) {
            return false
        }
    }

    private fun validateMobileNumber(mobileNumber: String): Boolean {
        return StringUtils.isNotBlank(mobileNumber) && isNumberPossible(mobileNumber)
    }

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        // Null becomes empty, which both checks reject, so the result is false in either mode and
        // no callback fires.
        val input = input ?: ""
        var isValid = isNumberValid(input)
        // This holds the validateMobileNumber result.
        val isPossibleNumber = validateMobileNumber(input)

        // The callback fires when validateMobileNumber accepts the input but isNumberValid rejects
        // it.
        if (isPossibleNumber && !isValid) {
            phoneValidationCallback.onInvalidPhoneNumberEntered(input)
        }

        // Lenient mode uses the validateMobileNumber result; strict mode uses isNumberValid.
        isValid = if (isLenient) isPossibleNumber else isValid

        // The same message resource is returned on success and on failure; only the boolean
        // differs between them.
        return InputFieldsValidatorErrorModel(invalidPhoneNumberErrorMsgResId, isValid)
    }

    interface PhoneValidationCallback {
        fun onInvalidPhoneNumberEntered(input: String)
    }

    companion object {
        const val IS_LENIENT_PHONE_VALIDATION_ENABLED = "is_lenient_phone_validation"
    }
}
