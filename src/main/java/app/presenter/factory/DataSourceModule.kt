package app.presenter.factory

import app.presenter.mapping.EuBlockRepository
import superapp.core.eublock.EuBlockDataSource

/**
 * The EU-block module that binds the repository as the data source (AdapterFactory.provideAdapter
 * calls it through DataSourceModule.instance).
 */
class DataSourceModule {

    fun bindDataSource(repository: EuBlockRepository): EuBlockDataSource = repository

    companion object {
        @JvmField
        val instance = DataSourceModule()
    }
}
