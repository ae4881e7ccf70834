package app.injection.showcase

import app.deeplink.NavigationTarget
import app.discover.model.LoyaltyFeature

/**
 * Sign-in callbacks; the signed-in feature may be null.
 */
interface SignInListener {
    fun onSignedIn(feature: LoyaltyFeature?)
    fun onNavigate(target: NavigationTarget)
}
