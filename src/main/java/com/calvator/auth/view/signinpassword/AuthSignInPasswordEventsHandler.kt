/*
 * Turns sign-in-by-password screen actions and states into analytics events. The screen's creation
 * logs a screen-opened event, and the two handle overloads send actions or states to private
 * loggers by subtype. Each logger builds its event key by joining countryCode and phoneNumber,
 * then sends one or two events to the shared Analytics instance. The handler keeps no state of its
 * own besides that instance.
 */
package com.calvator.auth.view.signinpassword

import com.calvator.auth.events.onScreenOpenedEvent
import com.calvator.auth.view.events.ViewEventsHandler
import com.calvator.auth.view.signinpassword.SignInPasswordAction.SubmitPassword
import com.calvator.auth.view.signinpassword.SignInPasswordAction.ValidatePassword
import com.calvator.auth.view.signinpassword.SignInPasswordState.TokenError
import com.calvator.auth.view.signinpassword.SignInPasswordState.TokenSuccess
import com.calvator.auth.view.signinpassword.events.getLoginSuccessEvent
import com.calvator.auth.view.signinpassword.events.getPasswordChallengeErrorEvent
import com.calvator.auth.view.signinpassword.events.getPasswordChallengeSuccessEvent
import com.calvator.auth.view.signinpassword.events.getPasswordEnteredEvent
import com.calvator.auth.view.signinpassword.events.getPasswordSubmitEvent
import com.calvator.auth.view.signinpassword.events.getTokenRequestEvent
import com.calvator.identity.events.Analytics

/**
 * Implements ViewEventsHandler so it receives the screen's creation callback; all logging goes
 * through the one injected Analytics.
 */
class AuthSignInPasswordEventsHandler(
    private val analytics: Analytics
): ViewEventsHandler {

    /**
     * Logs the screen opening under the screen name "auth_signin_password".
     */
    override fun onViewCreated() {
        analytics.logEvent(
            onScreenOpenedEvent("auth_signin_password")
        )
    }

    /**
     * Only ValidatePassword and SubmitPassword produce events; all other actions are dropped.
     */
    internal fun handle(action: SignInPasswordAction) {
        when (action) {
            is ValidatePassword -> logValidatePassword(action)
            is SubmitPassword -> logSubmitPassword(action)
            else -> Unit
        }
    }

    /**
     * ShowProgress and all other states log nothing; only the two token outcomes are tracked.
     */
    internal fun handle(state: SignInPasswordState) {
        when (state) {
            is TokenError -> logTokenError(state)
            is TokenSuccess -> logTokenSuccess(state)
            is SignInPasswordState.ShowProgress -> Unit
            else -> Unit
        }
    }

    /**
     * Logs two events for one token success, first the password-challenge success and then the
     * login success.
     */
    private fun logTokenSuccess(state: TokenSuccess) {
        // Since the event builders take a String, countryCode + phoneNumber is string
        // concatenation, for example "+91" plus "9876543210" gives "+919876543210".
        analytics.logEvent(getPasswordChallengeSuccessEvent(state.countryCode+state.phoneNumber))
        analytics.logEvent(getLoginSuccessEvent(state.countryCode+state.phoneNumber))
    }

    /**
     * Passes the state's error on, so its props end up in the logged event.
     */
    private fun logTokenError(state: TokenError) {
        analytics.logEvent(getPasswordChallengeErrorEvent(state.countryCode+state.phoneNumber, state.error))
    }

    /**
     * A submit logs two events in order, first the password submit and then the token request.
     */
    private fun logSubmitPassword(action: SubmitPassword) {
        analytics.logEvent(getPasswordSubmitEvent(action.countryCode+action.phoneNumber))
        analytics.logEvent(getTokenRequestEvent(action.countryCode+action.phoneNumber))
    }

    /**
     * A password validation is logged as a password-entered event.
     */
    private fun logValidatePassword(action: ValidatePassword) {
        analytics.logEvent(getPasswordEnteredEvent(action.countryCode+action.phoneNumber))
    }
}
