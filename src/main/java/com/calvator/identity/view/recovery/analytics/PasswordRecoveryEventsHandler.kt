/*
 * Turns recovery-screen actions and side effects into analytics events. The two handle overloads
 * send each case to a log method, which reads phone and challenge data from the state, builds the
 * event with the PasswordRecoveryEvents functions and passes it to Analytics.logEvent. Input
 * changes and validation results log nothing. Methods that read state.config or
 * state.challengeState use !!, so those cases must only arrive after that part of the state is
 * set, or a NullPointerException is thrown.
 */
package com.calvator.identity.view.recovery.analytics

import com.calvator.identity.events.Analytics
import com.calvator.identity.recovery.model.RecoveryResponse
import com.calvator.identity.recovery.service.PasswordChallengesService
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel
import com.calvator.identity.view.recovery.ForgotPasswordChallengeAction
import com.calvator.identity.view.recovery.ForgotPasswordChallengeSideEffect
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState
import app.either.Either

internal class PasswordRecoveryEventsHandler(
    private val analytics: Analytics,
) {
    /**
     * Reads the phone data from the Init action's challenge model rather than from state, so it
     * does not need state.config to be set yet.
     */
    fun logScreenOpened(action: ForgotPasswordChallengeAction.Init) {
        analytics.logEvent(getScreenOpenedEvent(action.challengeModel.phoneCode, action.challengeModel.phoneNumber))
    }

    fun logCreateNewAccountClicked(state: ForgotPasswordChallengeState) {
        analytics.logEvent(getCreateNewAccountClicked(state.config!!.phoneCode, state.config!!.phoneNumber))
    }

    fun onInput(state: ForgotPasswordChallengeState, action: ForgotPasswordChallengeAction.OnInput) = Unit

    /**
     * Emits the same GET_CHALLENGE_SUBMITTED event as logGetChallengeSubmitted, since both call
     * getChallengeSubmitEvent.
     */
    fun logSubmitClicked(state: ForgotPasswordChallengeState) {
        analytics.logEvent(getChallengeSubmitEvent(state.config!!.phoneCode, state.config!!.phoneNumber))
    }

    fun logGetChallengeSubmitted(state: ForgotPasswordChallengeState) {
        analytics.logEvent(getChallengeSubmitEvent(state.config!!.phoneCode, state.config!!.phoneNumber))
    }

    /**
     * Success and Error results go to the success and error builders; the Error's Either is passed
     * unchanged into the error properties.
     */
    fun logGetChallengeResult(state: ForgotPasswordChallengeState, result: PasswordChallengesService.ChallengeResult) {
        when(result) {
            is PasswordChallengesService.ChallengeResult.Success -> analytics.logEvent(getGetChallengesSuccessEvent(state.config!!.phoneCode, state.config!!.phoneNumber))
            is PasswordChallengesService.ChallengeResult.Error -> analytics.logEvent(getGetChallengesErrorEvent(state.config!!.phoneCode, state.config!!.phoneNumber, result.error))
        }
    }

    /**
     * The challengeState's challengeId is recorded as the challenge_name property.
     */
    fun logSolutionSubmitted(state: ForgotPasswordChallengeState) {
        analytics.logEvent(getChallengeAnswerSubmitEvent(state.challengeState!!.phoneCode, state.challengeState!!.phoneNumber, state.challengeState!!.challengeId))
    }

    /**
     * Error carries an Exception and is wrapped as Right, while Failure carries a RecoveryError
     * and is wrapped as Left, matching the two branches of toErrorProps.
     */
    fun logSolutionResult(state: ForgotPasswordChallengeState, response: RecoveryResponse) {
        when(response) {
            is RecoveryResponse.Error -> analytics.logEvent(getChallengeFailedEvent(state.challengeState!!.phoneCode, state.challengeState!!.phoneNumber, state.challengeState!!.challengeId, Either.Companion.right(response.exception)))
            is RecoveryResponse.Failure -> analytics.logEvent(getChallengeFailedEvent(state.challengeState!!.phoneCode, state.challengeState!!.phoneNumber, state.challengeState!!.challengeId, Either.Companion.left(response.error)))
            is RecoveryResponse.Success -> analytics.logEvent(getChallengeSolvedEvent(state.challengeState!!.phoneCode, state.challengeState!!.phoneNumber, state.challengeState!!.challengeId))
        }
    }

    fun onValidationResult(state: ForgotPasswordChallengeState, model: InputFieldsValidatorErrorModel) = Unit

    /**
     * Dispatch for user actions; OnInput reaches a no-op, so only Init, submit clicks and
     * create-account clicks produce events.
     */
    internal fun handle(state: ForgotPasswordChallengeState, action: ForgotPasswordChallengeAction) {
        when(action) {
            is ForgotPasswordChallengeAction.Init -> logScreenOpened(action)
            is ForgotPasswordChallengeAction.OnInput -> onInput(state, action)
            is ForgotPasswordChallengeAction.OnSubmitClicked -> logSubmitClicked(state)
            is ForgotPasswordChallengeAction.CreateNewAccount -> logCreateNewAccountClicked(state)
        }
    }

    /**
     * Dispatch for side effects; ValidationResult reaches a no-op, while each of the other four
     * logs one event.
     */
    internal fun handle(state: ForgotPasswordChallengeState, sideEffect: ForgotPasswordChallengeSideEffect) {
        when(sideEffect) {
            is ForgotPasswordChallengeSideEffect.ValidationResult -> onValidationResult(state, sideEffect.validationModel)
            is ForgotPasswordChallengeSideEffect.GetChallengeSubmitted -> logGetChallengeSubmitted(state)
            is ForgotPasswordChallengeSideEffect.GetChallengeResult -> logGetChallengeResult(state, sideEffect.result)
            is ForgotPasswordChallengeSideEffect.SolutionSubmitted -> logSolutionSubmitted(state)
            is ForgotPasswordChallengeSideEffect.SolutionResult -> logSolutionResult(state, sideEffect.result)
        }
    }
}
