/*
 * Passes text whose length lies within minLength..maxLength inclusive and, when fixedLengths is
 * non-empty, also equals one of its entries.
 */
package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class LengthValidator(
    private val minLength: Int = -1,
    private val maxLength: Int = Int.MAX_VALUE,
    private val fixedLengths: IntArray = intArrayOf(),
    private val errorMsgResId: Int
) : BaseValidator() {

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        // Null counts as length 0, which the default minLength of -1 accepts. With 8..128, "abc"
        // (3) fails, and fixedLengths [10, 12] rejects length 11.
        val length = input?.length ?: 0
        val isValid = length in minLength..maxLength && (fixedLengths.isEmpty() || fixedLengths.contains(length))

        return if (isValid) {
            validResult()
        } else {
            invalidResult(
                errorMsgResId
            )
        }
    }
}
