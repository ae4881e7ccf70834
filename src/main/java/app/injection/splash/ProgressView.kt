/*
 * Screen a progress presenter controls: empty, error and retry states, a progress toggle, its
 * current ProgressState, and navigation to a root target.
 */
package app.injection.splash

import app.deeplink.NavigationTarget
import app.discover.model.AppOptions
import app.presentation.base.BaseView

interface ProgressView: BaseView {
    fun showEmpty()
    fun showError(throwable: Throwable, textOverride: Int)
    fun showRetry()
    fun setProgressVisible(visible: Boolean)
    val progressState: ProgressState
    fun showRoot(target: NavigationTarget, options: AppOptions? = null)
    fun hideContent()
}
