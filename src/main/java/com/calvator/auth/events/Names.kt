/*
 * Label strings for auth events, used as AuthViewEvent labels and event_action values, as
 * onScreenOpenedEvent does for OPEN_SCREEN. The object is public but its constants are internal,
 * so only this module can read them. Most constants share a name with an AuthViewEventType entry,
 * but their string values do not always mirror that name.
 */
package com.calvator.auth.events

object Names {
    internal const val OPEN_SCREEN = "open_screen"

    internal const val PHONE_NUMBER_ENTERED = "phone_number_entered"
    internal const val PHONE_NUMBER_SUBMIT = "phone_number_submit"

    /**
     * Word order differs from the constant name: challenge comes before otp in the value.
     */
    internal const val GET_OTP_CHALLENGE = "get_challenge_otp"
    internal const val GET_OTP_CHALLENGE_SUCCESS = "get_challenge_otp_success"
    internal const val GET_OTP_CHALLENGE_ERROR = "get_challenge_otp_error"

    internal const val GET_OTP = "get_otp"
    internal const val GET_OTP_SUCCESS = "get_otp_success"
    internal const val GET_OTP_ERROR = "get_otp_error"

    internal const val OTP_SMS_RECEIVED = "otp_sms_received"
    internal const val OTP_RESEND_PRESSED = "otp_resend_pressed"

    internal const val OTP_RESEND_SUCCESS = "otp_resend_success"
    internal const val OTP_RESEND_ERROR = "otp_resend_error"

    internal const val OTP_ENTERED = "otp_entered"
    internal const val OTP_SUBMIT = "otp_submit"

    internal const val SIGN_UP_STARTED_CREATE_SESSION = "signup_started_create_session"
    /**
     * SIGN_UP_SUCCESS and SIGN_UP_ERROR have no AuthViewEventType entry of the same name.
     */
    internal const val SIGN_UP_SUCCESS = "signup_success"
    internal const val SIGN_UP_ERROR = "signup_error"

    /**
     * These names differ from the AuthViewEventType entries OTP_SUCCESS and OTP_ERROR, though the
     * values match those entry names in lower case.
     */
    internal const val OTP_ENTER_SUCCESS = "otp_success"
    internal const val OTP_ENTER_ERROR = "otp_error"

    internal const val LOGIN_STARTED = "login_started"
    internal const val LOGIN_ERROR = "login_error"
    internal const val LOGIN_CHALLENGE_REQUIRED = "login_challenge_required"
    internal const val LOGIN_SUCCESS = "login_success"

    internal const val CHALLENGE_PASSWORD_ENTERED = "challenge_password_entered"
    internal const val CHALLENGE_PASSWORD_SUBMIT = "challenge_password_submit"
    internal const val CHALLENGE_PASSWORD_ERROR = "challenge_password_error"
    internal const val CHALLENGE_PASSWORD_SUCCESS = "challenge_password_success"

    internal const val FACEBOOK_TOKEN_ERROR = "facebook_token_error"
    internal const val FACEBOOK_TOKEN_RECEIVED = "facebook_token_received"
}
