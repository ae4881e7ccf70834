/*
 * Turns the results of the Facebook sign-in and of the identity-provider token request into
 * analytics events. The owner passes each FacebookUser and each TokenResponse to the matching
 * handle overload. Its when picks a private logger for each variant, and each logger sends one
 * event through the shared Analytics instance. onViewCreated logs the screen-open event under
 * "facebook_auth". The handler keeps no state of its own.
 */
package com.calvator.auth.view.facebook

import app.either.left
import app.either.right
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.token.TokenResponse
import com.calvator.auth.events.onScreenOpenedEvent
import com.calvator.auth.facebook.FacebookUser
import com.calvator.auth.view.events.ViewEventsHandler
import com.calvator.auth.view.facebook.events.getFacebookTokenErrorEvent
import com.calvator.auth.view.facebook.events.getFacebookTokenSuccessEvent
import com.calvator.auth.view.facebook.events.getLoginSuccessEvent
import com.calvator.auth.view.facebook.events.getTokenRequestErrorEvent
import com.calvator.auth.view.facebook.events.getTokenSignUpRequiredEvent
import com.calvator.identity.events.Analytics

class FacebookEventHandler(
    private val analytics: Analytics,
) : ViewEventsHandler {
    override fun onViewCreated() {
        analytics.logEvent(onScreenOpenedEvent("facebook_auth"))
    }

    /**
     * Wraps the throwable's text in a new Exception on the right side of the either. In this class
     * the right side carries exceptions and the left side carries IdpError values.
     */
    private fun logFacebookError(e: FacebookUser.Error) {
        analytics.logEvent(
            getFacebookTokenErrorEvent(
                right(Exception("Facebook Exception: ${e.throwable}"))
            )
        )
    }

    private fun logFacebookException(e: FacebookUser.FacebookException) {
        analytics.logEvent(
            getFacebookTokenErrorEvent(
                right(Exception("Facebook Exception: ${e.facebookErr}"))
            )
        )
    }

    private fun logFacebookSuccess() {
        analytics.logEvent(
            getFacebookTokenSuccessEvent()
        )
    }


    /**
     * Identity-provider errors go on the left side, so one token-error event covers both protocol
     * errors and thrown exceptions.
     */
    private fun logIdpError(e: IdpError) {
        analytics.logEvent(
            getTokenRequestErrorEvent(left(e))
        )
    }

    /**
     * Folds the challenge type into the description so it appears in the error event: description
     * "D" with challenge "C" becomes "D; ChallengeType: C".
     */
    private fun logChallengeRequired(required: TokenResponse.ChallengeRequired) {
        val e =
            IdpError(
                required.challenge.error,
                required.challenge.errorDescription
                        + "; ChallengeType: " + required.challenge.additionalInformation.challenge
            )
        analytics.logEvent(
            getTokenRequestErrorEvent(left(e))
        )
    }

    private fun logTokenException(e: Exception) {
        analytics.logEvent(
            getTokenRequestErrorEvent(
                right(e)
            )
        )
    }

    private fun logSignUpRequired() {
        analytics.logEvent(
            getTokenSignUpRequiredEvent()
        )
    }

    private fun logLoginSuccess() {
        analytics.logEvent(
            getLoginSuccessEvent()
        )
    }

    /**
     * IllegalChallenge and Failure both log their IdpError as a token error. ChallengeRequired is
     * also logged as a token error rather than a success, and an unregistered user logs the
     * sign-up-required event.
     */
    fun handle(idpResult: TokenResponse) {
        when (idpResult) {
            is TokenResponse.Success -> logLoginSuccess()
            is TokenResponse.ChallengeRequired -> logChallengeRequired(idpResult)
            is TokenResponse.UnregisteredUser -> logSignUpRequired()
            is TokenResponse.IllegalChallenge -> logIdpError(idpResult.error)
            is TokenResponse.Failure -> logIdpError(idpResult.error)
            is TokenResponse.Error -> logTokenException(idpResult.exception)
        }
    }

    /**
     * Success logs only the token-success event. Both failure variants log a token error with
     * their cause in the message: the throwable for Error and facebookErr for FacebookException.
     */
    fun handle(fbResult: FacebookUser) {
        when (fbResult) {
            is FacebookUser.Success -> logFacebookSuccess()
            is FacebookUser.Error -> logFacebookError(fbResult)
            is FacebookUser.FacebookException -> logFacebookException(fbResult)
        }
    }
}
