/*
 * Requires at least one ASCII lowercase a-z anywhere, so accented letters don't count and null
 * fails. The regex is rebuilt on every call.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class LowerCaseValidator(private val errorMsgResId: Int) : BaseValidator() {

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input != null && input.matches("^(?=.*[a-z]).*$".toRegex())) {
            validResult()
        } else {
            invalidResult(
                errorMsgResId
            )
        }
    }
}
