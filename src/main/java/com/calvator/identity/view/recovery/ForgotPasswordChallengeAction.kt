/*
 * User intents on the forgot-password challenge screen: initialising from a challenge model,
 * typing input, submitting an answer, or choosing to create a new account.
 */
package com.calvator.identity.view.recovery

import com.calvator.identity.model.OnboardingChallangeInitModel

internal sealed class ForgotPasswordChallengeAction {

    data class Init(
        val challengeModel: OnboardingChallangeInitModel
    ) : ForgotPasswordChallengeAction()

    data class OnSubmitClicked(
        val answer : String
    ) : ForgotPasswordChallengeAction()

    object CreateNewAccount : ForgotPasswordChallengeAction()

    data class OnInput(val text: String) : ForgotPasswordChallengeAction()
}
