package com.calvator.identity.messages

/**
 * Implements OnboardingErrors by asking the experimental errors first. It falls back to the
 * standard OnboardingErrorsImpl only when that lookup returns null, and it does this for all three
 * lookups.
 */
class OnboardingErrorsExperimentWrapper(
    private val onboardingErrors: OnboardingErrorsImpl,
    private val onboardingExperimentalErrors: OnboardingExperimentalErrors
) : OnboardingErrors {

    /**
     * The experimental lookup is the same for every context, so one experimental mapping overrides
     * all three. When neither lookup maps the code, the result is null.
     */
    override fun getCommonErrorRes(errorCode: String): OnboardingErrors.Resources? =
        onboardingExperimentalErrors.getErrorResources(errorCode) ?:
        onboardingErrors.getCommonErrorRes(errorCode)

    override fun getOtpVerifyErrorMessageRes(operationalMessage: String): OnboardingErrors.Resources? =
        onboardingExperimentalErrors.getErrorResources(operationalMessage) ?:
        onboardingErrors.getOtpVerifyErrorMessageRes(operationalMessage)

    override fun getVerificationCodeErrorMessageRes(operationalMessage: String): OnboardingErrors.Resources? =
        onboardingExperimentalErrors.getErrorResources(operationalMessage) ?:
        onboardingErrors.getVerificationCodeErrorMessageRes(operationalMessage)
}
