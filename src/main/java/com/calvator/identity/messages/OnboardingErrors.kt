/*
 * Contract that maps an error code or operational message to the string resources to show for it.
 * It is split by context: general errors, OTP verification and verification code entry. A null
 * result means there is no mapping, which OnboardingErrorMessages replaces with the unknown error
 * text.
 */
package com.calvator.identity.messages

import androidx.annotation.StringRes

interface OnboardingErrors {
    /**
     * A non-null clickableTextId makes OnboardingErrorMessages build a Clickable message instead
     * of a Common one.
     */
    data class Resources(@StringRes val textId: Int, @StringRes val clickableTextId: Int? = null)

    fun getCommonErrorRes(errorCode: String): Resources?

    fun getOtpVerifyErrorMessageRes(operationalMessage: String): Resources?

    fun getVerificationCodeErrorMessageRes(operationalMessage: String): Resources?

    object CommonErrors {

        /**
         * These constants hold the raw code strings exactly as written, and the names are only
         * labels for them.
         */
        const val ERR_FB_EMAIL = "US-0032"
        const val ERR_EMAIL_ALREADY_EXIST = "US-0036"
        const val ERR_INCORRECT_PASSWORD_POLICY = "PD-0006"
        const val ERR_ON_BOARDING_INCORRECT_PASSWORD_POLICY = "US-0067"
        const val IDP_INVALID_CHALLENGE = "invalid_challenge"
        const val IDP_INVALID_GRANT = "invalid_grant"
        const val INVALID_NUMBER = "RC-0002"
        const val WAIT_TO_RETRY = "RC-0003"
        const val INVALID_SECRET_KEY = "RC-0006"
        const val PROMO_CODE_INVALID_ERROR_CODE = "US-0025"
        const val INVALID_PASSWORD_ERROR_CODE = "US-0009"
        const val IDP_USER_BLOCKED = "USER_BLOCKED"
        const val IDP_USER_TEMPORARY_BLOCKED = "USER_TEMPORARY_BLOCKED"
        const val INCORRECT_PHONE_OTP = "RC-0007"
        const val INCORRECT_PHONE_PASSWORD = "US-0052"
    }
}
