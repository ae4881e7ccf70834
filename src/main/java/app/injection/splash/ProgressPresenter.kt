/*
 * Drives a ProgressView: toggles loading, retries, and shows a possibly null route for a lifecycle
 * owner.
 */
package app.injection.splash

import androidx.lifecycle.LifecycleOwner
import app.presentation.base.Refreshable

interface ProgressPresenter: Refreshable<ProgressView> {
    fun showLoading()
    fun retry()
    fun showRoute(view: ProgressView, owner: LifecycleOwner, route: String?)
    fun hideLoading()
}
