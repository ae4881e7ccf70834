/*
 * Turns a phone number and an OTP into a token request and publishes each outcome as a
 * PhoneNumVerifyState. onAction forwards the action to eventsHandler, and requestToken then shows
 * progress and calls idpWrapper.askForToken on the IO dispatcher. handleTokenResponse maps the
 * response to a single outcome state. Every value set on tokenState reaches eventsHandler through
 * a forever observer that init adds and onCleared removes. registerSmsBroadcastReceiver starts the
 * SMS retriever off the main thread and, if a callback is still set, passes it the receiver and
 * emits OnOtpReceived.
 */
package com.calvator.auth.view.verifynumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calvator.auth.core.idp.token.TokenResponse
import com.calvator.auth.core.sms.SmsBrReceiver
import com.calvator.auth.core.sms.startSmsRetrieverService
import com.calvator.auth.di.ServiceLocator
import com.calvator.auth.util.IdpWrapper
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.view.BaseViewModel
import com.calvator.auth.view.events.ViewEventsHandler
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import app.either.left
import app.either.right
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class AuthPhoneNumberVerifyViewModel constructor(
    smsClientCreator: () -> SmsRetrieverClient = ServiceLocator.smsRetrieverClient,
    private val otpValidator: (otpLength: Int) -> MultiValidator = ServiceLocator.otpCodeValidator,
    private val idpWrapper: IdpWrapper,
    dispatcher: CoroutineContext = Dispatchers.Main,
    private val eventsHandler: AuthPhoneNumberVerifyHandler
) : BaseViewModel(dispatcher), ViewEventsHandler {

    /**
     * Set by registerSmsBroadcastReceiver and cleared in onCleared, so a retriever start that
     * finishes after clearing calls no callback and emits no state.
     */
    private var smsReceivedCallback: ((SmsBrReceiver) -> Unit)? = null

    // Kept as a single Observer instance so the same object can be removed in onCleared.
    private val stateObserver = Observer<PhoneNumVerifyState> {
        eventsHandler.handle(it)
    }

    /**
     * Built on first use, so smsClientCreator runs only when registerSmsBroadcastReceiver is
     * called.
     */
    private val smsClient by lazy {
        smsClientCreator()
    }

    private val tokenState = MutableLiveData<PhoneNumVerifyState>()

    val tokenLiveData: LiveData<PhoneNumVerifyState>
        get() = tokenState

    /**
     * observeForever needs no lifecycle owner, so states reach eventsHandler even while no view
     * observes tokenLiveData, until onCleared removes the observer.
     */
    init {
        tokenState.observeForever(stateObserver)
    }

    private fun handleTokenResponse(
        countryCode: String,
        phoneNumber: String,
        response: TokenResponse,
        otpCode: String
    ) {
        // Progress is hidden before the result is set, so the handler sees ShowProgress(false) and
        // then exactly one outcome state.
        tokenState.value = PhoneNumVerifyState.ShowProgress(show = false)
        // Failure carries a backend error, which is wrapped with left. Error and any unknown
        // subtype carry an exception, which is wrapped with right, so every TokenError holds
        // exactly one of the two sides.
        when (response) {
            is TokenResponse.Success -> {
                // user is already registered and now proceed with complete loggin process.
                tokenState.value = PhoneNumVerifyState.TokenSuccess(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    token = response.data
                )
            }
            is TokenResponse.ChallengeRequired -> {
                // The entered OTP travels with the challenge state, so whoever handles the
                // challenge has the code without asking again.
                tokenState.value = PhoneNumVerifyState.ChallengeRequired(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    challengeType = response.challenge.additionalInformation.challenge,
                    otpCode = otpCode
                )
            }
            is TokenResponse.UnregisteredUser -> {
                tokenState.value = PhoneNumVerifyState.SignupRequired(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    otpCode = otpCode
                )
            }
            is TokenResponse.Failure -> {
                tokenState.value = PhoneNumVerifyState.TokenError(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    error = left(response.error)
                )
            }
            is TokenResponse.Error -> {
                tokenState.value = PhoneNumVerifyState.TokenError(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    error = right(response.exception)
                )
            }
            else -> {
                tokenState.value = PhoneNumVerifyState.TokenError(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    error = right(Exception("Unexpected response: $response"))
                )
            }
        }
    }

    private fun requestToken(
        countryCode: String,
        phoneNumber: String,
        otpCode: String
    ) {
        // tokenState is written only outside withContext because LiveData.setValue must run on the
        // main thread, which the default Main dispatcher gives.
        launch {
            tokenState.value = PhoneNumVerifyState.ShowProgress(show = true)
            val loginResponse = withContext(Dispatchers.IO) {
                // network request which may spend some time
                idpWrapper.askForToken(
                    phoneNumber = countryCode + phoneNumber,
                    otp = otpCode,
                    password = null
                )
            }
            handleTokenResponse(
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                response = loginResponse,
                otpCode = otpCode
            )
        }
    }

    /**
     * The action goes to eventsHandler before the request starts. Each call launches a new
     * request, so repeated actions send repeated requests.
     */
    internal fun onAction(action: PhoneNumVerifyAction) {
        eventsHandler.handle(action)
        requestToken(
            countryCode = action.countryCode,
            phoneNumber = action.phoneNumber,
            otpCode = action.otpCode
        )
    }

    override fun onCleared() {
        super.onCleared()
        tokenState.removeObserver(stateObserver)
        smsReceivedCallback = null
    }

    override fun onViewCreated() {
        eventsHandler.onViewCreated()
    }

    fun registerSmsBroadcastReceiver(countryCode: String, phoneNumber: String, onSmsReceived: (SmsBrReceiver) -> Unit) {
        smsReceivedCallback = onSmsReceived
        launch {
            val brReceiver = withContext(Dispatchers.IO) {
                smsClient.startSmsRetrieverService()
            }
            // The field is read again after the IO step, so a callback cleared or replaced in the
            // meantime decides the outcome.
            smsReceivedCallback?.also {
                it(brReceiver)
                tokenState.value = PhoneNumVerifyState.OnOtpReceived(countryCode, phoneNumber)
            }
        }
    }

    /**
     * A new validator for the given length is built on every call, and only the boolean validity
     * of its result is returned.
     */
    fun validateOtpCode(otpLength: Int, code: String): Boolean {
        return otpValidator(otpLength)
            .isValid(code)
            .isValid
    }
}
