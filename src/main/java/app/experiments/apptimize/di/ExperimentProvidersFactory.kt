/*
 * Supplies the default provider list, which is currently empty.
 */
package app.experiments.apptimize.di

import app.store.LocalStore

object ExperimentProvidersFactory {

    fun defaultProviders(): List<LocalStore> {
        return listOf()
    }

}
