/*
 * Contract for password-recovery screens: combines challenge, naming and context capabilities,
 * adding navigation to the reset-link-sent screen and a new-account request.
 */
package com.calvator.identity.view.recovery.ui

import com.calvator.identity.view.common.ContextProvider
import com.calvator.identity.view.common.OnboardingNamedView

interface ForgotPasswordView :
    OnboardingChallengeView,
    OnboardingNamedView,
    ContextProvider {

    fun openResetLinkSentScreen()

    fun onCreateNewAccount(otp: String, phoneCode: String, phoneNumber: String)
}
