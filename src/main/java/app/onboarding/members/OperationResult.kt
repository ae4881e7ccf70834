package app.onboarding.members

/**
 * Result of OnboardingScreenView.awaitLocationSearchResult: success or cancellation only, with no
 * error case.
 */
enum class OperationResult {
    SUCCESS,
    CANCELLED
}
