/*
 * Drives a phone-number sign-in screen: it checks the entered number, asks the identity provider
 * for a token, and requests an OTP when the token reply demands an OTP challenge. Every state goes
 * into one of two MutableLiveData holders. The ViewModel observes both forever and forwards each
 * value to the events handler, so the handler sees every state even when no view is observing.
 * User actions enter through onAction, which starts requestToken or askOtp. An OTP challenge in
 * the token reply loops back into onAction as SendOtpRequest.
 */
package com.calvator.auth.view.phonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.either.left
import app.either.right
import com.calvator.auth.configuration.AcmaConfiguration
import com.calvator.auth.core.idp.otp.OtpResponse
import com.calvator.auth.core.idp.token.ChallengeType
import com.calvator.auth.core.idp.token.TokenResponse
import com.calvator.auth.util.Event
import com.calvator.auth.util.IdpWrapper
import com.calvator.identity.textvalidators.MultiValidator
import com.calvator.auth.view.BaseViewModel
import com.calvator.auth.view.events.ViewEventsHandler
import com.calvator.auth.view.phonenumber.PhoneNumState.ContinueButtonState
import com.calvator.auth.view.phonenumber.PhoneNumState.GetOtpChallengeError
import com.calvator.auth.view.phonenumber.PhoneNumState.GetOtpChallengeSuccess
import com.calvator.auth.view.phonenumber.PhoneNumState.OtpError
import com.calvator.auth.view.phonenumber.PhoneNumState.OtpSuccess
import com.calvator.auth.view.phonenumber.PhoneNumState.PhoneNumStateDefault
import com.calvator.auth.view.phonenumber.PhoneNumState.SendRequest
import com.calvator.auth.view.phonenumber.PhoneNumState.ShowProgress
import com.calvator.auth.view.phonenumber.PhoneNumberAction.ContinueButtonClicked
import com.calvator.auth.view.phonenumber.PhoneNumberAction.SendOtpRequest
import com.calvator.auth.view.phonenumber.PhoneNumberAction.SendTokenRequest
import com.calvator.identity.IdentityDispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

internal class AuthPhoneNumberViewModel(private val multiValidator: MultiValidator,
                                        private val idpWrapper: IdpWrapper,
                                        acmaConfiguration: AcmaConfiguration,
                                        private val eventsHandler: AuthPhoneNumberEventsHandler,
                                        private val dispatchers: IdentityDispatchers) : BaseViewModel(dispatchers.main), ViewEventsHandler {

    private val acmaConfiguration: AcmaConfiguration = acmaConfiguration

    /**
     * Lazy creation means liveDataObserver, declared below, is already set when first accessed.
     * The default state is set before observeForever, so the handler receives PhoneNumStateDefault
     * once, as soon as the holder is created.
     */
    private val liveDataLazy = lazy {
        MutableLiveData<PhoneNumState>().apply {
            value = PhoneNumStateDefault()
            observeForever(liveDataObserver)
        }
    }
    /**
     * Holds one-time results wrapped in Event; currently only a successful OTP reply is posted
     * here. It starts with a wrapped default state that the handler also receives on creation.
     */
    private val singleEventLazy = lazy {
        MutableLiveData<Event<PhoneNumState>>().apply {
            value = Event(PhoneNumStateDefault())
            observeForever(singleEventObserver)
        }
    }

    private val liveDataObserver = Observer<PhoneNumState> { eventsHandler.handle(it) }
    /**
     * The handler gets the wrapped state through peekContent, not the Event itself.
     */
    private val singleEventObserver = Observer<Event<PhoneNumState>> { eventsHandler.handle(it.peekContent()) }

    /**
     * Reading either property creates its holder and attaches the forever observer on first use.
     */
    val liveData: MutableLiveData<PhoneNumState> get() = liveDataLazy.value
    val singleEvent: MutableLiveData<Event<PhoneNumState>> get() = singleEventLazy.value

    /**
     * Builds the full number as "+", dial code, then digits: country "44" and number "7700900123"
     * give "+447700900123". The validator's isValid flag becomes the Continue button state.
     */
    internal fun validateFields(phoneNumber: String, selectedCountry: String) {
        launch(dispatchers.main) {
            flowOf(
                multiValidator.isValid("+${selectedCountry}${phoneNumber}")
            ).flowOn(dispatchers.default).collect { multiValidatorResult ->
                liveData.value = ContinueButtonState(multiValidatorResult.isValid)
            }
        }
    }

    /**
     * Shows progress before the OTP call; handleOtpResponse hides it again for every outcome.
     */
    private fun askOtp(countryCode: String, phoneNumber: String) {
        launch(dispatchers.main) {
            liveData.value = ShowProgress(show = true)
            val otpResponse = idpWrapper.askForOtp(countryCode, phoneNumber)
            flowOf(otpResponse).flowOn(dispatchers.io).collect {
                handleOtpResponse(it, countryCode, phoneNumber)
            }
        }
    }

    private fun handleOtpResponse(otpResponse: OtpResponse,
                                  countryCode: String,
                                  phoneNumber: String) {
        liveData.value = ShowProgress(show = false)
        // Success goes to singleEvent as a one-time Event with the OTP data. Error puts its
        // exception on the right side of OtpError, and Failure puts its error on the left, so
        // consumers can tell the two apart.
        when (otpResponse) {
            is OtpResponse.Success -> {
                singleEvent.value =
                    Event(OtpSuccess(otpResponse.data, countryCode, phoneNumber))
            }

            is OtpResponse.Error -> {
                liveData.value =
                    OtpError(countryDialCode = countryCode, phoneNumber = phoneNumber, right(otpResponse.exception))
            }

            is OtpResponse.Failure -> {
                liveData.value = OtpError(
                    countryDialCode = countryCode,
                    phoneNumber = phoneNumber,
                    left(otpResponse.error)
                )
            }
        }
    }

    private fun onTokenResponse(tokenResponse: TokenResponse, countryCode: String, phoneNumber: String) {
            launch(dispatchers.main) {
                liveData.value = ShowProgress(false)
                // Only a ChallengeRequired reply whose challenge is OTP continues the flow. Any
                // other challenge type, any Failure or Error, and any other reply type end in
                // GetOtpChallengeError.
                if (tokenResponse is TokenResponse.ChallengeRequired) {
                    val challengeType = tokenResponse.challenge.additionalInformation.challenge
                    if (tokenResponse.challenge.additionalInformation.challenge == ChallengeType.OTP) {
                        liveData.value = GetOtpChallengeSuccess(countryCode, phoneNumber)
                        // Routed through onAction rather than askOtp directly, so the handler is
                        // also told about the SendOtpRequest action.
                        onAction(SendOtpRequest(countryCode, phoneNumber))
                    } else {
                        // An unexpected challenge type is wrapped in a new Exception on the right
                        // side, the same side used for Error replies.
                        val exception: Exception = Exception("Unexpected challenge: $challengeType")
                        liveData.value = GetOtpChallengeError(
                            countryDialCode = countryCode,
                            phoneNumber = phoneNumber,
                            error = right(exception)
                        )
                    }
                } else if (tokenResponse is TokenResponse.Failure) {
                    liveData.value = GetOtpChallengeError(
                        countryDialCode = countryCode,
                        phoneNumber = phoneNumber,
                        error = left(tokenResponse.error)
                    )
                } else if (tokenResponse is TokenResponse.Error) {
                    liveData.value = GetOtpChallengeError(
                        countryDialCode = countryCode,
                        phoneNumber = phoneNumber,
                        error = right(tokenResponse.exception)
                    )
                } else {
                    val exception: Exception =
                        Exception("Unexpected response: $tokenResponse")
                    liveData.value = GetOtpChallengeError(
                        countryDialCode = countryCode,
                        phoneNumber = phoneNumber,
                        error = right(exception)
                    )
                }
            }
    }


    private fun requestToken(
        countryCode: String,
        phoneNumber: String,
    ) {
        launch(dispatchers.main) {
            liveData.value = ShowProgress(true)
            // Unlike validateFields, no "+" is added here: dial code "44" and number "7700900123"
            // are sent as "447700900123".
            val tokenResponse = idpWrapper.askForToken(phoneNumber = countryCode + phoneNumber)
            flowOf(tokenResponse).flowOn(dispatchers.io).collect {
                onTokenResponse(it, countryCode, phoneNumber)
            }
        }
    }

    /**
     * User actions passed from the view: always forwarded to the events handler, and some are also processed inside the ViewModel
     **/
    internal fun onAction(action: PhoneNumberAction) {
        // The handler sees every action first, before any state change the action causes below.
        eventsHandler.handle(action)
        when (action) {
            ContinueButtonClicked -> {
                // This does not contact the provider; it only emits SendRequest with the
                // configured confirmation-dialog flag. The token request starts when a
                // SendTokenRequest action arrives.
                liveData.value = SendRequest(acmaConfiguration.showConfirmationDialog)
            }

            is SendTokenRequest -> {
                requestToken(action.countryDialCode, action.phoneNumber)
            }

            is SendOtpRequest -> {
                askOtp(action.countryDialCode, action.phoneNumber)
            }
            is PhoneNumberAction.PhoneEntered -> Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Observers added with observeForever are never removed automatically. If a holder was
        // never read, this access creates it, attaches the observer, and then removes it.
        liveData.removeObserver(liveDataObserver)
        singleEvent.removeObserver(singleEventObserver)
    }

    override fun onViewCreated() {
        eventsHandler.onViewCreated()
    }
}
