package app.onboarding.members

/**
 * Result of RootView.awaitOperationResult: success or cancellation only, with no error case.
 */
enum class OperationResult {
    SUCCESS,
    CANCELLED
}
