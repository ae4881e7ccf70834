/*
 * Events produced while loading a challenge, submitting its solution and validating typed input.
 * Object variants mark that a request started, and data variants carry its result.
 */
package com.calvator.identity.view.recovery

import com.calvator.identity.recovery.model.RecoveryResponse
import com.calvator.identity.recovery.service.PasswordChallengesService
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel

internal sealed class ForgotPasswordChallengeSideEffect {

    object GetChallengeSubmitted : ForgotPasswordChallengeSideEffect()

    data class GetChallengeResult(val result: PasswordChallengesService.ChallengeResult) : ForgotPasswordChallengeSideEffect()

    object SolutionSubmitted : ForgotPasswordChallengeSideEffect()

    data class SolutionResult(val result: RecoveryResponse) : ForgotPasswordChallengeSideEffect()

    /**
     * Carries the validator's error model for the current input.
     */
    data class ValidationResult(
        val validationModel: InputFieldsValidatorErrorModel
    ) : ForgotPasswordChallengeSideEffect()
}
