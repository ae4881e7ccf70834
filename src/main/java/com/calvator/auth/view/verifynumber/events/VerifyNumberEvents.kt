/*
 * Builds the view events for the phone-number verification step of the signup flow. Every builder
 * puts the phone number, the verify screen's name and a fixed label, category and action into a
 * property map, then wraps that map with an AuthViewEventType and an event name that repeats the
 * label. The token-request error builder is the one exception: it also merges in properties
 * derived from either an IdpError or an Exception. The functions keep no state, so callers may
 * build these events in any order.
 */
package com.calvator.auth.view.verifynumber.events

import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.events.AuthViewEvent
import com.calvator.auth.events.AuthViewEventType
import com.calvator.auth.events.toErrorProps
import com.calvator.auth.view.verifynumber.AuthPhoneNumberVerifyFragment
import app.either.Either

/**
 * The event name passed to AuthViewEvent duplicates the event_label value, so a rename must change
 * both strings together, as in every builder here.
 */
fun getChallengeRequiredEvent(phoneNumber: String): AuthViewEvent {
    val eventProps = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "login_challenge_required",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")

    return AuthViewEvent(AuthViewEventType.LOGIN_CHALLENGE_REQUIRED, "login_challenge_required", eventProps)
}

fun getLoginSuccessEvent(phoneNumber: String): AuthViewEvent {
    val eventProps = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "login_success",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")

    return AuthViewEvent(AuthViewEventType.LOGIN_SUCCESS, "login_success", eventProps)
}

fun getOtpEnteredEvent(phoneNumber: String): AuthViewEvent {
    val eventProps = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "otp_entered",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")

    return AuthViewEvent(AuthViewEventType.OTP_ENTERED, "otp_entered", eventProps)
}

/**
 * The label here is otp_sms_received, not otp_received, so searches by label must use that form.
 */
fun getOtpReceivedEvent(phoneNumber: String): AuthViewEvent {
    val eventProps = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "otp_sms_received",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")

    return AuthViewEvent(AuthViewEventType.OTP_SMS_RECEIVED, "otp_sms_received", eventProps)
}

fun getOtpSubmitEvent(phoneNumber: String): AuthViewEvent {
    val eventProps = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "otp_submit",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")

    return AuthViewEvent(AuthViewEventType.OTP_SUBMIT, "otp_submit", eventProps)
}

fun getStartSignupEvent(phoneNumber: String): AuthViewEvent {
    val eventProps = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "signup_started_create_session",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")

    return AuthViewEvent(AuthViewEventType.SIGN_UP_STARTED_CREATE_SESSION, "signup_started_create_session", eventProps)
}

/**
 * The error arrives as an Either that holds an IdpError or an Exception, and toErrorProps turns
 * whichever one is present into extra properties.
 */
fun getTokenRequestErrorEvent(phoneNumber: String, error: Either<IdpError, Exception>): AuthViewEvent {
    val errorProps = error.toErrorProps()

    // This map is mutable, unlike the maps in the other builders, because the error properties are
    // appended after it is built.
    val eventProps = mutableMapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "login_error",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")
    // putAll runs after the fixed keys are set, so an error property with the same key, such as
    // event_label, replaces the fixed value.
    eventProps.putAll(errorProps)

    return AuthViewEvent(AuthViewEventType.LOGIN_ERROR, "login_error", eventProps)
}

fun getTokenRequestEvent(phoneNumber: String): AuthViewEvent {
    val eventProps = mapOf(
            "phone_number" to phoneNumber,
            "screen_name" to AuthPhoneNumberVerifyFragment.SCREEN_NAME,
            "event_label" to "login_started",
            "event_category" to "signup_flow",
            "event_action" to "signup_mobile")

    return AuthViewEvent(AuthViewEventType.LOGIN_STARTED, "login_started", eventProps)
}
