package com.calvator.auth.util

interface MultiErrorList {
    fun getErrors(input: String): List<InputFieldsValidatorErrorModel>
}
