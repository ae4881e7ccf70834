package app.onboarding.members

import app.presentation.base.Refreshable
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * observeSuccess, observeCancel and observeResult each return their own t1.
 */
interface PermissionPresenter : Refreshable<RootView> {
    fun observeSuccess(): Job
    fun requestPermission(rootView: RootView, permission: LifecycleOwner, deepLink: String?)
    fun observeCancel(): Job
    fun observeResult(): Job
}
