/*
 * Contract for searching the catalog with one query string, returning the search result or a
 * detail-free Failure.
 */
package app.search.usecase

import app.discover.model.SearchResult
import app.domain.common.SuspendFunction

interface SearchResultUseCase : SuspendFunction<SearchResultUseCase.Output,SearchResultUseCase.Input> {
    data class Input(val query: String)
    sealed class Output {
        data class Success(val searchResult: SearchResult) : Output()
        object Failure : Output()
    }
}
