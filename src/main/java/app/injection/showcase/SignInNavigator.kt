package app.injection.showcase

import androidx.lifecycle.LifecycleOwner
import app.discover.model.LoyaltyFeature
import app.presentation.base.Refreshable

/**
 * Starts sign-in for a loyalty feature, tied to the given lifecycle owner.
 */
interface SignInNavigator: Refreshable<SignInListener> {
    fun launch(feature: LoyaltyFeature, listener: SignInListener, owner: LifecycleOwner)
    fun close()
}
