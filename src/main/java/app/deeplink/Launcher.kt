/*
 * Retries by navigating with a leading section made of one new SearchResult target whose query is
 * null.
 */
package app.deeplink

import app.deeplink.NavigationTarget.LaunchableTarget
import app.resources5.Retryable

class Launcher(private val router: SectionNavigator) : Retryable {
    override fun retry() {
        router.navigateWithLeadingSection(arrayOf<NavigationTarget>(LaunchableTarget.SearchTarget.SearchResult()))
    }
}
