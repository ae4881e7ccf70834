/*
 * Builds the analytics events for the Facebook sign-in screen. Each function returns an
 * AuthViewEvent made of an event type, an event name and a property map. Every map carries
 * screen_name facebook_auth and event_category signup_flow, and event_label repeats the event
 * name. The two error builders also merge in properties derived from the failure.
 */
package com.calvator.auth.view.facebook.events

import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.events.AuthViewEvent
import com.calvator.auth.events.AuthViewEventType
import com.calvator.auth.events.toErrorProps
import app.either.Either

/**
 * Reports a failed Facebook token step under the facebook_token_received name. The error may be
 * either an IdpError or an Exception, and toErrorProps turns it into extra properties.
 */
fun getFacebookTokenErrorEvent(error: Either<IdpError, Exception>) = AuthViewEvent(
    AuthViewEventType.FACEBOOK_TOKEN_ERROR,
    "facebook_token_received",
    mutableMapOf(
        "screen_name" to "facebook_auth",
        "event_label" to "facebook_token_received",
        "event_category" to "signup_flow",
        "event_action" to "login_facebook_idp"
    ).apply {
        // putAll runs after the base keys are set, so an error property whose key matches a base
        // key replaces that key's value.
        putAll(error.toErrorProps())
    }
)

fun getFacebookTokenSuccessEvent() = AuthViewEvent(
    AuthViewEventType.FACEBOOK_TOKEN_RECEIVED,
    "facebook_token_received",
    mutableMapOf(
        "screen_name" to "facebook_auth",
        "event_label" to "facebook_token_received",
        "event_category" to "signup_flow",
        "event_action" to "login_facebook_idp"
    )
)

/**
 * Uses the same error merging as the Facebook token error, but the event is typed LOGIN_ERROR and
 * named login_error.
 */
fun getTokenRequestErrorEvent(error: Either<IdpError, Exception>) = AuthViewEvent(
    AuthViewEventType.LOGIN_ERROR,
    "login_error",
    mutableMapOf(
        "screen_name" to "facebook_auth",
        "event_label" to "login_error",
        "event_category" to "signup_flow",
        "event_action" to "login_facebook_idp"
    ).apply {
        putAll(error.toErrorProps())
    }
)

fun getTokenRequestEvent() = AuthViewEvent(
    AuthViewEventType.LOGIN_STARTED,
    "login_started",
    mapOf(
        "screen_name" to "facebook_auth",
        "event_label" to "login_started",
        "event_category" to "signup_flow",
        "event_action" to "login_facebook_idp"
    )
)

/**
 * Has the same type and name as getFacebookTokenSuccessEvent. Only event_action, signup_facebook
 * instead of login_facebook_idp, tells the sign-up case apart in analytics.
 */
fun getTokenSignUpRequiredEvent() = AuthViewEvent(
    AuthViewEventType.FACEBOOK_TOKEN_RECEIVED,
    "facebook_token_received",
    mutableMapOf(
        "screen_name" to "facebook_auth",
        "event_label" to "facebook_token_received",
        "event_category" to "signup_flow",
        "event_action" to "signup_facebook",
    )
)
fun getLoginSuccessEvent() = AuthViewEvent(
    AuthViewEventType.LOGIN_SUCCESS,
    "login_success",
    mapOf(
        "screen_name" to "facebook_auth",
        "event_label" to "login_success",
        "event_category" to "signup_flow",
        "event_action" to "login_facebook_idp"
    )
)
