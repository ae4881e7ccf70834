package app.injection.showcase

import androidx.lifecycle.LifecycleOwner
import app.discover.model.LoyaltyFeature
import app.presentation.base.Refreshable

/**
 * Shows the showcase of a loyalty feature, tied to the given lifecycle owner.
 */
interface SignInNavigator: Refreshable<SignInListener> {
    fun bindShowcase(showcaseArg: LoyaltyFeature, view: SignInListener, lifecycleOwner: LifecycleOwner)
    fun onProceedClicked()
}
