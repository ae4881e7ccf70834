/*
 * Builds the CacheRepository by wrapping the given AuthRepository in DelegatingCacheRepository's
 * setting-driven constructor.
 */
package app.theme.inject

import app.cache.inject.AuthRepository
import app.ui.strings.CacheRepository
import app.ui.strings.DelegatingCacheRepository

object CatalogFactory {
    fun createCatalog(configRepository: AuthRepository): CacheRepository =
        DelegatingCacheRepository(configRepository)
}
