package app.onboarding.members

/**
 * Result of RootView.awaitPermissionResult: the permission is either granted or denied.
 */
enum class PermissionResult {
    GRANTED,
    DENIED
}
