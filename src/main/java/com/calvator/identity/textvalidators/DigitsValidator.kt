/*
 * Requires at least one ASCII digit 0-9 anywhere, so null or "abc" yields the error. The lookahead
 * regex is rebuilt on every call.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class DigitsValidator(private val errorMsgResId: Int) : BaseValidator() {

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input != null && input.matches("^(?=.*[0-9]).*$".toRegex())) {
            validResult()
        } else {
            invalidResult(
                errorMsgResId
            )
        }
    }
}
