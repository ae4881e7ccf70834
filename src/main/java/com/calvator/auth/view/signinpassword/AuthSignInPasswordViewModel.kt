/*
 * Runs the password step of sign-in. Each screen action goes first to the events handler, and a
 * SubmitPassword action then starts a token request through the IdP wrapper on the IO dispatcher.
 * Progress and outcome states go to one LiveData that the view model observes itself, so the
 * events handler also receives every state. tokenLiveData exposes the same stream as read-only.
 * When a request fails, the state carries an Either: left holds a failure's error, right holds an
 * exception.
 */
package com.calvator.auth.view.signinpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.either.left
import app.either.right
import com.calvator.auth.core.idp.token.TokenResponse
import com.calvator.auth.di.ServiceLocator
import com.calvator.auth.util.IdpWrapper
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.view.BaseViewModel
import com.calvator.auth.view.events.ViewEventsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AuthSignInPasswordViewModel internal constructor(
    private val passwordValidator: MultiValidator = ServiceLocator.passwordValidator,
    private val idpWrapper: IdpWrapper,
    private val eventsHandler: AuthSignInPasswordEventsHandler,
    dispatcher: CoroutineContext = Dispatchers.Main
) : BaseViewModel(dispatcher), ViewEventsHandler {

    /**
     * Every state posted to stateLiveData is passed to the events handler through this function.
     */
    private val stateHandler: (SignInPasswordState) -> Unit = { eventsHandler.handle(it) }

    private val stateLiveData = MutableLiveData<SignInPasswordState>().apply {
        // observeForever registers without a lifecycle owner, so states reach the handler even
        // when no view observes tokenLiveData.
        observeForever(stateHandler)
    }

    val tokenLiveData: LiveData<SignInPasswordState>
        get() = stateLiveData

    internal fun onAction(action: SignInPasswordAction) {
        // The handler sees every action, including ValidatePassword, before any dispatch; only
        // SubmitPassword starts work here.
        eventsHandler.handle(action)
        when (action) {
            is SignInPasswordAction.SubmitPassword -> handleSubmitPassword(action)
            else -> {}
        }
    }

    override fun onViewCreated() {
        eventsHandler.onViewCreated()
    }

    internal fun requestTokenWithChallenge(
        countryCode: String,
        phoneNumber: String,
        otpCode: String,
        password: String
    ) {
        launch {
            // request for token.
            stateLiveData.value = SignInPasswordState.ShowProgress(true)
            val tokenResponse = withContext(Dispatchers.IO) {
                // The identifier is a plain concatenation, so "+1" and "5550100" become
                // "+15550100".
                idpWrapper.askForToken(countryCode + phoneNumber, otpCode, password)
            }
            publishTokenResponse(countryCode, phoneNumber, tokenResponse)
        }
    }

    internal fun validatePassword(password: String): Boolean {
        val valid = passwordValidator.isValid(password)
        // Only the boolean flag of the validator's result is returned; any other detail in it is
        // dropped.
        return valid.isValid
    }

    private fun handleSubmitPassword(action: SignInPasswordAction.SubmitPassword) {
        launch {
            // Set on the view model's dispatcher, Main by default, before work moves to IO.
            stateLiveData.value = SignInPasswordState.ShowProgress(true)
            val tokenResponse = withContext(Dispatchers.IO) {
                idpWrapper.askForToken(action.countryCode + action.phoneNumber, action.otpCode, action.password)
            }
            publishTokenResponse(action.countryCode, action.phoneNumber, tokenResponse)
        }
    }

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    private fun publishTokenResponse(countryCode: String, phoneNumber: String, response: TokenResponse) {
        // Progress is cleared before the outcome, so observers see ShowProgress(false) and then
        // the result.
        stateLiveData.value = SignInPasswordState.ShowProgress(false)

        when (response) {
            is TokenResponse.Success -> {
                stateLiveData.value = SignInPasswordState.TokenSuccess(countryCode, phoneNumber, response.data)
            }
            is TokenResponse.Failure -> {
                stateLiveData.value = SignInPasswordState.TokenError(countryCode, phoneNumber, left(response.error))
            }
            is TokenResponse.Error -> {
                stateLiveData.value = SignInPasswordState.TokenError(countryCode, phoneNumber, right(response.exception))
            }
            else -> {
                // Catches any TokenResponse subtype not matched above and reports it on the
                // exception side.
                val ex = Exception("Unexpected response: $response")
                stateLiveData.value = SignInPasswordState.TokenError(countryCode, phoneNumber, right(ex))
            }
        }
    }

}
