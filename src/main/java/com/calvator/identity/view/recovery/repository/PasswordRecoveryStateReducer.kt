/*
 * Reducer for the forgot-password screen that turns user actions and side-effect results into new
 * immutable states by copying the previous state. Fetching a challenge sets both loading flags,
 * and its result clears them and stores the challenge or an error. Submitting a solution sets only
 * the button flag, and the recovery response clears it and either schedules navigation or records
 * an error. Navigation is stored as a lambda in navigateTo, for whoever consumes the state to run.
 */
package com.calvator.identity.view.recovery.repository

import app.either.Either
import com.calvator.identity.recovery.model.RecoveryResponse
import com.calvator.identity.recovery.service.PasswordChallengesService
import com.calvator.identity.view.recovery.ForgotPasswordChallengeAction
import com.calvator.identity.view.recovery.ForgotPasswordChallengeSideEffect
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState

class PasswordRecoveryStateReducer {

    /**
     * Success schedules the reset-link-sent screen. Error places its exception on the right of the
     * Either and Failure places its error on the left. Any other response becomes an
     * IllegalStateException on the right. Every branch clears isButtonLoading.
     */
    private fun reduceRecoveryResponse(
        state: ForgotPasswordChallengeState,
        response: RecoveryResponse
    ): ForgotPasswordChallengeState =
        when (response) {
            is RecoveryResponse.Success ->
                state.copy(
                    isButtonLoading = false,
                    navigateTo = { it.openResetLinkSentScreen() }
                )
            is RecoveryResponse.Error ->
                state.copy(isButtonLoading = false, error = Either.right(response.exception))
            is RecoveryResponse.Failure ->
                state.copy(isButtonLoading = false, error = Either.left(response.error))
            else ->
                state.copy(
                    isButtonLoading = false,
                    error = Either.right(IllegalStateException("Unexpected response: $response")),
                )
        }

    /**
     * Both branches clear the two flags that GetChallengeSubmitted raised. Success replaces
     * challengeState but does not reset error, so an earlier error survives.
     */
    private fun reduceChallengeResult(
        state: ForgotPasswordChallengeState,
        result: PasswordChallengesService.ChallengeResult
    ): ForgotPasswordChallengeState =
        when(result) {
            is PasswordChallengesService.ChallengeResult.Success ->
                state.copy(
                    isButtonLoading = false,
                    isModalLoading = false,
                    challengeState = result.recoveryState
                )
            is PasswordChallengesService.ChallengeResult.Error ->
                state.copy(
                    isButtonLoading = false,
                    isModalLoading = false,
                    error = result.error
                )
        }

    /**
     * OnSubmitClicked leaves the state untouched, and typing clears any shown error. For
     * CreateNewAccount, the !! runs only when the navigateTo lambda is invoked, against the state
     * captured here. If Init never set config, it throws at navigation time, not during reduce.
     */
    internal fun reduce(
        state: ForgotPasswordChallengeState,
        action: ForgotPasswordChallengeAction
    ) = when(action) {
        is ForgotPasswordChallengeAction.Init ->
            state.copy(config = action.challengeModel)
        is ForgotPasswordChallengeAction.OnInput ->
            state.copy(text = action.text, error = null)
        is ForgotPasswordChallengeAction.OnSubmitClicked -> state
        is ForgotPasswordChallengeAction.CreateNewAccount ->
            state.copy(
                navigateTo = {
                    it.onCreateNewAccount(
                        state.config!!.otp,
                        state.config.phoneCode,
                        state.config.phoneNumber
                    )
                }
            )
    }

    /**
     * A validation result toggles only isContinueEnabled and leaves text and error as they were.
     */
    internal fun reduce(
        state: ForgotPasswordChallengeState,
        sideEffect: ForgotPasswordChallengeSideEffect
    ) = when(sideEffect) {
        is ForgotPasswordChallengeSideEffect.ValidationResult ->
            state.copy(isContinueEnabled = sideEffect.validationModel.isValid)
        ForgotPasswordChallengeSideEffect.GetChallengeSubmitted ->
            state.copy(isModalLoading = true, isButtonLoading = true)
        is ForgotPasswordChallengeSideEffect.GetChallengeResult ->
            reduceChallengeResult(state, sideEffect.result)
        // Only the button shows progress while a solution is pending; isModalLoading keeps its
        // previous value.
        ForgotPasswordChallengeSideEffect.SolutionSubmitted ->
            state.copy(isButtonLoading = true)
        is ForgotPasswordChallengeSideEffect.SolutionResult ->
            reduceRecoveryResponse(state, sideEffect.result)
    }

}
