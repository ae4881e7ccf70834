/*
 * Runs the password-recovery challenge screen as a small state machine held in a LiveData. Each
 * action goes through onAction, which logs it via the events handler, reduces it into new state,
 * and then runs middleware that may start background work: fetching a challenge, validating input
 * or sending an answer. That work calls the service on the default dispatcher and reports back on
 * the main dispatcher by dispatching side effects, which are logged and reduced the same way. A
 * successful challenge result also sets the validator used for later input checks.
 */
package com.calvator.identity.view.recovery.repository

import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.model.OnboardingChallangeInitModel
import com.calvator.identity.recovery.network.api.ChallengeSolution
import com.calvator.identity.recovery.service.PasswordChallengesService
import com.calvator.identity.textvalidators.BaseValidator
import com.calvator.identity.view.recovery.ForgotPasswordChallengeAction
import com.calvator.identity.view.recovery.ForgotPasswordChallengeSideEffect
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState
import com.calvator.identity.view.recovery.analytics.PasswordRecoveryEventsHandler
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PasswordRecoveryProcessor(
    initialState: ForgotPasswordChallengeState,
    private val reducer: PasswordRecoveryStateReducer,
    private val handler: PasswordRecoveryEventsHandler,
    private val validatorFactory: ChallengeValidatorFactory,
    private val challengeService: PasswordChallengesService,
    private val dispatchers: IdentityDispatchers,
) {

    /**
     * Assigned only when a successful GetChallengeResult side effect is dispatched, so an OnInput
     * arriving earlier throws UninitializedPropertyAccessException inside validateFields.
     */
    private lateinit var validator: BaseValidator

    /**
     * Created on first access and seeded with initialState. Because LiveData.setValue must run on
     * the main thread, every write here happens on that thread.
     */
    private val stateHolder: MutableLiveData<ForgotPasswordChallengeState> by lazy { MutableLiveData<ForgotPasswordChallengeState>().apply {
            setValue(initialState)
    }}

    val state: MutableLiveData<ForgotPasswordChallengeState> get() = stateHolder

    /**
     * Runs after the reducer has applied the action, so OnSubmitClicked reads challengeState from
     * the updated state. If the state or its challengeState is null, the !! throws.
     */
    private suspend fun callMiddleware(action: ForgotPasswordChallengeAction) {
        when(action) {
            is ForgotPasswordChallengeAction.OnInput -> validateFields(action.text)
            is ForgotPasswordChallengeAction.OnSubmitClicked -> submitSolution(
                state.getValue()!!.challengeState!!,
                action.answer
            )
            is ForgotPasswordChallengeAction.Init -> handleInit(action.challengeModel)
            else -> {}
        }
    }

    private suspend fun handleInit(model: OnboardingChallangeInitModel) {
        getChallenge(
            model.otp,
            model.phoneCode,
            model.phoneNumber
        )
    }

    /**
     * withContext waits for its launched child, so this suspends until the result side effect has
     * been dispatched.
     */
    private suspend fun getChallenge(otp: String, phoneCode: String, phoneNumber: String) =
        withContext(dispatchers.main){
            launch {
                dispatchSideEffect(ForgotPasswordChallengeSideEffect.GetChallengeSubmitted)

                // flowOn moves only the service call to the default dispatcher. first() resumes on
                // main, which keeps the following setValue on the main thread.
                val result = flow {
                    emit(challengeService.getChallenge(otp, phoneCode, phoneNumber))
                }.flowOn(dispatchers.default).first()

                dispatchSideEffect(ForgotPasswordChallengeSideEffect.GetChallengeResult(result))
            }
        }

    private fun updateValidatorFromEffect(effect: ForgotPasswordChallengeSideEffect) {
        when(effect){
            is ForgotPasswordChallengeSideEffect.GetChallengeResult ->
                when(val challengeResult = effect.result) {
                    is PasswordChallengesService.ChallengeResult.Success ->
                        validator = validatorFactory.createValidator(
                            challengeResult.recoveryState.challengeId
                        )
                    else -> {}
                }
            else -> {}
        }
    }

    /**
     * The handler receives the state as it was before this action is reduced.
     */
    fun dispatchAction(action: ForgotPasswordChallengeAction){
        handler.handle(state.getValue()!!, action)
        state.setValue(reducer.reduce(state.getValue()!!, action))
    }

    fun dispatchSideEffect(sideEffect: ForgotPasswordChallengeSideEffect) {
        // The validator is replaced before reduction, so the state produced by this effect already
        // pairs with the new validator.
        updateValidatorFromEffect(sideEffect)
        handler.handle(state.getValue()!!, sideEffect)
        state.setValue(reducer.reduce(state.getValue()!!, sideEffect))
    }

    /**
     * The challenge id, otp and phone data all come from the stored recovery state, not from the
     * action.
     */
    private suspend fun submitSolution(recoveryState: PasswordChallengesService.RecoveryState, answer: String) {
        val solution = ChallengeSolution(
            recoveryState.challengeId,
            answer
        )

        sendSolution(recoveryState.otp, recoveryState.phoneCode, recoveryState.phoneNumber, solution)
    }

    private suspend fun sendSolution(
        otp: String,
        phoneCode: String,
        phoneNumber: String,
        solution: ChallengeSolution
    ) = withContext(dispatchers.main){
        launch {
            dispatchSideEffect(ForgotPasswordChallengeSideEffect.SolutionSubmitted)

            val response = flow {
                emit(challengeService.sendSolution(otp, phoneCode, phoneNumber, solution))
            }.flowOn(dispatchers.default).first()

            dispatchSideEffect(ForgotPasswordChallengeSideEffect.SolutionResult(response))
        }
    }

    /**
     * Validation runs off the main thread and posts its result as a ValidationResult effect.
     */
    private suspend fun validateFields(fieldValue: String) =
        withContext(dispatchers.main){
            launch {
                val model = flow{
                    emit(validator.isValid(fieldValue))
                }.flowOn(dispatchers.default).first()

                dispatchSideEffect(ForgotPasswordChallengeSideEffect.ValidationResult(model))
            }
        }

    internal suspend fun onAction(action: ForgotPasswordChallengeAction) {
        // Reducing first makes the state change visible before any network or validation work
        // starts.
        dispatchAction(action)
        callMiddleware(action)
    }

}
