/*
 * Onboarding screen contract: opening sign-in, account creation or the root target, and showing
 * login progress or a login error.
 */
package app.onboarding.members

import app.deeplink.NavigationTarget
import app.discover.model.AppOptions
import app.presentation.base.BaseView

interface OnboardingScreenView : BaseView {
    fun openSignIn()

    /**
     * Suspends, so the presenter can await the user's outcome in sequence.
     */
    suspend fun awaitLocationSearchResult(): OperationResult

    fun showLoggingIn()

    fun openCreateAccount()

    fun showLoginError()

    fun showRoot(rootTarget: NavigationTarget, options: AppOptions? = null)

    suspend fun awaitPermissionResult(): PermissionResult
}
