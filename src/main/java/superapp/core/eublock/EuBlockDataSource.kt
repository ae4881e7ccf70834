/*
 * Contract for a suspending check of whether the EU block applies.
 */
package superapp.core.eublock

import com.calvator.superapp.core.eublock.EuBlockResponse

interface EuBlockDataSource {
  suspend fun checkEuBlock(): EuBlockResponse
}
