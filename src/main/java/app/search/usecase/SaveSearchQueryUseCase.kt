/*
 * Contract for recording one query string, reporting only success or failure with no further
 * detail.
 */
package app.search.usecase

import app.domain.common.SuspendFunction

interface SaveSearchQueryUseCase : SuspendFunction<SaveSearchQueryUseCase.Output, SaveSearchQueryUseCase.Input> {
    data class Input(val query: String)
    sealed class Output {
        object Success : Output()
        object Failure : Output()
    }
}
