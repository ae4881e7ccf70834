/*
 * Requires at least one ASCII capital A-Z anywhere, so accented capitals don't count and null
 * fails. The regex is rebuilt on every call.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class UpperCaseValidator(private val errorMsgResId: Int) : BaseValidator() {

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input != null &&
            input.matches("^(?=.*[A-Z]).*$".toRegex())
        ) {
            validResult()
        } else {
            invalidResult(
                errorMsgResId
            )
        }
    }
}
