/*
 * Drives the create-password screen as a loop. Each action goes to the events handler and is
 * reduced into the LiveData state, and may then start validation or submission, whose outcomes
 * come back as side effects reduced the same way. Init must arrive before any OnInput, since only
 * Init assigns the lateinit validator. Validator and service calls run on the default dispatcher,
 * while their side effects are reduced on the main dispatcher.
 */
package com.calvator.identity.view.password.repository

import androidx.lifecycle.MutableLiveData
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.recovery.service.CreatePasswordService
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.identity.textvalidators.PasswordValidatorFactory
import com.calvator.identity.view.password.CreatePasswordAction
import com.calvator.identity.view.password.CreatePasswordSideEffect
import com.calvator.identity.view.password.CreatePasswordState
import com.calvator.identity.view.password.analytics.CreatePasswordEventsHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class CreatePasswordProcessor(
    initialState: CreatePasswordState,
    private val reducer: CreatePasswordStateReducer,
    private val handler: CreatePasswordEventsHandler,
    private val validatorFactory: PasswordValidatorFactory,
    private val passwordService: CreatePasswordService,
    private val dispatchers: IdentityDispatchers,
) {
    /**
     * Seeded with initialState on first access, so the value!! reads in the reduce steps find a
     * state.
     */
    private val stateHolder: MutableLiveData<CreatePasswordState> by lazy {
        MutableLiveData<CreatePasswordState>().apply {
            value = initialState
        }
    }

    private lateinit var passwordValidator: MultiValidator

    /**
     * Reducing before the middleware lets OnSubmitClicked read the token from the state as it
     * stands after that action.
     */
    internal suspend fun onAction(action: CreatePasswordAction) {
        reduceAction(action)
        callMiddleware(action)
    }

    private fun reduceAction(action: CreatePasswordAction) {
        handler.handle(action)
        stateHolder.value = reducer.reduce( state = stateHolder.value!!, action = action)
    }

    private fun reduceSideEffect(effect: CreatePasswordSideEffect) {
        handler.handle(effect)
        stateHolder.value = reducer.reduce( state = stateHolder.value!!, sideEffect = effect)
    }

    private suspend fun callMiddleware(action: CreatePasswordAction) {
        when (action) {
            is CreatePasswordAction.Init -> {
                passwordValidator = validatorFactory.createPasswordValidator(action.isStrongPolicy)
            }
            is CreatePasswordAction.OnInput -> {
                validateFields(action.text)
            }
            is CreatePasswordAction.OnSubmitClicked -> {
                // With no token in the state, nothing is sent and no side effect is reduced.
                val token = getState().value!!.token
                token?.let { sendPassword(token, action.password) }
            }
        }
    }

    /**
     * withContext waits for the launched child, so onAction suspends until the result has been
     * reduced.
     */
    private suspend fun sendPassword(token: String, password: String) = withContext(dispatchers.main) {
        launch {
            // Reduced before the service call, so the state reflects the submission while the
            // request runs.
            reduceSideEffect(CreatePasswordSideEffect.OnPasswordSubmitted)
            val passwordResult = flow {
                emit(passwordService.createNewPassword(token, password))
            }.flowOn(dispatchers.default).first()
            reduceSideEffect(CreatePasswordSideEffect.OnPasswordResult(passwordResult))
        }
    }

    private suspend fun validateFields(text: String) = withContext(dispatchers.main) {
        launch {
            val validationModel = flow {
                // flowOn moves this emission to the default dispatcher, and first collects the
                // single result back on the main dispatcher.
                emit(passwordValidator.isValid(text))
            }.flowOn(dispatchers.default).first()

            reduceSideEffect(CreatePasswordSideEffect.ValidationResult(validationModel))
        }
    }

    fun getState(): MutableLiveData<CreatePasswordState> = stateHolder
}
