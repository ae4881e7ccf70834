package app.injection.showcase

import app.deeplink.NavigationTarget
import app.discover.model.LoyaltyFeature

/**
 * Showcase screen callbacks: show the feature, then open the next section.
 */
interface SignInListener {
    fun showShowcase(showcase: LoyaltyFeature)
    fun openSection(section: NavigationTarget)
}
