/*
 * Turns server error identifiers into onboarding string resources using three fixed tables. Exact
 * codes go through getCommonErrorRes, which checks the user table before the app table. Free-text
 * operational messages go through the OTP and verification-code methods, and both scan the same
 * table for the first key that appears anywhere in the message. Every hit is wrapped in
 * OnboardingErrors.Resources, and a miss returns null so the caller can fall back to its own text.
 */
package com.calvator.identity.messages

import com.calvator.auth.view.R

class OnboardingErrorsImpl : OnboardingErrors {

    /**
     * This table is searched by substring, not by exact key, so RC-0003 matches a message such as
     * "Request failed: RC-0003". Several keys share one resource: RC-0003 and ERROR_WAIT_TO_RETRY
     * both give ERROR_WAIT_TO_RETRY. mapOf keeps insertion order, so the order of the entries
     * decides which key wins when a message contains more than one.
     */
    private val operationalMessageRes = mapOf(
        "ERROR_INVALID_SECRET_KEY" to R.string.ERROR_INVALID_SECRET_KEY,
        "ERROR_INVALID_APP_KEY" to R.string.ERROR_INVALID_APP_KEY,
        "ERROR_INVALID_DOMAIN" to R.string.ERROR_INVALID_DOMAIN,
        "ERROR_INVALID_API_KEY" to R.string.ERROR_INVALID_API_KEY,
        "ERROR_DIRECT_API_ACCESS_NOT_AVAILABLE" to R.string.ERROR_DIRECT_API_ACCESS_NOT_AVAILABLE,
        "ERROR_WEB_ACCESS_NOT_AVAILABLE" to R.string.ERROR_WEB_ACCESS_NOT_AVAILABLE,
        "ERROR_MOBILE_ACCESS_NOT_AVAILABLE" to R.string.ERROR_MOBILE_ACCESS_NOT_AVAILABLE,
        "ERROR_INSTANT_VALIDATION_NOT_AVAILABLE" to R.string.ERROR_INSTANT_VALIDATION_NOT_AVAILABLE,
        "ERROR_SERVICE_NOT_AVAILABLE" to R.string.ERROR_SERVICE_NOT_AVAILABLE,
        "ERROR_INVALID_SERVICE" to R.string.ERROR_INVALID_SERVICE,
        "ERROR_INTERNAL_SERVER_ERROR" to R.string.ERROR_INTERNAL_SERVER_ERROR,
        "ERROR_INVALID_NUMBER" to R.string.ERROR_INVALID_NUMBER,
        "ERROR_WAIT_TO_RETRY" to R.string.ERROR_WAIT_TO_RETRY,
        "ERROR_MAX_ATTEMPTS_REACHED" to R.string.ERROR_MAX_ATTEMPTS_REACHED,
        "ERROR_MAX_VALIDATIONS_REACHED" to R.string.ERROR_MAX_VALIDATIONS_REACHED,
        "ERROR_INVALID_SESSION" to R.string.ERROR_INVALID_SESSION,
        "ERROR_INVALID_PIN_CODE" to R.string.ERROR_INVALID_PIN_CODE,
        "V0009" to R.string.INVALID_PHONE_NUMBER_VERIFICATION_CODE,
        "RC-0007" to R.string.ERROR_INCORRECT_PHONE_OTP,
        "RC-0003" to R.string.ERROR_WAIT_TO_RETRY,
        "RC-0002" to R.string.ERROR_INVALID_NUMBER,
        "RC-0006" to R.string.ERROR_INVALID_SECRET_KEY,
        "invalid_grant" to R.string.idp_error_incorrect_phone_otp,
    )

    /**
     * Only getCommonErrorRes reads this table, and only after userErrorRes misses. Lookups are
     * exact and case-sensitive, so APP-0011 and APP-0012 each need their own entry for the same
     * version message.
     */
    private val appErrorRes = mapOf(
        "DeBl-0002" to R.string.deviceBlockMessage,
        "APP-0011" to R.string.appVersionNotSupported,
        "APP-0012" to R.string.appVersionNotSupported,
        "APP-0001" to R.string.GENERIC_SERVER_ERROR,
        "APP-0015" to R.string.GENERIC_SERVER_ERROR,
    )

    /**
     * getCommonErrorRes checks this exact-match table first, so a code added to both tables would
     * always resolve here. Several codes share one resource, for example PN-0011 and US-0016.
     */
    private val userErrorRes = mapOf(
        "US-0002" to R.string.userDoesNotExistMessage,
        "US-0009" to R.string.loginRequestFailedDialogMessage,
        "US-0006" to R.string.ERROR_INVALID_LOGIN_REQUEST,
        "AUTH-0008" to R.string.ERROR_AUTH_TOKEN_LOGIN,
        "PN-0002" to R.string.INVALID_COUNTRY_CODE,
        "CO-0001" to R.string.ERROR_INCORRECT_COUNTRY_CODE,
        "PN-0011" to R.string.ERROR_PHONE_ALREADY_EXIT,
        "PN-0001" to R.string.ERROR_INCORRECT_COUNTRY_CODE,
        "US-0017" to R.string.ERROR_INVALID_PHONE_NUMBER,
        "US-0001" to R.string.ERROR_INVALID_EMAIL,
        "US-0018" to R.string.ERROR_INVALID_PASSWORD,
        "DE-0006" to R.string.ERROR_LIMIT_REACHED,
        "US-0026" to R.string.ERROR_INVALID_SIGNUP,
        "US-0016" to R.string.ERROR_PHONE_ALREADY_EXIT,
        "GW-0001" to R.string.ERROR_COMMUNICATION_ERROR,
        "PR-0001" to R.string.ERROR_PR_DEFAULT,
        "PR-0002" to R.string.ERROR_PR_PRE_CLIENT_USAGE,
        "PR-0003" to R.string.ERROR_PR_EXPIRED,
        "PR-0004" to R.string.ERROR_PR_GLOBLE_USAGE,
        "PR-0005" to R.string.ERROR_PR_PROMOTION_NOT_AVAILABLE_ON_SIGNUP,
        "PR-0006" to R.string.ERROR_PR_PROMOTION_NOT_AVAILABLE_TO_EXITING_USERS,
        "PR-0007" to R.string.ERROR_PR_INVALID_COMPANY,
        "PR-0008" to R.string.ERROR_PR_DISABLE,
        "PR-0010" to R.string.ERROR_PR_BLOCKED_COUNTRY,
        "PR-0011" to R.string.ERROR_PR_COMPANY_MISMATCH,
        "PR-0101" to R.string.ERROR_PR_INVALID_SERVICE_AREA,
        "PR-0102" to R.string.ERROR_PR_INVALID_SERVICE_TYPE,
        "PR-0103" to R.string.ERROR_PR_INVALID_MONTHLY_USAGE_PER_CLIENT,
        "US-0025" to R.string.ERROR_INVALID_INVITOR_ACCESS,
        "US-0013" to R.string.ERROR_FACEBOOK_ACCOUNT_ALREADY_EXISTS,
        "US-0014" to R.string.ERROR_EMAIL_REGISTERED_WITH_FACEBOOK,
        "US-0015" to R.string.ERROR_EMAIL_ACCOUNT_ALREADY_EXISTS_V2,
        "US-0036" to R.string.ERROR_VERIFIED_EMAIL_ACCOUNT_ALREADY_EXISTS_V2,
        "US-0037" to R.string.ERROR_VERIFIED_FACEBOOK_ACCOUNT_ALREADY_EXISTS,
        "SE-0001" to R.string.ERROR_PR_PROMOTION_NOT_AVAILABLE_ON_SIGNUP,
        "US-0201" to R.string.INVALID_COUNTRY_CODE,
        "US-0202" to R.string.ERROR_INVALID_PHONE_NUMBER,
        "US-0101" to R.string.ERROR_PHONE_PASSWORD,
        "US-0102" to R.string.ERROR_COUNTRY,
        "US-0051" to R.string.ERROR_EMAIL_PASSWORD,
        "RP-0001" to R.string.INVALID_PHONE_EMAIL,
        "US-0052" to R.string.INVALID_PHONE_PASSWORD,
        "US-0056" to R.string.user_full_name_error,
        "PD-0003" to R.string.pwd_reset_token,
        "FRD-0002" to R.string.tmx_block_error,
        "invalid_challenge" to R.string.idp_invalid_phone_password,
    )

    /**
     * Walks the keys in map order and returns the resource of the first key found inside
     * operationalMessage, or null when no key is found. A message that holds both
     * ERROR_INVALID_NUMBER and RC-0002 resolves through ERROR_INVALID_NUMBER, because that key is
     * declared earlier. Every key is non-empty, so an empty message matches nothing and gives
     * null.
     */
    private fun Map<String, Int>.findResIdContaining(operationalMessage: String): Int? {
        return this.keys.find { operationalMessage.contains(it) }?.let {
            this[it]
        }
    }

    /**
     * Exact lookup in userErrorRes, then in appErrorRes, returning null when the code is in
     * neither. For example, DeBl-0002 misses the user table and yields deviceBlockMessage.
     */
    override fun getCommonErrorRes(errorCode: String) =
        (userErrorRes[errorCode] ?: appErrorRes[errorCode])?.let { resId ->
            OnboardingErrors.Resources(resId)
        }

    /**
     * Runs the same substring search over operationalMessageRes as
     * getVerificationCodeErrorMessageRes, so both return the same resource for the same message.
     */
    override fun getOtpVerifyErrorMessageRes(operationalMessage: String): OnboardingErrors.Resources? {
        return operationalMessageRes.findResIdContaining(operationalMessage)?.let { resId ->
            OnboardingErrors.Resources(resId)
        }
    }

    /**
     * Identical to the OTP lookup, so any edit to operationalMessageRes changes the results of
     * both methods.
     */
    override fun getVerificationCodeErrorMessageRes(operationalMessage: String): OnboardingErrors.Resources? {
        return operationalMessageRes.findResIdContaining(operationalMessage)?.let { resId ->
            OnboardingErrors.Resources(resId)
        }
    }
}
