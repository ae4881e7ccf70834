/*
 * Fails null, empty or whitespace-only text such as "   " and passes anything with a visible
 * character.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class EmptyValidator(private val emptyErrorMsgResId: Int) :
    BaseValidator() {

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input.isNullOrBlank()) {
            invalidResult(
                emptyErrorMsgResId
            )
        } else {
            validResult()
        }

    }
}
