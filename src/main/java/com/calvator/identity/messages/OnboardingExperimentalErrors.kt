/*
 * Maps account-block error codes to resources. getErrorResources tries the permanent-block table
 * before the temporary one and returns null for any other code.
 */
package com.calvator.identity.messages

import com.calvator.auth.view.R

class OnboardingExperimentalErrors {

    /**
     * Each code maps to a title and a message resource. getBlockedResources destructures the pair
     * into the two-argument Resources.
     */
    private val blockedErrorResources: Map<String, Pair<Int, Int>> = mapOf(
        "USER_BLOCKED" to Pair(R.string.idp_error_login_blocked, R.string.idp_please_contact_us)
    )

    private val temporaryBlockedErrorResources: Map<String, Int> = mapOf(
        "USER_TEMPORARY_BLOCKED" to R.string.idp_error_login_temporary_blocked
    )

    fun getTemporaryBlockedResources(errorCode: String): OnboardingErrors.Resources? =
        temporaryBlockedErrorResources[errorCode]?.let { resId ->
            OnboardingErrors.Resources(resId)
        }

    fun getBlockedResources(errorCode: String): OnboardingErrors.Resources? =
        blockedErrorResources[errorCode]?.let { (titleRes, messageRes) ->
            OnboardingErrors.Resources(titleRes, messageRes)
        }

    fun getErrorResources(errorCode: String): OnboardingErrors.Resources? =
        getBlockedResources(errorCode) ?: getTemporaryBlockedResources(errorCode)
}
