/*
 * Declares a chainable validator set: add returns the set, and an input yields either an error
 * list or a single result model.
 */
package com.calvator.auth.util

import com.calvator.identity.textvalidators.BaseValidator
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

interface MultiValidatorInterface {
    fun add(validator: BaseValidator): MultiValidatorInterface

    fun getErrors(input: String): List<InputFieldsValidatorErrorModel>

    fun isValid(input: String): InputFieldsValidatorErrorModel
}
