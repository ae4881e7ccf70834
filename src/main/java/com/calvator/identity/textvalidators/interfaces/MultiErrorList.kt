/*
 * Contract for validators that return a list of error models for a nullable input string.
 */
package com.calvator.identity.textvalidators.interfaces

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

interface MultiErrorList {
    fun getErrors(input: String?): List<InputFieldsValidatorErrorModel>
}
