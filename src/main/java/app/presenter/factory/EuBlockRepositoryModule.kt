/*
 * Exposes the given EuBlockRepository as the EuBlockDataSource, returning that same instance.
 */
package app.presenter.factory

import app.presenter.mapping.EuBlockRepository
import superapp.core.eublock.EuBlockDataSource

object EuBlockRepositoryModule{
    fun provideEuBlockRepository(
        euBlockRepository: EuBlockRepository
    ): EuBlockDataSource {
        return euBlockRepository
    }
}
