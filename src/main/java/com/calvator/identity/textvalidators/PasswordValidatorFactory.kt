/*
 * Picks the eight-check PasswordValidator when the strong policy flag is true and the
 * empty-plus-length one otherwise. Each constructor is filled with resource ids taken from the
 * PasswordValidation pairs.
 */
package com.calvator.identity.textvalidators

class PasswordValidatorFactory {
    fun createPasswordValidator(isStrongPasswordPolicyEnabled: Boolean): PasswordValidator {
        return if (isStrongPasswordPolicyEnabled) {
            // The arguments follow the constructor's parameter order exactly, with whitespace
            // before number. Reordering them would pair checks with the wrong messages.
            PasswordValidator(
                emptyPasswordError.resIdOf(),
                upperCaseError.resIdOf(),
                lowerCaseError.resIdOf(),
                whiteSpaceError.resIdOf(),
                numberError.resIdOf(),
                lengthError.resIdOf(),
                sequenceError.resIdOf(),
                dictionaryError.resIdOf()
            )
        } else {
            PasswordValidator(
                emptyPasswordError.resIdOf(),
                lengthError.resIdOf()
            )
        }
    }
}
