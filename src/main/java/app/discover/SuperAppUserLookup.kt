/*
 * Contract for a suspending lookup that returns a DiscoverNewResponse Result for a given
 * identifier string.
 */
package app.discover

import app.discover.model.DiscoverNewResponse

interface SuperAppUserLookup {
    suspend fun fetchSuperAppUser(identifier: String): Result<DiscoverNewResponse>
}
