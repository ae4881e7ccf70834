/*
 * Declares a lookup that returns the validator error models for an input.
 */
package com.calvator.auth.util

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

interface MultiErrorList {
    fun getErrors(input: String): List<InputFieldsValidatorErrorModel>
}
