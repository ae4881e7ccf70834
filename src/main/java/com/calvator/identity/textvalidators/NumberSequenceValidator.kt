/*
 * Rejects text holding five ascending consecutive digits, 01234 through 56789, anywhere in it.
 * "x123456" fails, while "1234", "54321" and "67890" pass, and null passes.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class NumberSequenceValidator(private val errorMsgResId: Int) : BaseValidator() {
    private val pattern =
        "^.*(?:" +
                "01234" +
                "|12345" +
                "|23456" +
                "|34567" +
                "|45678" +
                "|56789" +
                ").*$"

    private val regex = Regex(pattern)

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input != null && regex.matches(input)) {
            invalidResult(errorMsgResId)
        } else {
            validResult()
        }
    }
}
