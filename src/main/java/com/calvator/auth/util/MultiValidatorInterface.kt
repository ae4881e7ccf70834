package com.calvator.auth.util

interface MultiValidatorInterface {
    fun add(validator: BaseValidator): MultiValidatorInterface

    fun getErrors(input: String): List<InputFieldsValidatorErrorModel>

    fun isValid(input: String): InputFieldsValidatorErrorModel
}
