/*
 * Three events that can be emitted: a submission marker with no data, the create-password
 * service's result, and an input-field validation error model.
 */
package com.calvator.identity.view.password

import com.calvator.identity.recovery.service.CreatePasswordService
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

internal sealed class CreatePasswordSideEffect {
    object OnPasswordSubmitted: CreatePasswordSideEffect()
    data class OnPasswordResult(val result: CreatePasswordService.CreatePasswordResult) : CreatePasswordSideEffect()
    data class ValidationResult(val validationModel: InputFieldsValidatorErrorModel) : CreatePasswordSideEffect()
}
