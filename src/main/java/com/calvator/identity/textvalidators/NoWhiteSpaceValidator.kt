/*
 * Requires non-empty text with no whitespace at all, because the lookahead \S+ must span the whole
 * input. "ab c", "" and null all fail.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class NoWhiteSpaceValidator(private val errorMsgResId: Int) : BaseValidator() {

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input != null && input.matches("^(?=\\S+\$).*\$".toRegex())) {
            validResult()
        } else {
            invalidResult(
                errorMsgResId
            )
        }
    }
}
