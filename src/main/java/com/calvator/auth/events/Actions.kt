/*
 * Action name strings for sign-up by mobile or Facebook, OTP login, and Facebook or phone-number
 * identity-provider login.
 */
package com.calvator.auth.events

internal object Actions {

    internal const val SIGN_UP_MBL = "signup_mobile"
    internal const val SIGN_UP_FACEBOOK = "signup_facebook"

    internal const val LOGIN_OTP = "login_otp"

    internal const val LOGIN_FACEBOOK_IDP = "login_facebook_idp"
    internal const val LOGIN_PHONE_NUMBER_IDP = "login_phone_number_idp"
}
