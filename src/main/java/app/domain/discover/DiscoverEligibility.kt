/*
 * Contract for a suspend check of whether the discover feature applies.
 */
package app.domain.discover

interface DiscoverEligibility {
    suspend fun isEligible(): Boolean
}
