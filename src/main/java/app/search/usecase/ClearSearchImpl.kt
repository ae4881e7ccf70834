/*
 * Delegates ClearSearch straight to the repository's reset, so any exception reaches the caller.
 */
package app.search.usecase

import app.search.history.SearchRepository

internal class ClearSearchImpl(
    private val searchRepository: SearchRepository
) : ClearSearch {
    override suspend fun run() = searchRepository.reset()
}
