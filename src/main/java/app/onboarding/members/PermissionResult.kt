package app.onboarding.members

/**
 * Result of OnboardingScreenView.awaitPermissionResult: the permission is either granted or denied.
 */
enum class PermissionResult {
    GRANTED,
    DENIED
}
