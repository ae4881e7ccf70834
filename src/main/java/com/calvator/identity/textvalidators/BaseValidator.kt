package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

abstract class BaseValidator {

    /**
     * Validate the input
     *
     * @param input validating text
     * @return model object with validity and error message resource id (-1 when valid)
     */
    abstract fun isValid(input: String?): InputFieldsValidatorErrorModel

    /**
     * Passes the error id through unchanged and marks the result invalid.
     */
    fun invalidResult(errorId: Int): InputFieldsValidatorErrorModel =
        InputFieldsValidatorErrorModel(
            errorId,
            false
        )

    /**
     * Valid results always carry -1 as the error id, as the contract above states.
     */
    fun validResult(): InputFieldsValidatorErrorModel =
        InputFieldsValidatorErrorModel(
            -1,
            true
        )
}
