/*
 * String keys naming injectable auth values: the Facebook debug flag and the validators.
 */
package com.calvator.auth.di

internal const val IDP_IS_FACEBOOK_LOGIN_DEBUG = "idp_is_facebook_login_debug"
internal const val IDP_PHONE_NUMBER_VALIDATOR = "idp_phone_number_validator"
internal const val IDP_PASSWORD_VALIDATOR = "idp_password_validator"
internal const val IDP_OTP_CODE_VALIDATOR = "idp_otp_code_validator"
