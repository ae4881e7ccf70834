package com.calvator.identity.textvalidators

import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

class EmailValidator(private val wrongEmailErrorResId: Int) : BaseValidator() {

    companion object {
        private val EMAIL_PATTERN = "^([^.@]+)(\\.[^.@]+)*@([^.@]+\\.)+([^.@]+)$".toRegex()
    }

    override fun isValid(input: String?): InputFieldsValidatorErrorModel {
        // [^.@] also matches a space, so spaced text is rejected here before the pattern runs.
        if (input.isNullOrEmpty() || input.contains(" ")) {
            return invalidResult(wrongEmailErrorResId)
        }

        return if (!input.matches(EMAIL_PATTERN)) {
            invalidResult(wrongEmailErrorResId)
        } else {
            validResult()
        }
    }
}
