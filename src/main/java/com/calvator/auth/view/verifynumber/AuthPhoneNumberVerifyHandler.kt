/*
 * Turns events of the phone-number verification screen into analytics calls. onViewCreated logs
 * the screen-opened event, handle(action) logs the OTP-entered event, and handle(state) sends each
 * state kind to its own log method. Every log method joins country code and number into one
 * string, builds the matching event and passes it to analytics.logEvent. Nothing is kept between
 * calls.
 */
package com.calvator.auth.view.verifynumber

import com.calvator.auth.events.onScreenOpenedEvent
import com.calvator.auth.view.events.ViewEventsHandler
import com.calvator.auth.view.signinpassword.events.getTokenRequestErrorEvent
import com.calvator.auth.view.verifynumber.events.getChallengeRequiredEvent
import com.calvator.auth.view.verifynumber.events.getLoginSuccessEvent
import com.calvator.auth.view.verifynumber.events.getOtpEnteredEvent
import com.calvator.auth.view.verifynumber.events.getOtpReceivedEvent
import com.calvator.auth.view.verifynumber.events.getStartSignupEvent
import com.calvator.identity.events.Analytics

class AuthPhoneNumberVerifyHandler(
    private val analytics: Analytics
): ViewEventsHandler {

    internal fun handle(action: PhoneNumVerifyAction) {
        // This is plain concatenation with no separator: countryCode "+1" and phoneNumber
        // "5550100" give "+15550100".
        val phoneNumber = action.countryCode + action.phoneNumber
        analytics.logEvent(getOtpEnteredEvent(phoneNumber))
    }

    fun handle(state: PhoneNumVerifyState) {
        when {
            // Progress changes, and any state kind not listed, fall through with nothing logged.
            state is PhoneNumVerifyState.ShowProgress -> {}
            state is PhoneNumVerifyState.TokenSuccess -> logTokenSuccess(state)
            state is PhoneNumVerifyState.ChallengeRequired -> logChallengeRequired(state)
            state is PhoneNumVerifyState.TokenError -> logTokenError(state)
            state is PhoneNumVerifyState.SignupRequired -> logSignupRequired(state)
            state is PhoneNumVerifyState.OnOtpReceived -> logOtpReceived(state)
            else -> {}
        }
    }

    override fun onViewCreated() {
        analytics.logEvent(onScreenOpenedEvent(AuthPhoneNumberVerifyFragment.SCREEN_NAME))
    }

    fun logOtpReceived(state: PhoneNumVerifyState.OnOtpReceived) {
        val phoneNumber = state.countryCode + state.phoneNumber
        analytics.logEvent(getOtpReceivedEvent(phoneNumber))
    }

    fun logSignupRequired(state: PhoneNumVerifyState.SignupRequired) {
        val phoneNumber = state.countryCode + state.phoneNumber
        analytics.logEvent(getStartSignupEvent(phoneNumber))
    }

    /**
     * This uses the builder from the sign-in-password events, so the logged props carry
     * screen_name auth_signin_password and type LOGIN_ERROR.
     */
    fun logTokenError(state: PhoneNumVerifyState.TokenError) {
        val phoneNumber = state.countryCode + state.phoneNumber
        analytics.logEvent(getTokenRequestErrorEvent(phoneNumber, state.error))
    }

    fun logChallengeRequired(state: PhoneNumVerifyState.ChallengeRequired) {
        val phoneNumber = state.countryCode + state.phoneNumber
        analytics.logEvent(getChallengeRequiredEvent(phoneNumber))
    }

    /**
     * getLoginSuccessEvent here is the verify-number builder, by import, not the same-named one in
     * the sign-in-password events.
     */
    fun logTokenSuccess(state: PhoneNumVerifyState.TokenSuccess) {
        val phoneNumber = state.countryCode + state.phoneNumber
        analytics.logEvent(getLoginSuccessEvent(phoneNumber))
    }

}
