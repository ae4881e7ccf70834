/*
 * Answers experiment lookups from an in-memory map that starts as DefaultExperiments.defaults. It
 * ignores writes, syncs and clears.
 */
package app.experiments.apptimize

import app.store.LocalStore
import kotlin.reflect.KClass

/**
 * Serves experiment values from a local map.
 */
open class MapExperimentProvider: LocalStore {
    var experiments: Map<String, Any> = DefaultExperiments.defaults
    override suspend fun <T : Any> load(key: String, type: KClass<T>): T? {
        // An absent key yields null. The requested type is not checked against the stored value.
        return experiments[key] as T?
    }

    override fun save(attributes: Map<String, Any?>) {

    }

    override suspend fun sync() {

    }

    override fun clear() {
    }
}
