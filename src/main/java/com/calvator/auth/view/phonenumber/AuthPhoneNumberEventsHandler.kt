/*
 * Turns phone-number screen states and user actions into analytics events. A view calls the two
 * handle overloads with what it renders and what the user does, and onViewCreated records the
 * screen opening. Most events carry the full number, built as dial code followed by local number.
 * Some states and actions map to Unit and log nothing.
 */
package com.calvator.auth.view.phonenumber

import com.calvator.auth.events.onScreenOpenedEvent
import com.calvator.auth.view.events.ViewEventsHandler
import com.calvator.auth.view.phonenumber.PhoneNumState.ContinueButtonState
import com.calvator.auth.view.phonenumber.PhoneNumState.GetOtpChallengeError
import com.calvator.auth.view.phonenumber.PhoneNumState.GetOtpChallengeSuccess
import com.calvator.auth.view.phonenumber.PhoneNumState.OpenPasswordEnterScreen
import com.calvator.auth.view.phonenumber.PhoneNumState.OtpError
import com.calvator.auth.view.phonenumber.PhoneNumState.OtpSuccess
import com.calvator.auth.view.phonenumber.PhoneNumState.SendRequest
import com.calvator.auth.view.phonenumber.PhoneNumState.ShowProgress
import com.calvator.auth.view.phonenumber.PhoneNumberAction.PhoneEntered
import com.calvator.auth.view.phonenumber.PhoneNumberAction.SendOtpRequest
import com.calvator.auth.view.phonenumber.PhoneNumberAction.SendTokenRequest
import com.calvator.auth.view.phonenumber.events.getOtpChallengeErrorEvent
import com.calvator.auth.view.phonenumber.events.getOtpChallengeEvent
import com.calvator.auth.view.phonenumber.events.getOtpChallengeSuccessEvent
import com.calvator.auth.view.phonenumber.events.getOtpErrorEvent
import com.calvator.auth.view.phonenumber.events.getOtpEvent
import com.calvator.auth.view.phonenumber.events.getOtpSuccessEvent
import com.calvator.auth.view.phonenumber.events.getPhoneNumberEnteredEvent
import com.calvator.auth.view.phonenumber.events.getPhoneNumberSubmitEvent
import com.calvator.identity.events.Analytics

class AuthPhoneNumberEventsHandler(private val analytics: Analytics): ViewEventsHandler {

    /**
     * The when covers each PhoneNumState case. Progress, password-screen, button-state and default
     * states send nothing.
     */
    internal fun handle(state: PhoneNumState) {
        when (state) {
            is SendRequest -> {
                // The confirmation screen counts as opened only when the request state asks for
                // the confirmation dialog.
                if (state.showConfirmationDialog) {
                    logConfirmationScreenOpened()
                }
            }
            is ShowProgress -> Unit
            is OpenPasswordEnterScreen -> Unit
            is ContinueButtonState -> Unit
            is OtpError -> logOtpError(state)
            is OtpSuccess -> logOtpSuccess(state)
            is GetOtpChallengeError -> logOtpChallengeError(state)
            is GetOtpChallengeSuccess -> logOtpChallengeSuccess(state)
            is PhoneNumState.PhoneNumStateDefault -> Unit
        }

    }

    override fun onViewCreated() {
        analytics.logEvent(onScreenOpenedEvent("auth_phone_number"))
    }

    /**
     * ContinueButtonClicked logs nothing; the other actions each log the phone number they carry.
     */
    internal fun handle(action: PhoneNumberAction) {
        when (action) {
            is PhoneEntered -> logPhoneEntered(action)
            is SendOtpRequest -> logSendOtpRequest(action)
            is SendTokenRequest -> logSendTokenRequest(action)
            PhoneNumberAction.ContinueButtonClicked -> Unit
        }
    }

    private fun logSendOtpRequest(action: SendOtpRequest) {
        // The number is joined without a separator, so dial code "+1" and number "5550100" give
        // "+15550100".
        analytics.logEvent(getOtpEvent("${action.countryDialCode}${action.phoneNumber}"))
    }

    /**
     * Sends two events in this order: the phone-number submit, then the start of the OTP
     * challenge, both with the same full number.
     */
    private fun logSendTokenRequest(action: SendTokenRequest) {
        analytics.logEvent(getPhoneNumberSubmitEvent("${action.countryDialCode}${action.phoneNumber}"))
        analytics.logEvent(getOtpChallengeEvent("${action.countryDialCode}${action.phoneNumber}"))
    }


    private fun logOtpChallengeError(state: GetOtpChallengeError) {
        // The error goes to getOtpChallengeErrorEvent together with the full number.
        analytics.logEvent(getOtpChallengeErrorEvent("${state.countryDialCode}${state.phoneNumber}", state.error))
    }

    private fun logOtpChallengeSuccess(state: GetOtpChallengeSuccess) {
        analytics.logEvent(getOtpChallengeSuccessEvent("${state.countryDialCode}${state.phoneNumber}"))
    }

    private fun logOtpError(state: OtpError) {
        analytics.logEvent(getOtpErrorEvent("${state.countryDialCode}${state.phoneNumber}", state.error))
    }

    private fun logOtpSuccess(state: OtpSuccess) {
        analytics.logEvent(getOtpSuccessEvent("${state.countryDialCode}${state.phoneNumber}"))
    }

    private fun logPhoneEntered(action: PhoneEntered) {
        analytics.logEvent(getPhoneNumberEnteredEvent("${action.countryDialCode}${action.phoneNumber}"))
    }

    /**
     * The screen name differs from the one in onViewCreated, so analytics sees the dialog as its
     * own screen.
     */
    private fun logConfirmationScreenOpened() {
        analytics.logEvent(onScreenOpenedEvent("confirm_your_mobile_number"))
    }

}
