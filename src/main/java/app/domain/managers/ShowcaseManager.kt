/*
 * Contract for marking pending showcases as seen and fetching the next one.
 */
package app.domain.managers

import app.discover.model.LoyaltyFeature

interface ShowcaseManager {

    fun markAvailableShown()
    fun getNextShowcase(): LoyaltyFeature?
}
