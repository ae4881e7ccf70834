/*
 * Contract for loading the user's loyalty status as a Result.
 */
package app.domain.discover

import api.model.Loyalty

interface LoyaltyUseCase {
    suspend fun run(): Result<Loyalty>
}
