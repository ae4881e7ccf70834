/*
 * Builds the analytics events for the phone-number sign-up screen as AuthViewEvent values. Every
 * builder puts the same screen, category and action props next to the given phone number, and sets
 * a label and event_label that match its event. The two error builders turn an Either of IdpError
 * or Exception into extra props through toErrorProps and add them to that base map. The functions
 * share no state, so callers can build any event at any time.
 */
package com.calvator.auth.view.phonenumber.events

import app.either.Either
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.events.AuthViewEvent
import com.calvator.auth.events.AuthViewEventType
import com.calvator.auth.events.toErrorProps

/**
 * Builds the failure event for the OTP challenge request from a base map plus the error's own
 * props.
 */
fun getOtpChallengeErrorEvent(phoneNumber: String, error: Either<IdpError, Exception>): AuthViewEvent {
    val errorProps = error.toErrorProps()
    // Kept mutable so that putAll below can add the error props. Its String, String type means
    // toErrorProps must yield string values only.
    val apiErrorProps = mutableMapOf<String, String>(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "get_challenge_otp_error",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile"
    )
    // Runs after the base entries, so an error prop with the same key replaces the base value; for
    // example, an error "event_label" would overwrite "get_challenge_otp_error".
    apiErrorProps.putAll(errorProps)
    return AuthViewEvent(
        type = AuthViewEventType.GET_OTP_CHALLENGE_ERROR,
        label = "get_challenge_otp_error",
        props = apiErrorProps
    )
}

/**
 * Logged when the OTP challenge is requested; the matching success and error builders share its
 * props and differ only in type and labels.
 */
fun getOtpChallengeEvent(phoneNumber: String) = AuthViewEvent(
    type = AuthViewEventType.GET_OTP_CHALLENGE,
    label = "get_challenge_otp",
    props = mapOf(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "get_challenge_otp",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile",
    )
)

fun getOtpChallengeSuccessEvent(phoneNumber: String) = AuthViewEvent(
    type = AuthViewEventType.GET_OTP_CHALLENGE_SUCCESS,
    label = "get_challenge_otp_success",
    props = mapOf(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "get_challenge_otp_success",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile",
    )
)

/**
 * Works like getOtpChallengeErrorEvent but for fetching the OTP itself, with the type
 * GET_OTP_ERROR and the label "get_otp_error".
 */
fun getOtpErrorEvent(phoneNumber: String, error: Either<IdpError, Exception>): AuthViewEvent {
    val errorProps = error.toErrorProps()
    val apiErrorProps = mutableMapOf<String, String>(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "get_otp_error",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile"
    )
    // The same merge order holds as above: error props are written last, so on a key clash they
    // win over the base map.
    apiErrorProps.putAll(errorProps)
    return AuthViewEvent(
        type = AuthViewEventType.GET_OTP_ERROR,
        label = "get_otp_error",
        props = apiErrorProps
    )
}

fun getOtpEvent(phoneNumber: String) = AuthViewEvent(
    type = AuthViewEventType.GET_OTP,
    label = "get_otp",
    props = mapOf(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "get_otp",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile",
    )
)

fun getOtpSuccessEvent(phoneNumber: String) = AuthViewEvent(
    type = AuthViewEventType.GET_OTP_SUCCESS,
    label = "get_otp_success",
    props = mapOf(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "get_otp_success",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile",
    )
)

fun getPhoneNumberEnteredEvent(phoneNumber: String) = AuthViewEvent(
    type = AuthViewEventType.PHONE_NUMBER_ENTERED,
    label = "phone_number_entered",
    props = mapOf(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "phone_number_entered",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile",
    )
)

fun getPhoneNumberSubmitEvent(phoneNumber: String) = AuthViewEvent(
    type = AuthViewEventType.PHONE_NUMBER_SUBMIT,
    label = "phone_number_submit",
    props = mapOf(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "phone_number_submit",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile",
    )
)

/**
 * Gives the type PHONE_NUMBER_ENTERED with the label "phone_number_submit", and its props match
 * those of getPhoneNumberSubmitEvent.
 */
fun invalidPhoneNumberEvent(screenName: String, phoneNumber: String) = AuthViewEvent(
    type = AuthViewEventType.PHONE_NUMBER_ENTERED,
    label = "phone_number_submit",
    props = mapOf(
        "phone_number" to phoneNumber,
        "screen_name" to "auth_phone_number",
        "event_label" to "phone_number_submit",
        "event_category" to "signup_flow",
        "event_action" to "signup_mobile",
    )
)
