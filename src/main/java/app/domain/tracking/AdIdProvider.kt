/*
 * Contract for supplying an advertising id string, or Failure when unavailable.
 */
package app.domain.tracking

import app.domain.common.SuspendSupplier

interface AdIdProvider: SuspendSupplier<AdIdProvider.Result> {

    sealed class Result {
        data class Success(val id: String): Result()
        object Failure : Result()
    }
}
