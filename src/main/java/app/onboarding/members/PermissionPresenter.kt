package app.onboarding.members

import app.presentation.base.Refreshable
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * onCreateAccountClick, onSignInClick and onSeeRestaurantsClick each return the Job they launch.
 */
interface PermissionPresenter : Refreshable<RootView> {
    fun onCreateAccountClick(): Job
    fun attachWithDeepLink(view: RootView, lifecycleOwner: LifecycleOwner, deepLink: String?)
    fun onSignInClick(): Job
    fun onSeeRestaurantsClick(): Job
}
