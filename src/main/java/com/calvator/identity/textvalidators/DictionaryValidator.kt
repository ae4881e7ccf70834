/*
 * Rejects text that contains any listed word as a case-insensitive substring, so "MyPASSWORD1"
 * fails. Null or empty text passes, because firstOrNull then finds nothing.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class DictionaryValidator(private val errorMsgResId: Int) : BaseValidator() {

    private val words = listOf("acme", "password", "p@ssw0rd", "globex")

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        return if (input == null || words.firstOrNull { input.contains(it, true) } == null)
            validResult()
        else
            invalidResult(errorMsgResId)
    }
}
