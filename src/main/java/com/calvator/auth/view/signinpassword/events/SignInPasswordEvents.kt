/*
 * Builds the analytics events for the password sign-in screen, one function per step of login and
 * of the password challenge. Each returns an AuthViewEvent whose type and label agree. Its props
 * hold the phone number plus fixed screen, label, category and action strings, and event_label
 * repeats the label. The two error builders fill a mutable map and then merge in props derived
 * from the error, so those keys are added last.
 */
package com.calvator.auth.view.signinpassword.events

import app.either.Either
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.events.AuthViewEvent
import com.calvator.auth.events.AuthViewEventType
import com.calvator.auth.events.toErrorProps

/**
 * The number goes into phone_number exactly as given; nothing here joins or formats it.
 */
fun getTokenRequestEvent(phoneNumber: String): AuthViewEvent {
    return AuthViewEvent(
        type = AuthViewEventType.LOGIN_STARTED,
        label = "login_started",
        props = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to "auth_signin_password",
            "event_label" to "login_started",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile",
        )
    )
}

/**
 * The props have the same keys as the other success builders; only the type, the label and
 * event_label differ.
 */
fun getLoginSuccessEvent(phoneNumber: String): AuthViewEvent {
    return AuthViewEvent(
        type = AuthViewEventType.LOGIN_SUCCESS,
        label = "login_success",
        props = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to "auth_signin_password",
            "event_label" to "login_success",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile",
        )
    )
}

/**
 * The verify-number handler also calls this builder, passing country code and number already
 * joined.
 */
fun getTokenRequestErrorEvent(
    phoneNumber: String,
    error: Either<IdpError, Exception>
): AuthViewEvent {
    return AuthViewEvent(
        type = AuthViewEventType.LOGIN_ERROR,
        label = "login_error",
        props = mutableMapOf<String, String>().apply {
            put("phone_number", phoneNumber)
            put("screen_name", "auth_signin_password")
            put("event_label", "login_error")
            put("event_category", "signup_flow")
            put("event_action", "signup_mobile")
            // putAll runs after the fixed keys, so any key of the same name from toErrorProps
            // replaces the fixed value. For example, an error prop named event_label would win
            // over login_error.
            putAll(error.toErrorProps())
        }
    )
}

fun getPasswordEnteredEvent(phoneNumber: String): AuthViewEvent {
    return AuthViewEvent(
        type = AuthViewEventType.CHALLENGE_PASSWORD_ENTERED,
        label = "challenge_password_entered",
        props = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to "auth_signin_password",
            "event_label" to "challenge_password_entered",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile",
        )
    )
}

fun getPasswordSubmitEvent(phoneNumber: String): AuthViewEvent {
    return AuthViewEvent(
        type = AuthViewEventType.CHALLENGE_PASSWORD_SUBMIT,
        label = "challenge_password_submit",
        props = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to "auth_signin_password",
            "event_label" to "challenge_password_submit",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile",
        )
    )
}

fun getPasswordChallengeSuccessEvent(phoneNumber: String): AuthViewEvent {
    return AuthViewEvent(
        type = AuthViewEventType.CHALLENGE_PASSWORD_SUCCESS,
        label = "challenge_password_success",
        props = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to "auth_signin_password",
            "event_label" to "challenge_password_success",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile",
        )
    )
}

/**
 * Mirrors getTokenRequestErrorEvent with the challenge type and label; the same merge order
 * applies at putAll.
 */
fun getPasswordChallengeErrorEvent(
    phoneNumber: String,
    error: Either<IdpError, Exception>
): AuthViewEvent {
    return AuthViewEvent(
        type = AuthViewEventType.CHALLENGE_PASSWORD_ERROR,
        label = "challenge_password_error",
        props = mutableMapOf<String, String>().apply {
            put("phone_number", phoneNumber)
            put("screen_name", "auth_signin_password")
            put("event_label", "challenge_password_error")
            put("event_category", "signup_flow")
            put("event_action", "signup_mobile")
            putAll(error.toErrorProps())
        }
    )
}
