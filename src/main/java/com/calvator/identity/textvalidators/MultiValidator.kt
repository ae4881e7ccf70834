package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.interfaces.MultiErrorList
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

/**
 * Validators run in insertion order, and each add call sets that order.
 */
open class MultiValidator : BaseValidator(), MultiErrorList {

    private val validators = mutableListOf<BaseValidator>()

    fun add(validator: BaseValidator): MultiValidator {
        validators.add(validator)
        return this
    }

    /**
     * Used if [BaseValidator] must return all error messages in one run
     *
     * @param input text to validate
     * @return results of all failed validators
     */
    override fun getErrors(input: String?): List<InputFieldsValidatorErrorModel> {
        // Passing validators map to null and are dropped, so the list holds only failures. It is
        // empty when all pass.
        return validators.mapNotNull {
            val result = it.isValid(input)
            if (!result.isValid) result else null
        }
    }

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        if (validators.isEmpty()) {
            return InputFieldsValidatorErrorModel(-1, true)
        }
        // the first failed validator decides the result
        for (validator in validators) {
            val result = validator.isValid(input)
            if (!result.isValid) return result
        }
        return validResult()
    }
}
