package app.onboarding.members

import app.presentation.base.Refreshable
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * onCreateAccountClick, onSignInClick and onSeeRestaurantsClick each return the Job they launch.
 */
interface OnboardingPresenterContract : Refreshable<OnboardingScreenView> {
    fun onCreateAccountClick(): Job
    fun attachWithDeepLink(view: OnboardingScreenView, lifecycleOwner: LifecycleOwner, deepLink: String?)
    fun onSignInClick(): Job
    fun onSeeRestaurantsClick(): Job
}
