/*
 * Event types carried by AuthViewEvent, covering phone entry, OTP challenge, delivery, resend and
 * entry, session creation, login, password challenge and Facebook token steps.
 */
package com.calvator.auth.events

import com.calvator.identity.events.IdentityEventType

enum class AuthViewEventType : IdentityEventType {
    OPEN_SCREEN,
    PHONE_NUMBER_ENTERED,
    PHONE_NUMBER_SUBMIT,
    GET_OTP_CHALLENGE,
    GET_OTP_CHALLENGE_SUCCESS,
    GET_OTP_CHALLENGE_ERROR,
    GET_OTP,
    GET_OTP_SUCCESS,
    GET_OTP_ERROR,
    OTP_SMS_RECEIVED,
    OTP_RESEND_PRESSED,
    OTP_RESEND_SUCCESS,
    OTP_RESEND_ERROR,
    OTP_ENTERED,
    OTP_SUBMIT,
    OTP_SUCCESS,
    OTP_ERROR,
    SIGN_UP_STARTED_CREATE_SESSION,
    LOGIN_STARTED,
    LOGIN_ERROR,
    LOGIN_CHALLENGE_REQUIRED,
    LOGIN_SUCCESS,
    CHALLENGE_PASSWORD_ENTERED,
    CHALLENGE_PASSWORD_SUBMIT,
    CHALLENGE_PASSWORD_SUCCESS,
    CHALLENGE_PASSWORD_ERROR,
    /**
     * No constant of this name exists in Names, unlike most other entries.
     */
    VALIDATE_PASSWORD,

    FACEBOOK_TOKEN_RECEIVED,
    FACEBOOK_TOKEN_ERROR

}
