/*
 * Maps a challenge id string to the validator for that challenge's input. Known ids get several
 * checks bundled into one MultiValidator. Any other id gets a lone EmptyValidator that reports the
 * unknown-error message.
 */
package com.calvator.identity.view.recovery.repository

import com.calvator.auth.view.R
import com.calvator.identity.textvalidators.BaseValidator
import com.calvator.identity.textvalidators.EmailValidator
import com.calvator.identity.textvalidators.EmptyValidator
import com.calvator.identity.textvalidators.LengthValidator
import com.calvator.identity.textvalidators.MultiValidator

class ChallengeValidatorFactory {

    /**
     * Adds validators in argument order, so the MultiValidator receives the empty check before the
     * format and length checks.
     */
    private fun combine(vararg validators: BaseValidator) =
        MultiValidator().apply {
            validators.forEach { add(it) }
        }

    /**
     * Matching is exact and case-sensitive. For example, "email_challenge" misses the first branch
     * and falls to else, so it is only checked for emptiness.
     */
    fun createValidator(challengeId: String) =
        when (challengeId) {
            "EMAIL_CHALLENGE" ->
                combine(
                    EmptyValidator(R.string.email_missing),
                    EmailValidator(R.string.wrong_email_error),
                    LengthValidator(0, 150, errorMsgResId = R.string.email_field_length_exceeds)
                )
            "FULL_NAME_CHALLENGE" ->
                combine(
                    EmptyValidator(R.string.user_full_name_error),
                    LengthValidator(0, 150, errorMsgResId = R.string.fullname_field_length_exceeds)
                )
            else -> EmptyValidator(R.string.unknown_error)
        }
}
